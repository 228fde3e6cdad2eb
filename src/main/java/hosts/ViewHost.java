package hosts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import actions.ActionCallback;

/** A view whose click runs the action installed on it. */
public class ViewHost extends FrameLayout {
    public ViewHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ActionCallback listener) {
        setOnClickListener(listener);
    }
}
