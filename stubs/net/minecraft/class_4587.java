// Stand-in for Minecraft's MatrixStack (position matrices only).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new class_4665(new Matrix4f()));
    }

    public void method_22903() {
        stack.push(new class_4665(new Matrix4f(method_23760().matrix)));
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        method_23760().matrix.translate(x, y, z);
    }

    /**
     * Only the position matrix is scaled here, whereas Minecraft's stack also adjusts each entry's
     * normal matrix when the scale is negative or not uniform.
     */
    public void method_22905(float x, float y, float z) {
        method_23760().matrix.scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        method_23760().matrix.rotate(rotation);
    }

    public static final class class_4665 {
        private final Matrix4f matrix;

        class_4665(Matrix4f matrix) {
            this.matrix = matrix;
        }

        public Matrix4f method_23761() {
            return matrix;
        }
    }
}
