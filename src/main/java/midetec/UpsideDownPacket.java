/*
 * Carries a player name and a flag, read in that order: a length-prefixed UTF-8 string, then a
 * one-byte boolean. write emits the same layout, so the reader and the writer must keep the two
 * fields in this order.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class UpsideDownPacket implements Packet {
    private final String playerName;
    private final boolean upsideDown;

    public UpsideDownPacket(ByteBuf data) {
        this.playerName = Packet.readString(data);
        this.upsideDown = data.readBoolean();
    }

    @Override
    public void write(ByteBuf data) {
        Packet.writeString(data, this.playerName);
        data.writeBoolean(this.upsideDown);
    }

    public String playerName() {
        return this.playerName;
    }

    public boolean upsideDown() {
        return this.upsideDown;
    }
}
