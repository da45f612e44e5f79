package com.evdania.ddshop.view.fragment.mine;

import android.view.View;

import com.evdania.ddshop.bean.mine.MEquipmentListBean;

/**
 * The id is read from the row at the position when the listener is created, and used on confirm.
 */
public class DeleteClickListener implements View.OnClickListener {
    private final MyEquipmentFragment fragment;
    private final int position;
    private final String id;

    public DeleteClickListener(MyEquipmentFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        this.id = "" + fragment.adapter.getData().get(position).getId();
    }

    @Override
    public void onClick(View v) {
        fragment.deleteEquipment(id);

    }
}
