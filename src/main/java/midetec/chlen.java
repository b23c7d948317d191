package midetec;

import io.netty.buffer.ByteBuf;

public class chlen implements hui {
    private final byte[] bytes;

    public chlen(ByteBuf data) {
        this.bytes = new byte[data.readableBytes()];
        data.readBytes(this.bytes);
    }

    @Override
    public void gavno(ByteBuf data) {
        data.writeBytes(this.bytes);
    }
}
