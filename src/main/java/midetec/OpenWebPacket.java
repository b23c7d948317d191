/*
 * Packet carrying a single URL string, built only from received bytes; the client opens the URL in
 * a WebScreen.
 */
package midetec;

import io.netty.buffer.ByteBuf;

public class OpenWebPacket implements Packet {
    private String url = "";

    public OpenWebPacket(ByteBuf data) {
        this.read(data);
    }

    public void read(ByteBuf data) {
        this.url = Packet.readString(data);
    }

    @Override
    public void write(ByteBuf data) {
        Packet.writeString(data, this.url);
    }

    public String url() {
        return url;
    }
}
