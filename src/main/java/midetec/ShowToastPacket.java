/*
 * Carries one message string, read from the buffer in the constructor as a length-prefixed UTF-8
 * string; write emits the same layout.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class ShowToastPacket implements Packet {
    private final String message;

    public ShowToastPacket(ByteBuf data) {
        this.message = Packet.readString(data);
    }

    @Override
    public void write(ByteBuf data) {
        Packet.writeString(data, this.message);
    }

    public String message() {
        return this.message;
    }
}
