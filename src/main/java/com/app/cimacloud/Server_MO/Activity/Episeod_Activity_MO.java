/*
 * Base episode screen: onCreate inflates the shared episode layout and stores its views in public
 * fields that subclasses and listeners such as RetryClickListener reach directly.
 */
package com.app.cimacloud.Server_MO.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.cimacloud.R;

import java.util.ArrayList;

/**
 * An episode list screen; the other servers' episode screens extend it. ActionRunnable fills the
 * list; progressView, progressAnimation and progressBar are the one progress view.
 */
public class Episeod_Activity_MO extends Activity {
    /**
     * Raw-typed so each server screen can store its own item type; it starts empty and, being
     * final, is never replaced.
     */
    public final ArrayList episodes = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public View progressView, progressAnimation, progressBar, retryLayout, retryButton;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episodes);
        // Vertical and not reversed, so the first item is at the top; it is not attached to
        // recyclerView in this method.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.list);
        progressView = progressAnimation = progressBar = findViewById(R.id.progress);
        emptyText = findViewById(R.id.empty_text);
        retryLayout = findViewById(R.id.retry_layout);
        retryButton = findViewById(R.id.retry);
    }
}
