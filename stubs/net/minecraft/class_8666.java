// Stand-in for Minecraft's ButtonTextures.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 disabled, class_2960 enabledFocused) {
}
