/*
 * Client entry point that connects server packets to shared session state and a web-view screen. A
 * NetworkHandler built in the static block receives packets. HELLO_SERVER and KEEP_TOKEN_ALIVE
 * fill the static apiUrl, token, playerName and playerUuid fields and push them to any open
 * WebScreen, while other packet types show toasts, mark players or open a URL. A textured button
 * added to class_433 screens stays off until HELLO_SERVER arrives; when pressed, it opens a
 * WebScreen at a URL built from those fields. Disconnecting turns the button off again and clears
 * the token and the marked players.
 */
package fun.syterio.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_344;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_8666;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import midetec.Handshake;
import midetec.HelloClientPacket;
import midetec.NetworkHandler;
import midetec.PacketTypes;
import midetec.ShbToast;
import midetec.UpsideDownPlayers;
import midetec.WebScreen;

import tytoo.grapheneui.api.GrapheneCore;
import tytoo.grapheneui.api.GrapheneHandle;

public class ShbuClient implements ClientModInitializer {

    public static final Logger LOGGER = LoggerFactory.getLogger("syterio-utils");
    private static GrapheneHandle handle;
    /**
     * buildUrl falls back to this same address when the field is null or blank; the HELLO_SERVER
     * handler overwrites it from the "shb_api_ui" setting.
     */
    public static String apiUrl = "https://api.utilhost.example/utils";
    /**
     * Empty means not set for these three fields: buildUrl leaves out a blank value, and
     * KEEP_TOKEN_ALIVE only replaces them with non-blank values.
     */
    public static String token = "";
    public static String playerName = "";
    public static String playerUuid = "";
    public static Supplier<class_437> screenSupplier;
    private static final class_8666 BUTTON_TEXTURES = new class_8666(ShbuClient.id("shb_button"), ShbuClient.id("shb_button"), ShbuClient.id("shb_button_highlighted"));
    public static final class_344 button;
    private static final NetworkHandler packetHandler;

    @Override
    public void onInitializeClient() {
         handle = GrapheneCore.register("syterio-utils");

        // Both flags start false and are set true only by onHelloServer, so the button stays off
        // on a server that never sends HELLO_SERVER.
        button.field_22763 = false;
        button.field_22764 = false;
        // The same static button instance is added to every class_433 screen each time one
        // finishes initialising.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_433) Screens.getButtons(screen).add(button);
        });

        packetHandler.register((packet, ctx) -> {
            // Runs first, so the HelloClientPacket reply goes out before the settings are read; a
            // missing key falls back to the default given to getOrDefault.
            onHelloServer(packet);
            apiUrl = packet.settings().getOrDefault("shb_api_ui", "https://api.utilhost.example/utils");
            token = packet.settings().getOrDefault("token", "");
            playerName = packet.settings().getOrDefault("playerName", "");
            playerUuid = packet.settings().getOrDefault("playerUuid", "");
            WebScreen.updateToken(token, playerName, playerUuid);
        }, PacketTypes.HELLO_SERVER);

        packetHandler.register((packet, ctx) -> {
            // A null or blank field leaves the stored value in place, so a packet carrying only a
            // new token keeps the current player name and UUID.
            if (packet.token() != null && !packet.token().isBlank()) token = packet.token();
            if (packet.playerName() != null && !packet.playerName().isBlank()) playerName = packet.playerName();
            if (packet.playerUuid() != null && !packet.playerUuid().isBlank()) playerUuid = packet.playerUuid();
            WebScreen.updateToken(token, playerName, playerUuid);
        }, PacketTypes.KEEP_TOKEN_ALIVE);

        // Hands a new ShbToast built from the packet's message to method_1566().method_1999.
        packetHandler.register((packet, ctx) -> class_310.method_1551().method_1566().method_1999(new ShbToast(packet.message())), PacketTypes.SHOW_TOAST);

        packetHandler.register((packet, ctx) -> UpsideDownPlayers.mark(packet.playerName(), packet.upsideDown()), PacketTypes.UPSIDE_DOWN);

        // Opens the URL exactly as sent, without the query parameters that buildUrl adds for the
        // button.
        packetHandler.register((packet, ctx) -> openScreen(packet.url()), PacketTypes.OPEN_WEB);

        // playerName and playerUuid are kept; only the token, the button flags and the marked
        // players are reset.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            button.field_22763 = false;
            button.field_22764 = false;
            token = "";
            UpsideDownPlayers.names().clear();
        });
    }

    public static void openScreen(String url) {
        class_310.method_1551().method_1507(new WebScreen(url));
    }

    /**
     * Appends each non-blank value URL-encoded, using '?' for the first parameter unless the base
     * already contains one. Example: base ".../utils", token "a b", empty name, uuid "u1" gives
     * ".../utils?token=a+b&playerUuid=u1". A base of ".../utils?x=1" would get "&token=a+b"
     * instead.
     */
    private static String buildUrl() {
        StringBuilder urlBuilder = new StringBuilder(apiUrl == null || apiUrl.isBlank() ? "https://api.utilhost.example/utils" : apiUrl);
        boolean hasParams = urlBuilder.indexOf("?") >= 0;
        if (!token.isBlank()) {
            urlBuilder
                    .append(hasParams ? '&' : '?')
                    .append("token=").append(URLEncoder.encode(token, StandardCharsets.UTF_8));
            hasParams = true;
        }
        if (!playerName.isBlank()) {
            urlBuilder
                    .append(hasParams ? '&' : '?')
                    .append("playerName=").append(URLEncoder.encode(playerName, StandardCharsets.UTF_8));
            hasParams = true;
        }
        if (!playerUuid.isBlank()) {
            urlBuilder
                    .append(hasParams ? '&' : '?')
                    .append("playerUuid=").append(URLEncoder.encode(playerUuid, StandardCharsets.UTF_8));
        }
        return urlBuilder.toString();
    }

    /**
     * Enables the button and answers with a HelloClientPacket, whose default version is 7.
     */
    private static void onHelloServer(Handshake shbNetworkHandshakePayload) {
        LOGGER.debug("Received HELLO_SERVER packet from server! (version {})", shbNetworkHandshakePayload.protocolVersion());
        button.field_22763 = true;
        button.field_22764 = true;
        packetHandler.send(new HelloClientPacket());
    }

    static {
        // The static block runs after the field initialisers above, so BUTTON_TEXTURES already
        // exists here. The click handler calls buildUrl at press time, so it uses whatever values
        // the packets have stored by then.
        button = new class_344(
                0, 0, 20, 20, BUTTON_TEXTURES, button -> openScreen(buildUrl())
        );

        // Constructing the handler registers the channel and the global receiver, and this runs
        // once, when the class is initialised.
        packetHandler = new NetworkHandler();
    }

    /**
     * Builds identifiers in the "syterio-utils" namespace, which the button and toast textures
     * use.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655("syterio-utils", path);
    }
}
