/*
 * Wraps a Packet so it can travel as a class_8710, and reports NetworkHandler.CHANNEL as its type
 * through method_56479.
 */
package midetec;

import net.minecraft.class_8710;

public class PacketPayload implements class_8710 {
    final Packet packet;

    public PacketPayload(Packet packet) {
        this.packet = packet;
    }

    public Packet packet() {
        return this.packet;
    }

    @Override
    public class_8710.class_9154<PacketPayload> method_56479() {
        return NetworkHandler.CHANNEL;
    }
}
