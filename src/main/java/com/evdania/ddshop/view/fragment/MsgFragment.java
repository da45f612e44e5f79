package com.evdania.ddshop.view.fragment;

import android.view.View;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * 消息 (alias notice, 也由 MsgActivity 承载: 参数 finish 为 true 时显示返回键)
 */
public class MsgFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_msg;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        boolean finish = getArguments() != null && getArguments().getBoolean("finish", false);
        View back = getView().findViewById(ViewIds.iv_back);
        back.setVisibility(finish ? View.VISIBLE : View.GONE);
        back.setOnClickListener(v -> requireActivity().finish());
    }
}
