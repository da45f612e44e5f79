/*
 * Shows a general category page with a CategoryFragment in the container, a title that other code
 * can change over LiveEventBus, a menu popup and a search button. The fragment is told it came
 * from this activity and receives the intent's id. The white status bar is applied during setup
 * and again on every resume.
 */
package com.evdania.ddshop.view.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.AppColors;
import unnamed.AppIds;
import unnamed.LayoutIds;
import unnamed.PublicCategoryBinding;
import unnamed.TitleMenuPopup;

/**
 * 公共cate
 */
public class PublicCategoryActivity extends BaseBindingActivity {



    public PublicCategoryBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_public_category;
    }

    @Override
    public void initIntentData() {
        viewBinding = (PublicCategoryBinding) binding;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment is added only when none was restored, so recreation does not stack a second
        // copy.
        if (fragmentManager.findFragmentById(AppIds.fragment_container) == null) {
            Bundle bundle = new Bundle();
            bundle.putString("fromActivity", "PublicCategoryActivity");
            bundle.putString("id", getIntentParam("id"));
            Fragment categoryFragment = new CategoryFragment();
            categoryFragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .add(AppIds.fragment_container, categoryFragment)
                    .commit();
        }

        viewBinding.backIv1.setOnClickListener(this::onBackClick);
        viewBinding.titleRight.setOnClickListener(this::onCategoryMenuClick);

        viewBinding.ivTitleRight.setOnClickListener(this::onSearchClick);
        LiveEventBus.get("update_category_act_title", String.class).observe(this, this::updateTitle);
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, AppColors.white), true);
    }
    private void onBackClick(View view) {
        finish();
    }
    private void onCategoryMenuClick(View view) {
        TitleMenuPopup titleMenuPopup=new TitleMenuPopup(this);
        // The popup is anchored to the title layout.
        titleMenuPopup.show(viewBinding.clTitleLayout);
    }
    private void onSearchClick(View view) {

        // Opens search with no keywords, unlike the second-level page, which forwards the hint it
        // is showing.
        startActivity(new Intent(this, SearchActivity.class)
                .putExtra("catId", "")
                .putExtra("keywords", "")
                .putExtra("type", "1")
        );
    }
    public final void updateTitle(String title) {
        // A null or empty title falls back to the default label, so an event cannot blank the
        // title.
        if (!TextUtils.isEmpty(title)) {
            viewBinding.titleTitle.setText(title);
        } else {
            viewBinding.titleTitle.setText("分类");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // This runs on every resume as well as during setup; an exception is printed and the
            // resume continues.
            setStatusAndNavBarColor(this, ContextCompat.getColor(this, AppColors.white), true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
