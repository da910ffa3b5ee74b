// Stand-in for Minecraft's LivingEntity: attributes from its type, health in the data tracker,
// absorption, equipment, damage and death.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class class_1309 extends class_1297 {
    private static final class_2940<Float> HEALTH = class_2945.method_12791(class_1309.class, class_2943.field_13320);
    private final Map<class_1320, class_1324> attributes = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_1283 damageTracker = new class_1283();
    protected int field_6278;
    public float field_6225;
    protected float field_6253;
    public int field_6254;
    public int field_6235;
    public float field_6271;
    protected int field_6238;
    @Nullable protected class_1657 field_6258;
    @Nullable private class_1282 field_6276;
    private long field_6226;
    public float field_6283;
    public float field_6259;
    public float field_6241;
    private float absorptionAmount;
    private class_1309 attacker;
    private boolean dead;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        type.defaultAttributes.forEach((attribute, base) -> attributes.put(attribute, new class_1324(attribute, base)));
        method_6033(method_6063());
    }

    @Override
    protected void method_5693() {
        field_6011.method_12784(HEALTH, 1.0F);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6008 > 0) {
            field_6008--;
        }
        if (field_6235 > 0) {
            field_6235--;
        }
    }

    public float method_6032() {
        return field_6011.method_12789(HEALTH);
    }

    public void method_6033(float health) {
        field_6011.method_12778(HEALTH, Math.max(0.0F, Math.min(health, method_6063())));
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public class_1324 method_5996(class_1320 attribute) {
        return attributes.get(attribute);
    }

    public double method_26825(class_1320 attribute) {
        // A missing attribute throws NullPointerException here, where Minecraft throws
        // IllegalArgumentException.
        return attributes.get(attribute).getValue();
    }

    public boolean method_29504() {
        return method_6032() <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && method_6032() > 0.0F;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** Nothing is being used here, as no item use is played. */
    public class_1799 method_6030() {
        return class_1799.field_8037;
    }

    public float method_6067() {
        return absorptionAmount;
    }

    public void method_6073(float amount) {
        absorptionAmount = Math.max(0.0F, amount);
    }

    public class_1283 method_6066() {
        return damageTracker;
    }

    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || field_6002.field_9236 || method_29504()) {
            return false;
        }
        // Full damage lands on every call; Minecraft also applies hurt cooldown, shield blocking,
        // knockback and sounds.
        method_6074(source, amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6074(class_1282 source, float amount) {
        if (method_5679(source)) {
            return;
        }
        amount = method_6036(source, method_6132(source, amount));
        float absorbed = Math.min(amount, method_6067());
        method_6073(method_6067() - absorbed);
        amount -= absorbed;
        if (amount != 0.0F) {
            float health = method_6032();
            method_6033(health - amount);
            damageTracker.method_5547(source, health, amount);
        }
    }

    /** No armor attribute is modelled, so armor takes nothing off. */
    protected float method_6132(class_1282 source, float amount) {
        return amount;
    }

    /** No status effects or enchantments are modelled. */
    protected float method_6036(class_1282 source, float amount) {
        return amount;
    }

    public boolean method_6059(class_1291 effect) {
        // Always false, as no status effects are tracked.
        return false;
    }

    public boolean method_6113() {
        return false;
    }

    public void method_18400() {
    }

    public boolean method_6061(class_1282 source) {
        return false;
    }

    public void method_6056(float amount) {
    }

    protected void method_6090(class_1309 attacker) {
    }

    public void method_36977(class_1282 source, float amount) {
    }

    public void method_6015(@Nullable class_1309 attacker) {
        // Only the attacker is kept; Minecraft also records the tick of the hit.
        this.attacker = attacker;
    }

    public class_1309 method_6124() {
        // The damage tracker is skipped; Minecraft first asks it for the biggest attacker.
        return field_6258 != null ? field_6258 : attacker;
    }

    /** No movement is modelled. */
    public void method_6005(double strength, double x, double z) {
    }

    protected boolean method_6095(class_1282 source) {
        return false;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    protected float method_6107() {
        return 1.0F;
    }

    public float method_6017() {
        return 1.0F;
    }

    protected void method_6013(class_1282 source) {
    }

    public void method_6078(class_1282 source) {
        if (isRemoved() || dead) {
            return;
        }
        dead = true;
        // Death only sets the flag and reports the adversary; Minecraft also drops loot and tells
        // clients.
        method_23733(method_6124());
    }

    protected void method_23733(@Nullable class_1309 adversary) {
    }
}
