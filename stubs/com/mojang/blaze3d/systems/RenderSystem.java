// Stand-in for Blaze3D's RenderSystem. No renderer is rebuilt: each draw prints one line, which
// DRAWN also keeps; the shader colour and textures are the state those lines report.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5944;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public final class RenderSystem {
    public static final List<String> DRAWN = new ArrayList<>();
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static final class_2960[] shaderTextures = new class_2960[12];
    private static final class_4587 modelViewStack = new class_4587();

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static void setShaderTexture(int unit, class_2960 texture) {
        shaderTextures[unit] = texture;
    }

    /**
     * In this stub, setShader, enableBlend, disableBlend, enableDepthTest, depthMask, blendFunc
     * and applyModelViewMatrix change nothing, unlike Blaze3D, where they set the active shader
     * and GL render state.
     */
    public static void setShader(Supplier<class_5944> shader) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void enableDepthTest() {
    }

    public static void depthMask(boolean mask) {
    }

    public static void blendFunc(GlStateManager.class_4535 src, GlStateManager.class_4534 dst) {
    }

    public static class_4587 getModelViewStack() {
        return modelViewStack;
    }

    public static void applyModelViewMatrix() {
    }

    public static void runAsFancy(Runnable runnable) {
        runnable.run();
    }

    public static void draw(String line) {
        DRAWN.add(line);
        System.out.println(line);
    }

    /** A textured quad from shader texture 0, tinted with the shader colour. */
    public static void blit(class_4587 matrices, int x, int y, float u, float v, int width, int height) {
        draw("blit " + texture(shaderTextures[0]) + " at " + at(matrices.method_23760().method_23761(), x, y)
                + " uv " + num(u) + "," + num(v) + " size " + width + "x" + height
                + " colour " + colour(shaderColor[0], shaderColor[1], shaderColor[2], shaderColor[3]));
    }

    public static String texture(class_2960 id) {
        boolean held = RenderSystem.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + id.getPath()) != null;
        return held ? id.toString() : id + " (missing)";
    }

    public static String at(Matrix4f matrix, float x, float y) {
        Vector3f position = matrix.transformPosition(x, y, 0, new Vector3f());
        return "(" + num(position.x) + ", " + num(position.y) + ")";
    }

    public static String colour(float red, float green, float blue, float alpha) {
        return "(" + num(red) + ", " + num(green) + ", " + num(blue) + ", " + num(alpha) + ")";
    }

    private static String num(float value) {
        String text = String.format(Locale.ROOT, "%.3f", value).replaceAll("0+$", "").replaceAll("\\.$", "");
        return text.equals("-0") ? "0" : text;
    }
}
