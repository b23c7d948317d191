/*
 * Packets write themselves into a Netty buffer. The two static helpers frame each UTF-8 string as
 * a 4-byte big-endian length, then its bytes.
 */
package midetec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public interface Packet {

    void write(ByteBuf data);

    static String readString(ByteBuf data) {
        // readSlice throws IndexOutOfBoundsException when fewer bytes remain than the length
        // prefix claims.
        return data.readSlice(data.readInt()).toString(StandardCharsets.UTF_8);
    }

    static void writeString(ByteBuf data, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not chars, so "é" is written with length 2.
        data.writeInt(bytes.length);
        data.writeBytes(bytes);
    }
}
