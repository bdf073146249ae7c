package com.mivalor.perfectmending.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public class ExampleMixin {
	/**
	 * Runs at the start of every entity's tick and does nothing, so it has no effect.
	 */
	@Inject(at = @At("HEAD"), method = "tick")
	private void init(CallbackInfo info) {
		// This code is injected into the start of Entity.tick()
	}
}
