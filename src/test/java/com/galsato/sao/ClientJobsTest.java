/*
 * Drives the client side of the mod through the test game. It covers the stats key toggling the
 * statistics screen, the screen's plus buttons spending points that are sent to the server on
 * close, and the HUD hp bar and texts. It also checks nameplates limited to nearby mobs and other
 * players, and the inventory preview putting the entity's pose back. Assertions read
 * RenderSystem.DRAWN, either counting fill lines or matching consecutive runs of drawn text.
 */
package com.galsato.sao;

import static com.galsato.sao.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sao.gui.statisticsscreen.StatisticsScreen;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1493;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientJobsTest {
    /**
     * Every plus button adds two fill lines (its bars) and the exp bar two more, so the count
     * shows how many buttons are visible.
     */
    private static long fills() {
        return RenderSystem.DRAWN.stream().filter(line -> line.startsWith("fill ")).count();
    }

    /**
     * indexOfSubList requires the expected strings to appear consecutively and in this order among
     * the drawn texts, not merely somewhere.
     */
    private static void assertDrawn(List<String> expected) {
        assertTrue(Collections.indexOfSubList(texts(), expected) >= 0, texts() + " holds " + expected);
    }

    @Test
    void theStatsKeyOpensAndClosesTheScreen() {
        openWorld();
        tick(1);
        client.pressKey(GLFW.GLFW_KEY_V);
        tick(1);
        assertInstanceOf(StatisticsScreen.class, client.field_1755);
        client.pressKey(GLFW.GLFW_KEY_V);
        assertNull(client.field_1755);
    }

    @Test
    void theScreenShowsTheStatsAndSpendsPointsThroughItsPlusButtons() {
        openWorld();
        tick(1);
        client.method_1507(new StatisticsScreen());
        client.render();
        assertEquals(2, fills(), "level 0: no points, no buttons, only the exp bar");

        // Both the client copy, which the screen reads, and the server copy, which receives the
        // spend when the screen closes, get exp 4.
        stats(client.field_1724).setExpSAO(4);
        stats(player).setExpSAO(4);
        client.method_1507(new StatisticsScreen());
        RenderSystem.DRAWN.clear();
        client.render();
        // The 25/25 hp matches vitality 5 times 5.
        assertDrawn(List.of("2", "25/25", "1", "0.001", "0.01", "0", "5", "1", "1", "1", "5", "1", "1", "0/12"));
        assertEquals(14, fills(), "six plus signs of two bars each, and the exp bar");

        // Five points are available, so the first five clicks each raise one stat by 1 and the
        // buttons vanish before the sixth, leaving luck at 1.
        int[][] buttons = {{142, 151}, {142, 161}, {142, 171}, {200, 151}, {200, 161}, {200, 171}};
        for (int[] button : buttons) {
            client.clickMouse(button[0], button[1]);
        }
        assertEquals(List.of(0, 4, 2, 2, 2, 6, 2, 1), statList(client.field_1724), "the sixth click found its button hidden");
        RenderSystem.DRAWN.clear();
        client.render();
        // With the points spent, only the exp bar's two fills remain.
        assertEquals(2, fills());

        client.pressKey(GLFW.GLFW_KEY_ESCAPE);
        assertNull(client.field_1755);
        assertEquals(List.of(0, 4, 2, 2, 2, 6, 2, 1), statList(player), "closing sends the six stats");
    }

    @Test
    void theHudDrawsTheBarsAndTextsOfADamagedPlayer() {
        openWorld();
        tick(100);
        // A 10-point hit leaves 15 of 25 hp; the second bar is 102 * 15 / 25 = 61.2 truncated to
        // 61 px, and the text reads 15/25.
        player.method_5643(class_1282.field_5859, 10);
        RenderSystem.DRAWN.clear();
        client.render();
        assertEquals(List.of(
                "blit rpgmodsao:textures/gui/sao_hpbar.png at (0, 0) uv 0,0 size 145x25 colour (1, 1, 1, 1)",
                "blit rpgmodsao:textures/gui/sao_hpbar.png at (29, 5) uv 0,26 size 102x8 colour (0.3, 0.8, -0.2, 0.8)",
                "blit rpgmodsao:textures/gui/sao_hpbar.png at (29, 5) uv 0,26 size 61x8 colour (0.9, 1, 0, 1)",
                "text \"Lv: 1\" at (88, 16) colour #96FFFFFF",
                "text \"15/25\" at (30, 6) colour #96FFFFFF"), RenderSystem.DRAWN);
    }

    @Test
    void nameplatesShowOverNearbyMobsAndOtherPlayers() {
        openWorld();
        client.join(new GameProfile(new UUID(0, 5), "Other"), 3, 64, 0);
        // The wolf 4 blocks away should get a nameplate and the one 60 blocks away should not.
        class_1493 wolf = spawn(new class_1493(client.server.world), 0, 64, 4);
        spawn(new class_1493(client.server.world), 60, 64, 0);
        tick(50);
        wolf.method_5643(class_1282.field_5859, 9);
        RenderSystem.DRAWN.clear();
        client.render();
        assertDrawn(List.of("25/25", "Lvl 1", "Other"));
        // 9/18 comes from the wolf's max health 8 + level 2 * 5 = 18 after a 9-point hit.
        assertDrawn(List.of("9/18", "Lvl 2", "Wolf"));
        assertEquals(1, Collections.frequency(texts(), "Wolf"), "the far wolf has none");
        assertFalse(texts().contains("Player"), "the local player has none");
        assertTrue(RenderSystem.DRAWN.stream().anyMatch(line -> line.contains("uv 60,52 size 61x8")), "the red temp hp segment");
    }

    @Test
    void thePreviewDrawsTheEntityAndRestoresItsPose() {
        openWorld();
        class_1493 wolf = spawn(new class_1493(client.server.world), 0, 64, 4);
        tick(1);
        // Each pose field gets a distinct value so the final assertion can tell which ones the
        // preview restored after changing them to draw.
        wolf.method_36456(30);
        wolf.method_36457(10);
        wolf.field_6283 = 20;
        wolf.field_6241 = 25;
        wolf.field_6259 = 24;
        StatisticsScreen.renderEntityInInventory(50, 100, 30, 10, -5, wolf);
        assertTrue(texts().contains("Wolf"));
        assertEquals(List.of(30f, 10f, 20f, 25f, 24f),
                List.of(wolf.method_36454(), wolf.method_36455(), wolf.field_6283, wolf.field_6241, wolf.field_6259));
    }
}
