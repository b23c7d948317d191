/*
 * Holds one static, process-wide set of player names. mark adds a name when the flag is true and
 * removes it when false; names returns that same live set rather than a copy.
 */
package midetec;

import java.util.HashSet;
import java.util.Set;

public class UpsideDownPlayers {
    private static final Set<String> UPSIDE_DOWN = new HashSet<>();

    public static void mark(String playerName, boolean upsideDown) {
        // Marking an already-marked name, or unmarking one that is absent, leaves the set
        // unchanged.
        if (upsideDown) UPSIDE_DOWN.add(playerName);
        else UPSIDE_DOWN.remove(playerName);
    }

    public static Set<String> names() {
        return UPSIDE_DOWN;
    }
}
