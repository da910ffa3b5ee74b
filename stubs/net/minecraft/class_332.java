// Stand-in for Minecraft's DrawableHelper.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

/**
 * Only draw calls are printed here; the game fills a quad, after first swapping the corners if
 * they are out of order.
 */
public abstract class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        RenderSystem.draw("fill " + RenderSystem.at(matrices.method_23760().method_23761(), x1, y1) + " to "
                + RenderSystem.at(matrices.method_23760().method_23761(), x2, y2) + " colour " + String.format("#%08X", color));
    }

    public static void method_25291(class_4587 matrices, int x, int y, int z, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // The z depth and texture size are ignored here, though the game divides u and v by that
        // size.
        RenderSystem.blit(matrices, x, y, u, v, width, height);
    }

    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {
        method_25291(matrices, x, y, 0, u, v, width, height, 256, 256);
    }
}
