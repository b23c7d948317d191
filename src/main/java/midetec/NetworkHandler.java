/*
 * Carries every packet type over one custom payload channel. The static codec writes each packet's
 * type id before its data and, on decode, looks the id up in PacketTypes to build the packet. The
 * constructor registers that channel for both directions and installs a receiver that routes each
 * decoded packet to the callbacks stored for its type. register adds callbacks and send writes
 * packets out.
 */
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
    static final class_8710.class_9154<PacketPayload> CHANNEL;
    private static final class_9139<class_9129, PacketPayload> CODEC;
    private final HashMap<PacketType<?>, List<PacketHandler>> handlers;
    private final HashMap<PacketType<?>, List<PacketListener<?>>> listeners;

    public NetworkHandler() {
        this.handlers = new HashMap<>();
        this.listeners = new HashMap<>();

        // Registering the same channel and codec for both directions lets one payload type carry
        // packets both ways.
        PayloadTypeRegistry.playC2S().register(CHANNEL, CODEC);
        PayloadTypeRegistry.playS2C().register(CHANNEL, CODEC);

        ClientPlayNetworking.registerGlobalReceiver(CHANNEL, (packet, ctx) -> {
            Packet obj = packet.packet();
            // The type is found from the packet's runtime class, so a packet reaches the callbacks
            // registered under the PacketType created for that class.
            PacketType<?> type = PacketTypes.byClass(obj.getClass());
            // The context holds field_1724 as it is at the moment the packet arrives.
            PacketContext context = NetworkHandler.createContext(class_310.method_1551().field_1724);
            var list = this.handlers.get(type);
            if (list != null) {
                // Entries in handlers run before listeners, and each list runs in the order its
                // entries were added.
                list.forEach(handler -> handler.handle(obj, context));
            }
            var list2 = this.listeners.get(type);
            if (list2 != null) {
                list2.forEach(listener -> dispatch(listener, obj, context));
            }
        });
    }

    /**
     * The cast matches because each listener is stored under the PacketType<A> it was registered
     * with, and that type is looked up from the packet's class.
     */
    private <T extends Packet> void dispatch(PacketListener<T> listener, Packet obj, PacketContext context) {
        listener.onPacket((T)obj, context);
    }

    public void send(Packet packet) {
        ClientPlayNetworking.send(new PacketPayload(packet));
    }

    public <A extends Packet> void register(PacketListener<A> listener, PacketType<A> type) {
        // Several listeners may share one type; later registrations are added alongside earlier
        // ones rather than replacing them.
        this.listeners.computeIfAbsent(type, k -> new ArrayList()).add(listener);
    }

    private static PacketContext createContext(class_1657 clientPlayer) {
        return new PacketContext() {
            final class_1657 player = clientPlayer;
        };
    }

    static {
        CHANNEL = new class_8710.class_9154<>(class_2960.method_60654("syterio:main"));
        // Each packet is written as its type id followed by its own data.
        CODEC = class_9139.method_56438((packet, buf) -> {
            // If a packet's class is not registered in PacketTypes, byClass returns null and this
            // line fails with NullPointerException.
            Packet.writeString(buf, PacketTypes.byClass(packet.packet.getClass()).id());
            packet.packet.write(buf);
        }, buf -> {
            String id = Packet.readString(buf);
            LOGGER.debug("Receiving packet with id: {}", id);
            try {
                PacketType<?> type = PacketTypes.byId(id);
                // An id with no registered type is handed to UnknownPacket instead of being
                // rejected; any exception from a factory is rethrown wrapped in class_10941.
                return new PacketPayload(type != null ? type.factory().create(buf) : new UnknownPacket(buf));
            }
            catch (Exception e) {
                throw new class_10941(e);
            }
        });
    }
}
