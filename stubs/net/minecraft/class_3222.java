// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, new class_2338(0, 64, 0), 0.0F, profile);
        this.server = server;
    }

    /** Called on respawn; no inventory, hunger or experience is modelled to carry over. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
    }
}
