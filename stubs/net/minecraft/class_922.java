// Stand-in for Minecraft's LivingEntityRenderer: poses its model, draws its features, then its super.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M method_4038() {
        return model;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Unlike the game, only age is interpolated by tickDelta, the limb angle is zero, and the
        // model itself is never drawn.
        float headYaw = entity.field_6241 - entity.field_6283;
        float age = entity.field_6012 + tickDelta;
        model.method_2819(entity, 0.0F, entity.field_6225, age, headYaw, entity.method_36455());
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, entity.field_6225, tickDelta, age, headYaw, entity.method_36455());
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
