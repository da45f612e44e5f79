package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
        emptyView = showList(this, adapter, "暂无福利", "添加福利", AddWelfareActivity.class);
        refreshEmptyState();
    }

    /** The empty text shows while the room has none. */
    public static void refreshEmptyState() {
        if (emptyView != null) {
            emptyView.setVisibility(PushActivity.welfareList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the page's list under its empty text, and below them its add entry that opens the add screen (as
     * GoodsHasNotPushedActivity's add_goods_ll), as the activity's content; returns the empty text.
     */
    static TextView showList(Activity activity, RecyclerView.Adapter<?> adapter, String emptyText, String addText, Class<? extends Activity> addScreen) {
        FrameLayout root = new FrameLayout(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new MyContentLinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView empty = new TextView(activity);
        empty.setText(emptyText);
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView add = new TextView(activity);
        add.setText(addText);
        add.setGravity(Gravity.CENTER);
        add.setOnClickListener(v -> activity.startActivity(new Intent(activity, addScreen)));
        page.addView(add, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * activity.getResources().getDisplayMetrics().density)));
        activity.setContentView(page);
        return empty;
    }
}
