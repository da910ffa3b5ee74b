// Stand-in for Minecraft's integrated server: one server world.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1255;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer extends class_1255 {
    public final class_3218 world = new class_3218();

    public class_3222 join(GameProfile profile, double x, double y, double z) {
        class_3222 player = new class_3222(this, world, profile);
        player.setPosition(x, y, z);
        world.method_8649(player);
        return player;
    }

    /** A new player entity takes the old one's place, where the old one stood. */
    public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
        class_3222 player = new class_3222(this, world, oldPlayer.getGameProfile());
        player.setPosition(oldPlayer.method_23317(), oldPlayer.getY(), oldPlayer.method_23321());
        player.method_14203(oldPlayer, alive);
        oldPlayer.remove();
        world.getEntities().remove(oldPlayer);
        world.method_8649(player);
        return player;
    }

    public void tick() {
        runTasks();
        world.tickEntities();
    }
}
