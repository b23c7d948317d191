package midetec;

public record eblan<P extends hui>(String gavno, Class<P> pClass, blyad<P> pipiska) {
}
