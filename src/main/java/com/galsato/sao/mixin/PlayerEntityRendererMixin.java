/*
 * Runs inside the player renderer's constructor and appends the coat's feature layer once that
 * constructor has finished.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.registrations.items.armors.blackwyrmcoat.BlackWyrmCoatLayerRenderer;

import net.minecraft.class_1007;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives each player renderer, default and slim, the coat layer with its own slim flag.
 */
@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends class_922<class_742, class_591<class_742>> {
	/**
	 * Mixin merges this class into its target and discards this constructor; it exists only so the
	 * class compiles against its superclass.
	 */
	public PlayerEntityRendererMixin(class_5617.class_5618 context, class_591<class_742> model, float shadowRadius) {
		super(context, model, shadowRadius);
	}

	/**
	 * The handler's leading parameters match the target constructor's (context, slim), which is
	 * how the slim flag reaches the layer; at TAIL the renderer is fully built.
	 */
	@Inject(at = @At("TAIL"), method = "<init>")
	private void addCoatLayer(class_5617.class_5618 context, boolean slim, CallbackInfo ci) {
		this.method_4046(new BlackWyrmCoatLayerRenderer(this, context, slim));
	}
}
