/*
 * Web-view widget that shows a loading text while the page loads and passes session details into
 * the page as a JSON event.
 */
package midetec;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.jspecify.annotations.NonNull;

import tytoo.grapheneui.api.widget.GrapheneWebViewWidget;

public class AuthWebWidget extends GrapheneWebViewWidget {

    public AuthWebWidget(class_437 parentScreen, int x, int y, int width, int height, String url) {
        super(parentScreen, x, y, width, height, class_2561.method_43473(), url);
    }

    @Override
    protected void drawLoadingOverlay(@NonNull class_332 guiGraphics) {
        // Draws the fixed loading text in white, centred on half of field_22758 and half of
        // field_22759.
        guiGraphics.method_25300(class_310.method_1551().field_1772, "Загрузка...", this.field_22758 / 2, this.field_22759 / 2,
                Color.WHITE.getRGB());
    }

    /**
     * Builds the JSON by hand. For example, token ab"c, name Steve and uuid u1 give
     * {"token":"ab\"c","playerName":"Steve","playerUuid":"u1"}, which is sent on the
     * "auth:updateToken" bridge event.
     */
    public void updateToken(String token, String playerName, String playerUuid) {
        String json = "{\"token\":\"" + escape(token)
                + "\",\"playerName\":\"" + escape(playerName)
                + "\",\"playerUuid\":\"" + escape(playerUuid) + "\"}";
        this.bridge().emit("auth:updateToken", json);
    }

    /**
     * Backslashes are doubled first, so the backslashes added later for quotes and control
     * characters are not doubled again; null becomes an empty string.
     */
    private static String escape(String value) {
        if (value == null) return "";
        return value
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t");
    }
}
