// The stand-in client: starts the mod, joins, plays standard input.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.*;
import java.util.regex.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public class Main {
    /**
     * Takes the player name from the first argument and runs one tab-separated action per line of
     * standard input. Minecraft's own Main instead parses launch options such as --username and
     * opens the game window. The mod's client entrypoint is also read from fabric.mod.json here, a
     * job Fabric Loader does in the game.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
        Matcher entrypoint = Pattern.compile("\"client\"\\s*:\\s*\\[\\s*\"([^\"]+)\"")
                .matcher(new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), UTF_8));
        entrypoint.find();
        ((ClientModInitializer) Class.forName(entrypoint.group(1)).getConstructor().newInstance()).onInitializeClient();
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746(args[0]);
        System.out.println("joined as " + client.field_1724.method_5477().getString());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] fields = line.split("\t");
            switch (fields[0]) {
                case "s2c" -> receive(fields);
                case "click" -> click(client);
                case "render" -> render(client, Long.parseLong(fields[1]));
                case "close" -> {
                    if (client.field_1755 != null) client.field_1755.method_25419();
                }
                case "disconnect" -> {
                    ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(), client);
                    client.field_1724 = null;
                    System.out.println("disconnected");
                }
                default -> System.out.println("unknown action: " + line);
            }
        }
    }

    private static void receive(String[] fields) {
        ByteBuf bytes = Unpooled.buffer();
        for (int i = 2; i < fields.length; i++) {
            String value = fields[i].substring(2);
            switch (fields[i].charAt(0)) {
                case 'i' -> bytes.writeInt(Integer.parseInt(value));
                case 'b' -> bytes.writeBoolean(Boolean.parseBoolean(value));
                default -> bytes.writeInt(value.getBytes(UTF_8).length).writeBytes(value.getBytes(UTF_8));
            }
        }
        var codec = PayloadTypeRegistry.playS2C().codec(new class_8710.class_9154<>(class_2960.method_60654(fields[1])));
        if (codec == null) {
            System.out.println("nothing registered on " + fields[1]);
            return;
        }
        try {
            ClientPlayNetworking.receive(codec.decode(new class_9129(bytes)));
        } catch (class_10941 e) {
            System.out.println("decode failed: " + e);
        }
    }

    private static void click(class_310 client) {
        client.method_1507(new class_433(true));
        for (class_339 widget : Screens.getButtons(client.field_1755)) {
            if (widget instanceof class_4185 button && button.field_22764 && button.field_22763) {
                button.method_25306();
                return;
            }
        }
        System.out.println("no button to press");
    }

    private static void render(class_310 client, long ms) {
        class_332 context = new class_332();
        if (client.field_1755 != null) client.field_1755.method_25394(context, 0, 0, 0);
        for (class_368 toast : client.method_1566().toasts) {
            toast.method_61989(client.method_1566(), ms);
            boolean shown = toast.method_61988() == class_368.class_369.field_2210;
            System.out.println("toast at " + ms + " ms: " + (shown ? "shown" : "hidden"));
            if (shown) toast.method_1986(context, client.field_1772, ms);
        }
    }
}
