/*
 * Hooks an empty handler onto the start of each client tick, so it currently changes no game
 * behaviour.
 */
package com.mivalor.perfectmending.client.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class ExampleClientMixin {
	/**
	 * HEAD runs the handler before any of tick's own code.
	 */
	@Inject(at = @At("HEAD"), method = "tick")
	private void init(CallbackInfo info) {
		// This code is injected into the start of Minecraft.tick()
	}
}
