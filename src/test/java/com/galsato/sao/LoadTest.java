/*
 * Checks that the game starts with the mod and keeps its core rules. It covers the mixin
 * interfaces on players and mobs, item registration order, tiers, repair items and the creative
 * tab, and widened attribute bounds. It also checks the default stats set on the first tick and
 * their syncing, per-tick speed modifiers from agility and dexterity, and the server's checks on
 * spent points. The last test shows that packet handlers called off the game thread take effect
 * only on the next tick.
 */
package com.galsato.sao;

import static com.galsato.sao.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sao.interfaces.MobChanger;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.galsato.sao.registrations.items.ModItems;
import com.google.common.collect.Multimap;
import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void theGameStartsWithTheModAndItsMixins() {
        openWorld();
        // These checks on the vanilla classes hold only when the mixins that add the interfaces
        // were applied.
        assertTrue(PlayerEntityExtension.class.isAssignableFrom(class_1657.class));
        assertTrue(MobChanger.class.isAssignableFrom(class_1308.class));
        assertNotNull(class_7923.field_41178.get(new class_2960("rpgmodsao", "anneal_blade")));
        assertNotNull(ClientInit.OPEN_SCREEN);
    }

    @Test
    void itemsAreRegisteredInOrderWithTheirTiersAndTheTabListsThem() {
        openWorld();
        List<class_2960> ids = List.of("blackwyrm_coat", "steel_ingot", "frost_steel_ingot", "crystallite_ingot", "small_sword",
                "iron_rapier", "anneal_blade", "ebon_dagger", "guilty_thorn", "tyrant_dragon", "blade_of_frost_steel", "karakurenai",
                "mate_chopper", "lambent_light", "liberator", "elucidator", "dark_repulser").stream()
                .map(name -> new class_2960("rpgmodsao", name)).toList();
        // Comparing against every registry id means the test registry holds exactly these 17
        // items, in registration order.
        assertEquals(ids, List.copyOf(class_7923.field_41178.getIds()));

        class_1792 blade = ModItems.ANNEAL_BLADE;
        assertEquals(500, blade.getMaxDamage());
        Multimap<class_1320, class_1322> modifiers = blade.method_7844(class_1304.field_6173);
        assertEquals(6.0, modifiers.get(class_5134.field_23721).iterator().next().method_6186(), 1e-6);
        assertEquals(-2.4, modifiers.get(class_5134.field_23723).iterator().next().method_6186(), 1e-6);
        // The blade repairs with steel ingots but not with the vanilla item that the small sword
        // accepts.
        assertTrue(blade.canRepair(new class_1799(blade), new class_1799(ModItems.STEEL_INGOT)));
        assertFalse(blade.canRepair(new class_1799(blade), new class_1799(class_1802.field_8620)));
        assertTrue(ModItems.SMALL_SWORD.canRepair(new class_1799(ModItems.SMALL_SWORD), new class_1799(class_1802.field_8620)));

        class_1738 coat = (class_1738) ModItems.BLACK_WYRM_COAT;
        assertEquals(6, coat.method_7687());
        assertEquals(650, coat.getMaxDamage());
        assertTrue(coat.canRepair(new class_1799(coat), new class_1799(class_1802.field_8745)));

        assertSame(ModItems.ANNEAL_BLADE, ModItems.CUSTOM_TAB.getIcon().method_7909());
        assertEquals(ids.stream().map(class_7923.field_41178::get).toList(),
                ModItems.CUSTOM_TAB.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }

    @Test
    void maxHealthAndAttackDamageTakeTheModsRanges() {
        openWorld();
        class_1493 wolf = new class_1493(client.server.world);
        // The expected values are the mod's bounds: max health keeps 5000, attack damage caps at
        // 20480, and a max health of 0 is raised to 1.
        wolf.method_5996(class_5134.field_23716).method_6192(5000);
        wolf.method_5996(class_5134.field_23721).method_6192(30000);
        assertEquals(5000, wolf.method_6063());
        assertEquals(20480, wolf.method_26825(class_5134.field_23721));
        wolf.method_5996(class_5134.field_23716).method_6192(0);
        assertEquals(1, wolf.method_6063());
    }

    @Test
    void defaultStatsOnTheFirstServerTickReachTheLocalClient() {
        openWorld();
        // Before any tick, strength is still 0; the defaults (vitality 5, hp 25) are set on the
        // first server tick and reach the local client's copy within that tick.
        assertEquals(0, stats(player).getStrengthSAO());
        tick(1);
        for (Object each : List.of(player, client.field_1724)) {
            assertEquals(List.of(0, 0, 1, 1, 1, 5, 1, 1), statList(each));
            assertEquals(25.0, stats(each).getHpSAO());
        }
    }

    @Test
    void agilityAndDexterityModifiersAreReplacedEachTick() {
        openWorld();
        tick(3);
        class_1324 speed = player.method_5996(class_5134.field_23719);
        class_1324 attackSpeed = player.method_5996(class_5134.field_23723);
        // Speed gains 0.001 per agility point on a base of 0.1 (agility 1 gives 0.101, 50 gives
        // 0.15), and attack speed gains 0.01 per dexterity point on a base of 4 (1 gives 4.01, 20
        // gives 4.2). Values that don't grow over repeated ticks show the modifier is replaced,
        // not stacked.
        assertEquals(0.101, speed.getValue(), 1e-6);
        assertEquals(4.01, attackSpeed.getValue(), 1e-6);
        stats(player).setAgilitySAO(50);
        stats(player).setDexteritySAO(20);
        tick(2);
        assertEquals(0.15, speed.getValue(), 1e-6);
        assertEquals(4.2, attackSpeed.getValue(), 1e-6);
        stats(player).setAgilitySAO(0);
        tick(1);
        assertEquals(0.1, speed.getValue(), 1e-6);
    }

    @Test
    void statsSyncBetweenTheServerAndTheClient() {
        openWorld();
        GameProfile other = new GameProfile(new UUID(0, 3), "Other");
        class_3222 serverOther = client.join(other, 100, 64, 0);
        tick(1);
        PlayerEntityExtension seen = stats(client.field_1687.method_18470(other.getId()));
        assertEquals(0, seen.getStrengthSAO(), "too far for the first-tick broadcast");
        stats(serverOther).setStrengthSAO(7);
        // One tick plus 39 more puts the game on the 40th tick since the world opened, when the
        // client requests the far player's stats.
        tick(39);
        assertEquals(7, seen.getStrengthSAO(), "asked for on the 40th tick");
        assertEquals(25.0, seen.getHpSAO());

        // The client's own copy is overwritten locally, and within 40 ticks the server's value 1
        // replaces it.
        stats(client.field_1724).setStrengthSAO(0);
        tick(40);
        assertEquals(1, stats(client.field_1724).getStrengthSAO());

        // Exp 64 is level 4, allowing 20 points. The spend 2+3+4+5+6+7 = 27 minus the defaults
        // 1+1+1+5+1+1 = 10 uses 17 of them.
        stats(player).setExpSAO(64);
        HelperFunctions.setAllDataForServerFromClient(2, 3, 4, 5, 6, 7, client.field_1724);
        assertEquals(List.of(2, 3, 4, 5, 6, 7), statList(player).subList(2, 8), "17 of level 4's 20 points");
        assertEquals(List.of(2, 3, 4, 5, 6, 7), statList(client.field_1724).subList(2, 8));
        // The first request raises vitality by 4 to a 21st point; the second lowers strength to 1
        // while raising vitality by 1. Both are refused in full, as vitality stays 7.
        HelperFunctions.setAllDataForServerFromClient(2, 3, 4, 5, 6, 11, client.field_1724);
        HelperFunctions.setAllDataForServerFromClient(1, 3, 4, 5, 6, 8, client.field_1724);
        assertEquals(List.of(2, 3, 4, 5, 6, 7), statList(player).subList(2, 8), "neither a 21st point nor a lowered stat");
    }

    @Test
    void packetsFromTheNetworkThreadWaitForTheGameThread() throws InterruptedException {
        openWorld();
        tick(1);
        stats(player).setExpSAO(4);
        // Both handlers run on another thread; after join, the server stats and client cor are
        // unchanged, so the work was queued and applies on the next tick.
        Thread network = new Thread(() -> {
            HelperFunctions.setAllDataForServerFromClient(2, 2, 2, 6, 2, 1, client.field_1724);
            HelperFunctions.sendDataToClient(0, 7, player, player);
        });
        network.start();
        network.join();
        assertEquals(List.of(0, 4, 1, 1, 1, 5, 1, 1), statList(player));
        assertEquals(0, stats(client.field_1724).getCorSAO());
        tick(1);
        // The spend (2,2,2,6,2,1) is 5 points over the defaults, within what exp 4 allows, and
        // lands only after the tick.
        assertEquals(List.of(0, 4, 2, 2, 2, 6, 2, 1), statList(player));
        assertEquals(List.of(7, 0, 2, 2, 2, 6, 2, 1), statList(client.field_1724));
    }
}
