/*
 * Shows the goods in PushActivity.notPushedGoodsList through NotPushedGoodsAdapter and offers a
 * button that opens AddGoodsActivity. The adapter wraps the shared list directly, so
 * updateEmptyView is what keeps the empty placeholder and scroll position in step after that list
 * changes. onDestroy releases the static references only when they still belong to the screen
 * being destroyed.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import unnamed.NotPushedGoodsAdapter;

public class GoodsHasNotPushedActivity extends Activity {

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
     * These are static so updateEmptyView can be called without an instance. They keep pointing at
     * the most recently created screen until that screen is destroyed.
     */
    public static LinearLayoutManager layoutManager;
    public static NotPushedGoodsAdapter adapter;
    public SuperRecyclerView recyclerView;
    public static LinearLayout emptyLayout;
    public LinearLayout addGoodsLayout;

    @Override
    public void onCreate(Bundle saveInstanceBundle) {
        // Window setup runs before super.onCreate here.
        ActivityHelper.setupWindow(this);
        super.onCreate(saveInstanceBundle);
        setContentView(CouponLayoutIds.lv_goods_has_not_pushed_activity);
        initViews();
    }

    public final void initViews() {
        emptyLayout = findViewById(GiftIdRes.empty_ll);
        emptyLayout.setVisibility(View.GONE);
        addGoodsLayout = findViewById(GiftIdRes.add_goods_ll);
        addGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the goods picker without waiting for a result; it refreshes
                // PushActivity's lists itself after a successful add.
                Intent intent = new Intent(GoodsHasNotPushedActivity.this, AddGoodsActivity.class);
                startActivity(intent);
            }
        });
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
        adapter = new NotPushedGoodsAdapter(this, PushActivity.notPushedGoodsList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If a newer screen has already replaced the static layout manager, the ones this recycler
        // uses no longer match and the newer references are kept.
        if (recyclerView != null && recyclerView.getRecyclerView().getLayoutManager() == layoutManager) {
            layoutManager = null;
            adapter = null;
            emptyLayout = null;
        }
        Logger4.info("活动已销毁右边");
    }

    /**
     * Does nothing when no screen is live; otherwise a non-empty list scrolls back to the first
     * item and hides the placeholder, and an empty list shows it.
     */
    public static void updateEmptyView() {
        if (emptyLayout == null) {
            return;
        }

        if (PushActivity.notPushedGoodsList.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
