/*
 * Toast with a fixed title and a per-packet message, drawn beside a logo over a background
 * stretched to fit the text. Its state stays field_2210 until the elapsed time passes a limit
 * taken from a client option, then becomes field_2209. The option is read once, at construction.
 */
package midetec;

import fun.syterio.utils.ShbuClient;

import java.awt.Color;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

import org.jetbrains.annotations.NotNull;

public class ShbToast implements class_368 {
    private static final class_2561 TITLE = class_2561.method_43470("Syterio Utils");
    private static final class_2960 BACKGROUND_TEXTURE = ShbuClient.id("shb_toast");
    private static final class_2960 LOGO_TEXTURE = ShbuClient.id("syterio");
    private class_368.class_369 state;
    private final class_310 client;
    private final double notificationDisplayTime;
    private final class_2561 message;
    private final int titleWidth;

    public ShbToast(String message) {
        this(class_2561.method_43470(message));
    }

    public ShbToast(class_2561 message) {
        this.message = message;
        this.state = class_368.class_369.field_2210;
        this.client = class_310.method_1551();
        // Read once, so changing the option later does not affect a toast that already exists.
        this.notificationDisplayTime = this.client.field_1690.method_48191().method_41753();
        this.titleWidth = this.client.field_1772.method_27525(TITLE);
    }

    @NotNull
    public class_368.class_369 method_61988() {
        return this.state;
    }

    public void method_61989(class_374 manager, long time) {
        // The limit is 5000 times the option value; with 2.0, for example, the state stays
        // field_2210 while time is below 10000.
        this.state = time < 5000.0 * this.notificationDisplayTime ? class_368.class_369.field_2210 : class_368.class_369.field_2209;
    }

    public void method_1986(class_332 context, class_327 textRenderer, long startTime) {
        // The background is stretched to the computed width and 32 high. The logo is 20 square at
        // 6,6, and the title and message start at x 30, at y 6 and y 18.
        context.method_52706(class_10799.field_56883, BACKGROUND_TEXTURE, 0, 0, this.method_29049(), 32);
        context.method_52706(class_10799.field_56883, LOGO_TEXTURE, 6, 6, 20, 20);
        context.method_27535(textRenderer, TITLE, 30, 6, Color.WHITE.getRGB());
        context.method_27535(textRenderer, this.message, 30, 18, Color.WHITE.getRGB());
    }

    public int method_29049() {
        // The 30 leaves room for the logo column and the 8 pads the right edge; a message 100 wide
        // and a title 70 wide give 138.
        return 30 + Math.max(this.client.field_1772.method_27525(this.message), this.client.field_1772.method_27525(TITLE)) + 8;
    }
}
