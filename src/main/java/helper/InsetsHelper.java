package helper;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a view by the system bars, for edge-to-edge windows.
 */
public final class InsetsHelper {
    public static void apply(int id, View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }
}
