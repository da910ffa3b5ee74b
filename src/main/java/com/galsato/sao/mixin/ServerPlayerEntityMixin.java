/*
 * At the end of copyFrom, it copies cor, exp and the six stats from the old class_3222 to the new
 * one, whether alive is true or false. hpSAO carries over as well, except that an old value of 0
 * or less becomes a full pool of vitality*hpSzorzo.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.authlib.GameProfile;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
	public ServerPlayerEntityMixin(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile) {
		super(world, pos, yaw, gameProfile);
	}
	
	@Inject(at = @At("TAIL"), method = "copyFrom")
	public void clonePlayer(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
		// Cast through class_1297 because the mixin class is not a class_3222 at compile time.
		class_3222 player = ((class_3222) (class_1297) this);
		((PlayerEntityExtension) player).setCorSAO(((PlayerEntityExtension) oldPlayer).getCorSAO());
		((PlayerEntityExtension) player).setExpSAO(((PlayerEntityExtension) oldPlayer).getExpSAO());
		((PlayerEntityExtension) player).setStrengthSAO(((PlayerEntityExtension) oldPlayer).getStrengthSAO());
		((PlayerEntityExtension) player).setAgilitySAO(((PlayerEntityExtension) oldPlayer).getAgilitySAO());
		((PlayerEntityExtension) player).setDexteritySAO(((PlayerEntityExtension) oldPlayer).getDexteritySAO());
		((PlayerEntityExtension) player).setVitalitySAO(((PlayerEntityExtension) oldPlayer).getVitalitySAO());
		((PlayerEntityExtension) player).setIntelligenceSAO(((PlayerEntityExtension) oldPlayer).getIntelligenceSAO());
		((PlayerEntityExtension) player).setLuckSAO(((PlayerEntityExtension) oldPlayer).getLuckSAO());	
		// Example: old hpSAO 0 with vitality 5 gives 5*hpSzorzo, while old hpSAO 37.5 carries over
		// unchanged. Vitality is copied above, so the new player's value is already set here.
		if(((PlayerEntityExtension) oldPlayer).getHpSAO()<=0) {
			((PlayerEntityExtension) player).setHpSAO(((PlayerEntityExtension) player).getVitalitySAO()*ModSetup.hpSzorzo);
		}else {
			((PlayerEntityExtension) player).setHpSAO(((PlayerEntityExtension) oldPlayer).getHpSAO());
		}
	}
}
