// Stand-in for Minecraft's class_10941: a failed decode.
package net.minecraft;

public class class_10941 extends RuntimeException {
    public class_10941(Throwable cause) { super(cause); }
}
