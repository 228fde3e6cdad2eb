/*
 * Binds a list to a RecyclerView: each row is a bare TextView made on the activity, and each
 * position shows String.valueOf of its item, so a null item shows as null. Subclasses such as
 * VideoAdapter replace the binding to read their own item shape.
 */
package app.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Shows each item of a list as one row of text; id tells which screen it serves. */
public class FilterableListAdapter extends RecyclerView.Adapter<FilterableListAdapter.Holder> {
    public final Activity activity;
    /**
     * Holds the caller's own list rather than a copy, so later changes to it show only after the
     * usual RecyclerView notify calls.
     */
    public final List items;
    public final int id;

    public FilterableListAdapter(Activity activity, List items, int id) {
        this.activity = activity;
        this.items = items;
        this.id = id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(activity));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(String.valueOf(items.get(position)));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
