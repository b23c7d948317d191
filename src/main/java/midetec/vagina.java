package midetec;

public interface vagina<T extends hui> {
    void onPacket(T packet, gavno context);
}
