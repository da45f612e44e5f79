/*
 * Shows the enterprise qualification record fetched from the server, switching between a status
 * panel (linearLayout3) and a scrollable detail view (scrollview). Setup hides both panels, then
 * starts two independent requests: the record request fills every field and picks the status
 * layout, and once it finishes it sets the title and chains a second request that may overwrite
 * the masked phone and bank account. The config request toggles the asterisk tags on required
 * fields and an expiry tip. certBean, written by the record response, is read by the edit and
 * image-click handlers. An "enterprise_certification_edit" bus event reloads the record, and a new
 * intent reloads the record and the config.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.EnterpriseHiddenInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.CompanyInfoBinding;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

/**
 * 企业认证
 */
public class EnterpriseIdShowActivity extends BaseBindingActivity {
    /**
     * Assigned in initIntentData by casting the base class binding. initView dereferences it, so
     * it relies on that assignment having happened first.
     */
    public CompanyInfoBinding binding;
    /**
     * Null until the first record response with data arrives. onEditClick returns early while it
     * is null.
     */
    public EnterpriseCertificationBean certBean;
    /**
     * Holds the last non-null config passed to showRequiredTags. A null config leaves the previous
     * value in place.
     */
    public CerConfigBean cerConfig;

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        // The edit button gets a solid fill in the main color.
        binding.tvEdit.setMSolid(CommonUtils.getMainColor());
        binding.tvEdit.setOnClickListener(this::onEditClick);
        // The two secondary buttons get a main-color outline and text over the main color at 0.1
        // alpha, which sets them apart from the solid edit button.
        binding.tvEditToMain.setMStroke(CommonUtils.getMainColor());
        binding.tvEditToMain.setTextColor(CommonUtils.getMainColor());
        binding.tvEditToMain.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvEditToMain.setOnClickListener(this::onGoHomeClick);
        binding.tvViewTheInfo.setMStroke(CommonUtils.getMainColor());
        binding.tvViewTheInfo.setTextColor(CommonUtils.getMainColor());
        binding.tvViewTheInfo.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvViewTheInfo.setOnClickListener(this::onViewInfoClick);
        binding.ivCompany1.setOnClickListener(this::onCompanyImage1Click);
        binding.ivCompany2.setOnClickListener(this::onCompanyImage2Click);
        binding.ivCompany3.setOnClickListener(this::onCompanyImage3Click);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMoreClick(View v) {
        // The popup is anchored to the root layout.
        new TitleMenuPopup(this).show(binding.layoutRoot);
    }

