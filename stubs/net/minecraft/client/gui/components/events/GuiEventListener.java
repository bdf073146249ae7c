// Stand-in for Minecraft's GUI listener.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
