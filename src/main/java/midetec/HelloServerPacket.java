package midetec;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

public class HelloServerPacket implements hui, pizda {
    private int protocolVersion;
    private Map<String, String> settings;

    public HelloServerPacket() {
        this(false, "");
    }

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
        int size = data.readInt();
        this.settings = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = hui.pipiska(data);
            String value = hui.pipiska(data);
            this.settings.put(key, value);
        }
    }

    @Override
    public void gavno(ByteBuf data) {
        data.writeInt(this.protocolVersion);
        data.writeInt(this.settings.size());
        for (var e : this.settings.entrySet()) {
            hui.gavno(data, e.getKey());
            hui.gavno(data, e.getValue());
        }
    }

    @Override
    public int gavno() {
        return this.protocolVersion;
    }

    public Map<String, String> settings() {
        return settings;
    }
}
