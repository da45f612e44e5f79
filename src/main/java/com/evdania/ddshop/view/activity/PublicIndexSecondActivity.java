/*
 * Same host shape as PublicCommonSecondActivity, but for PublicIndexFragment. The fragment
 * receives only fromActivity and no content id, and the title starts empty. Back closes the screen
 * and the right title button opens TitleMenuPopup anchored to the title bar.
 */
package com.evdania.ddshop.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;

import unnamed.LayoutIds;
import unnamed.PublicTitleBinding;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

public class PublicIndexSecondActivity extends BaseBindingActivity {
    public PublicTitleBinding titleBinding;

    @Override
    public void initIntentData() {
        titleBinding = (PublicTitleBinding) binding;
        Bundle bundle = new Bundle();
        // Only the host name is passed; unlike the common page there is no content id.
        bundle.putString("fromActivity", PublicIndexSecondActivity.class.getSimpleName());
        Fragment fragment = new PublicIndexFragment();
        fragment.setArguments(bundle); // 将Bundle对象传递给Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIds4.fragment_container, fragment);
        transaction.commit();
        titleBinding.backIv1.setOnClickListener(this::onBackClick);
        titleBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        // Starts blank; setTitleText is public so the title can be set later.
        setTitleText("");
    }


    @Override
    public int getLayoutId() {
        // Reuses the common public page layout, which provides fragment_container and the title
        // views.
        return LayoutIds.activity_public_common;
    }

    private void onBackClick(View v) {
        finish();
    }


    private void onTitleRightClick(View v) {
        new TitleMenuPopup(this).show(titleBinding.clTitleLayout);
    }

    public void setTitleText(String title) {
        titleBinding.titleTitle.setText(title);
    }
}
