// Stand-in for the renamed RecyclerView.Adapter: binds one row per item into the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class n0_2<VH extends RecyclerView.ViewHolder> {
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
        recyclerView.removeAllViews();
        for (int i = 0; i < getItemCount(); i++) {
            VH holder = onCreateViewHolder(recyclerView, 0);
            onBindViewHolder(holder, i);
            recyclerView.addView(holder.itemView);
        }
    }
}
