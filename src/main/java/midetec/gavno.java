package midetec;

public interface gavno {
}
