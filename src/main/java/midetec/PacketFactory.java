/*
 * Builds a value of type P by reading it from a Netty buffer.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public interface PacketFactory<P> {
    P create(ByteBuf data);
}
