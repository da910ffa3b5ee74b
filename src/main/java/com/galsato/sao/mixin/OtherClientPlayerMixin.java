/*
 * Each tick of a class_745 that passes the method_33598 check, it asks the server for that
 * player's stats. Requests go through HelperFunctions every 40 ticks and continue while strength
 * reads 0. Strength 0 is the "no data yet" marker, since PlayerEntityMixin seeds strength 1 on the
 * server.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.HelperFunctions;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_745;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_745.class)
public abstract class OtherClientPlayerMixin extends class_742 implements PlayerEntityExtension {

	public OtherClientPlayerMixin(class_638 world, GameProfile profile) {
		super(world, profile);
	}

	@Inject(at = @At("TAIL"), method = "tick")
	public void tick(CallbackInfo ci) {

		if (this.field_6002.method_33598(this.method_31477(), this.method_31479())) {
			class_1657 otherplayer = this;
			// stats not yet received: request them from the server every 40 ticks
			if (((PlayerEntityExtension) otherplayer).getStrengthSAO() == 0) {
				// Throttles requests to field_6012 multiples of 40.
				if (this.field_6012 % 40 == 0) {
					// The request is made on behalf of the local field_1724 player.
					HelperFunctions.getAllDataForClientFromServer(class_310.method_1551().field_1724, otherplayer);
				}
			}
		}
	}
}
