package com.evdania.ddshop.view.activity.mine.address;

import android.view.View;

/**
 * "取消" on the microphone prompt: nothing is asked.
 */
public class AddressEditVoiceCancelListener implements View.OnClickListener {
    public final AddressEditActivity activity;

    public AddressEditVoiceCancelListener(AddressEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
