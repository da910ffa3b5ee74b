/*
 * Exercises the server-side combat and progression rules. Hits come off a separate SAO hp while
 * vanilla health stays, strength and arrow owners add damage, and hits inside the invulnerability
 * window apply only their excess. Vanilla health changes carry into SAO hp, which also
 * regenerates. Kills grant exp and cor and level mobs up, mob levels depend on where they first
 * tick and persist in NBT, and player stats survive save, load and respawn.
 */
package com.galsato.sao;

import static com.galsato.sao.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sao.interfaces.MobChanger;
import com.galsato.sao.registrations.items.ModItems;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1667;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7260;

import org.junit.jupiter.api.Test;

class ServerJobsTest {
    @Test
    void aHitLowersSaoHpThroughAbsorptionAndKillsAtZero() {
        openWorld();
        tick(1);
        class_1493 wolf = spawn(new class_1493(client.server.world), 2, 64, 0);
        tick(1);
        // A 10-point hit takes SAO hp from 25 to 15 while vanilla health stays 20, and the local
        // client's copy matches at once.
        assertTrue(player.method_5643(class_1282.method_5511(wolf), 10));
        assertEquals(15.0, stats(player).getHpSAO());
        assertEquals(20.0f, player.method_6032(), "vanilla health stays");
        assertEquals(15.0, stats(client.field_1724).getHpSAO());

        // Setting field_6008 to 0 before each later hit lets it land in full instead of only its
        // excess over the previous hit.
        player.field_6008 = 0;
        // With 4 absorption, the 6-point hit spends the 4 first and takes the remaining 2 from hp:
        // 15 - 2 = 13, leaving absorption 0.
        player.method_6073(4);
        player.method_5643(class_1282.method_5511(wolf), 6);
        assertEquals(13.0, stats(player).getHpSAO());
        assertEquals(0.0f, player.method_6067());

        player.field_6008 = 0;
        stats(player).setHpSAO(0.3);
        player.method_5643(class_1282.method_5511(wolf), 0.5f);
        assertEquals(0.0, stats(client.field_1724).getHpSAO(), "a hit past the last fraction of hp kills");
        assertTrue(player.method_29504());
        assertEquals(5, ((MobChanger) wolf).getExp(), "the wolf gains 1 + the player's exp / 20");
    }

    @Test
    void strengthAndArrowOwnersAddToTheDamage() {
        openWorld();
        tick(1);
        stats(player).setStrengthSAO(4);
        class_1430 cow = spawn(new class_1430(client.server.world), 3, 64, 0);
        class_1493 wolf = spawn(new class_1493(client.server.world), 2, 64, 0);
        tick(1);
        assertEquals(20.0f, cow.method_6032());
        cow.method_5643(class_1282.method_5532(player), 2);
        assertEquals(14.0f, cow.method_6032(), "2 + strength 4");
        // The cow's health runs 20, then 20 - (2 + 4) = 14, then 14 - (3 + 4) = 7, then 7 - (1 +
        // 3) = 3.
        cow.field_6008 = 0;
        cow.method_5643(class_1282.method_5522(new class_1667(client.server.world, player), player), 3);
        assertEquals(7.0f, cow.method_6032(), "3 + the owner's strength 4");
        cow.field_6008 = 0;
        cow.method_5643(class_1282.method_5522(new class_1667(client.server.world, wolf), wolf), 1);
        assertEquals(3.0f, cow.method_6032(), "1 + the wolf's attack damage 3");
    }

    @Test
    void insideTheInvulnerabilityWindowOnlyTheExcessLands() {
        openWorld();
        class_1430 cow = spawn(new class_1430(client.server.world), 3, 64, 0);
        class_1493 wolf = spawn(new class_1493(client.server.world), 2, 64, 0);
        tick(1);
        assertTrue(cow.method_5643(class_1282.method_5511(wolf), 5));
        // The 3-point hit is below the 5 that opened the window, so it is refused; the 8-point hit
        // lands only 8 - 5 = 3, taking health from 15 to 12.
        assertFalse(cow.method_5643(class_1282.method_5511(wolf), 3));
        assertEquals(15.0f, cow.method_6032());
        assertTrue(cow.method_5643(class_1282.method_5511(wolf), 8));
        assertEquals(12.0f, cow.method_6032());
    }

