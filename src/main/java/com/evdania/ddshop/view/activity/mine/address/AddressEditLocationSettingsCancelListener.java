/*
 * Click handler with an empty body, so tapping opens no permission settings page, unlike the 去设置
 * listener, and stores nothing.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

/**
 * "取消" on the location-settings prompt: nothing is asked.
 */
public class AddressEditLocationSettingsCancelListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditLocationSettingsCancelListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
