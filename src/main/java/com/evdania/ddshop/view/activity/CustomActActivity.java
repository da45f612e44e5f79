/*
 * Hosts CustomFragment, passing it the "act" name and fromActivity true. The name comes from the
 * intent's "act" extra when it is present, and otherwise from the "act" query parameter of the
 * intent's data URI.
 */
package com.evdania.ddshop.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.act.CustomFragment;

import unnamed.LayoutIds;
import unnamed.LoginManager;
import unnamed.ViewIds4;

public class CustomActActivity extends BaseBindingActivity {

    public String actName;

    @Override
    public void initIntentData() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
            this.actName = getIntent().getStringExtra("act");
        }
        // If the extra exists but is empty, the URI is not consulted and actName keeps whatever
        // the check above set.
        if (getIntent() != null) {
            if (getIntent().hasExtra("act")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
                    this.actName = getIntent().getStringExtra("act");
                }
            } else if (getIntent().getData() != null) {
                Uri data = getIntent().getData();
                TextUtils.isEmpty(data.getQueryParameter("act"));
                // A missing query parameter leaves actName null, and that null is passed on to the
                // fragment.
                this.actName = data.getQueryParameter("act");
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromActivity", true);
        bundle.putString("act", this.actName);
        Fragment customFragment = new CustomFragment();
        customFragment.setArguments(bundle);
        // Uses replace rather than add, so a fragment restored after recreation is swapped out,
        // not stacked.
        getSupportFragmentManager().beginTransaction().replace(ViewIds4.fragment_container, customFragment).commit();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_custom_act;
    }

    @Override
    public boolean interceptBackPress() {
        // Reports the LoginManager's logged-in state to the base activity's back-press handling.
        return LoginManager.getInstance().isLoggedIn();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
