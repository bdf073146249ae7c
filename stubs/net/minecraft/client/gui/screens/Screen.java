// Stand-in for Minecraft's GUI screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

public class Screen {
    public final List<Renderable> renderables = new ArrayList<>();

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T addRenderableWidget(T widget) {
        // Minecraft also adds the widget to children and narratables; this stub fills renderables
        // only.
        renderables.add(widget);
        return widget;
    }
}
