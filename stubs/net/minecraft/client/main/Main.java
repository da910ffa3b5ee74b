// Stand-in for Minecraft's client main, as the example: it starts the game with the mod, lets the
// local player join, ticks, renders one frame and prints the local player's stats as its client sees them.
package net.minecraft.client.main;

import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_310;

public class Main {
    public static void main(String[] args) {
        class_310 client = class_310.start(new GameProfile(UUID.fromString("00000000-0000-0000-0000-000000000001"), "Player"));
        client.openWorld();
        client.join(client.profile, 0, 64, 0);
        for (int i = 0; i < 100; i++) {
            client.tick();
        }
        client.render();
        PlayerEntityExtension stats = (PlayerEntityExtension) client.field_1724;
        System.out.printf("%s: hp %.1f/%d, cor %d, exp %d, STR %d, AGI %d, DEX %d, VIT %d, INT %d, LUK %d%n",
                client.field_1724.method_5477().getString(), stats.getHpSAO(), stats.getVitalitySAO() * ModSetup.hpSzorzo, stats.getCorSAO(),
                stats.getExpSAO(), stats.getStrengthSAO(), stats.getAgilitySAO(), stats.getDexteritySAO(),
                stats.getVitalitySAO(), stats.getIntelligenceSAO(), stats.getLuckSAO());
    }
}
