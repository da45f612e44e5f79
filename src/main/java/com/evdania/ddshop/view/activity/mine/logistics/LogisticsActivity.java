/*
 * Sets up a logistics screen that does nothing beyond its title bar: initIntentData takes the
 * typed binding from the base class, titles the header with getTitleText and hangs the header menu
 * on the ll_logistics_layout view.
 */
package com.evdania.ddshop.view.activity.mine.logistics;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutIds;
import unnamed.LogisticLayoutBinding;
import unnamed.ViewIds;

public class LogisticsActivity extends BaseBindingActivity {
    public LogisticLayoutBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (LogisticLayoutBinding) super.binding;
        setupTitleBar(binding.layoutDefaultHeader, getTitleText());
        setupTitleMenu(binding.layoutDefaultHeader, this, findViewById(ViewIds.ll_logistics_layout));

    }

    public String getTitleText() {
        return "示例物流";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_logistics;
    }
}
