/*
 * Registry that maps each packet id and class to its PacketType, which holds the factory that
 * reads the packet from a buffer. The decoder uses byId, while the encoder and the receiver use
 * byClass, so a packet type only works once it is registered here.
 */
package midetec;

import java.util.HashMap;
import java.util.Map;

public class PacketTypes {
    /**
     * Both maps are declared before the constants, so they already exist when the constant
     * initialisers call register; declared below them, register would hit null maps.
     */
    private static final Map<String, PacketType<?>> BY_ID = new HashMap<>();
    private static final Map<Class<? extends Packet>, PacketType<?>> BY_CLASS = new HashMap<>();

    public static final PacketType<UnknownPacket> UNKNOWN = PacketTypes.register("unknown", UnknownPacket.class, UnknownPacket::new);
    public static final PacketType<HelloClientPacket> HELLO_CLIENT = PacketTypes.register("hello_client", HelloClientPacket.class, HelloClientPacket::new);
    public static final PacketType<HelloServerPacket> HELLO_SERVER = PacketTypes.register("hello_server", HelloServerPacket.class, HelloServerPacket::new);
    public static final PacketType<ShowToastPacket> SHOW_TOAST = PacketTypes.register("show_toast", ShowToastPacket.class, ShowToastPacket::new);
    public static final PacketType<UpsideDownPacket> UPSIDE_DOWN = PacketTypes.register("upside_down", UpsideDownPacket.class, UpsideDownPacket::new);
    public static final PacketType<KeepTokenAlivePacket> KEEP_TOKEN_ALIVE = PacketTypes.register("keep_token_alive", KeepTokenAlivePacket.class, KeepTokenAlivePacket::new);
    public static final PacketType<OpenWebPacket> OPEN_WEB = PacketTypes.register("open_web", OpenWebPacket.class, OpenWebPacket::new);

    private static <P extends Packet> PacketType<P> register(String path, Class<P> pClass, PacketFactory<P> factory) {
        // Every id gets the "syterio:" prefix, so "open_web" becomes "syterio:open_web", the
        // string written ahead of the packet data.
        String id = "syterio:" + path;
        PacketType<P> type = new PacketType<>(id, pClass, factory);
        PacketTypes.BY_ID.put(id, type);
        // Registering the same id or the same class twice overwrites the earlier entry.
        PacketTypes.BY_CLASS.put(pClass, type);
        return type;
    }

    /**
     * Returns null for an unknown id, and the decoder turns that case into an UnknownPacket.
     */
    public static PacketType<?> byId(String id) {
        return BY_ID.get(id);
    }

    @SuppressWarnings("unchecked")
    public static <P extends Packet> PacketType<P> byClass(Class<P> pClass) {
        return (PacketType<P>)BY_CLASS.get(pClass);
    }
}
