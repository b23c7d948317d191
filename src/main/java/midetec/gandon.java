package midetec;

public interface gandon {
    void gavno(hui packet, gavno context);
}
