/*
 * A Runnable that, when run, calls the static EnterpriseCertificationActivity.refreshCertification
 * with the activity given to its constructor.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

public class CertificationRefreshTask implements Runnable {
    public final EnterpriseCertificationActivity activity;

    public CertificationRefreshTask(EnterpriseCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EnterpriseCertificationActivity.refreshCertification(activity);
    }
}
