// Stand-in for Minecraft's DrawContext: prints each draw call.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        System.out.println("sprite " + sprite + " " + x + "," + y + " " + width + "x" + height);
    }

    /**
     * The text renderer is ignored and only the string is printed, whereas Minecraft draws the
     * glyphs with it.
     */
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        text(text.getString(), x, y, color);
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        text(text, centerX - textRenderer.method_27525(class_2561.method_43470(text)) / 2, y, color);
    }

    private static void text(String text, int x, int y, int color) {
        System.out.printf("text %d,%d #%08x %s%n", x, y, color, text);
    }
}
