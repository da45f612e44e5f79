package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.view.MyContentLinearLayoutManager;

import unnamed.ActivityHelper;
import unnamed.WelfareAdapter;

/** The welfare gifts of the anchor's room (page A of the welfare panel in PushActivity). */
public class WelfareActivity extends Activity {
    public static WelfareAdapter adapter;
    public static TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        super.onCreate(savedInstanceState);
        adapter = new WelfareAdapter(this, PushActivity.welfareList);
        emptyView = showList(this, adapter, "暂无福利");
        refreshEmptyState();
    }

    /** The empty text shows while the room has none. */
    public static void refreshEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(PushActivity.welfareList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the page's list under its empty text as the activity's content; returns the empty text. */
    static TextView showList(Activity activity, RecyclerView.Adapter<?> adapter, String emptyText) {
        FrameLayout root = new FrameLayout(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(activity);
        empty.setText(emptyText);
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        return empty;
    }
}
