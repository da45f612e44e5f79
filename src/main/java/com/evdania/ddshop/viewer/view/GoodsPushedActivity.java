/*
 * Shows the goods in PushActivity.pushedGoodsList through PushedGoodsAdapter, with an empty
 * placeholder. The adapter wraps the shared list directly, so static updateEmptyView keeps the
 * placeholder and scroll position in step after that list changes. onDestroy releases the static
 * references only when they still belong to the screen being destroyed.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import unnamed.ActivityHelper;
import unnamed.CouponLayoutIds;
import unnamed.GiftIdRes;
import unnamed.Logger4;
import unnamed.PushedGoodsAdapter;

public class GoodsPushedActivity extends Activity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        applyFontScale(newBase);
    }

    public final void applyFontScale(Context context) {
        if (context == null) {
            return;
        }

        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        android.content.res.Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * These are static so updateEmptyView can reach the views without an instance. They refer to
     * the most recently created screen until it is destroyed.
     */
    public static LinearLayoutManager layoutManager;
    public static PushedGoodsAdapter adapter;
    public SuperRecyclerView recyclerView;
    public static LinearLayout emptyLayout;

    @Override
    public void onCreate(Bundle saveInstanceBundle) {
        // Window setup runs before super.onCreate here.
        ActivityHelper.setupWindow(this);
        super.onCreate(saveInstanceBundle);
        setContentView(CouponLayoutIds.lv_goods_pushed_activity);
        initViews();
    }

    public final void initViews() {
        emptyLayout = findViewById(GiftIdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);
        recyclerView = findViewById(GiftIdRes.recyclerView);
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Returning false passes every touch on to normal list scrolling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The adapter shares PushActivity's list instead of a copy.
        adapter = new PushedGoodsAdapter(this, PushActivity.pushedGoodsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Compares the static empty layout with this screen's own view; when a newer screen has
        // replaced it they differ and the newer references are kept.
        if (emptyLayout != null && emptyLayout == findViewById(GiftIdRes.empty_ll)) {
            emptyLayout = null;
            layoutManager = null;
            adapter = null;
        }
        Logger4.info("活动已销毁左边");
    }

    /**
     * Does nothing when no screen is live; otherwise a non-empty list scrolls back to the first
     * item and hides the placeholder, and an empty list shows it.
     */
    public static void updateEmptyView() {
        if (emptyLayout == null) {
            return;
        }

        if (PushActivity.pushedGoodsList.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
