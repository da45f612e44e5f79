/*
 * Full-screen host for SalesAndDistributionFragment, which is tagged with from =
 * "SalesAndDistributionActivity". On Android 15 and later it applies system bar insets itself with
 * an extra 30dp at the bottom; older versions use ImmersionBar for a white navigation bar with
 * dark icons. A "705" event and every resume post "category" to refresh_tab_content on
 * LiveEventBus, and a cancel_login event closes the screen.
 */
package com.evdania.ddshop.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.SalesAndDistributionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class SalesAndDistributionActivity extends BaseBindingActivity {

    public SalesAndDistributionFragment contentFragment;

    @Override
    public void initView() {
        // Observers are bound to this activity's lifecycle. A "705" event is relayed as a category
        // refresh of the tab content.
        LiveEventBus.get("705", String.class)
                .observe(this, i -> LiveEventBus.get("refresh_tab_content").post("category"));
        LiveEventBus.get("cancel_login", String.class).observe(this, this::onCancelLogin);
    }

    @Override
    public void initIntentData() {
        contentFragment = new SalesAndDistributionFragment();
        // VANILLA_ICE_CREAM is API level 35.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View root = binding.getRoot();
            int bottom = getResources().getDimensionPixelSize(Dimens.dp_30);
            applyTopAndBottomInsets(root, bottom, root);
        } else {
            ImmersionBar.with(this).navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        Bundle bundle = new Bundle();
        bundle.putString("from", "SalesAndDistributionActivity");
        contentFragment.setArguments(bundle);
        // commitAllowingStateLoss commits even after the activity state has been saved, where
        // commit would throw; the transaction is then lost if that saved state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds4.container, contentFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    public final void onCancelLogin(String event) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_salesanddistribution_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the tab content every time the screen returns to the foreground, not just on
        // creation.
        LiveEventBus.get("refresh_tab_content").post("category");
    }
}
