// Stand-in for Minecraft's TextRenderer: every glyph is 6 px wide; a draw prints its text.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.joml.Matrix4f;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27522(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers,
            boolean seeThrough, int backgroundColor, int light, boolean rightToLeft) {
        RenderSystem.draw("text \"" + text + "\" at " + RenderSystem.at(matrix, x, y) + " colour " + String.format("#%08X", color));
        return (int) x + method_1727(text);
    }
}
