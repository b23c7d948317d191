/*
 * Refresh packet carrying a token, a player name and a player UUID as three strings, in the order
 * that read and write share.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class KeepTokenAlivePacket implements Packet {
    private String token = "";
    private String playerName = "";
    private String playerUuid = "";

    public KeepTokenAlivePacket() {
    }

    public KeepTokenAlivePacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        // Null strings become empty, so the client handler treats an absent field the same as a
        // blank one and keeps its stored value.
        this.token = nonNull(Packet.readString(data));
        this.playerName = nonNull(Packet.readString(data));
        this.playerUuid = nonNull(Packet.readString(data));
    }

    @Override
    public void write(ByteBuf data) {
        Packet.writeString(data, this.token);
        Packet.writeString(data, this.playerName);
        Packet.writeString(data, this.playerUuid);
    }

    public String token() {
        return this.token;
    }

    public String playerName() {
        return this.playerName;
    }

    public String playerUuid() {
        return this.playerUuid;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
