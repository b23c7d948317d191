// Stand-in for Minecraft's GameMenuScreen (pause menu): it holds only what mods add.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433(boolean showMenu) { super(class_2561.method_43470("Game Menu")); }
}
