// Stand-in for Fabric API's PayloadTypeRegistry: codecs by payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final HashMap<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();
    public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { codecs.put(id, codec); }

    // The stand-in's own: the codec registered for that id, or null.
    @SuppressWarnings("unchecked")
    public class_9139<B, class_8710> codec(class_8710.class_9154<?> id) { return (class_9139<B, class_8710>) codecs.get(id); }
}
