/*
 * Shows a second-level category page: a CategoryFragment in the fragment container, a back button,
 * and a search bar whose hint text rotates in a view flipper. initIntentData wires up the
 * fragment, the clicks and two LiveEventBus observers bound to this activity's lifecycle. It then
 * fetches navigation data, and a successful response fills the flipper. Tapping search passes the
 * hint currently shown to SearchActivity as the keywords.
 */
package com.evdania.ddshop.view.activity.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CategorySearchHints;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import unnamed.AppColors;
import unnamed.AppIds;
import unnamed.LayoutIds;
import unnamed.SecondSearchBinding;

/**
 *  二级页面，二级分类
 */
public class CategorySecondActivity extends BaseBindingActivity {


    public SecondSearchBinding viewBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_category_second;
    }

    @Override
    public void initIntentData() {
        viewBinding = (SecondSearchBinding) binding;

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment, so adding one only
        // when the container is empty avoids a second copy.
        if (fragmentManager.findFragmentById(AppIds.fragment_container) == null) {
            Bundle bundle = new Bundle();
            // The fragment gets the caller's name and the id taken from this activity's intent.
            bundle.putString("fromActivity", "CategorySecondActivity");
            bundle.putString("id", getIntentParam("id"));
            Fragment categoryFragment = new CategoryFragment();
            categoryFragment.setArguments(bundle);
            fragmentManager.beginTransaction()
                    .add(AppIds.fragment_container, categoryFragment)
                    .commit();
        }

        viewBinding.backIv1.setOnClickListener(this::onBackClick);
        viewBinding.llSecondSearch.setOnClickListener(this::onSearchClick);
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, AppColors.color_gray_f4f4f4), true);

        LiveEventBus.get("category_show_right_more_cate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                // Comparing against the constant first means a null event also takes the else
                // branch, which sets a grey status bar and a transparent search background.
                if("show".equals(type)){
                    setStatusAndNavBarColor(CategorySecondActivity.this, ContextCompat.getColor(CategorySecondActivity.this, AppColors.white), true);
                    viewBinding.llSecondTopSearch.setBackgroundColor(Color.WHITE);
                }else {
                    setStatusAndNavBarColor(CategorySecondActivity.this, ContextCompat.getColor(CategorySecondActivity.this, AppColors.color_gray_f4f4f4), true);
                    viewBinding.llSecondTopSearch.setBackgroundColor(Color.TRANSPARENT);
                }

            }
        });
        LiveEventBus.get("hind_category_skeletonscreen", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String mainColor) {
                        // The event payload is ignored; the magnifier icon and the search bar
                        // outline both take the current main color.
                        viewBinding.ivMagnifyingGlass.getDrawable().setTint(CommonUtils.getMainColor());
                        viewBinding.llSecondSearch.setStroke(CommonUtils.getMainColor());
                    }
                });
        loadNavData();
    }
    private void loadNavData() {
        final String url = "https://api.mall.example/api/app/v4/home/nav";
        // Only success is handled here: the response data goes to CategorySearchHints, which fills
        // the flipper.
        OkUtil.getRequest(url, this,
                new JsonCallback<ResponseBean<HomeNavContent>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                        HomeNavContent homeNavContent = response.body().getData();
                        CategorySearchHints.render(viewBinding.viewfilpper, homeNavContent);

                    }

                });

    }

    private void onBackClick(View view) {
        finish();
    }
    private void onSearchClick(View view) {
        String keywords = "";
        // Any exception while reading the shown hint, including a text that is not a String,
        // leaves keywords empty, and the search still opens.
        try {
            if (viewBinding.viewfilpper.getCurrentView() != null) {
               TextView tvSearch=viewBinding.viewfilpper.getCurrentView().findViewById(AppIds.tv_search);
                keywords = (String) tvSearch.getText();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // catId is empty and type is "1", the same values PublicCategoryActivity sends.
        startActivity(new Intent(this, SearchActivity.class)
                .putExtra("catId", "")
                .putExtra("keywords", keywords)
                .putExtra("type", "1")
        );
    }
}
