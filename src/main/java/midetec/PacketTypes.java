package midetec;

import java.util.HashMap;
import java.util.Map;

public class PacketTypes {
    private static final Map<String, eblan<?>> BY_ID = new HashMap<>();
    private static final Map<Class<? extends hui>, eblan<?>> BY_CLASS = new HashMap<>();

    public static final eblan<chlen> UNKNOWN = PacketTypes.register("unknown", chlen.class, chlen::new);
    public static final eblan<HelloClientPacket> HELLO_CLIENT = PacketTypes.register("hello_client", HelloClientPacket.class, HelloClientPacket::new);
    public static final eblan<HelloServerPacket> HELLO_SERVER = PacketTypes.register("hello_server", HelloServerPacket.class, HelloServerPacket::new);
    public static final eblan<yebat> SHOW_TOAST = PacketTypes.register("show_toast", yebat.class, yebat::new);
    public static final eblan<klitor> UPSIDE_DOWN = PacketTypes.register("upside_down", klitor.class, klitor::new);
    public static final eblan<KeepTokenAlivePacket> KEEP_TOKEN_ALIVE = PacketTypes.register("keep_token_alive", KeepTokenAlivePacket.class, KeepTokenAlivePacket::new);
    public static final eblan<OpenWebPacket> OPEN_WEB = PacketTypes.register("open_web", OpenWebPacket.class, OpenWebPacket::new);

    private static <P extends hui> eblan<P> register(String path, Class<P> pClass, blyad<P> factory) {
        String id = "syterio:" + path;
        eblan<P> type = new eblan<>(id, pClass, factory);
        PacketTypes.BY_ID.put(id, type);
        PacketTypes.BY_CLASS.put(pClass, type);
        return type;
    }

    public static eblan<?> byId(String id) {
        return BY_ID.get(id);
    }

    @SuppressWarnings("unchecked")
    public static <P extends hui> eblan<P> byClass(Class<P> pClass) {
        return (eblan<P>)BY_CLASS.get(pClass);
    }
}
