/*
 * Click handler with an empty body, so tapping requests no location permission and changes no
 * stored permission flag.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

/**
 * "取消" on the location prompt: nothing is asked.
 */
public class AddressEditLocationCancelListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditLocationCancelListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
