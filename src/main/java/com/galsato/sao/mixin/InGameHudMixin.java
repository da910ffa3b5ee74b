/*
 * Draws the mod's HUD through HUDHelper at the start of every renderHotbar call. The vanilla
 * hotbar then renders as usual, because the callback is never cancelled.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.gui.hud.HUDHelper;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin extends class_332 {
        @Inject(at = @At("HEAD"), method = "renderHotbar", cancellable = true)
        private void renderHUD(float tickDelta, class_4587 matrices, CallbackInfo info) {
                // Shader color is reset to opaque white and blending is turned off, so HUDHelper
                // starts from a known state.
                RenderSystem.setShaderColor(1, 1, 1, 1);
                RenderSystem.disableBlend();
                HUDHelper.renderHUD(matrices);
                // Blending and the white tint are restored so the hotbar that follows draws as
                // before.
                RenderSystem.enableBlend();
                RenderSystem.setShaderColor(1, 1, 1, 1);
        }
}
