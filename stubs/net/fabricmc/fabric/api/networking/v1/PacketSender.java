// Stand-in for Fabric API's PacketSender (the stand-in's receivers get none).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
