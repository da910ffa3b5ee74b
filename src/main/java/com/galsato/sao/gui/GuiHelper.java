/*
 * Static drawing helpers for the HUD and nameplate code. The text calls end in draw, which uses
 * the top pose of the given matrix stack and builds its own buffer source for each string. blit
 * copies a region of a 256 by 256 texture. bind sets texture unit 0, which blit then samples, so
 * callers bind before they blit.
 */
package com.galsato.sao.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.joml.Matrix4f;

public class GuiHelper {
    public static void drawString(class_4587 matrices, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        drawWithShadow(matrices, textRenderer, text, x, y, color, shadow);
    }

    /**
     * Draws the text with the top pose of the given matrix stack.
     */
    public static int drawWithShadow(class_4587 matrices, class_327 textRenderer, String text, float x, float y, int color, boolean shadow) {
        return draw(textRenderer, text, x, y, color, matrices.method_23760().method_23761(), shadow, true);
    }

    /**
     * A null text draws nothing and returns 0. Otherwise it returns whatever the text renderer
     * returns.
     */
    public static int draw(class_327 textRenderer, String text, float x, float y, int color, Matrix4f matrix4f, boolean shadow, boolean mirror) {
        if (text == null) {
            return 0;
        }
        class_4597.class_4598 immediate = class_4597.method_22991(class_289.method_1348().method_1349());
        // 15728880 is full-bright light
        int result = textRenderer.method_27522(text, x, y, color, shadow, matrix4f, immediate, false, 0, 15728880, mirror);
        // Flushing here puts each string on screen before the method returns.
        immediate.method_22993();
        return result;
    }

    public static void blit(class_4587 matrixStack,
                            int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
        // Both u and v are pixel offsets into a sheet taken as 256 by 256. The width and height
        // set both the source region and the drawn size, and z is 0.
        class_332.method_25291(matrixStack, x, y, 0, uOffset, vOffset, uWidth, vHeight, 256, 256);
    }

    /**
     * Calls setShaderTexture using the parameter.
     */
    public static void bind(class_2960 id) {
        RenderSystem.setShaderTexture(0, id);
    }
}
