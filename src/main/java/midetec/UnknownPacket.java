/*
 * Keeps every readable byte of the buffer it is built from, unparsed, so write emits exactly the
 * bytes it consumed.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class UnknownPacket implements Packet {
    private final byte[] bytes;

    public UnknownPacket(ByteBuf data) {
        // An empty buffer gives a zero-length array, and write then adds nothing.
        this.bytes = new byte[data.readableBytes()];
        data.readBytes(this.bytes);
    }

    @Override
    public void write(ByteBuf data) {
        data.writeBytes(this.bytes);
    }
}
