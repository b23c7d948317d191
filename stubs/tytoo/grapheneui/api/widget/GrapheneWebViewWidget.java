// Stand-in for GrapheneUI's web view widget: no browser, so the page stays loading.
package tytoo.grapheneui.api.widget;

import net.minecraft.*;
import tytoo.grapheneui.api.bridge.GrapheneBridge;

public class GrapheneWebViewWidget extends class_339 {
    private final GrapheneBridge bridge = new GrapheneBridge();

    public GrapheneWebViewWidget(class_437 screen, int x, int y, int width, int height, class_2561 message, String url) {
        super(x, y, width, height, message);
        System.out.println("webview " + url + " " + width + "x" + height);
    }

    public GrapheneBridge bridge() { return bridge; }
    protected void drawLoadingOverlay(class_332 context) { }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { drawLoadingOverlay(context); }
}
