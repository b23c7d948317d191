package midetec;

import io.netty.buffer.ByteBuf;

public interface blyad<P> {
    P create(ByteBuf data);
}
