// Stand-in for Minecraft's ModelPart: its cuboids, children and pose.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float pivotX;
    public float pivotY;
    public float pivotZ;
    public float pitch;
    public float yaw;
    public float roll;
    private final List<float[]> cuboids;
    private final Map<String, class_630> children;

    /**
     * Rotation always starts at zero here; the game's part also takes pitch, yaw and roll from its
     * transform.
     */
    class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.pivotX = transform.pivotX();
        this.pivotY = transform.pivotY();
        this.pivotZ = transform.pivotZ();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void copyTransform(class_630 part) {
        pivotX = part.pivotX;
        pivotY = part.pivotY;
        pivotZ = part.pivotZ;
        pitch = part.pitch;
        yaw = part.yaw;
        roll = part.roll;
    }
}
