/*
 * Returns the Drawable for a resource id through the Context's getDrawable method.
 */
package res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableResolver {
    public static Drawable resolve(Context context, int id) {
        return context.getDrawable(id);
    }
}
