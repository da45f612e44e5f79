/*
 * Screen whose only shown behavior is giving its base activity the activity_reduce_price layout.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutIds;

public class ReducePriceActivity extends BaseBindingActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_reduce_price;
    }
}
