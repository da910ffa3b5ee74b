/*
 * Builds and sends the mod's stat packets, each in a fixed field order that the matching receiver
 * in ClientInit or ModSetup reads back. Methods that send with ServerPlayNetworking run on the
 * server and cast target to class_3222, so any other target type fails with a ClassCastException.
 * The two that send with ClientPlayNetworking run on the client and go to the server.
 */
package com.galsato.sao;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_2540;
import net.minecraft.class_3222;

public class HelperFunctions {
    /**
     * Sends one stat of player to target. The value travels as a double only for dataType 2; other
     * types are cast to int, which truncates, so 7.9 arrives as 7.
     */
    public static void sendDataToClient(int dataType,double data, class_1657 player, class_1657 target) {
        class_2540 passedData = PacketByteBufs.create();
        passedData.method_10797(player.method_5667());
        passedData.writeInt(dataType);
        if(dataType == 2) {
            passedData.writeDouble(data);
        }else {
            passedData.writeInt((int) data);
        }
        ServerPlayNetworking.send((class_3222) target, ModSetup.SERVER_PACKET_DATA,
                passedData);
    }

    /**
     * Writes player's UUID and then the six stats, in the order ClientInit's
     * SERVER_PACKET_CHANGE_ALL_DATA receiver reads them.
     */
    public static void setAllDataForClientFromServer(int str, int agi, int dex, int vit, int in, int luc,  class_1657 player,class_1657 target) {
        class_2540 passedData = PacketByteBufs.create();
        passedData.method_10797(player.method_5667());
        //Strength
        passedData.writeInt(str) ;

        //Agility
        passedData.writeInt(agi);

        //Dexterity
        passedData.writeInt(dex);

        //Vitality
        passedData.writeInt(vit) ;

        //Intelligence
        passedData.writeInt(in);

        //Luck
        passedData.writeInt(luc);

        ServerPlayNetworking.send((class_3222) target, ModSetup.SERVER_PACKET_CHANGE_ALL_DATA, passedData);
    }

    /**
     * Carries no UUID: the server applies the six values to the player whose connection sent the
     * packet, after checking them against that player's level.
     */
    public static void setAllDataForServerFromClient(int str, int agi, int dex, int vit, int in, int luc,  class_1657 target) {
        class_2540 passedData = PacketByteBufs.create();
        //Strength
        passedData.writeInt(str) ;

        //Agility
        passedData.writeInt(agi);

        //Dexterity
        passedData.writeInt(dex);

        //Vitality
        passedData.writeInt(vit) ;

        //Intelligence
        passedData.writeInt(in);

        //Luck
        passedData.writeInt(luc);

        ClientPlayNetworking.send(ModSetup.CLIENT_PACKET_CHANGE_ALL_DATA, passedData);
    }

    /**
     * Requests target's full stats by UUID. The server replies with SERVER_PACKET_ALL_DATA only
     * when that player's strength is not zero.
     */
    public static void getAllDataForClientFromServer(class_1657 player, class_1657 target) {
        class_2540 passedData = PacketByteBufs.create();

        passedData.method_10797(target.method_5667());
        passedData.method_10814(target.method_5477().getString());

        ClientPlayNetworking.send(ModSetup.CLIENT_PACKET_ALL_DATA, passedData);
    }

    /**
     * Field order must match ClientInit's SERVER_PACKET_ALL_DATA receiver: a UUID, a name, cor,
     * exp, HP as a double, and then the six stat ints.
     */
    public static void sendAllDataToClient(int cor,int exp,double hp,int str, int agi, int dex, int vit, int in, int luc,  class_1657 player,class_1657 target) {
        class_2540 passedData = PacketByteBufs.create();

        //Player Uuid
        passedData.method_10797(player.method_5667());

        //Player Name
        passedData.method_10814(player.method_5477().getString());

        //Cor
        passedData.writeInt(cor);

        //EXP
        passedData.writeInt(exp);

        //HP
        passedData.writeDouble(hp);

        //Strength
        passedData.writeInt(str) ;

        //Agility
        passedData.writeInt(agi);

        //Dexterity
        passedData.writeInt(dex);

        //Vitality
        passedData.writeInt(vit) ;

        //Intelligence
        passedData.writeInt(in);

        //Luck
        passedData.writeInt(luc);

        ServerPlayNetworking.send((class_3222) target, ModSetup.SERVER_PACKET_ALL_DATA, passedData);
    }
}
