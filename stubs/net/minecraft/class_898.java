// Stand-in for Minecraft's EntityRenderDispatcher: players by their model, every other entity by a
// plain renderer. The camera is the local player.
package net.minecraft;

import java.util.Map;

import org.joml.Quaternionf;

public class class_898 {
    private final Map<String, class_1007> playerRenderers;
    private final class_897<class_1297> entityRenderer;
    private Quaternionf rotation = new Quaternionf();

    /** The renderers are built once, when the client starts. */
    public class_898(class_327 textRenderer) {
        class_5617.class_5618 context = new class_5617.class_5618(textRenderer);
        this.playerRenderers = Map.of("default", new class_1007(context, false), "slim", new class_1007(context, true));
        this.entityRenderer = new class_897<>(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta,
            class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897 renderer = entity instanceof class_742 player ? playerRenderers.get(player.method_3121()) : entityRenderer;
        matrices.method_22903();
        // The game also adds the renderer's position offset here and then draws fire, shadow and
        // hitboxes; none of that happens here.
        matrices.method_22904(x, y, z);
        renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        matrices.method_22909();
    }

    public double method_23168(class_1297 entity) {
        return entity.method_5858(class_310.method_1551().field_1724);
    }

    public void method_3948(boolean renderShadows) {
    }

    public void method_24196(Quaternionf rotation) {
        this.rotation = rotation;
    }

    public Quaternionf method_24197() {
        return rotation;
    }
}
