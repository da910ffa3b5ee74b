package com.galsato.sao;

import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_310;

/**
 * Starts the game with the mod once, as the host does, and opens a new world for each test with
 * the local player at (0, 64, 0).
 */
final class TestGame {
    static final GameProfile LOCAL = new GameProfile(new UUID(0, 2), "Player");
    static class_310 client;
    static class_3222 player;

    static void openWorld() {
        client = class_310.start(LOCAL);
        client.openWorld();
        player = client.join(LOCAL, 0, 64, 0);
        RenderSystem.DRAWN.clear();
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            client.tick();
        }
    }

    static <T extends class_1297> T spawn(T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        client.server.world.method_8649(entity);
        return entity;
    }

    static PlayerEntityExtension stats(Object player) {
        return (PlayerEntityExtension) player;
    }

    /** cor, exp, STR, AGI, DEX, VIT, INT, LUK. */
    static List<Integer> statList(Object player) {
        PlayerEntityExtension s = stats(player);
        return List.of(s.getCorSAO(), s.getExpSAO(), s.getStrengthSAO(), s.getAgilitySAO(), s.getDexteritySAO(),
                s.getVitalitySAO(), s.getIntelligenceSAO(), s.getLuckSAO());
    }

    /** The strings drawn as text since the last clear. */
    static List<String> texts() {
        return RenderSystem.DRAWN.stream().filter(line -> line.startsWith("text \""))
                .map(line -> line.substring(6, line.lastIndexOf("\" at "))).toList();
    }
}
