// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    public class_1937 field_6002;
    protected final class_2945 field_6011;
    public int field_6012;
    public int field_6008;
    protected UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_6011 = new class_2945();
        this.method_5693();
    }

    protected abstract void method_5693();

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    public class_2487 method_5647(class_2487 nbt) {
        // Only subclass data is written; Minecraft also writes position, rotation, UUID and other
        // base fields.
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        // Likewise only subclass data is read back.
        method_5749(nbt);
    }

    public void method_5773() {
        // Tick only counts age here; Minecraft's entity tick also updates movement, fire and other
        // state.
        field_6012++;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(type.name);
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public boolean method_5679(class_1282 source) {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_7325() {
        return false;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public float method_17682() {
        return type.height;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_31477() {
        return (int) Math.floor(x);
    }

    public int method_31479() {
        return (int) Math.floor(z);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_1542 method_5706(class_1935 item) {
        class_1542 drop = new class_1542(field_6002, x, y, z, new class_1799(item));
        field_6002.method_8649(drop);
        return drop;
    }

    /**
     * Plays nothing in this stub, unlike Minecraft.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    public void method_5785() {
    }
}
