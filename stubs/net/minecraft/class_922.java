// Stand-in for Minecraft's LivingEntityRenderer: flips no one unless a mixin does.
package net.minecraft;

public abstract class class_922 {
    public static boolean method_38563(class_1309 entity) { return false; }
}
