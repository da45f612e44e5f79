/*
 * Coupon page that only casts the base class's binding to its concrete type and supplies its
 * layout id.
 */
package com.evdania.ddshop.view.activity.coupon;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.HomeHeaderBinding;
import unnamed.LayoutIds;

/**
 * 描述：优惠券页面
 */
public class SuperCouponActivity extends BaseBindingActivity {
    public HomeHeaderBinding binding;
    /**
     * Both raw lists start empty on creation, so reading them before anything adds items yields
     * size zero rather than null.
     */
    public List coupons = new ArrayList();
    public List selectedCoupons = new ArrayList();

    @Override
    public void initIntentData() {
        binding = (HomeHeaderBinding) super.binding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_super_coupon;
    }
}
