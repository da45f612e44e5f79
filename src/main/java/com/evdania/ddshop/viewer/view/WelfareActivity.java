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
        FrameLayout root = new FrameLayout(this);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new MyContentLinearLayoutManager(this));
        adapter = new WelfareAdapter(this, PushActivity.welfareList);
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(this);
        emptyView.setText("暂无福利");
        emptyView.setGravity(Gravity.CENTER);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        refreshEmptyState();
    }

    /** The empty text shows while the room has none. */
    public static void refreshEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(PushActivity.welfareList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
