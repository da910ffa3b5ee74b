/*
 * Runs server-side initialization: it registers the mod's items, adds ModItems.ITEMS_TO_TAB to
 * CUSTOM_TAB, defines the six packet identifiers and installs two receivers for client packets.
 * One receiver checks a stat spend against the sender's level, which comes from EXP, then stores
 * the spend and forwards it to players that pass the method_5858 check. The other receiver answers
 * a request for one player's full stats with a SERVER_PACKET_ALL_DATA reply to the requester. Both
 * receivers copy the packet and do their reading inside server.execute.
 */
package com.galsato.sao;

import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.galsato.sao.registrations.items.ModItems;

import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ModSetup implements ModInitializer {
    public static final String MODID = "rpgmodsao";

    /**
     * CLIENT_PACKET_ALL_DATA and CLIENT_PACKET_CHANGE_ALL_DATA are sent from the client with
     * ClientPlayNetworking and received here. The SERVER_ identifiers are sent with
     * ServerPlayNetworking and read in ClientInit.
     */
    public static final class_2960 CLIENT_PACKET_ALL_DATA =  new class_2960(MODID, "cts-alldata");
    public static final class_2960 CLIENT_PACKET_DATA =  new class_2960(MODID, "cts-data");
    public static final class_2960 SERVER_PACKET_ALL_DATA =  new class_2960(MODID, "stc-alldata");
    public static final class_2960 SERVER_PACKET_DATA =  new class_2960(MODID, "stc-data");
    public static final class_2960 CLIENT_PACKET_CHANGE_ALL_DATA =  new class_2960(MODID, "cts-setalldata");
    public static final class_2960 SERVER_PACKET_CHANGE_ALL_DATA =  new class_2960(MODID, "stc-setalldata");

    public static int hpSzorzo=5;

    @Override
    public void onInitialize() {
        // Items are registered before the tab callback is installed, and that callback adds every
        // item in ModItems.ITEMS_TO_TAB.
        ModItems.registerModItems();

        //Add Items To Tab
        ItemGroupEvents.modifyEntriesEvent(ModItems.CUSTOM_TAB)
                .register((content) -> {
                    for (class_1792 item : ModItems.ITEMS_TO_TAB) {
                        content.method_45421(item);
                    }
                });
        //Add Items To Tab

        //Sync all Stat Data On ServerSide
        ServerPlayNetworking.registerGlobalReceiver(CLIENT_PACKET_CHANGE_ALL_DATA, ((server, pl, networkHandler, packet, sender) -> {
            // A copy of the packet is read on the server's thread, not on the network thread.
            class_2540 buf = PacketByteBufs.copy(packet);
            server.execute(() -> {
                // Reads six stat ints in the order setAllDataForServerFromClient writes them. The
                // packet has no UUID, so the values apply to the sender, pl.
                if(pl!=null) {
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

                    // Only a spend that the Statistics screen allows is stored: no stat lowered, and no
                    // more points than the level gives.
                    PlayerEntityExtension stats = (PlayerEntityExtension) pl;
                    // The level is half the square root of EXP, truncated, so EXP 100 gives 5 and
                    // EXP 99 gives 4. Points above a total of 10 may not exceed level times 5, so
                    // at level 5 stats summing to 35 pass and stats summing to 36 are rejected.
                    int lvl = (int) (Math.sqrt(stats.getExpSAO()) / 2);
                    if (str < stats.getStrengthSAO() || agi < stats.getAgilitySAO() || dex < stats.getDexteritySAO()
                            || vit < stats.getVitalitySAO() || in < stats.getIntelligenceSAO() || luc < stats.getLuckSAO()
                            || (str + agi + dex + vit + in + luc) - 10 > lvl * 5) {
                        // A rejected spend changes nothing and sends no packet to the sender or to
                        // any other player.
                        return;
                    }

                ((PlayerEntityExtension)pl).setStrengthSAO(str);

                ((PlayerEntityExtension)pl).setAgilitySAO(agi);

                ((PlayerEntityExtension)pl).setDexteritySAO(dex);

                ((PlayerEntityExtension)pl).setVitalitySAO(vit);

                ((PlayerEntityExtension)pl).setIntelligenceSAO(in);

                ((PlayerEntityExtension)pl).setLuckSAO(luc);

                // Every player in pl.field_6002's list whose method_5858 value against pl is below
                // 1500 gets the new stats tagged with pl's UUID. The loop does not skip pl itself.
                for (class_1657 nearbyPlayer : pl.field_6002.method_18456()) {
                    if (nearbyPlayer.method_5858(pl) < 1500) {
                        HelperFunctions.setAllDataForClientFromServer(str,agi,dex,vit,in,luc,pl, nearbyPlayer);
                    }
                }
                }
            });
        }));
        //Sync all Stat Data On ServerSide

        //Get All Data From ServerSide
        ServerPlayNetworking.registerGlobalReceiver(CLIENT_PACKET_ALL_DATA, ((server, senderplayer, networkHandler, packet, sender) -> {
            class_2540 buf = PacketByteBufs.copy(packet);
            server.execute(() -> {
                if(senderplayer!=null) {
                    // Reads the request written by getAllDataForClientFromServer: the wanted
                    // player's UUID, then a name.
                    UUID playeruuid = buf.method_10790();
                    String name = buf.method_19772();
                    // The lookup searches the requester's own field_6002, so a UUID that is not
                    // found there gets no reply.
                    class_1657 player =  senderplayer.field_6002.method_18470(playeruuid);
                    if(player!=null) {
                        // When the player's strength is zero, no reply is sent.
                        if(((PlayerEntityExtension) player).getStrengthSAO()!=0) {
                            // Uses the same layout as sendAllDataToClient, so ClientInit's
                            // SERVER_PACKET_ALL_DATA receiver reads it unchanged.
                            class_2540 passedData = PacketByteBufs.create();

                            //Player Uuid
                            passedData.method_10797(player.method_5667());

                            //Player Name
                            passedData.method_10814(player.method_5477().getString());

                            //Cor
                            passedData.writeInt(((PlayerEntityExtension) player).getCorSAO());

                            //EXP
                            passedData.writeInt(((PlayerEntityExtension) player).getExpSAO());

                            //HP
                            passedData.writeDouble(((PlayerEntityExtension) player).getHpSAO());

                            //Strength
                            passedData.writeInt(((PlayerEntityExtension) player).getStrengthSAO());

                            //Agility
                            passedData.writeInt(((PlayerEntityExtension) player).getAgilitySAO());

                            //Dexterity
                            passedData.writeInt(((PlayerEntityExtension) player).getDexteritySAO());

                            //Vitality
                            passedData.writeInt(((PlayerEntityExtension) player).getVitalitySAO());

                            //Intelligence
                            passedData.writeInt(((PlayerEntityExtension) player).getIntelligenceSAO());

                            //Luck
                            passedData.writeInt(((PlayerEntityExtension) player).getLuckSAO());

                            // The reply goes only to the requester, not to the player it
                            // describes.
                            ServerPlayNetworking.send(senderplayer, SERVER_PACKET_ALL_DATA,
                                    passedData);
                        }
                    }
                }
            });
        }));
        //Get All Data From ServerSide
    }
}
