/*
 * Delayed step posted by the verification result handler: it opens the activity's redirectUrl and
 * then finishes the activity.
 */
package com.evdania.ddshop.view.activity.login;

import com.evdania.ddshop.util.NavigateUtils;

public class RedirectRunnable implements Runnable {
    public final AccountLoginActivity activity;

    public RedirectRunnable(AccountLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NavigateUtils.navigate(activity, AccountLoginActivity.getRedirectUrl(activity));
        activity.finish();
    }
}
