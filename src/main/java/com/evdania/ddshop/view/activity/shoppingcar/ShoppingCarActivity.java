/*
 * Opens the shopping cart as a full page by hosting UpShoppingCartFragment in a container, with a
 * white navigation bar, dark icons and dark status bar text. Callers use start, which needs only a
 * Context.
 */
package com.evdania.ddshop.view.activity.shoppingcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.ViewIds;

public class ShoppingCarActivity extends BaseBindingActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShoppingCarActivity.class));
    }

    @Override
    public void initIntentData() {
        super.initIntentData();
        ImmersionBar.with(this)
                .navigationBarColor(ColorIds.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the restored fragment, so this check
        // keeps a second cart fragment from being stacked in the same container.
        if (fragmentManager.findFragmentById(ViewIds.fragment_container) == null) {
            Bundle bundle = new Bundle();
            // Passes finish as true to the fragment, and what it does with the flag is up to the
            // fragment.
            bundle.putBoolean("finish", true);
            Fragment fragment = new UpShoppingCartFragment();
            fragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .add(ViewIds.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shopping_car;
    }
}