    @Test
    void healingCarriesVanillaRisesAndDropsSetsHealthAndRegenerates() {
        openWorld();
        tick(1);
        player.method_6033(3);
        tick(1);
        // Vanilla health set from 20 to 3 is a drop of 17, which the next tick takes from SAO hp:
        // 25 - 17 = 8.
        assertEquals(8.0, stats(player).getHpSAO(), "a drop of 17 from full 25");
        assertEquals(8.0, stats(client.field_1724).getHpSAO());
        player.method_6033(20);
        tick(1);
        // Max health 30 lets vanilla health rise past 20 to 20.4; setHpSAO then overrides whatever
        // the health setter added, so only the tick's carried rise shows: 5 + 1 = 6.
        player.method_5996(class_5134.field_23716).method_6192(30);
        player.method_6033(20.4f);
        stats(player).setHpSAO(5);
        tick(1);
        assertEquals(6.0, stats(player).getHpSAO(), 1e-9, "a rise of 0.4 counts as 1");
        assertEquals(6.0, stats(client.field_1724).getHpSAO(), 1e-9);
        // Health rising from 20.4 to 22.4 carries +2 onto 24.5, giving 26.5, which is capped at
        // vitality 5 * 5 = 25.
        player.method_6033(22.4f);
        stats(player).setHpSAO(24.5);
        tick(1);
        assertEquals(25.0, stats(player).getHpSAO(), "capped at vitality * 5");

        stats(player).setHpSAO(10);
        // With the age field at 200, the next tick regenerates 0.25 (1% of 25) and the following
        // tick adds nothing.
        player.field_6012 = 200;
        tick(1);
        assertEquals(10.25, stats(player).getHpSAO(), 1e-9, "1% of 25 every 200 ticks");
        tick(1);
        assertEquals(10.25, stats(player).getHpSAO(), 1e-9);

        player.method_6033(28);
        assertEquals(25.0, stats(player).getHpSAO(), "setHealth adds its value, up to the max");
        stats(player).setHpSAO(5);
        player.method_6033(-10);
        assertEquals(0.0, stats(player).getHpSAO());
    }

    @Test
    void killsRewardTheKillerAndLevelUpsRefillHp() {
        openWorld();
        tick(1);
        class_1493 farWolf = spawn(new class_1493(client.server.world), 400, 100, -800);
        class_1430 cow = spawn(new class_1430(client.server.world), 0, 64, 2);
        class_1493 wolf = spawn(new class_1493(client.server.world), 0, 68, 0);
        class_1430 farCow = spawn(new class_1430(client.server.world), 160, 64, 0);
        class_7260 warden = spawn(new class_7260(client.server.world), 0, 64, 3);
        tick(1);

        stats(player).setHpSAO(3);
        // Integer division truncates 340 / 40 to 8, so exp becomes 1 + 8 = 9, and cor 98 / 10 to
        // 9.
        farWolf.method_5643(class_1282.method_5532(player), 1000);
        assertEquals(List.of(9, 9), statList(player).subList(0, 2), "exp 1 + 340 / 40, cor 98 / 10");
        assertEquals(25.0, stats(player).getHpSAO(), "level 0 to 1 refills hp");
        assertEquals(List.of(9, 9), statList(client.field_1724).subList(0, 2), "the killer's client gets them from afar");
        assertEquals(25.0, stats(client.field_1724).getHpSAO());

        stats(player).setHpSAO(3);
        // Here 4 / 200 and 20 / 40 both truncate to 0, so only the fixed 1 exp is added (9 to 10)
        // and cor stays 9.
        cow.method_5643(class_1282.method_5532(player), 1000);
        assertEquals(List.of(9, 10), statList(player).subList(0, 2), "exp 1 + 4 / 200, cor 20 / 40");
        assertEquals(3.0, stats(player).getHpSAO(), "still level 1: no refill");

        farCow.method_5643(class_1282.method_5511(wolf), 1000);
        assertEquals(9, ((MobChanger) wolf).getExp(), "8 + 1 + 44 / 200: the victim has no attack damage");
        // The kill lifts the wolf's exp from 8 to 9, which is level 3, so both its max health and
        // its current health become 8 + 3 * 5 = 23.
        assertEquals(23.0f, wolf.method_6063(), "level 3: 8 + 15");
        assertEquals(23.0f, wolf.method_6032());

        warden.method_5643(class_1282.method_5532(player), 100000);
        assertTrue(client.server.world.getEntities().stream()
                .anyMatch(e -> e instanceof class_1542 drop && drop.getStack().method_7909() == ModItems.CRYSTALLITE_INGOT));
    }

