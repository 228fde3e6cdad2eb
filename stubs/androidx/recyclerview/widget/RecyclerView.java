// Stand-in for androidx RecyclerView: a vertical LinearLayout that makes one row view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public n0_2 adapter;
    public LayoutManager layoutManager;
    public int scrollPosition;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(n0_2 adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
    }

    public void setHasFixedSize(boolean fixed) {
    }

    /** Scrolls to the given position. */
    public void c0(int position) {
        scrollPosition = position;
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
