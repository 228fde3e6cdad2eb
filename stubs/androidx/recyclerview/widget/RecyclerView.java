// Stand-in for androidx RecyclerView: a vertical LinearLayout that makes one row view per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public LayoutManager layoutManager;
    /**
     * Only records the position, unlike androidx, where the layout manager actually scrolls.
     */
    public int scrollPosition;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
    }

    /**
     * The flag is ignored here, while androidx keeps it.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Scrolls to the given position. */
    public void scrollToPosition(int position) {
        scrollPosition = position;
    }

    /** Binds one row per item into the RecyclerView stand-in. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        void attach(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            notifyDataSetChanged();
        }

        public final void notifyDataSetChanged() {
            if (recyclerView == null) {
                return;
            }
            // Every change rebuilds all rows with a new holder each, unlike androidx, which
            // recycles holders; the layout manager is ignored.
            recyclerView.removeAllViews();
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(recyclerView, 0);
                onBindViewHolder(holder, i);
                recyclerView.addView(holder.itemView);
            }
        }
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
