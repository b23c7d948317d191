package midetec;

public interface pizda {
    int gavno();
}
