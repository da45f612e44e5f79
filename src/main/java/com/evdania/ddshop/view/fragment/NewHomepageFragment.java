package com.evdania.ddshop.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.ScanToLoginActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * 首页导航 (alias home): 首页的各个页面, 当前为综合首页 PublicHomeFragment
 */
public class NewHomepageFragment extends BaseFragment {
    private final List<Fragment> fragmentList = new ArrayList<>();
    private int currentIndex = 0;
    private ActivityResultLauncher<Intent> scanLauncher;

    public static List<Fragment> getFragmentList(NewHomepageFragment fragment) {
        return fragment.fragmentList;
    }

    public static int getCurrentIndex(NewHomepageFragment fragment) {
        return fragment.currentIndex;
    }

    public static ActivityResultLauncher<Intent> getScanLauncher(NewHomepageFragment fragment) {
        return fragment.scanLauncher;
    }

    /** 打开需要位置的链接 (定位权限已处理) */
    public static void openUrlWithLocation(NewHomepageFragment fragment, String url) {
        NavigateUtils.navigate(fragment.getContext(), url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 扫码结果是链接时按链接打开
        scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String content = result.getData().getStringExtra("codedContent");
                if (content == null) return;
                if (content.contains("/login?lgToken=")) {
                    // 电脑端扫码登录: 已登录时告知已扫码并确认, 未登录时登录后再告知
                    if (!PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(getContext(), getActivity(), content);
                        return;
                    }
                    GlobalRequest.scanToLogin(getContext(), content, "SCANED", new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            ScanToLoginActivity.launch(getContext(), content);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                    return;
                }
                NavigateUtils.navigate(getContext(), content);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_homepage_new;
    }

    @Override
    public void initData() {
        if (fragmentList.isEmpty()) {
            fragmentList.add(PublicHomeFragment.newInstance(0, "", null));
        }
    }

    @Override
    public void initView() {
        getView().findViewById(ViewIds.home_scan_iv).setOnClickListener(new ScanListener(this));
        Fragment page = fragmentList.get(currentIndex);
        if (!page.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(ViewIds.fragment_container, page).commitNowAllowingStateLoss();
        }
    }
}
