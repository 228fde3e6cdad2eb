package holders;

/** Holds the view an action is installed on. */
public class ActionHolder {
    public final android.view.View view;

    public ActionHolder(android.view.View view) {
        this.view = view;
    }
}
