package com.evdania.ddshop.view.fragment.mine;

import android.view.View;

import com.evdania.ddshop.bean.mine.MEquipmentListBean;

/**
 * Only the position is captured, so the id is read from whichever row holds it on confirm.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final MyEquipmentFragment fragment;
    private final int position;

    public DeleteClickListener(MyEquipmentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.deleteEquipment("" + ((MEquipmentListBean.DataBean) fragment.adapter.getData().get(position)).getId());

    }
}
