// Stand-in for androidx LinearLayoutManager: keeps the orientation it is made with; the RecyclerView stand-in lays rows out top to bottom only.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
