package com.evdania.ddshop.view.fragment;

import android.view.View;

/**
 * A location dialog's "取消" button of LocationUrlCallback: the dialog closes and nothing more happens.
 */
public class SettingsCancelListener implements View.OnClickListener {

    public final LocationUrlCallback urlCallback;

    public SettingsCancelListener(LocationUrlCallback urlCallback) {
        this.urlCallback = urlCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
