// Stand-in for Minecraft's component map.
package net.minecraft.core.component;

public interface DataComponentMap {
    boolean has(Object type);
}
