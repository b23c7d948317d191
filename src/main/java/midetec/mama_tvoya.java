package midetec;

import net.minecraft.class_8710;

public class mama_tvoya implements class_8710 {
    final hui gavno;

    public mama_tvoya(hui gavno) {
        this.gavno = gavno;
    }

    public hui gavno() {
        return this.gavno;
    }

    @Override
    public class_8710.class_9154<mama_tvoya> method_56479() {
        return NetworkHandler.CHANNEL;
    }
}