    @Test
    void playerKillsGiveExpAndCorByTheVictimsStats() {
        openWorld();
        class_3222 victim = client.join(new com.mojang.authlib.GameProfile(new java.util.UUID(0, 9), "Victim"), 2, 64, 0);
        tick(1);
        stats(victim).setExpSAO(40);
        stats(victim).setVitalitySAO(10);
        victim.method_5643(class_1282.method_5532(player), 1000);
        assertEquals(List.of(5, 3), statList(player).subList(0, 2), "exp 1 + 40 / 20, cor 50 / 10");
    }

    @Test
    void mobLevelsComeFromWhereTheyFirstTickAndAreSaved() {
        openWorld();
        class_1493 wolf = spawn(new class_1493(client.server.world), 400, 100, -800);
        tick(1);
        assertEquals(340, ((MobChanger) wolf).getExp());
        assertEquals(98.0f, wolf.method_6063(), "8 + level 18 * 5");
        assertEquals(98.0f, wolf.method_6032());
        // saoexp keeps the exp and oghp the unscaled base health 8 that the level bonus is added
        // to.
        assertEquals(11.0, wolf.method_26825(class_5134.field_23721), "2 + 18 / 2");

        class_2487 nbt = wolf.method_5647(new class_2487());
        assertEquals(340, nbt.method_10550("saoexp"));
        assertEquals(8.0f, nbt.method_10583("oghp"));
        // The copy spawns at the origin yet keeps exp 340 and max health 98, so loaded values win
        // over the spawn position and 98 is rebuilt from base 8.
        class_1493 loaded = new class_1493(client.server.world);
        loaded.method_5651(nbt);
        spawn(loaded, 0, 64, 0);
        tick(1);
        assertEquals(340, ((MobChanger) loaded).getExp());
        assertEquals(98.0f, loaded.method_6063());

        tick(50);
        assertEquals(98.0, ((MobChanger) wolf).getTempHp());
        // Temp hp equals health 98 when idle; after a 50-point hit it holds at 98 for 40 ticks,
        // then falls toward the new health 48.
        wolf.method_5643(class_1282.field_5859, 50);
        tick(10);
        assertEquals(98.0, ((MobChanger) wolf).getTempHp(), "held for 40 ticks");
        tick(100);
        assertEquals(48.0, ((MobChanger) wolf).getTempHp(), "then trails down to health");
    }

    @Test
    void statsAreSavedLoadedAndKeptOnRespawn() {
        openWorld();
        tick(1);
        stats(player).setCorSAO(3);
        stats(player).setExpSAO(16);
        stats(player).setHpSAO(12.5);
        stats(player).setStrengthSAO(4);
        stats(player).setAgilitySAO(5);
        stats(player).setDexteritySAO(6);
        stats(player).setVitalitySAO(7);
        stats(player).setIntelligenceSAO(8);
        stats(player).setLuckSAO(9);
        // Every stat gets a different value, so each save, load and respawn comparison ties each
        // field to its own slot.
        List<Integer> saved = List.of(3, 16, 4, 5, 6, 7, 8, 9);

        class_2487 nbt = player.method_5647(new class_2487());
        assertEquals(16, nbt.method_10550("saoexp"));
        assertEquals(12.5, nbt.method_10574("saohp"));
        class_3222 loaded = new class_3222(client.server, client.server.world, LOCAL);
        loaded.method_5651(nbt);
        assertEquals(saved, statList(loaded));
        assertEquals(12.5, stats(loaded).getHpSAO());

        // A respawn keeps all stats and hp 12.5; with hp 0, the next respawn refills hp to
        // vitality 7 * 5 = 35.
        class_3222 respawned = client.server.respawn(player, true);
        assertEquals(saved, statList(respawned));
        assertEquals(12.5, stats(respawned).getHpSAO());
        stats(respawned).setHpSAO(0);
        class_3222 again = client.server.respawn(respawned, false);
        assertEquals(saved, statList(again));
        assertEquals(35.0, stats(again).getHpSAO(), "hp 0 refills to vitality * 5");
    }
}
