package midetec;

import io.netty.buffer.ByteBuf;

public class klitor implements hui {
    private final String playerName;
    private final boolean upsideDown;

    public klitor(ByteBuf data) {
        this.playerName = hui.pipiska(data);
        this.upsideDown = data.readBoolean();
    }

    @Override
    public void gavno(ByteBuf data) {
        hui.gavno(data, this.playerName);
        data.writeBoolean(this.upsideDown);
    }

    public String gavno() {
        return this.playerName;
    }

    public boolean pipiska() {
        return this.upsideDown;
    }
}
