/*
 * Shows one balance record passed in the "info" extra: amount, operation, payment method, company,
 * remark and time. When the extra is missing or not a BalanceInfoBean, it shows a toast and closes
 * without binding any views.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;

import unnamed.BalanceInfoBinding;
import unnamed.LayoutIds;

public class BalanceInfoActivity extends BaseBindingActivity {

    public BalanceInfoBean info;
    public BalanceInfoBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        Serializable info = getIntent().getSerializableExtra("info");
        // instanceof is false for null too, so a missing extra also takes the else branch.
        if (info instanceof BalanceInfoBean) {
            this.info = (BalanceInfoBean) info;
            // binding is assigned only here, so it stays null on the failure path.
            binding = (BalanceInfoBinding) super.binding;
            setupTitleBar(binding.headerLayout, getTitleText());
            binding.headerLayout.viewGuide.setVisibility(View.GONE);
            // Empty fields get a fallback: "0" for the amount, "暂无" for the remark, blank for the
            // rest.
            binding.tvMoney.setText(TextUtils.isEmpty(this.info.getMoney_app()) ? "0" : this.info.getMoney_app());
            binding.tvPay.setText(TextUtils.isEmpty(this.info.getOperate()) ? "" : this.info.getOperate());
            binding.tvPayWay.setText(TextUtils.isEmpty(this.info.getPay_type()) ? "" : this.info.getPay_type());
            binding.tvCompany.setText(TextUtils.isEmpty(this.info.getCompany()) ? "" : this.info.getCompany());
            binding.tvRemark.setText(TextUtils.isEmpty(this.info.getMark()) ? "暂无" : this.info.getMark());
            binding.tvTime.setText(TextUtils.isEmpty(this.info.getAdd_time()) ? "" : this.info.getAdd_time());
        } else {
            ToastUtils.show("收支明细数据缺失，请返回重试");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_balance_pay_info;
    }

    public String getTitleText() {
        return "收支明细";
    }
}
