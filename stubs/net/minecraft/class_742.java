// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    public class_742(class_638 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0.0F, profile);
    }

    /** With no skins loaded, the model follows the player's UUID, as the game's default skins do. */
    public String method_3121() {
        return (method_5667().hashCode() & 1) == 1 ? "slim" : "default";
    }
}
