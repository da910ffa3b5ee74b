/*
 * After each tick of the local client player, asks the server for all of its stats while its
 * strength still reads 0, which marks the data as not yet received.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.HelperFunctions;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public abstract class MainClientPlayerMixin extends class_742 {

	int dontSpamPacket = 0;

	public MainClientPlayerMixin(class_638 world, GameProfile profile) {
		super(world, profile);
	}

	@Inject(at = @At("TAIL"), method = "tick")
	public void tick(CallbackInfo ci) {
		// method_33598 must hold at the player's own column from method_31477 and method_31479
		// before any request goes out.
		if(field_6002.method_33598(method_31477(), method_31479())) {
			class_746 clientPlayer = (class_746) (Object) this;
			// field_6012 % 40 limits retries to ages 0, 40, 80 and so on.
			if(((PlayerEntityExtension) clientPlayer).getStrengthSAO() == 0 && field_6012 % 40 == 0){ //stats not received yet, ask the server
				HelperFunctions.getAllDataForClientFromServer(clientPlayer, clientPlayer);
			}
		}
	}
}
