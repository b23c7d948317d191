package midetec;

import io.netty.buffer.ByteBuf;

public class OpenWebPacket implements hui {
    private String url = "";

    public OpenWebPacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        this.url = hui.pipiska(data);
    }

    @Override
    public void gavno(ByteBuf data) {
        hui.gavno(data, this.url);
    }

    public String url() {
        return url;
    }
}
