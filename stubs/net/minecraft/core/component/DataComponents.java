// Stand-in for Minecraft's item component types.
package net.minecraft.core.component;

public class DataComponents {
    public static final String ENCHANTMENTS = "enchantments";
}
