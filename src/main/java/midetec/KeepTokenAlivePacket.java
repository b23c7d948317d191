package midetec;

import io.netty.buffer.ByteBuf;

public class KeepTokenAlivePacket implements hui {
    private String token = "";
    private String playerName = "";
    private String playerUuid = "";

    public KeepTokenAlivePacket() {
    }

    public KeepTokenAlivePacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        this.token = nonNull(hui.pipiska(data));
        this.playerName = nonNull(hui.pipiska(data));
        this.playerUuid = nonNull(hui.pipiska(data));
    }

    @Override
    public void gavno(ByteBuf data) {
        hui.gavno(data, this.token);
        hui.gavno(data, this.playerName);
        hui.gavno(data, this.playerUuid);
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
