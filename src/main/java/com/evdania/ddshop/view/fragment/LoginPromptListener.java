package com.evdania.ddshop.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.util.GlobalRequest;

/**
 * The "members only" dialog's confirm button on an article list (DNewsFragment, SuperCouponFragment): goes to the login.
 */
public class LoginPromptListener implements View.OnClickListener {

    public final Fragment fragment;

    public LoginPromptListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GlobalRequest.tryToFastLogin(fragment.getContext(), fragment.getActivity());
    }
}
