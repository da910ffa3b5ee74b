// Stand-in for Minecraft's EntityRenderer: it draws nothing of its own here.
package net.minecraft;

public class class_897<T extends class_1297> {
    private final class_327 textRenderer;

    public class_897(class_5617.class_5618 context) {
        this.textRenderer = context.textRenderer;
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }

    public class_327 method_3932() {
        return textRenderer;
    }
}
