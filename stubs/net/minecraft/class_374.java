// Stand-in for Minecraft's ToastManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_374 {
    public final List<class_368> toasts = new ArrayList<>();

    /**
     * Prints and stores the toast, while Minecraft's manager queues it for display.
     */
    public void method_1999(class_368 toast) {
        System.out.println("toast " + toast.getClass().getName());
        toasts.add(toast);
    }
}
