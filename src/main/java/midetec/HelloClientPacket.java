/*
 * Client reply to the handshake, carrying one int version: 7 when built locally, or whatever int a
 * received buffer holds.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class HelloClientPacket implements Packet {

    private int version;

    public HelloClientPacket() {
        this.version = 7;
    }

    public HelloClientPacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        this.version = data.readInt();
    }

    @Override
    public void write(ByteBuf data) {
        data.writeInt(this.version);
    }
}
