/*
 * Hosts the message screen. On creation it styles the system bars on older platforms, then places
 * one MsgFragment into the fragment container, with a "finish" flag of true in its arguments.
 */
package com.evdania.ddshop.view.activity.message;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.ColorRes;

public class MsgActivity extends BaseBindingActivity {


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_msg;
    }

    @Override
    public void initIntentData() {
        // The ImmersionBar styling runs only below API level VANILLA_ICE_CREAM (35); on that level
        // and newer the call is skipped entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        super.initIntentData();
        Bundle data = new Bundle();
        data.putBoolean("finish",true);
        // A fresh fragment is built on every call, even when it goes unused because the container
        // already holds a restored one; its arguments are set before any transaction commits.
        Fragment msgFragment=new MsgFragment();
        msgFragment.setArguments(data);
        // This uses add, not replace, and only when the container does not already hold a
        // restored fragment.
        if (getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, msgFragment).commit();
        }
    }
}
