package adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.adapter.FilterableListAdapter;

import java.util.ArrayList;

/**
 * One row per video: its label; a click opens its URL in a video player.
 * Each item is a String[] of label and URL.
 */
public class VideoAdapter extends FilterableListAdapter {
    public VideoAdapter(Activity activity, ArrayList items) {
        super(activity, items, 0);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String[] item = (String[]) items.get(position);
        holder.text.setText(item[0]);
        holder.text.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(item[1]), "video/*")));
    }
}