    private void onEditClick(View v) {
        if (certBean == null) {
            return;
        }
        // Opens the edit screen with the current record and type 1.
        Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
        intent.putExtra("info", certBean);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private void onGoHomeClick(View v) {
        // Posts "home" on the go_cart_event channel. It then restarts MainActivity with CLEAR_TASK
        // plus NEW_TASK, so the existing back stack is discarded. setFlags replaces any earlier
        // flags before addFlags adds to them.
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onViewInfoClick(View v) {
        // Switches from the status panel to the detail view. updateTitle reads linearLayout3's
        // visibility, so it must run after the panel is hidden; here it yields "查看资料-企业认证".
        binding.scrollview.setVisibility(View.VISIBLE);
        binding.linearLayout3.setVisibility(View.GONE);
        updateTitle();
    }

    @Override
    public void initIntentData() {
        // The immersion bar styling is applied only below API 35.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        binding = (CompanyInfoBinding) super.binding;
        // Both panels start hidden, and the record response decides which one appears. The expiry
        // tip stays hidden until a config with a description arrives.
        binding.scrollview.setVisibility(View.GONE);
        binding.linearLayout3.setVisibility(View.GONE);
        binding.llExpireTips.setVisibility(View.GONE);
        loadCertInfo();
        loadCerConfig();
        // The observer is bound to this activity's lifecycle. The event's string value is ignored,
        // and each event only refetches the record.
        LiveEventBus.get("enterprise_certification_edit", String.class).observe(this, this::onCertEditEvent);
        // Only status "3" makes this button visible again.
        binding.tvEditToMain.setVisibility(View.GONE);
    }

    private void loadCertInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show", this, new DialogCallback<ResponseBean<EnterpriseCertificationBean>>(this) {
            @Override
            public void onFinish() {
                // Runs once the request completes, after onSuccess on success, so updateTitle sees
                // the panel visibility onSuccess chose. The hidden-info request is chained here so
                // that its values overwrite the locally masked ones.
                super.onFinish();
                updateTitle();
                loadHiddenInfo();
            }

            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response) {
                // If the response carries no data, the else branch at the end closes the screen.
                certBean = response.body().getData();
                if (certBean != null) {
                    binding.scrollview.setVisibility(View.GONE);
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                    // An empty status becomes "0", which matches no branch. In that case the
                    // status image and text and the button visibility are left as they were, and
                    // isOk stays "否".
                    String status = TextUtils.isEmpty(certBean.getCert_status()) ? "0" : certBean.getCert_status();
                    String isOk = "否";
                    // "1" means pending, "2" means rejected and "3" means approved. Only "3" shows
                    // both the edit and go-home buttons and reports "是".
                    if (status.equals("1")) {
                        binding.ivStatus.setImageResource(DrawableIds.icon_time_certification);
                        binding.tvStatus.setText("提交成功！等待平台审核...");
                        binding.tvRemark.setVisibility(View.VISIBLE);
                        binding.tvRemark.setText("审核周期1个工作日，审核结果将以短信通知您，请注意查收！");
                        binding.tvEditToMain.setVisibility(View.GONE);
                        binding.tvEdit.setVisibility(View.GONE);
                        binding.tvViewTheInfo.setVisibility(View.VISIBLE);
                    } else if (status.equals("2")) {
                        binding.ivStatus.setImageResource(DrawableIds.icon_fail_certification);
                        binding.tvStatus.setText("审核失败！");
                        binding.tvRemark.setVisibility(View.VISIBLE);
                        // The rejection reason is appended to a fixed prefix. An empty cause
                        // leaves only "驳回原因：".
                        binding.tvRemark.setText("驳回原因：" + (TextUtils.isEmpty(certBean.getCert_cause()) ? "" : certBean.getCert_cause()));
                        binding.tvEdit.setVisibility(View.VISIBLE);
                        binding.tvEditToMain.setVisibility(View.GONE);
                        binding.tvViewTheInfo.setVisibility(View.GONE);
                    } else if (status.equals("3")) {
                        binding.ivStatus.setImageResource(DrawableIds.icon_success_certification);
                        binding.tvRemark.setVisibility(View.VISIBLE);
                        binding.tvRemark.setText("恭喜您的资质审核通过，赶快去寻找想要的产品下单吧~");
                        binding.tvStatus.setText("审核通过！");
                        binding.tvEdit.setVisibility(View.VISIBLE);
                        binding.tvEditToMain.setVisibility(View.VISIBLE);
                        ((LinearLayout.LayoutParams) binding.tvEdit.getLayoutParams()).weight = 1f;
                        ((LinearLayout.LayoutParams) binding.tvEditToMain.getLayoutParams()).weight = 1f;
                        binding.tvViewTheInfo.setVisibility(View.GONE);
                        isOk = "是";
                    }
                    // Reports the approval flag, company name and taxpayer number as user
                    // properties.
                    VolcanoUtils.setUserCerInfoProperties(isOk, certBean.getCom_name(), certBean.getTaxer_no());

                    //没有处理过变更
                    if (TextUtils.isEmpty(certBean.getChange_notice())) {
                        // When there is no change notice, both change rows and the rename tip are
                        // hidden. They are never made visible here, so otherwise they keep their
                        // current state.
                        binding.linearLayout1.setVisibility(View.GONE);
                        binding.linearLayout2.setVisibility(View.GONE);
                        binding.tvChangeNameTips.setVisibility(View.GONE);
                    }
                    binding.tvCompanyName.setText(TextUtils.isEmpty(certBean.getCom_name()) ? "" : certBean.getCom_name());
                    binding.tvBoss.setText(TextUtils.isEmpty(certBean.getPaper_name()) ? "" : certBean.getPaper_name());
                    binding.tvTaxerNo.setText(TextUtils.isEmpty(certBean.getTaxer_no()) ? "" : certBean.getTaxer_no());
                    binding.tvStartTime.setText(TextUtils.isEmpty(certBean.getOpen_time()) ? "" : certBean.getOpen_time());
                    // An empty expiry date is shown as "长期".
                    binding.tvEndTime.setText(TextUtils.isEmpty(certBean.getExpiry_date()) ? "长期" : certBean.getExpiry_date());
                    binding.tvRegAddr.setText(TextUtils.isEmpty(certBean.getReg_addr()) ? "" : certBean.getReg_addr());
                    // The phone and bank account are masked locally. loadHiddenInfo may later
                    // replace them with server-provided masked text.
                    binding.tvRegTel.setText(TextUtils.isEmpty(certBean.getReg_tel()) ? "" : CommonUtils.hideCenterShowFirstAndLast(certBean.getReg_tel()));
                    binding.tvOpenBank.setText(TextUtils.isEmpty(certBean.getOpen_bank()) ? "" : certBean.getOpen_bank());
                    binding.tvBankAccount.setText(TextUtils.isEmpty(certBean.getBank_account()) ? "" : CommonUtils.hideCenterShowFirstAndLast(certBean.getBank_account()));

                    // Each image loads with a placeholder, so an empty URL still shows the
                    // no-picture image.
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certBean.getThree_one(), binding.ivCompany1, DrawableIds2.app_nopic_square);
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certBean.getChange_notice(), binding.ivCompany2, DrawableIds2.app_nopic_square);
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certBean.getThree_taxer_zigezhengming(), binding.ivCompany3, DrawableIds2.app_nopic_square);

