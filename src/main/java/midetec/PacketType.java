/*
 * Ties a packet's string id to its class and to the factory that reads it from a buffer.
 */
package midetec;

public record PacketType<P extends Packet>(String id, Class<P> pClass, PacketFactory<P> factory) {
}
