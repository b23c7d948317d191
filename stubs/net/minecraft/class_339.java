// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public class class_339 implements class_364, class_4068, class_6379 {
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    public int field_22758;
    public int field_22759;

    /**
     * The x, y and message arguments are dropped here; ClickableWidget keeps them.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        field_22758 = width;
        field_22759 = height;
    }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) { }
}
