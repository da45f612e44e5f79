/*
 * Shows the contract detail layout with only the back button wired; initView uses the binding that
 * initIntentData casts from viewBinding.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.view.View;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.ContractDetailBinding;
import unnamed.LayoutIds;

public class ContractDetailActivity extends BaseBindingActivity {

    public ContractDetailBinding binding;

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contract_detail;
    }

    @Override
    public void initIntentData() {
        binding = (ContractDetailBinding) viewBinding;
    }
}
