// Stand-in for Minecraft's GameOptions.
package net.minecraft;

public class class_315 {
    /**
     * Fixed at 1.0 here, whereas Minecraft's option follows the player's setting.
     */
    private final class_7172<Double> notificationDisplayTime = new class_7172<>(1.0);
    public class_7172<Double> method_48191() { return notificationDisplayTime; }
}
