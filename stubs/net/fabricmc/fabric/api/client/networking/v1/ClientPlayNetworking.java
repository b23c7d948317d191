// Stand-in for Fabric API's ClientPlayNetworking: send prints the bytes.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    /**
     * Encodes the payload with the C2S codec and prints the bytes as hex, whereas Fabric's send
     * passes the payload to the connection to the server.
     */
    public static void send(class_8710 payload) {
        class_9129 buf = new class_9129(Unpooled.buffer());
        PayloadTypeRegistry.playC2S().codec(payload.method_56479()).encode(buf, payload);
        System.out.println("c2s " + payload.method_56479().id() + " " + ByteBufUtil.hexDump(buf));
    }

    // The stand-in's own: hands a payload from the server to its receiver, as the host does.
    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        var handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479());
        if (handler != null) handler.receive(payload, new Context() { });
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
    }
}
