/*
 * Tests the mod end to end in two ways. Most tests start a separate JVM running
 * net.minecraft.client.main.Main on the same classpath, feed it a tab-separated script on standard
 * input and check what it prints. The last test instead runs the client initializer once in this
 * JVM, pushes payloads through the registered codec and receiver, and reads the mixin's verdict by
 * reflection. In a script's s2c lines the second field names the channel, and each later field is
 * typed by its first letter: i for an int, b for a boolean, and anything else for a
 * length-prefixed string.
 */
package midetec;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.List;

import fun.syterio.utils.ShbuClient;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import midetec.mixin.LivingEntityRendererMixin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class JobsTest {
    /**
     * Prefix for a server-to-client line on syterio:main. Its first field is the packet id string,
     * which starts with syterio:, and callers append the rest of the id.
     */
    static final String S2C = "s2c\tsyterio:main\ts:syterio:";
    /**
     * The second int, 3, matches the number of key/value string pairs that follow: token,
     * playerName and playerUuid.
     */
    static final String HELLO = S2C + "hello_server\ti:7\ti:3\ts:token\ts:t 1\ts:playerName\ts:Steve\ts:playerUuid\ts:u-1";
    static final String OPEN_WEB = S2C + "open_web\ts:https://web.example";

    /**
     * Each call starts a fresh process, so no client state carries over between runs. Closing
     * stdin ends the script, and reading stdout to its end waits until the process is done.
     */
    static String run(String... script) throws Exception {
        Process client = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "Steve").start();
        // Lines are joined with no trailing newline; readLine still returns the last one.
        client.getOutputStream().write(String.join("\n", script).getBytes(UTF_8));
        client.getOutputStream().close();
        return new String(client.getInputStream().readAllBytes(), UTF_8);
    }

    /**
     * Passes when the expected text appears anywhere in the output; on failure, the whole output
     * becomes the assertion message.
     */
    static void plays(String expected, String... script) throws Exception {
        String out = run(script);
        assertTrue(out.contains(expected), out);
    }

    /**
     * Builds a keep_token_alive line whose three string fields come in the order token,
     * playerName, playerUuid.
     */
    static String refresh(String token, String playerName, String playerUuid) {
        return S2C + "keep_token_alive\ts:" + token + "\ts:" + playerName + "\ts:" + playerUuid;
    }

    @Test
    void startLeavesTheButtonHidden() throws Exception {
        // Before any hello, the pause screen that the click opens holds no visible, active
        // class_4185, so Main reports that no button was pressed.
        assertEquals("joined as Steve\nscreen net.minecraft.class_433\nno button to press\n", run("click"));
    }

    @Test
    void handshakeAnswersAndUpdatesTheOpenPage() throws Exception {
        // OPEN_WEB comes first so that a page is open when HELLO arrives. The expectation covers
        // both the reply sent on syterio:main and the token event emitted to that page.
        plays("c2s syterio:main 000000147379746572696f3a68656c6c6f5f636c69656e7400000007\n"
                + "emit auth:updateToken {\"token\":\"t 1\",\"playerName\":\"Steve\",\"playerUuid\":\"u-1\"}", OPEN_WEB, HELLO);
    }

    @Test
    void tokenRefreshReachesThePageEscapedAndKeepsBlanks() throws Exception {
        // The quote and backslash in the token come out JSON-escaped, while the blank playerName "
        // " leaves the earlier Steve in place.
        plays("{\"token\":\"a\\\"b\\\\c\",\"playerName\":\"Steve\",\"playerUuid\":\"u-2\"}", HELLO, OPEN_WEB, refresh("a\"b\\c", " ", "u-2"));
    }

    @Test
    void toastIsSizedToItsWiderTextAndHidesAfterFiveSeconds() throws Exception {
        // At 4999 ms both toasts are still shown. Each expected width is the wider text line plus
        // 38, at 6 pixels per character: "Syterio Utils" is 78, so 116; "Hello there, world!" is
        // 114, so 152.
        plays("toast at 4999 ms: shown\nsprite syterio-utils:shb_toast 0,0 116x32\nsprite syterio-utils:syterio 6,6 20x20\n"
                + "text 30,6 #ffffffff Syterio Utils\ntext 30,18 #ffffffff Hi\ntoast at 4999 ms: shown\nsprite syterio-utils:shb_toast 0,0 152x32\n",
                S2C + "show_toast\ts:Hi", S2C + "show_toast\ts:Hello there, world!", "render\t4999");
        // Runs in a new process; at 5000 ms, one past the last shown time, the toast must be
        // hidden.
        plays("toast at 5000 ms: hidden\n", S2C + "show_toast\ts:Hi", "render\t5000");
    }

    @Test
    void openWebShowsTheLoadingPage() throws Exception {
        // The text x of 180 is 213, half of 427, minus 33, half the width of the 11-character
        // loading text at 6 pixels each.
        plays("screen midetec.WebScreen\nwebview https://web.example 427x240\ntext 180,120 #ffffffff Загрузка...\n", OPEN_WEB, "render\t0");
    }

    @Test
    void buttonOpensTheApiWithTheSession() throws Exception {
        // With no shb_api_ui given, the button opens the default base URL with the session as a
        // query; the space in "t 1" is encoded as +.
        plays("webview https://api.utilhost.example/utils?token=t+1&playerName=Steve&playerUuid=u-1 427x240", HELLO, "click");
    }

    @Test
    void buttonUrlJoinsAnExistingQueryAndFallsBackOnABlankApiUrl() throws Exception {
        // A base URL that already has ?a=1 gets the token joined with &; a blank base falls back
        // to the default, with no query because no token was sent.
        plays("webview https://api.example/u?a=1&token=t 427x240", S2C + "hello_server\ti:7\ti:2\ts:shb_api_ui\ts:https://api.example/u?a=1\ts:token\ts:t", "click");
        plays("webview https://api.utilhost.example/utils 427x240", S2C + "hello_server\ti:7\ti:1\ts:shb_api_ui\ts: ", "click");
    }

    @Test
    void disconnectHidesTheButtonAndClearsTheToken() throws Exception {
        // After disconnect, the click finds no button. A later refresh with blank values leaves
        // the token as the empty string that disconnect set, while playerName still reads Steve.
        plays("disconnected\nscreen net.minecraft.class_433\nno button to press\nscreen midetec.WebScreen\nwebview https://web.example 427x240\n"
                + "emit auth:updateToken {\"token\":\"\",\"playerName\":\"Steve\"", HELLO, "disconnect", "click", OPEN_WEB, refresh(" ", " ", " "));
    }

    @Test
    void unknownPacketReachesNoListenerAndABrokenOneFails() throws Exception {
        // The nope line prints nothing. The show_toast line carries int 9 where a string is
        // expected, so 9 is read as a length with no bytes left after it, and the resulting
        // IndexOutOfBoundsException surfaces wrapped in class_10941.
        assertTrue(run(S2C + "nope\ts:x", S2C + "show_toast\ti:9").startsWith("joined as Steve\ndecode failed: net.minecraft.class_10941: java.lang.IndexOutOfBoundsException"));
    }

    @Test
    void closedWebScreenGetsNoTokenUpdates() throws Exception {
        // Closing the page prints "screen none" last; the refresh that follows prints nothing, so
        // no emit line follows.
        assertTrue(run(OPEN_WEB, "close", refresh("t", "n", "u")).endsWith("screen none\n"));
    }

    /**
     * Lays out a payload the way Main's script parser does: the id string "syterio:<id>", then
     * each field as an int, a boolean byte or a length-prefixed string.
     */
    static ByteBuf bytes(String id, Object... fields) {
        ByteBuf buf = Unpooled.buffer();
        Packet.writeString(buf, "syterio:" + id);
        for (Object field : fields) {
            if (field instanceof Integer i) buf.writeInt(i);
            else if (field instanceof Boolean b) buf.writeBoolean(b);
            else Packet.writeString(buf, (String) field);
        }
        return buf;
    }

    static {
        // Runs once for this JVM, before any test; decode and encode below look up a codec for
        // NetworkHandler.CHANNEL and would get null without one.
        new ShbuClient().onInitializeClient();
    }

    static PacketPayload decode(ByteBuf buf) {
        return (PacketPayload) PayloadTypeRegistry.playS2C().codec(NetworkHandler.CHANNEL).decode(new class_9129(buf));
    }

    static ByteBuf encode(PacketPayload payload) {
        class_9129 buf = new class_9129(Unpooled.buffer());
        PayloadTypeRegistry.playC2S().codec(NetworkHandler.CHANNEL).encode(buf, payload);
        return buf;
    }

    /**
     * Calls the private handler directly by reflection with a cancellable callback. The handler
     * sets a return value only for marked players, which cancels the callback, so isCancelled
     * reports a match.
     */
    static boolean drawnUpsideDown(String playerName) throws Exception {
        Method handler = LivingEntityRendererMixin.class.getDeclaredMethod("flipMarkedPlayers", class_1309.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("method_38563", true);
        handler.invoke(null, new class_1657(playerName), cir);
        return cir.isCancelled();
    }

    @Test
    void upsideDownMarksAndUnmarksPlayersUntilDisconnect() throws Exception {
        // Steve and Alex are marked through received payloads; Notch never is.
        for (String mark : List.of("Steve", "Alex")) ClientPlayNetworking.receive(decode(bytes("upside_down", mark, true)));
        assertTrue(drawnUpsideDown("Steve") && !drawnUpsideDown("Notch"));
        ClientPlayNetworking.receive(decode(bytes("upside_down", "Steve", false)));
        assertTrue(!drawnUpsideDown("Steve") && drawnUpsideDown("Alex"));
        // Fires the disconnect listeners; the final assertion expects Alex's mark to be gone
        // afterwards.
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), class_310.method_1551());
        assertFalse(drawnUpsideDown("Alex"));
    }
}
