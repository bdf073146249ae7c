// Stand-in for Minecraft's drawable.
package net.minecraft.client.gui.components;

public interface Renderable {
}
