// Stand-in for Minecraft's EntityAttributeInstance: base value plus additions, clamped by the attribute.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_1324 {
    private final class_1320 attribute;
    private final Map<UUID, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(class_1320 attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void method_6192(double baseValue) {
        this.baseValue = baseValue;
    }

    public class_1322 method_6199(UUID id) {
        return modifiers.get(id);
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.getId());
    }

    public void method_26835(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.getId(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
    }

    /**
     * Sums the base and every modifier's amount, then clamps, on each call; Minecraft caches the
     * value until a modifier changes.
     */
    public double getValue() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) {
            value += modifier.method_6186();
        }
        return attribute.clamp(value);
    }
}
