/*
 * Hosts PublicCommonFragment under a shared title bar and passes it the "id" intent parameter and
 * this class's simple name as fragment arguments. The back arrow closes the screen and the right
 * title button opens TitleMenuPopup; the title is fixed to "公共页面".
 */
package com.evdania.ddshop.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;

import unnamed.LayoutIds;
import unnamed.PublicTitleBinding;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

public class PublicCommonSecondActivity extends BaseBindingActivity {
    public PublicTitleBinding titleBinding;
    public String contentId;

    @Override
    public void initIntentData() {
        titleBinding = (PublicTitleBinding) binding;
        Bundle bundle = new Bundle();
        contentId = getIntentParam("id");
        // fromActivity tells the fragment which host created it; PublicIndexSecondActivity passes
        // its own name under the same key.
        bundle.putString("fromActivity", PublicCommonSecondActivity.class.getSimpleName());
        bundle.putString("id",contentId);
        Fragment fragment = new PublicCommonFragment();
        fragment.setArguments(bundle); // 将Bundle对象传递给Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // add places the fragment into the container without removing anything already there.
        transaction.add(ViewIds4.fragment_container, fragment);
        transaction.commit();
        titleBinding.backIv1.setOnClickListener(this::onBackClick);
        titleBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        setTitleText("公共页面");
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_public_common;
    }

    private void onBackClick(View v) {
        finish();
    }


    private void onTitleRightClick(View v) {
        // The popup is anchored to the title bar layout.
        new TitleMenuPopup(this).show(titleBinding.clTitleLayout);
    }

    public void setTitleText(String title) {
        titleBinding.titleTitle.setText(title);
    }
}
