/*
 * Full-screen holder for an AuthWebWidget at a given URL. It records the open instance in a static
 * field so packet handlers can push new session details into its page.
 */
package midetec;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class WebScreen extends class_437 {

    // The screen currently open, so token updates can reach its web view.
    private static WebScreen current;

    private AuthWebWidget widget;
    private final String url;

    public WebScreen(String url) {
        super(class_2561.method_43470("My Web Screen"));
        this.url = url;
    }

    @Override
    protected void method_25426() {
        // A margin of zero makes the widget fill the whole screen.
        int margin = 0;
        int width = this.field_22789 - margin * 2;
        int height = this.field_22790 - margin * 2;

        this.widget = new AuthWebWidget(this, margin, margin, width, height, url);
        this.method_37063(this.widget);
        // Set only after the widget is built, so whenever this screen is recorded, updateToken
        // finds a widget.
        WebScreen.current = this;
    }

    @Override
    public void method_25419() {
        super.method_25419();
        // Clears the field only if this screen is still the recorded one, so closing an older
        // screen does not detach a newer one.
        if (WebScreen.current == this) {
            WebScreen.current = null;
        }
    }

    public static void updateToken(String token, String playerName, String playerUuid) {
        WebScreen screen = WebScreen.current;
        // With no open screen, or one whose widget is not built yet, the update is dropped rather
        // than queued.
        if (screen == null || screen.widget == null) return;
        screen.widget.updateToken(token, playerName, playerUuid);
    }
}
