/*
 * Handshake packet carrying a protocol version and a map of string settings. On the wire it is an
 * int version, then an int entry count, then that many key and value strings. read and write must
 * keep this order.
 */
package midetec;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

public class HelloServerPacket implements Packet, Handshake {
    private int protocolVersion;
    private Map<String, String> settings;

    public HelloServerPacket() {
        this(false, "");
    }

    /**
     * Builds version 7 with four fixed settings; Map.of makes the map unmodifiable and throws
     * NullPointerException if the token is null.
     */
    public HelloServerPacket(boolean isAdmin, String token) {
        this(7,
                Map.of(
                        "serverPlatform", "paper",
                        "isAdmin", Boolean.toString(isAdmin),
                        "shb_api_ui", "https://api.utilhost.example/utils",
                        "token", token
        ));
    }

    public HelloServerPacket(int protocolVersion, Map<String, String> settings) {
        this.protocolVersion = protocolVersion;
        this.settings = settings;
    }

    public HelloServerPacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        this.protocolVersion = data.readInt();
        // A count of zero or less leaves the map empty; a repeated key keeps its last value.
        int size = data.readInt();
        this.settings = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = Packet.readString(data);
            String value = Packet.readString(data);
            this.settings.put(key, value);
        }
    }

    @Override
    public void write(ByteBuf data) {
        data.writeInt(this.protocolVersion);
        data.writeInt(this.settings.size());
        for (var e : this.settings.entrySet()) {
            Packet.writeString(data, e.getKey());
            Packet.writeString(data, e.getValue());
        }
    }

    @Override
    public int protocolVersion() {
        return this.protocolVersion;
    }

    /**
     * Returns the map itself; the client reads "shb_api_ui", "token", "playerName" and
     * "playerUuid" from it.
     */
    public Map<String, String> settings() {
        return settings;
    }
}