                    // Contact fields show "未填" when empty, and the phone is masked with hidePhone.
                    binding.tvName.setText(TextUtils.isEmpty(certBean.getUsername()) ? "未填" : certBean.getUsername());
                    binding.tvMobile.setText(TextUtils.isEmpty(certBean.getPhone()) ? "未填" : CommonUtils.hidePhone(certBean.getPhone()));
                    binding.tvEmail.setText(TextUtils.isEmpty(certBean.getEmail()) ? "未填" : certBean.getEmail());
                    binding.tvAddress.setText(TextUtils.isEmpty(certBean.getAddress()) ? "未填" : certBean.getAddress());

                    // "未填" appears only when all three region parts are empty. Otherwise the
                    // non-empty parts are joined, e.g. province "A", city "", district "C" gives
                    // "A C". With district empty, a trailing space remains, e.g. "A B ".
                    if (TextUtils.isEmpty(certBean.getProvince_name()) && TextUtils.isEmpty(certBean.getCity_name()) && TextUtils.isEmpty(certBean.getDistrict_name())) {
                        binding.tvProvince.setText("未填");
                    } else {
                        binding.tvProvince.setText((TextUtils.isEmpty(certBean.getProvince_name()) ? "" : certBean.getProvince_name() + " ") +
                                (TextUtils.isEmpty(certBean.getCity_name()) ? "" : certBean.getCity_name() + " ") +
                                (TextUtils.isEmpty(certBean.getDistrict_name()) ? "" : certBean.getDistrict_name()));
                    }
                    String checkDate = certBean.getCheck_date();
                    if (TextUtils.isEmpty(checkDate)) {
                        // The check-date row appears only when the server returns a date.
                        binding.llCheckDate.setVisibility(View.GONE);
                    } else {
                        binding.llCheckDate.setVisibility(View.VISIBLE);
                        binding.tvCheckDate.setText(checkDate);
                    }
                } else {
                    // A response with no data closes the screen.
                    EnterpriseIdShowActivity.this.finish();
                }
            }
        });
    }

    private void loadHiddenInfo() {
        // This request uses a POST with headers. onError is empty, so on failure the locally
        // masked values stay.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/index", this, new JsonCallback<ResponseBean<EnterpriseHiddenInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {
                // Both the data and company_info must be non-null. Each field is then overwritten
                // only when non-empty, so an empty hidden value keeps the local mask.
                if (response.body().getData() != null && response.body().getData().getCompany_info() != null) {
                    String hidden_reg_tel = response.body().getData().getCompany_info().getHidden_reg_tel();
                    String hidden_blank_account = response.body().getData().getCompany_info().getHidden_blank_account();
                    if (!TextUtils.isEmpty(hidden_reg_tel)) {
                        binding.tvRegTel.setText(hidden_reg_tel);
                    }
                    if (!TextUtils.isEmpty(hidden_blank_account)) {
                        binding.tvBankAccount.setText(hidden_blank_account);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {

            }
        });
    }

    private void onCompanyImage1Click(View view) {
        // An empty URL makes the click do nothing. Otherwise a one-item gallery is stored under
        // "data" in the ImageDate singleton before PhotoViewActivity starts at index 0, so the
        // gallery must be saved before the launch.
        if (!TextUtils.isEmpty(certBean.getThree_one())) {
            List<GoodsGalleryBean> gallery = new ArrayList<>();
            gallery.add(new GoodsGalleryBean(false, certBean.getThree_one()));
            ImageDate.getInstance().save("data", gallery);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onCompanyImage2Click(View view) {
        // Same flow as the first image, using the change-notice URL.
        if (!TextUtils.isEmpty(certBean.getChange_notice())) {
            List<GoodsGalleryBean> gallery = new ArrayList<>();
            gallery.add(new GoodsGalleryBean(false, certBean.getChange_notice()));
            ImageDate.getInstance().save("data", gallery);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onCompanyImage3Click(View view) {
        // Same flow as the first image, using the taxpayer-qualification URL.
        if (!TextUtils.isEmpty(certBean.getThree_taxer_zigezhengming())) {
            List<GoodsGalleryBean> gallery = new ArrayList<>();
            gallery.add(new GoodsGalleryBean(false, certBean.getThree_taxer_zigezhengming()));
            ImageDate.getInstance().save("data", gallery);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onCertEditEvent(String v) {
        // Reloads only the record; the config is not refetched.
        loadCertInfo();
    }

    public final void loadCerConfig() {
        // onFinish and onErrorData are empty, so a failed request leaves the tags as they are.
        UserOperationUtils.getCerConfigBean(EnterpriseIdShowActivity.this, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccessData(CerConfigBean data) {
                showRequiredTags(data);
            }

            @Override
            public void onErrorData(Object msg) {

            }
        });
    }

    /**
     * 根据 CerConfigBean 的配置显示或隐藏对应的 *号标签，配置为空时隐藏
     */
    private void showRequiredTags(CerConfigBean config) {
        if (config == null) {
            // A null config hides every asterisk tag but leaves the expiry tip untouched.
            hideAllTags();
            return;
        }
        cerConfig = config;

        // is_required_business（true时显示，false时隐藏）
        if (config.isIs_required_business()) {
            binding.ivCompany1Tag.setVisibility(View.VISIBLE);
        } else {
            binding.ivCompany1Tag.setVisibility(View.GONE);
        }

        // 纳税人资格证明 -> is_required_bill（true时显示，false时隐藏）
        if (config.isIs_required_bill()) {
            binding.ivCompany3Tag.setVisibility(View.VISIBLE);
        } else {
            binding.ivCompany3Tag.setVisibility(View.GONE);
        }

        // 姓名、手机、邮箱、所在地、详细地址 -> is_required_ticket（true时显示，false时隐藏）
        if (config.isIs_required_ticket()) {
            // One flag controls all five contact-field tags together.
            binding.ivNameTag.setVisibility(View.VISIBLE);
            binding.ivMobileTag.setVisibility(View.VISIBLE);
            binding.ivEmailTag.setVisibility(View.VISIBLE);
            binding.ivProvinceTag.setVisibility(View.VISIBLE);
            binding.ivAddressTag.setVisibility(View.VISIBLE);
        } else {
            binding.ivNameTag.setVisibility(View.GONE);
            binding.ivMobileTag.setVisibility(View.GONE);
            binding.ivEmailTag.setVisibility(View.GONE);
            binding.ivProvinceTag.setVisibility(View.GONE);
            binding.ivAddressTag.setVisibility(View.GONE);
        }

        // 到期提示：dying_period_desc 不为空时显示，否则隐藏
        if (TextUtils.isEmpty(config.getDying_period_desc())) {
            binding.llExpireTips.setVisibility(View.GONE);
        } else {
            binding.llExpireTips.setVisibility(View.VISIBLE);
            binding.tvExpireTips.setText(config.getDying_period_desc());
        }
    }

    /**
     * 隐藏 *号标签
     */
    private void hideAllTags() {
        // The expiry tip is not touched here. Setup and onNewIntent hide it separately.
        binding.ivCompany1Tag.setVisibility(View.GONE);
        binding.ivCompany3Tag.setVisibility(View.GONE);
        binding.ivNameTag.setVisibility(View.GONE);
        binding.ivMobileTag.setVisibility(View.GONE);
        binding.ivEmailTag.setVisibility(View.GONE);
        binding.ivProvinceTag.setVisibility(View.GONE);
        binding.ivAddressTag.setVisibility(View.GONE);
    }

    public final void updateTitle() {
        // The status panel gives "企业认证". Any other state, including both panels hidden before data
        // arrives, gives "查看资料-企业认证".
        if (binding.linearLayout3.getVisibility() == View.VISIBLE) {
            binding.tvTitle.setText("企业认证");
        } else {
            binding.tvTitle.setText("查看资料-企业认证");
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enterprise_id;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Repeats the setup reset and both loads, but skips the bar styling and does not observe
        // the edit event again.
        super.onNewIntent(intent);
        binding.scrollview.setVisibility(View.GONE);
        binding.linearLayout3.setVisibility(View.GONE);
        binding.llExpireTips.setVisibility(View.GONE);
        loadCertInfo();
        loadCerConfig();
        binding.tvEditToMain.setVisibility(View.GONE);
    }
}
