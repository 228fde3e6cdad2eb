// Stand-in for ContextCompat (renamed): drawable lookup by id.
package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtil {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
