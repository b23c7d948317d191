package midetec;

import io.netty.buffer.ByteBuf;

public class yebat implements hui {
    private final String message;

    public yebat(ByteBuf data) {
        this.message = hui.pipiska(data);
    }

    @Override
    public void gavno(ByteBuf data) {
        hui.gavno(data, this.message);
    }

    public String gavno() {
        return this.message;
    }
}
