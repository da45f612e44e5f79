package com.evdania.ddshop.view.fragment.mine;

import unnamed.LayoutIds;

/**
 * The user's own type-2 (demand) OEM entries.
 */
public class MyOemTwoFragment extends MyOemOneFragment {
    public MyOemTwoFragment() {
        type = 2;
    }

    @Override
    public int getItemLayoutId() {
        return LayoutIds.rv_item_my_oem_two;
    }
}
