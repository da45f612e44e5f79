package com.evdania.ddshop.view.fragment;

import android.view.View;

import com.evdania.ddshop.util.GlobalRequest;

/**
 * The "members only" dialog's confirm button on DNewsFragment: goes to the login.
 */
public class LoginPromptListener implements View.OnClickListener {

    public final DNewsFragment fragment;

    public LoginPromptListener(DNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        GlobalRequest.tryToFastLogin(fragment.getContext(), fragment.getActivity());
    }
}
