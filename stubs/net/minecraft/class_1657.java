// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.field_6097, world);
        this.uuid = profile.getId();
        this.profile = profile;
        // Puts the player on the block's corner; Minecraft centres it by adding 0.5 to x and z.
        setPosition(pos.method_10263(), pos.method_10264(), pos.method_10260());
        method_36456(yaw);
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_6074(class_1282 source, float amount) {
        super.method_6074(source, amount);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    protected void method_7262() {
    }

    /** No statistics are kept. */
    public void method_7339(class_2960 stat, int amount) {
    }

    /** No hunger is modelled. */
    public void method_7322(float exhaustion) {
    }
}
