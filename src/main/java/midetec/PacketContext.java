/*
 * An empty marker type that PacketHandler and PacketListener receive with each packet.
 */
package midetec;

public interface PacketContext {
}
