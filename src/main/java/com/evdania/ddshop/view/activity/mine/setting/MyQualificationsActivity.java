/*
 * Shows the account's qualification cards in a two-column grid and routes taps to certification
 * flows or certificate pages. Every onResume calls loadQualifications, and rebuildItems turns its
 * result into at most four cards, each present only when its show flag is "1". Company and
 * personal cards share the zizhi status, where "3" means certified. The danger and transport cards
 * use their own status, where "1" means certified, and carry a URL. onItemClicked reads both the
 * tapped card and the last loaded qualifications to choose between navigating, starting
 * verification and showing a dialog.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.MyQualificationsBean;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.MyQualificationsBinding;
import unnamed.QualificationsAdapter;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

public class MyQualificationsActivity extends BaseBindingActivity {

    public MyQualificationsBinding viewBinding;
    public QualificationsAdapter adapter;
    public List<MyQualificationsItemBean> items = new ArrayList<>();
    /**
     * Holds the last server result; it is null until the first load returns, and onItemClicked
     * reads it again when choosing the dialog path.
     */
    public MyQualificationsBean qualifications;

    /**
     * No request is made here; the first load happens in onResume, which follows creation.
     */
    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, Color.parseColor("#F6F6F6"), true);
        viewBinding = (MyQualificationsBinding) binding;
        adapter = new QualificationsAdapter(items);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClicked);
        viewBinding.titleRight.setOnClickListener(this::onRightClicked);
        viewBinding.titleBack.setOnClickListener(this::onBackClicked);
    }

    public final void loadQualifications() {
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/zizhi/list", this, new DialogCallback<ResponseBean<MyQualificationsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<MyQualificationsBean>> response) {
                // Replaced on every load even when the data is null, in which case rebuildItems
                // shows an empty grid.
                qualifications = response.body().getData();
                rebuildItems();
            }
        });
    }

    /**
     * Rebuilds the card list in a fixed order: company, personal, danger, transport. Example:
     * company_cert_show "1", personal_cert_show "0", danger_cert_show "1" with danger status "0"
     * and zizhi status "3" gives a certified company card followed by an uncertified danger card.
     */
    public final void rebuildItems() {
        items.clear();
        if (null == qualifications) {
            adapter.notifyDataSetChanged();
            return;
        }
        if ("1".equals(qualifications.getCompany_cert_show())) {
            // Company and personal certification both read zizhi_cert_status, so a status of "3"
            // marks both cards certified when both are shown.
            if ("3".equals(qualifications.getZizhi_cert_status())) {
                items.add(new MyQualificationsItemBean("company",
                        true,
                        DrawableIds.my_qualifications_company_auth, ""));
            } else {
                items.add(new MyQualificationsItemBean("company",
                        false,
                        DrawableIds.my_qualifications_company_not_auth, ""));
            }
        }
        if ("1".equals(qualifications.getPersonal_cert_show())) {
            if ("3".equals(qualifications.getZizhi_cert_status())) {
                items.add(new MyQualificationsItemBean("personal",
                        true,
                        DrawableIds.my_qualifications_personal_auth, ""));
            } else {
                items.add(new MyQualificationsItemBean("personal",
                        false,
                        DrawableIds.my_qualifications_personal_not_auth, ""));
            }
        }
        if ("1".equals(qualifications.getDanger_cert_show())) {
            // Danger and transport pass their URL even when not certified, so the click handler
            // can still open it when zizhi status is "3".
            if ("1".equals(qualifications.getDanger_cert_status())) {
                items.add(new MyQualificationsItemBean("danger",
                        true,
                        DrawableIds.my_qualifications_danger_auth, qualifications.getDanger_cert_url()));
            } else {
                items.add(new MyQualificationsItemBean("danger",
                        false,
                        DrawableIds.my_qualifications_danger_not_auth, qualifications.getDanger_cert_url()));
            }
        }
        if ("1".equals(qualifications.getTransport_cert_show())) {
            if ("1".equals(qualifications.getTransport_cert_status())) {
                items.add(new MyQualificationsItemBean("transport",
                        true,
                        DrawableIds.my_qualifications_transfer_auth, qualifications.getTransport_cert_url()));
            } else {
                items.add(new MyQualificationsItemBean("transport",
                        false,
                        DrawableIds.my_qualifications_transfer_not_auth, qualifications.getTransport_cert_url()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 右侧按钮点击事件
     */
    private void onRightClicked(View view) {
        new TitleMenuPopup(this).show(findViewById(ViewIds4.rl_content));
    }

    /**
     * 列表项点击事件
     */
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Reads the card from the adapter's data, the items list passed in at construction.
        MyQualificationsItemBean bean = (MyQualificationsItemBean) adapter.getData().get(position);
        String url = bean.getUrl();
        String alias = bean.getAlias();
        boolean certed = bean.isCert_success();
        // Company and personal cards go to the verification screen; every other alias goes through
        // the certificate rules below.
        switch (alias) {
            case "company":
            case "personal":
                // Both branches act only when CommonUtils.isClickEnable returns true.
                if (CommonUtils.isClickEnable()) {
                    UserOperationUtils.verifyToPersonalOrCompanyAct(this);
                }
                break;
            default:
                if (CommonUtils.isClickEnable()) {
                    // A certified danger or transport card opens its URL directly.
                    if (certed) {
                        NavigateUtils.navigate(this, url);
                    } else {
                        // When the card is uncertified, the personal card is shown and zizhi
                        // status is "3", the dialog's 去认证 opens PersonalCertNoticeListener's
                        // notice instead of CompanyCertListener.
                        if ("1".equals(qualifications.getPersonal_cert_show())
                                && "3".equals(qualifications.getZizhi_cert_status())) {
                            new MessageDialog(this)
                                    .build()
                                    .setNegativeButton("确定")
                                    .setPositiveButton("去认证", new PersonalCertNoticeListener(this))
                                    .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                                    .setCancelable(true)
                                    .show();
                        } else {
                            // Otherwise a zizhi status of "3" still opens the URL, and any other
                            // status shows the company-certification prompt wired to
                            // CompanyCertListener.
                            if ("3".equals(qualifications.getZizhi_cert_status())) {
                                NavigateUtils.navigate(this, url);
                            } else {
                                new MessageDialog(this)
                                        .build()
                                        .setNegativeButton("确定")
                                        .setPositiveButton("去认证", new CompanyCertListener(this))
                                        .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                                        .setCancelable(true)
                                        .show();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up certification changes made on screens opened from
        // here.
        loadQualifications();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_qualifications;
    }
}
