/*
 * Exposes Screen's protected widget-registration method so client code outside a Screen subclass
 * can add a widget to any screen.
 */
package com.mivalor.perfectmending.client.mixin;

import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Screen.class)
public interface ScreenAccessor {
    /**
     * The generic bound mirrors the target method's; the registered widget is handed back to the
     * caller.
     */
    @Invoker("addRenderableWidget")
    <T extends GuiEventListener & Renderable & NarratableEntry> T callAddRenderableWidget(T widget);
}
