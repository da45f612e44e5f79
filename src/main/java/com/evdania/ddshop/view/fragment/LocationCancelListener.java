package com.evdania.ddshop.view.fragment;

import android.view.View;

/**
 * A location dialog's "取消" button of LocationUrlCallback: the dialog closes and nothing more happens.
 */
public class LocationCancelListener implements View.OnClickListener {

    public final LocationUrlCallback urlCallback;

    public LocationCancelListener(LocationUrlCallback urlCallback) {
        this.urlCallback = urlCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
