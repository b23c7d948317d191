/*
 * Typed callback for a single packet class T, given the packet and its context.
 */
package midetec;

public interface PacketListener<T extends Packet> {
    void onPacket(T packet, PacketContext context);
}
