package app.obretec.listener;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.cimacloud.Server_MO.Activity.MainActivity;

public final class ConfigHolder {
    /** Gives a server row its background and its label the colour resource. */
    public static void styleMenuItem(LinearLayout row, Drawable background, MainActivity activity, int colorRes, TextView label) {
        row.setBackground(background);
        label.setTextColor(activity.getColor(colorRes));
    }
}
