// Stand-in for Material's BottomSheetDialog (renamed): a dialog with a sheet behavior and its state.
package yb;

import android.app.Dialog;
import android.content.Context;

public class ActionDialog extends Dialog {
    public Behavior behavior;

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        behavior = new Behavior();
    }

    public static class Behavior {
        /** 3 is expanded. */
        public int state;

        public void setState(int state) {
            this.state = state;
        }
    }
}
