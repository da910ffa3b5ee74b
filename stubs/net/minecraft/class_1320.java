// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
    protected class_1320(String translationKey, double fallback) {
    }

    /** No attributes are synced to clients here, so the flag is not kept. */
    public class_1320 method_26829(boolean tracked) {
        return this;
    }

    public double clamp(double value) {
        return value;
    }
}
