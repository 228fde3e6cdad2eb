/*
 * Returns the color for a resource id through the Context's getColor.
 */
package res;

import android.content.Context;

public final class ColorResolver {
    public static int resolve(Context context, int id) {
        return context.getColor(id);
    }
}
