package midetec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_10941;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(NetworkHandler.class);
    static final class_8710.class_9154<mama_tvoya> CHANNEL;
    private static final class_9139<class_9129, mama_tvoya> CODEC;
    private final HashMap<eblan<?>, List<gandon>> handlers;
    private final HashMap<eblan<?>, List<vagina<?>>> listeners;

    public NetworkHandler() {
        this.handlers = new HashMap<>();
        this.listeners = new HashMap<>();

        PayloadTypeRegistry.playC2S().register(CHANNEL, CODEC);
        PayloadTypeRegistry.playS2C().register(CHANNEL, CODEC);

        ClientPlayNetworking.registerGlobalReceiver(CHANNEL, (packet, ctx) -> {
            hui obj = packet.gavno();
            eblan<?> type = PacketTypes.byClass(obj.getClass());
            gavno context = NetworkHandler.createContext(class_310.method_1551().field_1724);
            var list = this.handlers.get(type);
            if (list != null) {
                list.forEach(handler -> handler.gavno(obj, context));
            }
            var list2 = this.listeners.get(type);
            if (list2 != null) {
                list2.forEach(listener -> dispatch(listener, obj, context));
            }
        });
    }

    private <T extends hui> void dispatch(vagina<T> listener, hui obj, gavno context) {
        listener.onPacket((T)obj, context);
    }

    public void send(hui packet) {
        ClientPlayNetworking.send(new mama_tvoya(packet));
    }

    public <A extends hui> void register(vagina<A> listener, eblan<A> type) {
        this.listeners.computeIfAbsent(type, k -> new ArrayList()).add(listener);
    }

    private static gavno createContext(class_1657 clientPlayer) {
        return new gavno() {
            final class_1657 player = clientPlayer;
        };
    }

    static {
        CHANNEL = new class_8710.class_9154<>(class_2960.method_60654("syterio:main"));
        // Each packet is written as its type id followed by its own data.
        CODEC = class_9139.method_56438((packet, buf) -> {
            hui.gavno(buf, PacketTypes.byClass(packet.gavno.getClass()).gavno());
            packet.gavno.gavno(buf);
        }, buf -> {
            String id = hui.pipiska(buf);
            LOGGER.debug("Receiving packet with id: {}", id);
            try {
                eblan<?> type = PacketTypes.byId(id);
                return new mama_tvoya(type != null ? type.pipiska().create(buf) : new chlen(buf));
            }
            catch (Exception e) {
                throw new class_10941(e);
            }
        });
    }
}
