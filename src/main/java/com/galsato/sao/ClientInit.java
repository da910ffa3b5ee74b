/*
 * Sets up the client side of the mod: it registers two coat model layers, an item color provider
 * for BLACK_WYRM_COAT, a key binding that opens a StatisticsScreen, and three receivers for server
 * packets. Each receiver copies the packet, then reads a player UUID and a fixed field layout on
 * the client thread. It writes the values into that player through the PlayerEntityExtension
 * setters. The layouts match the writers in HelperFunctions and the reply built in ModSetup, so a
 * change to a field's order or type must be made on both sides.
 */
package com.galsato.sao;

import com.galsato.sao.gui.statisticsscreen.StatisticsScreen;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.galsato.sao.registrations.items.DyeableSAOArmorItem;
import com.galsato.sao.registrations.items.ModItems;
import com.galsato.sao.registrations.items.armors.blackwyrmcoat.BlackWyrmCoatModel;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_5601;
import net.minecraft.class_5605;
import net.minecraft.class_5607;
import org.lwjgl.glfw.GLFW;

/**
 * Marked client-only, so its key binding, rendering and client networking calls belong to the
 * client environment only.
 */
@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {
	//Keybinds!!!
	public static class_304 OPEN_SCREEN;
	public static float xRot;
	public static double yRot;

	/**
	 * Both layers share the mod namespace and the "main" name and differ only in path; each is
	 * bound to its model data in onInitializeClient.
	 */
	public static final class_5601 BLACKWYRMCOAT_SLIM_LAYER = new class_5601(new class_2960(ModSetup.MODID,"blackwyrmcoat_slim"), "main");
	public static final class_5601 BLACKWYRMCOAT_LAYER = new class_5601(new class_2960(ModSetup.MODID,"blackwyrmcoat"), "main");

	/**
	 * One shared object, passed to both coat variants below, so both get the same 1.02 value.
	 */
	public static final class_5605 ARMOR_DILATION = new class_5605(1.02f);
	@Override
	public void onInitializeClient() {
		// Both variants are built once here and captured by the suppliers below, so each request
		// for a layer returns the same instance. They differ only in the boolean given to
		// getModelData: false for db_slim, true for db.
		class_5607 db_slim = class_5607.method_32110(BlackWyrmCoatModel.getModelData(ARMOR_DILATION, 0.0f, false), 64, 32);
		class_5607 db = class_5607.method_32110(BlackWyrmCoatModel.getModelData(ARMOR_DILATION, 0.0f, true), 64, 32);
		EntityModelLayerRegistry.registerModelLayer(ClientInit.BLACKWYRMCOAT_LAYER, () -> db);
		EntityModelLayerRegistry.registerModelLayer(ClientInit.BLACKWYRMCOAT_SLIM_LAYER, () -> db_slim);

		// Colors BLACK_WYRM_COAT stacks through DyeableSAOArmorItem.getItemColor.
		ColorProviderRegistry.ITEM.register(DyeableSAOArmorItem::getItemColor, ModItems.BLACK_WYRM_COAT);

		//Keybinds!!!
		OPEN_SCREEN = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.rpgmodsao.openstats",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_V,
				"key.rpgmodsao.category"
		));

		// Runs at the end of every client tick. The while loop repeats until method_1436 returns
		// false and opens a new StatisticsScreen each time it returns true.
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while(OPEN_SCREEN.method_1436()) {
				class_310.method_1551().method_1507(new StatisticsScreen());
			}
		});
		//Keybinds!!!

		//Get One Player Data On ClientSide
		ClientPlayNetworking.registerGlobalReceiver(ModSetup.SERVER_PACKET_DATA, ((client, handler, packet, responseSender) -> {
			// A copy of the packet is read on the client's thread, not on the network thread.
			class_2540 buf = PacketByteBufs.copy(packet);
			// Nothing is read or changed while field_1724 is null. The wire format, as written by
			// sendDataToClient, is a UUID, an int dataType, and then a double when dataType is 2
			// or an int otherwise. For example, type 2 with 37.5 sets HP to 37.5, and type 4 with
			// 12 sets agility to 12.
			client.execute(() -> {
				if(client.field_1724!=null) {
					UUID playeruuid = buf.method_10790();
					int dataType = buf.readInt();
					double ddata=0;
					int data=0;
					// Only code 2 carries a double. Any other code reads an int, including codes
					// outside 0 to 8, which then reach the default case and change nothing.
					if(dataType == 2) {
						ddata = buf.readDouble();
					}else{
						data = buf.readInt();
					}

					if(playeruuid!=null) {
						// When the lookup gives null, the update is dropped without error.
						class_1657 pl = client.field_1687.method_18470(playeruuid);
						if(pl!=null) {
							switch (dataType) {
								case 0: ((PlayerEntityExtension)pl).setCorSAO(data); break;
								case 1: ((PlayerEntityExtension)pl).setExpSAO(data); break;
								case 2: ((PlayerEntityExtension)pl).setHpSAO(ddata); break;
								case 3: ((PlayerEntityExtension)pl).setStrengthSAO(data); break;
								case 4: ((PlayerEntityExtension)pl).setAgilitySAO(data); break;
								case 5: ((PlayerEntityExtension)pl).setDexteritySAO(data); break;
								case 6: ((PlayerEntityExtension)pl).setVitalitySAO(data); break;
								case 7: ((PlayerEntityExtension)pl).setIntelligenceSAO(data); break;
								case 8: ((PlayerEntityExtension)pl).setLuckSAO(data); break;
								default: break;
							}
						}
					}
				}
			});
		}));
		//Get One Player Data On ClientSide

		//Sync all Player Data On ClientSide
		ClientPlayNetworking.registerGlobalReceiver(ModSetup.SERVER_PACKET_ALL_DATA, ((client, handler, packet, responseSender) -> {
			class_2540 buf = PacketByteBufs.copy(packet);
			// Reads the layout written by sendAllDataToClient and by the CLIENT_PACKET_ALL_DATA
			// reply in ModSetup: a UUID, a name, cor, exp, HP as a double, and then the six stat
			// ints. The name must be read first because cor follows it in the buffer.
			client.execute(() -> {
				if(client.field_1724!=null) {
					UUID playeruuid = buf.method_10790();
					//Player Name
					String name = buf.method_19772();

					//Cor
					int cor = buf.readInt();

					//EXP
					int exp = buf.readInt();

					//HP
					double hp = buf.readDouble();

					//Strength
					int str = buf.readInt();

					//Agility
					int agi = buf.readInt();

					//Dexterity
					int dex = buf.readInt();

					//Vitality
					int vit = buf.readInt();

					//Intelligence
					int in = buf.readInt();

					//Luck
					int luc = buf.readInt();

					// All nine values are applied together, so this player's stats on the client
					// are replaced as one set.
					if(playeruuid!=null) {
						class_1657 pl = client.field_1687.method_18470(playeruuid);
						if(pl!=null) {
							((PlayerEntityExtension)pl).setCorSAO(cor);
							((PlayerEntityExtension)pl).setExpSAO(exp);
							((PlayerEntityExtension)pl).setStrengthSAO(str);
							((PlayerEntityExtension)pl).setAgilitySAO(agi);
							((PlayerEntityExtension)pl).setDexteritySAO(dex);
							((PlayerEntityExtension)pl).setVitalitySAO(vit);
							((PlayerEntityExtension)pl).setIntelligenceSAO(in);
							((PlayerEntityExtension)pl).setLuckSAO(luc);
							((PlayerEntityExtension)pl).setHpSAO(hp);
						}
					}
				}
			});
		}));
		//Sync all Player Data On ClientSide

		//Sync All Stat Data From ClientSideANDServerSide
		ClientPlayNetworking.registerGlobalReceiver(ModSetup.SERVER_PACKET_CHANGE_ALL_DATA, ((client, handler, packet, responseSender) -> {
			class_2540 buf = PacketByteBufs.copy(packet);
			// Layout from setAllDataForClientFromServer is a UUID, then strength, agility,
			// dexterity, vitality, intelligence and luck. Cor, EXP and HP are not in this packet
			// and keep their current values on the client.
			client.execute(() -> {
				if(client.field_1724!=null) {
					UUID playeruuid = buf.method_10790();

					//Strength
					int str = buf.readInt();

					//Agility
					int agi = buf.readInt();

					//Dexterity
					int dex = buf.readInt();

					//Vitality
					int vit = buf.readInt();

					//Intelligence
					int in = buf.readInt();

					//Luck
					int luc = buf.readInt();

					if(playeruuid!=null) {
						class_1657 pl = client.field_1687.method_18470(playeruuid);
						if(pl!=null) {
							((PlayerEntityExtension)pl).setStrengthSAO(str);
							((PlayerEntityExtension)pl).setAgilitySAO(agi);
							((PlayerEntityExtension)pl).setDexteritySAO(dex);
							((PlayerEntityExtension)pl).setVitalitySAO(vit);
							((PlayerEntityExtension)pl).setIntelligenceSAO(in);
							((PlayerEntityExtension)pl).setLuckSAO(luc);
						}
					}
				}
			});
		}));
		//Sync All Stat Data From ClientSideANDServerSide
	}
}
