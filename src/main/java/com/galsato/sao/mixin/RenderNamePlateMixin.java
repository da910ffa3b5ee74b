/*
 * Before class_897 renders an entity, it draws an hp bar above each class_1308 and above each
 * class_1657 that is not a class_746. Players use hpSAO and vitality*hpSzorzo from
 * PlayerEntityExtension, while mobs use method_6032 and method_6063. The bar sits at method_17682
 * plus 1.2, turned with the method_24197 rotation, and is scaled to 0.025. HpBar draws it. ci is
 * never cancelled, so the normal render still follows.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.ModSetup;
import com.galsato.sao.gui.nameplate.HpBar;
import com.galsato.sao.interfaces.PlayerEntityExtension;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5354;
import net.minecraft.class_746;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
public abstract class RenderNamePlateMixin<T extends class_1297> {
	@Shadow
	public abstract class_327 method_3932();

	@Inject(at = @At("HEAD"), method = "render", cancellable = true)
	private void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
			int light, CallbackInfo ci) {
		// mobs and players other than the local one get an hp bar
		boolean hasHpBar = false;
		if (entity instanceof class_1308) {
			hasHpBar = true;
		} else if (!(entity instanceof class_746) && entity instanceof class_1657) {
			hasHpBar = true;
		}
		if (hasHpBar) {
			class_310 minecraft = class_310.method_1551();
			double health = ((class_1309) entity).method_6032();
			float maxhealth = ((class_1309) entity).method_6063();
			if (entity instanceof class_1657) {
				// Player bars show the SAO pool, not the vanilla health.
				health = ((PlayerEntityExtension) entity).getHpSAO();
				maxhealth = (float) (((PlayerEntityExtension) entity).getVitalitySAO() * ModSetup.hpSzorzo);
			}
			double squareDistance = minecraft.method_1561().method_23168(entity);
			class_327 fontrenderer = this.method_3932();
			// Bars are skipped beyond the range test, but the normal render still runs.
			if (!this.isNameplateInRenderDistance(entity, squareDistance)) {
				return;
			}

			float height = entity.method_17682() + 1.2F;
			// The push/pop pair keeps the translation, rotation and scale local to the bar. Every
			// path after the push reaches the pop.
			matrices.method_22903();
			matrices.method_22904(0.0D, height, 0.0D);
			matrices.method_22907(minecraft.method_1561().method_24197());
			// Shrinks drawing units to 0.025 and mirrors the x and y axes.
			matrices.method_22905(-0.025F, -0.025F, 0.025F);
			HpBar.draw((class_1309) entity, matrices, fontrenderer, (float) health, maxhealth);
			matrices.method_22909();
		}
	}

	public boolean isNameplateInRenderDistance(class_1297 entityIn, double squareDistance) {

		// All three branches set 3000, so the type checks do not change the result.
		int renderDistance = 3000;
		if (entityIn instanceof class_5354) {
			renderDistance = 3000;
		} else if (!(entityIn instanceof class_1296) && !(entityIn instanceof class_1480)) {
			renderDistance = 3000;
		} else {
			renderDistance = 3000;
		}
		// A value equal to 3000 still counts as in range. The value is compared without taking a
		// square root.
		return !(squareDistance > renderDistance);
	}
}
