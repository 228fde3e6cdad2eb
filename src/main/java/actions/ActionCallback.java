package actions;

import android.view.View;

import helpers.LinkLogger;
import holders.ActionHolder;

/** The click action of a holder's view, by id; it logs the holder it was clicked for. */
public class ActionCallback implements View.OnClickListener {
    public final ActionHolder holder;
    public final int id;

    public ActionCallback(ActionHolder holder, int id) {
        this.holder = holder;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        LinkLogger.log("action " + id + " on " + holder.view);
    }
}
