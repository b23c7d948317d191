// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class class_9129 extends DuplicatedByteBuf {
    /**
     * Holds no registry manager, unlike Minecraft's RegistryByteBuf, which pairs the buffer with
     * one.
     */
    public class_9129(ByteBuf parent) { super(parent); }
}
