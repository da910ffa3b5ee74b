// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10549(String key, double value) {
        entries.put(key, value);
    }

    public void method_10548(String key, float value) {
        entries.put(key, value);
    }

    public int method_10550(String key) {
        return entries.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public double method_10574(String key) {
        return entries.get(key) instanceof Number number ? number.doubleValue() : 0;
    }

    public float method_10583(String key) {
        return entries.get(key) instanceof Number number ? number.floatValue() : 0;
    }

    /** Type 99 is any number, 10 a compound. */
    public boolean method_10573(String key, int type) {
        Object value = entries.get(key);
        return type == 99 ? value instanceof Number : type == 10 && value instanceof class_2487;
    }

    /**
     * Stores a new compound when absent and throws on a number; Minecraft returns an unstored new
     * compound in both cases.
     */
    public class_2487 getCompound(String key) {
        return (class_2487) entries.computeIfAbsent(key, k -> new class_2487());
    }
}
