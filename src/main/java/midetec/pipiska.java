package midetec;

import java.util.HashSet;
import java.util.Set;

public class pipiska {
    private static final Set<String> UPSIDE_DOWN = new HashSet<>();

    public static void gavno(String playerName, boolean upsideDown) {
        if (upsideDown) UPSIDE_DOWN.add(playerName);
        else UPSIDE_DOWN.remove(playerName);
    }

    public static Set<String> gavno() {
        return UPSIDE_DOWN;
    }
}
