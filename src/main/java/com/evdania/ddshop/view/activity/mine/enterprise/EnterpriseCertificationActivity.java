/*
 * Drives a tabbed company-certification form: basic licence details, invoicing details and, for
 * accounts allowed to sell dangerous goods, a certificate step, finally posted to the server as
 * one map. initView fills the form either empty (type 0, optionally with a company picked by
 * search) or from a serialized EnterpriseCertificationBean (type 1), then fires several requests
 * whose callbacks set required-field markers, picker data and the dangerous-goods flag.
 * initListeners wires the upload slots, date pickers, region picker and text watchers, and nearly
 * every edit re-runs updateChangeLetter so the change-letter row follows needShowChangeLetter.
 * onSubmitClick checks the current tab with checkInput and either advances currentTab or calls
 * submitCertification, which reads both fields and view text, so views and fields must be kept in
 * step.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.CertificateConfigBean;
import com.evdania.ddshop.bean.mine.CertificateTypeBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.EnterpriseHiddenInfoBean;
import com.evdania.ddshop.bean.mine.EnterpriseOcrBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.BlurUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityEnterpriseCertificationBinding;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.CertificationPicAdapter;
import unnamed.ColorIds;
import unnamed.DateListener;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.MipmapIds;
import unnamed.OnTimeSelectListener;
import unnamed.StyleIds;
import unnamed.TimePickerBuilder;
import unnamed.TimePickerView;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds;

public class EnterpriseCertificationActivity extends BaseBindingActivity {

    /**
     * Cast from viewBinding at the start of initView; every other method reaches its views through
     * it, so nothing here may run before that assignment.
     */
    public ActivityEnterpriseCertificationBinding binding;
    /**
     * When true, updateLongTerm writes "长期" into the end-date view and submit sends long_time "1";
     * the checkbox row toggles it and picking a concrete end date clears it.
     */
    public boolean isLongTerm = false;
    /**
     * Last concrete licence end date; updateLongTerm puts it back into tvEndTime whenever the
     * long-term box is unchecked, and an empty value leaves the view blank.
     */
    public String expiryDate = "";
    /**
     * An empty or null value means the slot is empty: the click handler then opens the picker
     * instead of the preview, and updateLicenseImages clears the slot.
     */
    public String businessLicenseUrl;// 营业执照的路径
    /**
     * Cleared by the delete button, but savedChangeLetterUrl keeps the last upload, so deleting
     * the image does not hide the change-letter row.
     */
    public String changeLetterUrl;// 变更函的路径
    public String taxerLicenseUrl;// 纳税人资格证明的路径
    /**
     * Set from the searched company in type 0 or from the saved record in type 1;
     * needShowChangeLetter compares it with originalCompanyName, and typing in the name field does
     * not change it.
     */
    public String companyName = "";// 公司名称
    /**
     * Filled from the licence OCR result, or replaced by the newer name when the user accepts the
     * rename dialog; while empty, the name comparison never asks for a change letter.
     */
    public String originalCompanyName = "";// 营业执照识别出的公司名称
    public String extraInfo = "";
    /**
     * In type 1 this comes from the intent and must not be null; in type 0 it stays null until an
     * OCR result creates it. The masked-field focus listeners and submit read the full phone and
     * account from it.
     */
    public EnterpriseCertificationBean certificationInfo;// 公司认证信息
    /**
     * Once savedChangeLetterUrl is non-blank, needShowChangeLetter returns true whatever the names
     * are. It is set in edit mode from the saved record and again on each change-letter upload.
     */
    public String provinceName, cityName, districtName, savedChangeLetterUrl;
    /**
     * Name-plus-code selections for the three region levels; submit reads names and codes from
     * these objects, so a level left null is sent as empty strings.
     */
    public CityAddress provinceAddress, cityAddress, districtAddress;
    /**
     * Hot-city entries handed to the region picker; it stays null until a response fills it.
     */
    public List addressOptions;
    /**
     * Filled by getRegionGroup and handed to the region picker; if the picker opens before that
     * response arrives, it is still null.
     */
    public List regionGroups;// 地区分组
    /**
     * Set only from the config response in type 0; it decides whether the dangerous-goods tab sits
     * in the step sequence, the submit button text on tab 1, and the is_check_add_danger value
     * sent.
     */
    public boolean hasDangerousGoods;// 商家设置（售卖危险品）
    /**
     * Starts on, so updateDangerSwitch at the end of initView shows the certificate section; when
     * off, checkInput skips tab 2 and submit sends danger_mode "0" with no certificate data.
     */
    public boolean isDangerSwitchOn = true;// 危险化学品证件信息显隐开关
    /**
     * 0 = basic, 1 = invoicing, 2 = dangerous goods; selectTab writes it and
     * onSubmitClick/onPreviousClick step it by one.
     */
    public int currentTab;
    public LayoutInflater layoutInflater;
    public List<View> tagViews = new ArrayList<>();
    /**
     * Holds an id from the list built in initView, "1" to "4"; it selects the views in
     * updateCertificateViews and the cert_type value and list key in submit.
     */
    public String dangerCertType = "1";// 危险品证件类型，默认为第一个
    /**
     * Template link shown as the clickable download text for certificate types 2, 3 and 4; filled
     * by the config response.
     */
    public String dangerPromiseUrl = "";// 证明文件模板地址
    public String dangerCateUrl = "";// 采销类目范围地址
    /**
     * Comma-separated ids delivered over the event bus; the count shown and the check on tab 2 are
     * based on this string.
     */
    public String dangerCategoryId = "";// 危险品采销类目
    /**
     * Filled by getCommonConfig's onSuccess and read in its onFinish to choose the basic-tab
     * notice.
     */
    public ConfigBean configBean;
    /**
     * Image list for the first certificate section; it always holds one placeholder item with no
     * URL, which is how the upload cell is drawn, so a size of 1 means no image.
     */
    public CertificationPicAdapter pic1Adapter = new CertificationPicAdapter(new ArrayList<>());
    public CertificationPicAdapter pic2Adapter = new CertificationPicAdapter(new ArrayList<>());
    /**
     * Notice text for tab 0; selectTab(0) shows it and getCommonConfig replaces it once the config
     * arrives.
     */
    public String noticeDesc = "";// 基本信息页提示内容
    public int entryType;// 进入页面类型 0：首次填写认证，1：修改认证
    /**
     * True while etRegTel shows the masked phone from getHiddenInfo; submit then sends the full
     * value from certificationInfo, and the first focus on the field clears the flag.
     */
    public boolean isRegTelHidden = false;
    /**
     * Same rule as isRegTelHidden, for the bank account field.
     */
    public boolean isBankAccountHidden = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enterprise_certification;
    }

    @Override
    public void initView() {
        // viewBinding comes from the base activity; casting it here gives typed access to all the
        // layout's views.
        binding = (ActivityEnterpriseCertificationBinding) this.viewBinding;
        // On API 35 and above insets are applied to the bottom button bar; below that ImmersionBar
        // colours the navigation bar white with dark icons and dark status-bar text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsIfEdgeToEdge(binding.llBottomBtn,false,true);
        }else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorIds.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        //如果未登录，去登录并关闭当前页
        if(!PreferencesManger.isLogin()) {
            // The return after finish stops the rest of setup, so no requests or listeners are
            // started for a page that is closing.
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }


        //初始化tab
        selectTab(0);
        // Asynchronous; the basic-tab notice is replaced only if the user is still on tab 0 when
        // the response lands.
        getCommonConfig();

        // 刚进入页面隐藏危险品经营入口，获取配置后再决定是否展示
        entryType = getIntent().getIntExtra("type",0);
        // The check-date row and the dangerous-goods tab stay hidden until OCR, saved data or the
        // config response shows them; the taker-information tab is hidden here and selectTab never
        // shows its panel.
        binding.llCheckDate.setVisibility(View.GONE);
        binding.llDangerousGoodsTab.setVisibility(View.GONE);
        binding.llTakerInformationTab.setVisibility(View.GONE);

        if (entryType == 0){
            //判断当前是否是危险品账号
            getCertificateConfig();

            // the company the search found (EnterpriseIdSearchActivity) fills the name
            QueryCompanyBean company = (QueryCompanyBean) getIntent().getSerializableExtra("company");
            if (company != null) {
                companyName = company.getCom_name();
                binding.etCompanyName.setText(companyName);
            }

            // The OCR notice row is shown only after a licence has been recognised, or straight
            // away in edit mode.
            binding.llOcrMsg.setVisibility(View.GONE);
            // With all three URLs still null, this clears the three upload slots and hides their
            // delete buttons.
            updateLicenseImages();
            updateLongTerm();
        }else {
            //修改信息

            certificationInfo = (EnterpriseCertificationBean) getIntent().getSerializableExtra("info");
            binding.llOcrMsg.setVisibility(View.VISIBLE);


            //营业检查日期
            String date = certificationInfo.getCheck_date();
            // An empty check date hides the whole row instead of showing a blank value.
            if (TextUtils.isEmpty(date)){
                binding.llCheckDate.setVisibility(View.GONE);
            }else {
                binding.llCheckDate.setVisibility(View.VISIBLE);
                binding.tvCheckDate.setText(date);
            }

            // The request is asynchronous; when it returns it can replace the full phone and bank
            // account set below with masked versions.
            getHiddenInfo();

            //营业执照
            companyName = certificationInfo.getCom_name();
            binding.etCompanyName.setText(TextUtils.isEmpty(certificationInfo.getCom_name()) ? "" : certificationInfo.getCom_name());
            binding.etBoss.setText(TextUtils.isEmpty(certificationInfo.getPaper_name()) ? "" : certificationInfo.getPaper_name());
            binding.etTaxerNo.setText(TextUtils.isEmpty(certificationInfo.getTaxer_no()) ? "" : certificationInfo.getTaxer_no());
            binding.tvStartTime.setText(TextUtils.isEmpty(certificationInfo.getOpen_time()) ? "" : certificationInfo.getOpen_time());
            // A missing expiry date is read as a long-term licence, e.g. an empty value gives
            // isLongTerm true and tvEndTime "长期".
            isLongTerm = TextUtils.isEmpty(certificationInfo.getExpiry_date());
            expiryDate = TextUtils.isEmpty(certificationInfo.getExpiry_date()) ? "" : certificationInfo.getExpiry_date();
            updateLongTerm();
            binding.etRegAddr.setText(TextUtils.isEmpty(certificationInfo.getReg_addr()) ? "" : certificationInfo.getReg_addr());
            binding.etRegTel.setText(TextUtils.isEmpty(certificationInfo.getReg_tel()) ? "" : certificationInfo.getReg_tel());
            binding.etOpenBank.setText(TextUtils.isEmpty(certificationInfo.getOpen_bank()) ? "" : certificationInfo.getOpen_bank());
            binding.etBankAccount.setText(TextUtils.isEmpty(certificationInfo.getBank_account()) ? "" : certificationInfo.getBank_account());
            businessLicenseUrl = certificationInfo.getThree_one();
            changeLetterUrl = certificationInfo.getChange_notice();
            // Keeping a copy of the saved letter means needShowChangeLetter stays true for the
            // whole edit, even after the image is deleted.
            savedChangeLetterUrl = changeLetterUrl;
            taxerLicenseUrl = certificationInfo.getThree_taxer_zigezhengming();
            updateLicenseImages();

            //收票人信息
            binding.etName.setText(TextUtils.isEmpty(certificationInfo.getUsername()) ? "" : certificationInfo.getUsername());
            binding.etMobile.setText(TextUtils.isEmpty(certificationInfo.getPhone()) ? "" : certificationInfo.getPhone());
            binding.etEmail.setText(TextUtils.isEmpty(certificationInfo.getEmail()) ? "" : certificationInfo.getEmail());
            binding.etAddress.setText(TextUtils.isEmpty(certificationInfo.getAddress()) ? "" : certificationInfo.getAddress());

            provinceName = TextUtils.isEmpty(certificationInfo.getProvince_name()) ? "" : certificationInfo.getProvince_name();
            cityName = TextUtils.isEmpty(certificationInfo.getCity_name()) ? "" : certificationInfo.getCity_name();
            districtName = TextUtils.isEmpty(certificationInfo.getDistrict_name()) ? "" : certificationInfo.getDistrict_name();

            // With all three names empty the joined text is "  ", which trims to empty, so the
            // view keeps its hint instead of showing spaces.
            if(!TextUtils.isEmpty((provinceName + " " + cityName + " " + districtName).trim())) {

                binding.tvProvince.setText(provinceName + " " + cityName + " " + districtName);
            }

            updateChangeLetter();

            // Must run after the three names are set, because it stops building addresses at the
            // first empty name.
            initCityAddress(certificationInfo);
        }

        // Runs after updateLicenseImages, so the business licence and taxpayer images drawn above
        // are blanked until applyCerConfig redraws them when the config response arrives.
        resetRequiredTags();
        getRegionGroup();
        // The response decides which upload slots and taker fields are marked required and whether
        // a payment step appears in the step bar.
        getCerConfig();// 获取认证配置
        updateDangerSwitch();// 刷新危险品开关状态

        // 构造危险化学品证件类型数据
        List<CertificateTypeBean> certificateTypeBeans = new ArrayList<>();
        certificateTypeBeans.add(new CertificateTypeBean("1", "危险化学品经营许可证"));
        certificateTypeBeans.add(new CertificateTypeBean("2", "安全生产许可证"));
        certificateTypeBeans.add(new CertificateTypeBean("3", "危险化学品登记证"));
        certificateTypeBeans.add(new CertificateTypeBean("4", "危险化学品安全使用许可证"));

        // 显示证件类型
        initCertTypes(certificateTypeBeans);

        binding.ivMore.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {

        // A new popup is made on each tap and anchored under the title bar.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.titleBar);

    }

    @Override
    public void initListeners() {
        //监听危险品类目选择
        LiveEventBus.get("danger_category_id_selected", String.class)
                .observe(this, this::onDangerCategorySelected);
        binding.tvCertificateRangeOfCategory.setOnClickListener(this::onCategoryRangeClick);

        //返回
        binding.ivBack.setOnClickListener(this::onBackClick);

        //选项卡
        binding.llBasicInformationTab.setEnabled(false);
        binding.llBasicInformationTab.setOnClickListener(this::onBasicTabClick);
        binding.llInvoicingInformationTab.setEnabled(false);
        binding.llInvoicingInformationTab.setOnClickListener(this::onInvoicingTabClick);
        binding.llDangerousGoodsTab.setEnabled(false);
        binding.llDangerousGoodsTab.setOnClickListener(this::onDangerousGoodsTabClick);

        //危险品开关
        binding.ivSwitchDangerousGoods.setOnClickListener(this::onDangerSwitchClick);

        //修改企业认证信息成功通知
        LiveEventBus.get("enterprise_certification_edit")
                .observe(this, this::onEditFinished);

        //营业执照
        binding.ivCompany1.setOnClickListener(this::onBusinessLicenseClick);//营业执照
        binding.ivCompany2.setOnClickListener(this::onChangeLetterClick);//变更承诺函

        binding.ivCompany3.setOnClickListener(this::onTaxerLicenseClick);
        binding.ivCompany1Delete.setOnClickListener(this::onBusinessLicenseDelete);
        binding.ivCompany2Delete.setOnClickListener(this::onChangeLetterDelete);
        binding.ivCompany3Delete.setOnClickListener(this::onTaxerLicenseDelete);
        binding.layoutProvince.setOnClickListener(this::onProvinceClick);

        //上一步
        binding.tvEditCompanyName.setMStroke(CommonUtils.getMainColor());
        binding.tvEditCompanyName.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvEditCompanyName.setTextColor(CommonUtils.getMainColor());
        binding.tvEditCompanyName.setOnClickListener(this::onPreviousClick);

        binding.tvSubmit.setMSolid(CommonUtils.getMainColor());
        binding.tvSubmit.setOnClickListener(this::onSubmitClick);//下一步
        binding.tvStartTime.setOnClickListener(this::onStartTimeClick);
        binding.tvEndTime.setOnClickListener(this::onEndTimeClick);
        // The whole long-term row is clickable, not just its checkbox image.
        findViewById(ViewIds.layout_long).setOnClickListener(this::onLongTermClick);

        // Each watcher detaches itself while updateChangeLetter runs and reattaches afterwards, so
        // no change made during that call can re-enter the watcher.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etName.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etBoss.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etBoss.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etBoss.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etMobile.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etMobile.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etMobile.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });binding.etEmail.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                binding.etEmail.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etEmail.addTextChangedListener(this);
            }
        });
        binding.etAddress.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etAddress.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etAddress.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etRegAddr.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etRegAddr.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etRegAddr.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etRegTel.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etRegTel.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etRegTel.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etOpenBank.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etOpenBank.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etOpenBank.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etBankAccount.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                binding.etBankAccount.removeTextChangedListener(this);
                updateChangeLetter();
                binding.etBankAccount.addTextChangedListener(this);
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //危险品证件
        binding.etCertificateNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateChangeLetter();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.tvCertificateExpirationDate.setOnClickListener(this::onExpirationDateClick);
    }

    /**
     * Turning the switch on calls updateCertificateViews, which empties both image lists, so any
     * certificate images uploaded before switching off are dropped.
     */
    public final void updateDangerSwitch() {
        if (isDangerSwitchOn){
            binding.ivSwitchDangerousGoods.setImageResource(MipmapIds.ic_switch_round_checked);
            // mutate gives this drawable its own state, so tinting it does not tint other uses of
            // the same resource.
            binding.ivSwitchDangerousGoods.getDrawable().mutate().setTint(CommonUtils.getMainColor());
            binding.llDangerousGoodsCertificate.setVisibility(View.VISIBLE);
            updateCertificateViews();
        }else {
            binding.ivSwitchDangerousGoods.setImageResource(MipmapIds.ic_switch_round_unchecked);
            binding.llDangerousGoodsCertificate.setVisibility(View.GONE);
            binding.llDangerousGoodsCertificate1.setVisibility(View.GONE);
            binding.llDangerousGoodsCertificate2.setVisibility(View.GONE);
        }
    }

    //修改完成后关闭页面
    public final void onEditFinished(Object event) {
        // Reached through the "enterprise_certification_edit" event.
        finish();
    }


    public final void getCommonConfig() {
        // The MD5 variant of the request helper is used for this config call; the parsed data is
        // kept in configBean for onFinish.
        OkUtil.getRequestMD5("https://api.store.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onFinish() {
                // If the request failed or the config has no notice, configBean is null or empty
                // here and the built-in text is used instead.
                if (configBean != null && !TextUtils.isEmpty(configBean.getZizhi_notice_desc())){
                    noticeDesc = configBean.getZizhi_notice_desc();
                }else {
                    noticeDesc = "填写说明：标注“*”的是必填项，未标注则是选填";
                }

                // Only writes the banner while tab 0 is showing; on other tabs selectTab(0) will
                // show noticeDesc later.
                if (currentTab == 0){
                    binding.stvAttention.setText(noticeDesc);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                configBean = response.body().getData();
            }
        });
    }

    private void getCerConfig() {
        // Errors are ignored, so the required markers stay hidden and the step bar is never
        // restyled when this request fails.
        UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onErrorData(Object errorData) {

            }

            @Override
            public void onSuccessData(CerConfigBean cerConfigBean) {
                applyCerConfig(cerConfigBean);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void onBusinessLicenseDelete(View view) {
        // Setting an empty string makes the slot clickable for a new pick again;
        // updateLicenseImages also refreshes the change-letter row.
        businessLicenseUrl = "";
        updateLicenseImages();
    }

    private void onChangeLetterDelete(View view) {
        // savedChangeLetterUrl is left as it was, so the change-letter row stays visible and
        // checkInput then asks for a new upload.
        changeLetterUrl = "";
        updateLicenseImages();
    }

    private void onTaxerLicenseDelete(View view) {
        taxerLicenseUrl = "";
        updateLicenseImages();
    }

    private void onBusinessLicenseClick(View view) {
        // 未上传时选择图片，已上传时查看大图
        if(TextUtils.isEmpty(businessLicenseUrl)){
            // Type 1 sends the picked image for OCR; the URL shown afterwards comes from the OCR
            // response.
            selectLicensePic(1);
        }else {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, businessLicenseUrl));
            // The preview page reads its image list from the shared ImageDate store under the key
            // "data"; the single entry is opened at index 0.
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onChangeLetterClick(View view) {
        if(TextUtils.isEmpty(changeLetterUrl)){
            selectLicensePic(2);
        }else {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, changeLetterUrl));
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onTaxerLicenseClick(View view) {
        if(TextUtils.isEmpty(taxerLicenseUrl)){
            selectLicensePic(3);
        }else {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, taxerLicenseUrl));
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    }

    private void onStartTimeClick(View view) {
        showTimePicker(binding.tvStartTime);
    }

    public final void onEndTimeClick(View view) {

        showTimePicker(binding.tvEndTime);
    }

    public final void onLongTermClick(View view) {

        // Unchecking brings back expiryDate in the end-date view; checking shows "长期". Either way
        // updateLongTerm refreshes the change-letter row.
        isLongTerm = !isLongTerm;
        updateLongTerm();
    }

    private void onExpirationDateClick(View view) {
        showTimePicker(binding.tvCertificateExpirationDate);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBasicTabClick(View view) {
        selectTab(0);
    }

    private void onInvoicingTabClick(View view) {
        selectTab(1);
        // The refresh task runs 200 ms later on the main looper, after the tab switch has been
        // laid out.
        new Handler().postDelayed(new CertificationRefreshTask(this), 200);
    }

    private void onDangerousGoodsTabClick(View view) {
        selectTab(2);
    }

    private void onDangerSwitchClick(View view) {
        // Flips the flag only; the section's visibility and image lists follow in
        // updateDangerSwitch.
        isDangerSwitchOn = !isDangerSwitchOn;
        updateDangerSwitch();
    }

    /**
     * Flow with dangerous goods: 0 → 1 → 2 → submit; without: 0 → 1 → submit. Each step runs only
     * if checkInput accepts the tab being left.
     */
    private void onSubmitClick(View view) {
        if (checkInput()) {
            if (currentTab == 0){
                currentTab ++;
                selectTab(currentTab);
            }else {
                if (hasDangerousGoods){
                    //有危险品经营权限跳转
                    if (2 == currentTab) {
                        submitCertification();
                    } else {
                        currentTab++;
                        selectTab(currentTab);
                    }
                }else {
                    //无危险品经营权限跳转
                    if (1 == currentTab) {
                        submitCertification();
                    } else {
                        currentTab ++;
                        selectTab(currentTab);
                    }
                }
            }
        }
    }


    private void onProvinceClick(View view) {
        // 先收起软键盘，稍后再处理地区选择
        CommonUtils.hideSoftInput(this, view);
        view.postDelayed(new ProvinceClickTask(this, view), 200L);
    }

    /** The region step of onProvinceClick, run once the keyboard has closed. */
    public static void updateView(EnterpriseCertificationActivity activity, View view) {
        activity.showCityPicker(view);
    }

    /** Run 200 ms after the invoicing tab is chosen: the change-letter row follows the form again. */
    public static void refreshCertification(EnterpriseCertificationActivity activity) {
        activity.updateChangeLetter();
    }

    private void showCityPicker(View view) {
        // The current selections are passed in so the picker opens on them; in edit mode they come
        // from initCityAddress.
        new SelectCityBottomPopupWindow.Builder(this)
                .setProvince(provinceAddress)
                .setCity(cityAddress)
                .setArea(districtAddress)
                .setHotCities(addressOptions)
                .setRegions(regionGroups)
                .setListener((provinceAddress, cityAddress, districtAddress) -> {
                    this.provinceAddress = provinceAddress;
                    this.cityAddress = cityAddress;
                    this.districtAddress = districtAddress;

                    // A level the picker leaves null becomes an empty name, so the label can end
                    // in spaces, e.g. province "A" and city "B" with no district give "A B ".
                    this.provinceName = provinceAddress == null ? "" : provinceAddress.getName();
                    this.cityName = cityAddress == null ? "" : cityAddress.getName();
                    this.districtName = districtAddress == null ? "" : districtAddress.getName();

                    binding.tvProvince.setText(String.format("%s %s %s", provinceName, cityName, districtName));
                    updateChangeLetter();
                })
                .build()
                .showAtTop(view);
    }


    /**
     * 查询当前是否是危险品账号
     */
    private void getCertificateConfig() {
        // The request shows the callback's progress dialog; a response without data leaves
        // hasDangerousGoods false and the tab hidden.
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/zizhi/config", this, new HashMap(), new DialogCallback<ResponseBean<CertificateConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<CertificateConfigBean>> response) {
                if (response.body().getData() != null){
                    // Only the exact string "1" turns the flag on; null or any other value leaves
                    // it false.
                    hasDangerousGoods = "1".equals(response.body().getData().getIs_check_add_danger());

                    dangerPromiseUrl = response.body().getData().getDanger_promise_url();
                    dangerCateUrl = response.body().getData().getDanger_cate_url();
                    // The tab header itself is disabled, so showing it only adds step 2 to the
                    // flow that onSubmitClick walks through.
                    if (hasDangerousGoods){
                        binding.llDangerousGoodsTab.setVisibility(View.VISIBLE);
                    } else {
                        binding.llDangerousGoodsTab.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void resetRequiredTags() {
        // The email marker is not reset here; applyCerConfig later sets all required markers from
        // the config.
        binding.ivCompany1Tag.setVisibility(View.GONE);
        binding.ivCompany1.setImageBitmap(null);
        binding.ivCompany3Tag.setVisibility(View.GONE);
        binding.ivCompany3.setImageBitmap(null);
        TLog.i("设置图片5，资源：" + taxerLicenseUrl);

        binding.ivNameTag.setVisibility(View.GONE);
        binding.ivMobileTag.setVisibility(View.GONE);
        binding.ivProvinceTag.setVisibility(View.GONE);
        binding.ivAddressTag.setVisibility(View.GONE);
    }

    /**
     * 根据已保存的省市区名称构造地区信息
     */
    public final void initCityAddress(EnterpriseCertificationBean info) {
        // Builds from the top level down and stops at the first empty name: a province and city
        // with no district give a null districtAddress, and no province leaves all three levels
        // unbuilt.
        if (TextUtils.isEmpty(provinceName)) {
            provinceAddress = null;
            return;
        }
        provinceAddress = new CityAddress();
        provinceAddress.setName(provinceName);
        // The code comes from the saved record while the name comes from the field filled in
        // initView; submit sends both.
        provinceAddress.setCode(info.getProvince());

        if (TextUtils.isEmpty(cityName)) {
            cityAddress = null;
            return;
        }
        cityAddress = new CityAddress();
        cityAddress.setName(cityName);
        cityAddress.setCode(info.getCity());

        if (TextUtils.isEmpty(districtName)) {
            districtAddress = null;
            return;
        }
        districtAddress = new CityAddress();
        districtAddress.setName(districtName);
        districtAddress.setCode(info.getDistrict());
    }

    /**
     * 根据认证配置显示必填标识和步骤条
     */
    public final void applyCerConfig(CerConfigBean cerConfigBean) {
        // A null config skips the required markers and images entirely but still runs the step-bar
        // part below in its two-step form.
        if (cerConfigBean != null) {
            if (cerConfigBean.isIs_required_business()) {
                binding.ivCompany1Tag.setVisibility(View.VISIBLE);
            } else {
                binding.ivCompany1Tag.setVisibility(View.GONE);
            }
            // Redraws the business licence slot, which resetRequiredTags blanked earlier; the
            // change-letter slot is not handled here.
            if (TextUtils.isEmpty(businessLicenseUrl)) {
                binding.ivCompanyShadow.setVisibility(View.GONE);
                binding.ivCompany1Delete.setVisibility(View.GONE);
                binding.ivCompany1.setBackground(null);
                binding.ivCompany1.setImageBitmap(null);
            } else {
                binding.ivCompanyShadow.setVisibility(View.VISIBLE);
                binding.ivCompany1Delete.setVisibility(View.VISIBLE);
                binding.ivCompany1.setBackgroundResource(DrawableIds.round_stroke_e5e5e5_4);
                // Glide delivers a Bitmap into a target that is not bound to the view; the image
                // is blurred before it is shown, and a blur failure leaves the slot empty.
                Glide
                .with(this)
                .asBitmap()
                .load(businessLicenseUrl)
                .into(new SimpleTarget<Bitmap>(){
                  @Override
                  public void onResourceReady(Bitmap resource,
                                              Transition<? super Bitmap> transition) {
                    if (resource == null) {
                      return;
                    }
                    try {// 模糊处理
                      binding.ivCompany1.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                });
            }

            if (cerConfigBean.isIs_required_bill()) {
                binding.ivCompany3Tag.setVisibility(View.VISIBLE);
            } else {
                binding.ivCompany3Tag.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(taxerLicenseUrl)) {
                binding.ivCompany3Shadow.setVisibility(View.GONE);
                binding.ivCompany3Delete.setVisibility(View.GONE);
                binding.ivCompany3.setBackground(null);
                binding.ivCompany3.setImageBitmap(null);
                TLog.i("设置图片3，资源：" + taxerLicenseUrl);
            } else {
                binding.ivCompany3Shadow.setVisibility(View.VISIBLE);
                binding.ivCompany3Delete.setVisibility(View.VISIBLE);
                binding.ivCompany3.setBackgroundResource(DrawableIds.round_stroke_e5e5e5_4);
                Glide
                .with(this)
                .asBitmap()
                .load(taxerLicenseUrl)
                .into(new SimpleTarget<Bitmap>(){
                  @Override
                  public void onResourceReady(Bitmap resource,
                                              Transition<? super Bitmap> transition) {
                    if (resource == null) {
                      return;
                    }
                    try {// 模糊处理
                      binding.ivCompany3.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                  }
                });
                TLog.i("设置图片4，url：" + taxerLicenseUrl);
            }

            // One flag turns on the required markers for the five taker fields together.
            if (cerConfigBean.isIs_required_ticket()) {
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
        }

        //认证方式为1时显示缴费确认步骤
        if (cerConfigBean != null && "1".equals(cerConfigBean.getAuthentication_mode())) {
            binding.tvStep3.setText("3");
            binding.llCenterLine.setVisibility(View.GONE);
            binding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
        } else {
            binding.llPayMoneyConfirm.setVisibility(View.GONE);
            binding.llCenterLine.setVisibility(View.VISIBLE);
            binding.tvStep3.setText("2");
        }
        binding.tvStep1.setMSolid(CommonUtils.getMainColor());
        binding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setTextColor(CommonUtils.getMainColor());
        binding.tvStep3.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        // Refreshes the change-letter row after the required markers and slot images change.
        updateChangeLetter();
    }

    private boolean checkInput() {
        // The two lists run in parallel: index i of mustFields is checked and, if it fails, index
        // i of tipsFields is shown, so items must always be added in pairs.
        List<String> mustFields = new ArrayList<>();
        List<String> tipsFields = new ArrayList<>();

        if (currentTab == 0){
            // The business licence is required only when the config marked it required, which is
            // read back from the marker's visibility.
            if (binding.ivCompany1Tag.getVisibility() == View.VISIBLE){
                mustFields.add(businessLicenseUrl);
                tipsFields.add("请上传营业执照");
            }
            mustFields.add(binding.etBoss.getText().toString().trim());
            tipsFields.add("请输入法人姓名");
            mustFields.add(binding.etTaxerNo.getText().toString().trim());
            tipsFields.add("请输入正确的统一社会信息代码");
            mustFields.add(binding.tvStartTime.getText().toString().trim());
            tipsFields.add("请选择营业执照期限");

            // With the long-term box on, the end-date text is "长期", so it passes this non-empty
            // check.
            mustFields.add(binding.tvEndTime.getText().toString().trim());
            tipsFields.add("请选择营业执照期限");
            // The change letter is required only while its row should be shown.
            if (needShowChangeLetter()) {
                mustFields.add(changeLetterUrl);
                tipsFields.add("请上传变更函资料");
            }
        }else if (1 == currentTab){
            mustFields.add(binding.etRegAddr.getText().toString().trim());
            tipsFields.add("请输入企业地址");
            mustFields.add(binding.etRegTel.getText().toString().trim());
            tipsFields.add("请输入企业电话");
            mustFields.add(binding.etOpenBank.getText().toString().trim());
            tipsFields.add("请输入开户银行");
            mustFields.add(binding.etBankAccount.getText().toString().trim());
            tipsFields.add("请输入银行账户");
        }else if (2 == currentTab){
            if (hasDangerousGoods && isDangerSwitchOn){
                // The hints of the two views double as the error messages for their empty fields.
                mustFields.add(binding.etCertificateNum.getText().toString());
                tipsFields.add(binding.etCertificateNum.getHint().toString());

                mustFields.add(binding.tvCertificateExpirationDate.getText().toString());
                tipsFields.add(binding.tvCertificateExpirationDate.getHint().toString());

                mustFields.add(dangerCategoryId);
                tipsFields.add("请选择采销类目范围");

                // The list always holds one placeholder, so a size below 2 means no certificate
                // image was uploaded.
                if(pic1Adapter.getData().size() < 2) {
                    mustFields.add("");
                    tipsFields.add("请上传危险化学品经营许可证");
                }
            }
        }

        //进行校验
        for(int i = 0; i < mustFields.size(); i++) {
            // The bank account must be non-empty and at least 6 characters long: "12345" is
            // rejected and "123456" passes.
            if("请输入银行账户".equals(tipsFields.get(i))) {
                if(TextUtils.isEmpty(mustFields.get(i))) {
                    ToastUtils.show(tipsFields.get(i));
                    return false;
                }else if(!TextUtils.isEmpty(mustFields.get(i)) && mustFields.get(i).length()<6) {
                    ToastUtils.show(tipsFields.get(i));
                    return false;
                }
            }else if("请填写收票人手机".equals(tipsFields.get(i))) {
                if(TextUtils.isEmpty(mustFields.get(i))) {
                    ToastUtils.show(tipsFields.get(i));
                    return false;
                }else if(!CommonUtils.checkPhone(mustFields.get(i))) {
                    ToastUtils.show("请输入正确的手机号码");
                    return false;
                }
            }else if("请填写电子邮箱".equals(tipsFields.get(i))) {
                if(TextUtils.isEmpty(mustFields.get(i))) {
                    ToastUtils.show(tipsFields.get(i));
                    return false;
                }else if(!CommonUtils.isSpecialPattern(mustFields.get(i),"^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$")) {
                    ToastUtils.show("请输入正确的电子邮箱");
                    return false;
                }
            }else {
                // Any other field only has to be non-empty after the trimming done when it was
                // added.
                if (TextUtils.isEmpty(mustFields.get(i))){
                    ToastUtils.show(tipsFields.get(i));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 提交认证信息
     */
    private void submitCertification() {
        HashMap map = new HashMap();
        // While masked, the field shows a hidden form of the number, so the full value from
        // certificationInfo is sent instead. The flag is only ever set in edit mode, where
        // certificationInfo is present.
        map.put("bank_account", isBankAccountHidden ? certificationInfo.getBank_account() : binding.etBankAccount.getText().toString());

        map.put("com_name", binding.etCompanyName.getText().toString());
        map.put("open_time", binding.tvStartTime.getText().toString());
        // When long-term is on this sends the text "长期" together with long_time "1".
        map.put("expiry_date", binding.tvEndTime.getText().toString());
        map.put("open_bank", binding.etOpenBank.getText().toString());
        map.put("paper_name", binding.etBoss.getText().toString());
        map.put("reg_addr", binding.etRegAddr.getText().toString());

        map.put("reg_tel", isRegTelHidden ? certificationInfo.getReg_tel() : binding.etRegTel.getText().toString());
        map.put("taxer_no", binding.etTaxerNo.getText().toString());

        // Names and codes come from the address objects; a level that is null is sent as two empty
        // strings.
        map.put("province_name", provinceAddress != null ? provinceAddress.getName() : "");
        map.put("province", provinceAddress != null ? provinceAddress.getCode() : "");
        map.put("city_name", cityAddress != null ? cityAddress.getName() : "");
        map.put("city", cityAddress != null ? cityAddress.getCode() : "");
        map.put("district_name", districtAddress != null ? districtAddress.getName() : "");
        map.put("district", districtAddress != null ? districtAddress.getCode() : "");
        map.put("file_taxer", taxerLicenseUrl);
        map.put("file_url", businessLicenseUrl);
        // May be empty if no letter was needed or it was deleted.
        map.put("change_notice", changeLetterUrl);
        map.put("long_time", isLongTerm ? "1" : "0");
        map.put("phone", binding.etMobile.getText().toString());
        map.put("email", binding.etEmail.getText().toString());
        map.put("username", binding.etName.getText().toString());

        map.put("address", binding.etAddress.getText().toString());

        //营业检查日期
        map.put("check_date",binding.tvCheckDate.getText().toString().trim());

        //危险品
        map.put("is_check_add_danger", hasDangerousGoods ? "1" : "0");
        if (hasDangerousGoods){
            map.put("danger_mode", isDangerSwitchOn ? "1" : "0");
            if (isDangerSwitchOn){
                //证件类型
                String certType = "0";

                //证件图片地址
                List licences = new ArrayList();
                // Skips entries with no URL, which drops the upload placeholder.
                for (int i = 0; i < pic1Adapter.getData().size(); i++) {
                    if(!TextUtils.isEmpty(pic1Adapter.getData().get(i).getUrl())){
                        licences.add(pic1Adapter.getData().get(i).getUrl());
                    }
                }
                // Ids map to the server's values: "1" gives cert_type "1" with key licences, "2"
                // keeps cert_type "0" with safety_licenses, "3" gives "2" with register_licenses,
                // "4" gives "3" with safety_use_licenses; default sets "1" but adds no list.
                switch (dangerCertType) {
                    case "1":
                        certType = "1";
                        map.put("licences", licences);
                        break;
                    case "2":
                        map.put("safety_licenses", licences);
                        break;
                    case "3":
                        certType = "2";
                        map.put("register_licenses", licences);
                        break;
                    case "4":
                        certType = "3";
                        map.put("safety_use_licenses", licences);
                        break;
                    default:
                        certType = "1";
                        break;
                }

                map.put("cert_type", certType);
                map.put("danger_category_id", dangerCategoryId);
                map.put("cert_number", binding.etCertificateNum.getText().toString());
                map.put("expire_date", binding.tvCertificateExpirationDate.getText().toString());

                //证明文件图片地址
                List supportFiles = new ArrayList();
                for (int i = 0; i < pic2Adapter.getData().size(); i++) {
                    if(!TextUtils.isEmpty(pic2Adapter.getData().get(i).getUrl())){
                        supportFiles.add(pic2Adapter.getData().get(i).getUrl());
                    }
                }
                map.put("support_files", supportFiles);
            }
        }


        // The map is posted as a JSON body; values include strings and lists.
        OkUtil.postHeaderRequestWithJson("https://api.store.example/api/app/v3/zizhi/store", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //上报企业认证事件
                VolcanoUtils.appLogCompanyAuthenticationEvent(binding.etCompanyName.getText().toString(),
                        binding.etTaxerNo.getText().toString(),CommonUtils.millistimestampToString(""+System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),"待审核", binding.tvCheckDate.getText().toString().trim());
                // In edit mode with no payment step, posting the edit event makes this page's own
                // observer call finish, together with any other observer of that event.
                if(entryType == 1){//从修改页面进入
                    if(binding.llPayMoneyConfirm.getVisibility() == View.VISIBLE){
                        //跳转到缴费确认页面
                        startActivity(new Intent(EnterpriseCertificationActivity.this,EnterpriseCertificationPaymentActivity.class));
                        finish();
                    }else {
                        //通知修改成功
                        LiveEventBus.get("enterprise_certification_edit").post("");
                    }

                } else {
                    if(binding.llPayMoneyConfirm.getVisibility() == View.VISIBLE){
                        //跳转到缴费确认页面
                        startActivity(new Intent(EnterpriseCertificationActivity.this,EnterpriseCertificationPaymentActivity.class));
                        finish();
                    }else{
                        //跳转到企业ID展示页面
                        startActivity(new Intent(EnterpriseCertificationActivity.this, EnterpriseIdShowActivity.class));
                        finish();
                    }

                }
                // Posted after every successful submit, whichever page follows.
                LiveEventBus.get("edit_qi").post("");
            }
        });
    }




    private void onPreviousClick(View view) {
        // Steps back one tab without validating; tab 0 is the lower limit.
        if (currentTab != 0) {
            currentTab--;
            selectTab(currentTab);
        }
    }


    /**
     * 选择图片
     * @param type 1：营业执照、2：变更承诺函、3：纳税人资格证明
     */
    public final void selectLicensePic(int type) {

        // Types 2 and 3 take the uploaded URL from onSuccess; type 1 leaves its URL alone there
        // and relies on onPicked and OCR.
        TakePhotoDialog.newInstance(this, new TakePhotoDialog.PhotoCallback() {
            @Override
            public void onSuccess(String url) {
                if(type == 2){
                    changeLetterUrl = url;
                    // Recording the upload here keeps the change-letter row visible even if the
                    // names later match.
                    savedChangeLetterUrl = changeLetterUrl;
                }else if(type == 3){
                    taxerLicenseUrl = url;
                }
                updateLicenseImages();
                updateChangeLetter();
            }

            @Override
            public void onPicked(List<LocalMedia> localMedia) {
                //营业执照识别
                if(type == 1) {
                    // Only the first picked item is sent for recognition.
                    String filePath = localMedia.get(0).getRealPath();
                    recognizeBusinessLicense(filePath);
                }
            }
        })
                .show(getSupportFragmentManager());
    }



    /**
     * 营业执照识别
     */
    public final void recognizeBusinessLicense(String filePath) {
        // The image file is uploaded as part of the recognition request, and the response carries
        // the stored image URL.
        OkUtil.uploadHeaderRequest("https://api.store.example/api/app/v3/zizhi/bizlicense", this, new HashMap(), new File(filePath), new DialogCallback<ResponseBean<EnterpriseOcrBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseOcrBean>> response) {
                if(null == response.body().getData()) {
                    return;
                }
                EnterpriseOcrBean info = response.body().getData();
                //营业执照的图片
                businessLicenseUrl = info.getThree_one();
                if(null == certificationInfo) {
                    // In type 0 no record exists yet, so one is created to hold the recognised
                    // values; later edits read it as the saved data.
                    certificationInfo = new EnterpriseCertificationBean();
                }
                certificationInfo.setCheck_date(TextUtils.isEmpty(info.getRegistrationDate()) ? "" : info.getRegistrationDate());//登记日期
                certificationInfo.setCom_name(TextUtils.isEmpty(info.getName()) ? "" : info.getName());//公司名称
                certificationInfo.setPaper_name(TextUtils.isEmpty(info.getPerson()) ? "" : info.getPerson());//法人代表人
                certificationInfo.setTaxer_no(TextUtils.isEmpty(info.getRegNum()) ? "" : info.getRegNum());//统一社会信息代码
                certificationInfo.setReg_addr(TextUtils.isEmpty(info.getAddress()) ? "" : info.getAddress());//企业地址
                certificationInfo.setReg_tel(TextUtils.isEmpty(info.getReg_tel()) ? "" : info.getReg_tel());//企业电话
                certificationInfo.setOpen_bank(TextUtils.isEmpty(info.getOpen_bank()) ? "" : info.getOpen_bank());//开户银行
                certificationInfo.setBank_account(TextUtils.isEmpty(info.getBank_account()) ? "" : info.getBank_account());//开户银行账户

                binding.etRegTel.setText(TextUtils.isEmpty(certificationInfo.getReg_tel()) ? "" : certificationInfo.getReg_tel());

                binding.etOpenBank.setText(TextUtils.isEmpty(certificationInfo.getOpen_bank()) ? "" : certificationInfo.getOpen_bank());

                binding.etBankAccount.setText(TextUtils.isEmpty(certificationInfo.getBank_account()) ? "" : certificationInfo.getBank_account());

                // companyName is not touched, so a searched name that differs from the recognised
                // one makes the change letter required, e.g. search "A" and OCR "B" give true.
                originalCompanyName = certificationInfo.getCom_name();
                // When the licence name has since been changed, accepting the newer name makes it
                // the comparison name; if the change letter is then no longer needed, an already
                // uploaded letter is removed.
                if (info.isIs_original_name()){//是否存在变更后的公司名称 判断
                    String changeCompanyName = info.getNow_name();
                    new MessageDialog(EnterpriseCertificationActivity.this).build()
                            .setCancelable(true)
                            .setTitle("您查询的公司名称已变更为【" + changeCompanyName + "】,是否更换？")
                            .setPositiveButton("更换", v -> {
                                originalCompanyName = changeCompanyName;
                                certificationInfo.setCom_name(changeCompanyName);
                                binding.etCompanyName.setText(TextUtils.isEmpty(certificationInfo.getCom_name()) ? "" : certificationInfo.getCom_name());
                                if (!needShowChangeLetter()){//无需上传变更函,去除已上传变更函
                                    changeLetterUrl = "";
                                    updateChangeLetter();
                                    updateLicenseImages();
                                }

                            }).show();
                }

                // Any period entry equal to "长期" marks the licence as long-term. Entry 0 is the
                // start date and entry 1 the end date; a list with only one entry throws on index
                // 1, which is caught and leaves the end date empty.
                if(info.getPeriod() != null && info.getPeriod().size()>0){
                    for (String per: info.getPeriod()) {
                        if(per.equals("长期")){
                            certificationInfo.setType("1");
                        }
                    }
                    try {
                        certificationInfo.setOpen_time(TextUtils.isEmpty(info.getPeriod().get(0)) ? "" : info.getPeriod().get(0));//营业期限开始
                    }catch (Exception e){
                        e.printStackTrace();
                        certificationInfo.setOpen_time("");//营业期限开始
                    }

                    //截止日期获取
                    try {
                        certificationInfo.setExpiry_date(TextUtils.isEmpty(info.getPeriod().get(1)) ? "" : info.getPeriod().get(1));//营业期限截止
                    }catch (Exception e){
                        e.printStackTrace();
                        certificationInfo.setExpiry_date("");//营业期限截止
                    }

                }

                // A type that is not "1" turns long-term off, so updateLongTerm shows the
                // recognised end date.
                if("1".equals(certificationInfo.getType())){
                    isLongTerm = true;
                }else {
                    isLongTerm = false;
                }




                // 基本信息 营业检查日期 营业执照信息
                String date = certificationInfo.getCheck_date();
                if (TextUtils.isEmpty(date)){
                    binding.llCheckDate.setVisibility(View.GONE);
                }else {
                    binding.llCheckDate.setVisibility(View.VISIBLE);
                    binding.tvCheckDate.setText(date);
                }
                binding.etCompanyName.setText(TextUtils.isEmpty(certificationInfo.getCom_name()) ? "" : certificationInfo.getCom_name());
                binding.etBoss.setText(TextUtils.isEmpty(certificationInfo.getPaper_name()) ? "" : certificationInfo.getPaper_name());
                binding.etTaxerNo.setText(TextUtils.isEmpty(certificationInfo.getTaxer_no()) ? "" : certificationInfo.getTaxer_no());
                binding.tvStartTime.setText(TextUtils.isEmpty(certificationInfo.getOpen_time()) ? "" : certificationInfo.getOpen_time());
                expiryDate = TextUtils.isEmpty(certificationInfo.getExpiry_date()) ? "" : certificationInfo.getExpiry_date();


                updateLongTerm();


                binding.etRegAddr.setText(TextUtils.isEmpty(certificationInfo.getReg_addr()) ? "" : certificationInfo.getReg_addr());
                binding.etRegTel.setText(TextUtils.isEmpty(certificationInfo.getReg_tel()) ? "" : certificationInfo.getReg_tel());
                binding.etOpenBank.setText(TextUtils.isEmpty(certificationInfo.getOpen_bank()) ? "" : certificationInfo.getOpen_bank());
                binding.etBankAccount.setText(!TextUtils.isEmpty(certificationInfo.getBank_account()) ? certificationInfo.getBank_account() : "");

                updateLicenseImages();
                updateChangeLetter();
                // After a successful recognition the OCR notice row is shown.
                if (binding.llOcrMsg.getVisibility() != View.VISIBLE){
                    binding.llOcrMsg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<EnterpriseOcrBean>> response) {
                try {
                    // Reads the code and message from the server error; if the exception is not a
                    // MyException the cast throws and the default handling below runs.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    String text = ((MyException) response.getException()).getErrorBean().getMessage();
                    // For code 3001 the server message is shown in a dialog that cannot be
                    // cancelled by touching outside, with a button that opens the
                    // account-and-security page; other codes go to the default handling.
                    if (3001 == errorCode){
                        new MessageDialog(EnterpriseCertificationActivity.this).build()
                                .setCancelable(false)
                                .setTitle("提示")
                                .setMessage(text)
                                .setPositiveButton("去绑定", view -> {
                                    startActivity(new Intent(EnterpriseCertificationActivity.this, AccountAndSafetyActivity.class));
                                }).setNegativeButton("返回", view ->{
                        }).show();
                    }else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }



    /**
     * 切换选项卡
     * 0：基本信息 1：开票信息 2：危险品信息
     */
    public final void selectTab(int flag) {
        // Every tab indicator, label and panel is reset first and then only the chosen one is
        // highlighted, so the method can be called from any state.
        currentTab = flag;
        Log.d(instanceTag, "selectTab: index" + flag);
        binding.vBasicInformation.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.vInvoicingInformation.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.vTakerInformation.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.vDangerousGoods.getBackground().mutate().setTint(CommonUtils.getMainColor());

        binding.tvBasicInformation.setTextColor(CommonUtils.getColor("#666666"));
        binding.tvInvoicingInformation.setTextColor(CommonUtils.getColor("#666666"));
        binding.tvTakerInformation.setTextColor(CommonUtils.getColor("#666666"));
        binding.tvDangerousGoods.setTextColor(CommonUtils.getColor("#666666"));

        binding.vBasicInformation.setVisibility(View.INVISIBLE);
        binding.vInvoicingInformation.setVisibility(View.INVISIBLE);
        binding.vTakerInformation.setVisibility(View.INVISIBLE);
        binding.vDangerousGoods.setVisibility(View.INVISIBLE);

        binding.llBasicInformation.setVisibility(View.GONE);
        binding.llInvoicingInformation.setVisibility(View.GONE);
        binding.llTakerInformation.setVisibility(View.GONE);
        binding.llDangerousGoods.setVisibility(View.GONE);

        binding.tvEditCompanyName.setVisibility(View.VISIBLE);
        binding.tvEditCompanyName.setText("上一步");

        // No case shows the taker-information panel, and a value other than 0, 1 or 2 leaves every
        // panel hidden.
        switch (flag) {
            case 0: {

                binding.stvAttention.setText(noticeDesc);
                //基础信息
                binding.tvBasicInformation.setTextColor(CommonUtils.getMainColor());
                binding.vBasicInformation.setVisibility(View.VISIBLE);
                binding.llBasicInformation.setVisibility(View.VISIBLE);
                binding.vBasicInformation.getBackground().mutate().setTint(CommonUtils.getMainColor());

                binding.tvEditCompanyName.setText("修改名称");
                // The first tab has no previous step, so the back button is hidden there.
                binding.tvEditCompanyName.setVisibility(View.GONE);
                binding.tvSubmit.setText("下一步");
                break;

            }

            case 1: {//发票信息
                String tips = "注：\n1、填写说明：标注“*”的是必填项，未标注则是选填\n" +
                        "2、请确保您提供的开票信息与盖章文件保持一致，我们将按照您提供的开票信息为您开票";
                binding.stvAttention.setText(tips);

                //发票信息
                binding.tvInvoicingInformation.setTextColor(CommonUtils.getMainColor());
                binding.vInvoicingInformation.setVisibility(View.VISIBLE);
                binding.llInvoicingInformation.setVisibility(View.VISIBLE);
                binding.vInvoicingInformation.getBackground().mutate().setTint(CommonUtils.getMainColor());

                binding.tvSubmit.setText("下一步");
                // Tab 1 is the last step when the account cannot sell dangerous goods, so the
                // button then reads "确认并继续" instead of "下一步".
                if (!hasDangerousGoods){
                    binding.tvSubmit.setText("确认并继续");
                }else {
                    binding.tvSubmit.setText("下一步");
                }
                break;
            }

            //危险品相关tips
            case 2: {
                String tips = "填写说明：标注“*”的是必填项，未标注则是选填";
                binding.stvAttention.setText(tips);
                //危险品信息

                binding.tvDangerousGoods.setTextColor(CommonUtils.getMainColor());
                binding.vDangerousGoods.setVisibility(View.VISIBLE);
                binding.llDangerousGoods.setVisibility(View.VISIBLE);
                binding.vDangerousGoods.getBackground().mutate().setTint(CommonUtils.getMainColor());

                binding.tvSubmit.setText("确认并继续");

                break;
            }
        }
    }




    /**
     * Returns true once a change letter has been uploaded or saved, whatever the names are.
     * Otherwise it returns true only when both names are non-empty and differ. For example, "A"
     * against "B" is true, while "A" against "" or "A" against "A" is false. companyName is the
     * saved name in edit mode, or the name the company search found.
     */
    public final boolean needShowChangeLetter() {
        if(!CommonUtils.isBlank(savedChangeLetterUrl)) {
            Log.d("show", "needShowChangeLetter");
            return true;
        }


        //公司名称发生变化时需要变更函
        if(!(TextUtils.isEmpty(companyName) || TextUtils.isEmpty(originalCompanyName) || companyName.equals(originalCompanyName))) {
            Log.d("show", "needShowChangeLetter");
            return true;
        }
        Log.d("show", "！needShowChangeLetter");
        return false;
    }

    /**
     * Runs the same steps for each of the three slots: an empty URL hides the frame and delete
     * button and clears the image; otherwise it frames the slot and loads a blurred copy
     * asynchronously. It ends by refreshing the change-letter row.
     */
    public final void updateLicenseImages() {
        if (TextUtils.isEmpty(businessLicenseUrl)) {
            binding.ivCompanyShadow.setVisibility(View.GONE);
            binding.ivCompany1Delete.setVisibility(View.GONE);
            binding.ivCompany1.setBackground(null);
            binding.ivCompany1.setImageBitmap(null);
        } else {
            binding.ivCompanyShadow.setVisibility(View.VISIBLE);
            binding.ivCompany1Delete.setVisibility(View.VISIBLE);
            binding.ivCompany1.setBackgroundResource(DrawableIds.round_stroke_e5e5e5_4);
            // Loads into a bitmap target so the image can be blurred before it is set on the view.
            Glide
            .with(this)
            .asBitmap()
            .load(businessLicenseUrl)
            .into(new SimpleTarget<Bitmap>(){
              @Override
              public void onResourceReady(Bitmap resource,
                                          Transition<? super Bitmap> transition) {
                if (resource == null) {
                  return;
                }
                try {// 模糊处理
                  binding.ivCompany1.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });
        }

        if (TextUtils.isEmpty(changeLetterUrl)) {
            binding.ivCompany2Shadow.setVisibility(View.GONE);
            binding.ivCompany2Delete.setVisibility(View.GONE);
            binding.ivCompany2.setBackground(null);
            binding.ivCompany2.setImageBitmap(null);
        } else {
            binding.ivCompany2Shadow.setVisibility(View.VISIBLE);
            binding.ivCompany2Delete.setVisibility(View.VISIBLE);
            binding.ivCompany2.setBackgroundResource(DrawableIds.round_stroke_e5e5e5_4);
            Glide
            .with(this)
            .asBitmap()
            .load(changeLetterUrl)
            .into(new SimpleTarget<Bitmap>(){
              @Override
              public void onResourceReady(Bitmap resource,
                                          Transition<? super Bitmap> transition) {
                if (resource == null) {
                  return;
                }
                try {// 模糊处理
                  binding.ivCompany2.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });


        }
        if (TextUtils.isEmpty(taxerLicenseUrl)) {
            binding.ivCompany3Shadow.setVisibility(View.GONE);
            binding.ivCompany3Delete.setVisibility(View.GONE);
            binding.ivCompany3.setBackground(null);
            binding.ivCompany3.setImageBitmap(null);
            TLog.i("设置图片1，资源：" + taxerLicenseUrl);
        } else {
            binding.ivCompany3Shadow.setVisibility(View.VISIBLE);
            binding.ivCompany3Delete.setVisibility(View.VISIBLE);
            binding.ivCompany3.setBackgroundResource(DrawableIds.round_stroke_e5e5e5_4);
            TLog.i("设置图片2，url：" + taxerLicenseUrl);
            Glide
            .with(this)
            .asBitmap()
            .load(taxerLicenseUrl)
            .into(new SimpleTarget<Bitmap>(){
              @Override
              public void onResourceReady(Bitmap resource,
                                          Transition<? super Bitmap> transition) {
                if (resource == null) {
                  return;
                }
                try {// 模糊处理
                  binding.ivCompany3.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            });

        }

        updateChangeLetter();
    }

    /**
     * 刷新营业执照长期有效状态
     */
    public final void updateLongTerm() {
        // The end-date view shows either "长期" or the stored expiryDate; checkInput reads that text
        // when tab 0 is submitted.
        if (isLongTerm) {
            binding.ivLong.setImageResource(MipmapIds.icon_square_checked);
            binding.ivLong.getDrawable().mutate().setTint(CommonUtils.getMainColor());
            binding.tvEndTime.setText("长期");
        } else {
            binding.ivLong.setImageResource(MipmapIds.icon_square_unchecked);
            binding.tvEndTime.setText(expiryDate);
        }
        updateChangeLetter();
    }

    /**
     * 根据需要显示变更函上传区域
     */
    public final void updateChangeLetter() {
        // Called after almost every edit, so the row always follows needShowChangeLetter for the
        // current values.
        if (needShowChangeLetter()) {
            binding.llChangeLetter.setVisibility(View.VISIBLE);
        } else {
            binding.llChangeLetter.setVisibility(View.GONE);
        }
    }

    /**
     * Response callback that refills the activity's hot-city list (addressOptions, handed to the
     * city picker) from the server data.
     */
    static class HotCityCallback extends JsonCallback<ResponseListBean<HotCityBean>> {
        final EnterpriseCertificationActivity activity;

        HotCityCallback(EnterpriseCertificationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
            if (response.body().getData() == null || response.body().getData().size() <= 0) {
                return;
            }
            if (activity.addressOptions == null) {
                activity.addressOptions = new ArrayList<>();
            }
            activity.addressOptions.clear();
            activity.addressOptions.addAll(response.body().getData());
        }
    }

    /**
     * 获取地区分组数据
     */
    private void getRegionGroup() {
        // A null or empty response keeps any previous groups, so the picker still gets the last
        // known data.
        OkUtil.getRequest("https://api.store.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regionGroups == null) {
                        regionGroups = new ArrayList<>();
                    }
                    regionGroups.clear();
                    regionGroups.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * 获取脱敏后的企业电话和银行账户
     */
    public final void getHiddenInfo() {
        // Only called in edit mode. Errors are ignored, which leaves the full values already set
        // from the record in place.
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v4/company/index", this, new JsonCallback<ResponseBean<EnterpriseHiddenInfoBean>>() {
            @Override
            public void onError(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {

            }

            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {
                if (response.body().getData() != null && response.body().getData().getCompany_info() != null) {
                    String hiddenRegTel = response.body().getData().getCompany_info().getHidden_reg_tel();
                    String hiddenBankAccount = response.body().getData().getCompany_info().getHidden_blank_account();
                    // A masked value replaces the field text and sets the flag, so submit sends
                    // the full number unless the user has focused the field.
                    if (!TextUtils.isEmpty(hiddenRegTel)) {
                        binding.etRegTel.setText(hiddenRegTel);
                        isRegTelHidden = true;
                        // 获得焦点时显示完整的企业电话
                        binding.etRegTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                // On first focus the masked text is swapped for the full value
                                // from the record and the cursor is moved to its end; after that
                                // the field holds real text and the flag stays off.
                                if (hasFocus && isRegTelHidden) {
                                    isRegTelHidden = false;
                                    binding.etRegTel.setText(TextUtils.isEmpty(certificationInfo.getReg_tel()) ? "" : certificationInfo.getReg_tel());
                                    if (!TextUtils.isEmpty(certificationInfo.getReg_tel())) {
                                        binding.etRegTel.setSelection(certificationInfo.getReg_tel().length());
                                    }
                                }
                            }
                        });
                    }
                    if (!TextUtils.isEmpty(hiddenBankAccount)) {
                        binding.etBankAccount.setText(hiddenBankAccount);
                        isBankAccountHidden = true;
                        // 获得焦点时显示完整的银行账户
                        binding.etBankAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus && isBankAccountHidden) {
                                    isBankAccountHidden = false;
                                    binding.etBankAccount.setText(TextUtils.isEmpty(certificationInfo.getBank_account()) ? "" : certificationInfo.getBank_account());
                                    if (!TextUtils.isEmpty(certificationInfo.getBank_account())) {
                                        binding.etBankAccount.setSelection(certificationInfo.getBank_account().length());
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }



    /**
     * 选择日期
     */
    public final void showTimePicker(TextView startOrEndTime) {
        // Only the certificate expiry picker gets a lower bound; for the other fields selectedDate
        // stays null, which passes no start to setRangeDate.
        Calendar selectedDate = null;
        if(startOrEndTime == binding.tvCertificateExpirationDate) {
            selectedDate = Calendar.getInstance();
            // 3600 * 24000 = 86,400,000 ms, exactly 24 hours from now.
            selectedDate.setTime(new Date(System.currentTimeMillis() + 3600 * 24000));// 最早可选明天
        }

        TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = formatDate(date);
                if (!TextUtils.isEmpty(time)) {
                    // The target view is matched by identity, and each branch refreshes whatever
                    // depends on that field.
                    if (startOrEndTime == binding.tvStartTime){//营业开始时间
                        binding.tvStartTime.setText(time);
                        updateChangeLetter();
                    }else if (startOrEndTime == binding.tvEndTime){//营业结束时间
                        binding.tvEndTime.setText(time);
                        // Picking a concrete end date turns long-term off and stores the date so
                        // updateLongTerm shows it.
                        isLongTerm = false;
                        expiryDate = time;
                        updateLongTerm();
                    } else if (startOrEndTime == binding.tvCertificateExpirationDate) {//危险品证件有效期
                        // The expiry value gets a time part, so it reads as yyyy-MM-dd 00:00:00
                        // and is sent as shown.
                        binding.tvCertificateExpirationDate.setText(time + " 00:00:00");
                        updateChangeLetter();
                    }else if (startOrEndTime == binding.tvCheckDate) {//营业检查日期
                        binding.tvCheckDate.setText(time);
                    }
                }
            }
        }).setTimeSelectChangeListener(new DateListener() {
            @Override
            public void onDateSelected(Date date) {
            }
        })
        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
        .setCenterLabel(true)
        .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setRangeDate(selectedDate, null)//限制可选时间区间
        .setItemVisibleCount(5)
        .setLineSpacingMultiplier(2f)//设置行间距
        .setCancelable(true)
        .build();

        // The bottom-sheet look is applied only when the picker has built a dialog: its container
        // spans the full width at the bottom, with a slide animation and a 0.3 dim.
        Dialog mDialog = view.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            view.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(StyleIds.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置透明阴影展示的程度
            }
        }
        view.show();
    }

    private String formatDate(Date date){
        // A new formatter on each call, using the default locale, gives yyyy-MM-dd, the same form
        // the date views show.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @Override
    public boolean isCustomImmersionBar() {
        return true;
    }



    private void initCertTypes(List<CertificateTypeBean> certificateTypeBeans) {
        // Each type becomes one inflated tag, in list order, so a tag's position matches its index
        // in certificateTypeBeans.
        layoutInflater = LayoutInflater.from(this);
        tagViews.clear();
        for (int i = 0; i < certificateTypeBeans.size(); i++) {
            // 加载label标签布局
            ShapeTextView labelView = (ShapeTextView) layoutInflater.inflate(LayoutIds.item_certification_type, binding.mFlowLayout, false);
            labelView.setText(certificateTypeBeans.get(i).getContent());

            tagViews.add(labelView);
        }
        binding.mFlowLayout.setChildren(tagViews);
        // The listener keeps running until the flow layout reports at least one line, then removes
        // itself.
        binding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {// 测量完成后回调
                int line = binding.mFlowLayout.getLineCount();
                if (certificateTypeBeans.size() > 0 && line == 0) {
                    return;
                }
                binding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);


            }
        });

        // 每一个标签的点击事件
        binding.mFlowLayout.setOnTagClickListener((view, position) -> {
            // Tapping the type that is already selected does nothing, which keeps its uploaded
            // images from being cleared.
            if (dangerCertType.equals(certificateTypeBeans.get(position).getId())) {
                return;
            }

            highlightCertType(position);

            dangerCertType = certificateTypeBeans.get(position).getId();

            // 切换证件类型后刷新证件视图
            updateCertificateViews();
        });
        highlightCertType(0);

    }

    /**
     * 切换证件类型时刷新对应视图
     */
    public final void updateCertificateViews() {
        // Type "1" shows only the licence upload; types "2" to "4" also show the proof-file upload
        // with the download link. Every branch empties both lists and gives the first list a fresh
        // placeholder, dropping any earlier images.
        switch (dangerCertType) {
            case "1":
                binding.llDangerousGoodsCertificate1.setVisibility(View.VISIBLE);
                binding.llDangerousGoodsCertificate2.setVisibility(View.GONE);
                binding.tvDangerousGoodsCertificate1.setText("危险化学品经营许可证");

                String text = "上传要求\n" +
                        "1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
                binding.tvPicTips1.setText(text);

                pic1Adapter.getData().clear();
                pic2Adapter.getData().clear();
                initPicRecyclerView(binding.recyclerViewPic1, pic1Adapter);

                break;
            case "2":
                binding.llDangerousGoodsCertificate1.setVisibility(View.VISIBLE);
                binding.llDangerousGoodsCertificate2.setVisibility(View.VISIBLE);
                binding.tvDangerousGoodsCertificate1.setText("安全生产许可证");

                text = "上传要求\n" +
                        "1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
                binding.tvPicTips1.setText(text);

                binding.tvDangerousGoodsCertificate2.setText("证明文件");
                // The link uses dangerPromiseUrl as it is at this moment; if the config has not
                // arrived yet, the link does nothing until the view is rebuilt.
                setDownloadTips(binding.tvPicTips2, dangerPromiseUrl);

                pic1Adapter.getData().clear();
                pic2Adapter.getData().clear();
                initPicRecyclerView(binding.recyclerViewPic1, pic1Adapter);
                initPicRecyclerView(binding.recyclerViewPic2, pic2Adapter);
                break;
            case "3":
                binding.llDangerousGoodsCertificate1.setVisibility(View.VISIBLE);
                binding.llDangerousGoodsCertificate2.setVisibility(View.VISIBLE);
                binding.tvDangerousGoodsCertificate1.setText("危险化学品登记证");


                text = "上传要求\n" +
                        "1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
                binding.tvPicTips1.setText(text);


                binding.tvDangerousGoodsCertificate2.setText("证明文件");
                setDownloadTips(binding.tvPicTips2, dangerPromiseUrl);

                pic1Adapter.getData().clear();
                pic2Adapter.getData().clear();
                initPicRecyclerView(binding.recyclerViewPic1, pic1Adapter);
                initPicRecyclerView(binding.recyclerViewPic2, pic2Adapter);
                break;
            case "4":
                binding.llDangerousGoodsCertificate1.setVisibility(View.VISIBLE);
                binding.llDangerousGoodsCertificate2.setVisibility(View.VISIBLE);
                binding.tvDangerousGoodsCertificate1.setText("危险化学品安全使用许可证");

                text = "上传要求\n" +
                        "1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
                binding.tvPicTips1.setText(text);

                binding.tvDangerousGoodsCertificate2.setText("证明文件");
                setDownloadTips(binding.tvPicTips2, dangerPromiseUrl);

                pic1Adapter.getData().clear();
                pic2Adapter.getData().clear();
                initPicRecyclerView(binding.recyclerViewPic1, pic1Adapter);
                initPicRecyclerView(binding.recyclerViewPic2, pic2Adapter);
                break;
        }
    }

    /**
     * 高亮选中的证件类型
     */
    public final void highlightCertType(int index){
        // Walks the flow layout's children by position, so the index must match the order in which
        // the tags were set.
        for (int i = 0; i < binding.mFlowLayout.getChildCount(); i++) {
            if (i == index) {
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setMSolid(CommonUtils.getMainAlphaColor(0.1f));
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setMStroke(CommonUtils.getMainColor());
            } else {
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setMSolid(CommonUtils.getColor("#F6F8FA"));
                ((ShapeTextView) binding.mFlowLayout.getChildAt(i)).setMStroke(CommonUtils.getColor("#F6F8FA"));
            }
        }
    }

    /**
     * 危险品类目选择结果
     */
    private void onDangerCategorySelected(String categoryIds) {
        // Literal '' or "" as the payload are read as no selection, the same as an empty string.
        if (!"''".equals(categoryIds) && !"\"\"".equals(categoryIds)) {
            dangerCategoryId = categoryIds;
        } else {
            dangerCategoryId = "";
        }
        if (!TextUtils.isEmpty(dangerCategoryId)) {
            binding.ivToSelect.setVisibility(View.GONE);
            binding.tvToSelect.setVisibility(View.VISIBLE);
            // The count is the number of comma-separated ids, e.g. "3,7,9" gives 3 and a single id
            // gives 1.
            int count = dangerCategoryId.contains(",") ? dangerCategoryId.split(",").length : 1;
            binding.tvCertificateRangeOfCategory.setText("已选择" + count + "个危化品类目");
        } else {
            binding.ivToSelect.setVisibility(View.VISIBLE);
            binding.tvToSelect.setVisibility(View.GONE);
            binding.tvCertificateRangeOfCategory.setText("");
        }
        updateChangeLetter();
    }

    /**
     * 打开危险品类目范围选择页
     */
    private void onCategoryRangeClick(View view) {
        // The current selection is appended as danger_category_id before opening the page.
        String newHtml = dangerCateUrl + "&danger_category_id=" + dangerCategoryId;
        NavigateUtils.navigate(this, newHtml);
    }

    /**
     * 初始化证件图片列表
     */
    public final void initPicRecyclerView(RecyclerView recyclerView, CertificationPicAdapter picAdapter) {
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter's own list is edited in place, so the placeholder added below shows without
        // a separate notify.
        List<CertificateTypeBean.ImageBean> list = picAdapter.getData();
        recyclerView.setAdapter(picAdapter);

        // Appends the upload placeholder at the end; later uploads and deletes keep a placeholder
        // at the front instead.
        list.add(list.size(), new CertificateTypeBean.ImageBean());
        // Called each time the view is rebuilt for a certificate type; the click handling is set
        // again on the same adapter.
        picAdapter.addChildClickViewIds(ViewIds.ll_empty_pic_layout, ViewIds.iv_item_pic, ViewIds.iv_delete_pic);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewIds.ll_empty_pic_layout == view.getId()) {//上传图片
                selectCertificatePic(picAdapter, position);
            } else if (ViewIds.iv_item_pic == view.getId()) {//点击图片查看
            } else if (ViewIds.iv_delete_pic == view.getId()) {//删除对应条目

                // Rebuilds the list without the deleted row and without placeholders, then puts
                // one placeholder first. Example: [placeholder, a, b] with position 2 deleted
                // gives [placeholder, a].
                List<CertificateTypeBean.ImageBean> imageBeans = new ArrayList<>();
                for (int i = 0; i < picAdapter.getData().size(); i++) {
                    CertificateTypeBean.ImageBean bean = picAdapter.getData().get(i);
                    if (i != position && !TextUtils.isEmpty(bean.getUrl())) {
                        imageBeans.add(bean);
                    }
                    // The new list is installed on the last pass of the loop, after every row has
                    // been looked at.
                    if (i == picAdapter.getData().size() - 1) {
                        imageBeans.add(0, new CertificateTypeBean.ImageBean());
                        picAdapter.setNewInstance(imageBeans);
                        picAdapter.notifyDataSetChanged();
                    }
                }

                updateChangeLetter();
            }
        });
    }

    /**
     * 为危险品证件选择图片
     *
     * @param type 图片在列表中的位置
     */
    public final void selectCertificatePic(CertificationPicAdapter picAdapter, int type) {
        TakePhotoDialog.newInstance(this, new TakePhotoDialog.PhotoCallback() {
            @Override
            public void onSuccess(String url) {
                // The tapped placeholder becomes the new image, then a new placeholder is put
                // first while the list is under 10 items. Example: nine items (eight images plus
                // the placeholder) become nine images plus a new placeholder; the next upload
                // fills it, makes ten images, and no placeholder is added.
                picAdapter.getData().get(type).setUrl(url);
                if (picAdapter.getData().size() < 10) {
                    picAdapter.getData().add(0, new CertificateTypeBean.ImageBean());
                }
                picAdapter.notifyDataSetChanged();

                updateChangeLetter();
            }

            @Override
            public void onPicked(List<LocalMedia> localMedia) {

            }
        })
                .show(getSupportFragmentManager());
    }

    public final void setDownloadTips(TextView textView,String downLoadUrl){
        // The tip text is set plainly first and then replaced by the spannable version below.
        String text = "* 上传要求\n" +
                "1、为确保您选择此采销类目范围是正确并有效的，请下载并上传证明文件。点击下载危化品采销保证函模板\n" +
                "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
        textView.setText(text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        String clickSpan = "点击下载";

        // The clickable range starts at the first "点击下载" in the text and spans 14 characters.
        int spanStart = text.indexOf(clickSpan);
        // 可点击部分为“点击下载危化品采销保证函模板”
        int spanEnd = spanStart + 14;

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // An empty template link makes the tap do nothing.
                if (TextUtils.isEmpty(downLoadUrl)){
                    return;
                }
                CommonUtils.goToBrowser(EnterpriseCertificationActivity.this, downLoadUrl);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#204FD4"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan, spanStart, spanEnd, 0);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // span would never receive the click.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }



}
