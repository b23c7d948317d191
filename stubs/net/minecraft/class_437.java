// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 {
    public int field_22789;
    public int field_22790;
    public final List<class_339> widgets = new ArrayList<>();
    /**
     * The title is dropped here, whereas Minecraft's Screen keeps it.
     */
    protected class_437(class_2561 title) { }
    protected void method_25426() { }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    public void method_25419() { class_310.method_1551().method_1507(null); }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : widgets) {
            if (widget.field_22764) widget.method_48579(context, mouseX, mouseY, delta);
        }
    }

    public <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        widgets.add((class_339) child);
        return child;
    }
}
