/*
 * Callback that takes any Packet together with its PacketContext.
 */
package midetec;

public interface PacketHandler {
    void handle(Packet packet, PacketContext context);
}
