/*
 * Checks the coat end to end. The item colour provider must return the dyed colour, or a fixed
 * default when undyed, and both baked layers must contain their parts. Each of two players wearing
 * the dyed coat must be drawn as an untinted border pass followed by a tinted dyeable pass.
 * Removing the coats must leave no model draws.
 */
package com.galsato.sao;

import static com.galsato.sao.TestGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galsato.sao.registrations.items.ModItems;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1768;
import net.minecraft.class_1799;
import net.minecraft.class_326;
import net.minecraft.class_5617;

import org.junit.jupiter.api.Test;

class BlackWyrmCoatTest {
    @Test
    void theCoatIsDyedAndDrawnOnDefaultAndSlimPlayers() {
        openWorld();
        class_1799 dyed = new class_1799(ModItems.BLACK_WYRM_COAT);
        ((class_1768) ModItems.BLACK_WYRM_COAT).method_7799(dyed, 0x3366CC);
        class_326 colors = ColorProviderRegistry.ITEM.get(ModItems.BLACK_WYRM_COAT);
        assertEquals(0x3366CC, colors.getColor(dyed, 0));
        assertEquals(1908001, colors.getColor(new class_1799(ModItems.BLACK_WYRM_COAT), 0));
        class_5617.class_5618 context = new class_5617.class_5618(null);
        assertNotNull(context.method_32167(ClientInit.BLACKWYRMCOAT_LAYER).method_32086("body"));
        assertNotNull(context.method_32167(ClientInit.BLACKWYRMCOAT_SLIM_LAYER).method_32086("left_arm"));

        // Both wearers join at the same spot near the local player, so both are rendered, giving
        // two border/dyeable pairs in the drawn list.
        for (GameProfile wearer : List.of(new GameProfile(new UUID(0, 6), "Wide"), new GameProfile(new UUID(0, 7), "Slim"))) {
            client.join(wearer, 2, 64, 0);
            class_1657 seen = client.field_1687.method_18470(wearer.getId());
            seen.method_5673(class_1304.field_6174, dyed);
        }
        client.render();
        String border = "model rpgmodsao:textures/models/armor/blackwyrmcoat_border.png colour (1, 1, 1, 1)";
        // The dye 0x3366CC splits into channels 0x33/255 = 0.2, 0x66/255 = 0.4 and 0xCC/255 = 0.8,
        // printed with trailing zeros trimmed.
        String dyeable = "model rpgmodsao:textures/models/armor/blackwyrmcoat_dyeable.png colour (0.2, 0.4, 0.8, 1)";
        assertEquals(List.of(border, dyeable, border, dyeable), RenderSystem.DRAWN.stream().filter(line -> line.startsWith("model ")).toList());

        // The chest slot of every player in the client world is emptied, so a later model line
        // could only come from a layer that draws without a coat.
        client.field_1687.method_18456().forEach(p -> p.method_5673(class_1304.field_6174, class_1799.field_8037));
        RenderSystem.DRAWN.clear();
        client.render();
        assertTrue(RenderSystem.DRAWN.stream().noneMatch(line -> line.startsWith("model ")));
    }
}
