package midetec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public interface hui {

    void gavno(ByteBuf data);

    static String pipiska(ByteBuf data) {
        return data.readSlice(data.readInt()).toString(StandardCharsets.UTF_8);
    }

    static void gavno(ByteBuf data, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        data.writeInt(bytes.length);
        data.writeBytes(bytes);
    }
}
