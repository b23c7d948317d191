// Stand-in for Minecraft's MinecraftClient: the one client.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_374 toastManager = new class_374();
    public static class_310 method_1551() { return INSTANCE; }
    public class_374 method_1566() { return toastManager; }

    public void method_1507(class_437 screen) {
        System.out.println("screen " + (screen == null ? "none" : screen.getClass().getName()));
        field_1755 = screen;
        // Every screen is sized 427x240 here, whereas Minecraft passes the window's scaled width
        // and height.
        if (screen != null) screen.method_25423(this, 427, 240);
    }
}
