/*
 * Reads the YO entry from the launch intent's extras and gives the base screen's views names of
 * its own.
 */
package com.app.cimacloud.Server_YO.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.Server_MO.Activity.Episeod_Activity_MO;

/** The movie screen of server YO: its one entry comes from the intent's extras. */
public class Episeod_Activity_YO extends Episeod_Activity_MO {
    public String videoId, title, imageUrl, detailUrl, detailUrlAlt;
    public RecyclerView episodesList;
    public RecyclerView.Adapter episodesAdapter;
    public TextView notFoundText;
    public View loadingAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing key, so any of these fields may be null.
        videoId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("name");
        imageUrl = getIntent().getStringExtra("image");
        detailUrl = getIntent().getStringExtra("detailUrl");
        detailUrlAlt = getIntent().getStringExtra("detailUrl2");
        // These aliases must come after super.onCreate, which first sets the base fields; done
        // earlier, they would copy null.
        episodesList = recyclerView;
        notFoundText = emptyText;
        loadingAnimation = progressView;
    }
}
