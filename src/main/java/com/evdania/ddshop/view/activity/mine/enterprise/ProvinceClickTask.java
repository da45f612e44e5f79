/*
 * A Runnable that stores an activity and a view and, when run, passes both to the static
 * EnterpriseCertificationActivity.updateView, so that call can be handed off and run later.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.view.View;

public class ProvinceClickTask implements Runnable {
    public final EnterpriseCertificationActivity activity;
    public final View view;

    public ProvinceClickTask(EnterpriseCertificationActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        EnterpriseCertificationActivity.updateView(activity, view);
    }
}
