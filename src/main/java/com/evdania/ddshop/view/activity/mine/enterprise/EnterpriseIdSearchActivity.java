/*
 * Lets the user type an enterprise name, looks it up on the server, and passes the resulting
 * company record either back to the caller or on to the certification screen. initIntentData reads
 * the intent extras, fills the name field, and fetches the site config for the notice text. When
 * no authentication mode was passed in, it also fetches that mode before adjusting the step
 * indicator. A text watcher keeps two search buttons in step with the trimmed input. A tap on the
 * active button runs requestCompanyInfo, whose success path may first ask the user to adopt the
 * company's current name before returnCompany decides where the record goes.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ActivityEnterpriseIdSearchBinding;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.TitleMenuPopup;

/**
 * 输入企业名称查询。
 */
public class EnterpriseIdSearchActivity extends BaseBindingActivity {
    /**
     * The value "1" selects the three-step layout in updateStepViews. It comes from the intent, or
     * from the certification config when the intent has none.
     */
    public String authenticationMode = "";
    public String companyName = "";
    /**
     * Read from the "type" extra. A value of 1 means the caller wants the company back through
     * setResult; any other value forwards to EnterpriseCertificationActivity.
     */
    public int searchType = 0;
    public ActivityEnterpriseIdSearchBinding binding;
    /**
     * Set only in the config request's onSuccess and read in its onFinish. It stays null if that
     * request fails, which selects the fallback notice text.
     */
    public ConfigBean config;
    /**
     * 注意提示文字
     */
    public String noticeDesc;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        // Two overlapping search buttons share the same spot and only one is visible at a time.
        // The unclickable one only shows a toast asking for a name.
        binding.tvSearchClickable.setMSolid(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setMStroke(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setTextColor(CommonUtils.getMainColor());
        binding.tvSearchUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.tvSearchUnclickable.setOnClickListener(v -> ToastUtils.show("请输入企业名称"));
        binding.tvSearchClickable.setOnClickListener(this::onSearchClick);
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is detached while the buttons are updated and re-added right after,
                // so later edits are still tracked.
                binding.etCompanyName.removeTextChangedListener(this);
                updateSearchButton();
                binding.etCompanyName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initIntentData() {
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        // The base class's binding is cast to this screen's type. It must be set before any
        // binding access below, including updateSearchButton.
        binding = (ActivityEnterpriseIdSearchBinding) super.binding;
        searchType = getIntent().getIntExtra("type", 0);
        companyName = getIntent().getStringExtra("companyName");
        authenticationMode = getIntent().getStringExtra("authentication_mode");
        // getStringExtra returns null when the extra is absent. Normalising to "" keeps the text
        // field and later checks working on a non-null value.
        if (TextUtils.isEmpty(companyName)) {
            companyName = "";
        }
        binding.etCompanyName.setText(companyName);
        // Sets the buttons for the prefilled name. For example, an empty name leaves only the
        // unclickable button visible.
        updateSearchButton();
        //获取网站配置
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onFinish() {
                // onFinish follows both success and failure, so the notice is chosen here and a
                // failed request still gets text. The guard skips view updates once the screen is
                // closing.
                if (!isFinishing() && !isDestroyed()){
                    if (EnterpriseIdSearchActivity.this.config != null) {
                        // The server's notice is used when non-empty; otherwise the built-in text
                        // is used.
                        noticeDesc = TextUtils.isEmpty(config.getZizhi_notice_desc()) ? "注意：如您的采购金额大于10万元或者包含特殊品类的，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。" : config.getZizhi_notice_desc();
                    } else {
                        noticeDesc = "注意：Ur，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。";
                    }
                    binding.tvZizhiNoticeDesc.setText(noticeDesc);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                config = response.body().getData();
            }
        });
        // With no mode in the intent, the step views change only after the certification config
        // arrives. If that call errors or returns null, they keep their layout defaults.
        if (TextUtils.isEmpty(authenticationMode)) {
            UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
                @Override
                public void onFinish() {
                }

                @Override
                public void onSuccessData(CerConfigBean cerConfigBean) {
                    if (!isFinishing() && !isDestroyed() && cerConfigBean != null) {
                        authenticationMode = cerConfigBean.getAuthentication_mode();
                        updateStepViews();
                    }
                }

                @Override
                public void onErrorData(Object response) {

                }
            });
        } else {
            updateStepViews();
        }
        // The step colours are applied whatever the mode. Steps 1 and 2 get a stroke at 0.5 alpha
        // of the main colour, while step 3 gets a fainter 0.1.
        binding.tvStep1.setMSolid(CommonUtils.getMainColor());
        binding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setTextColor(CommonUtils.getMainColor());
        binding.tvStep3.setTextColor(CommonUtils.getMainColor());
        binding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_enterprise_id_search;
    }

    /**
     * 返回公司信息
     *
     * @param queryCompanyBean 公司信息
     */
    public final void returnCompany(QueryCompanyBean queryCompanyBean) {
        // The async callbacks can land after the screen started closing. This check prevents a
        // result or navigation from a finished activity.
        if (!isFinishing() && !isDestroyed()) {
            if (searchType == 1) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", queryCompanyBean);
                intent.putExtras(bundle);
                // The result code is 1, not RESULT_OK (-1), so the caller has to compare against
                // 1.
                setResult(1, intent);
                finish();
            } else {
                // Otherwise the record is forwarded to certification, and this screen finishes so
                // it is not left on the back stack.
                Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
                intent.putExtra("company", queryCompanyBean);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 请求公司信息
     */
    public final void requestCompanyInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The field text is sent as typed, without trimming; only the button logic trims it.
        map.put("company_name", binding.etCompanyName.getText().toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/index", this, map, new DialogCallback<ResponseBean<QueryCompanyBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<QueryCompanyBean>> response) {
                if (!isFinishing() && !isDestroyed()) {
                    try {
                        // The code and message are read from the MyException's error bean. If the
                        // exception is another type or has no error bean, the resulting exception
                        // is caught below and default error handling runs.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        String message = ((MyException) response.getException()).getErrorBean().getMessage();
                        // Code 3001 shows a non-cancelable dialog with the server message and a
                        // button that opens account and safety settings. Every other code goes to
                        // the callback's default error handling.
                        if (3001 == code) {
                            new MessageDialog(EnterpriseIdSearchActivity.this)
                                    .build()
                                    .setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage(message)
                                    .setPositiveButton("去绑定", view -> EnterpriseIdSearchActivity.this.startActivity(new Intent(EnterpriseIdSearchActivity.this, AccountAndSafetyActivity.class)))
                                    .setNegativeButton("返回", view -> {
                                    })
                                    .show();
                        } else {
                            super.onError(response);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<QueryCompanyBean>> response) {
                if (!isFinishing() && !isDestroyed()) {
                    QueryCompanyBean queryCompanyBean = response.body().getData();
                    // When the response has no data, only a toast is shown; there is no navigation
                    // and the user can search again.
                    if (queryCompanyBean == null) {
                        ToastUtils.show("未获取到企业信息，请重试");
                        return;
                    }
                    // When this flag is set, the user picks a name. For example, "更换" overwrites
                    // com_name with now_name, while "不更换" keeps the queried name. Both paths end
                    // in returnCompany.
                    if (queryCompanyBean.isIs_original_name()) {
                        String nowName = queryCompanyBean.getNow_name();
                        queryCompanyBean.getCom_name();
                        new MessageDialog(EnterpriseIdSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("您查询的公司名称已变更为【" + nowName + "】,是否更换？")
                                .setPositiveButton("更换", view -> {
                                    queryCompanyBean.setCom_name(nowName);
                                    returnCompany(queryCompanyBean);
                                })
                                .setNegativeButton("不更换", view -> returnCompany(queryCompanyBean))
                                .show();
                    } else {
                        returnCompany(queryCompanyBean);
                    }
                }
            }
        });
    }

    /**
     * 更新三个步骤view
     */
    public final void updateStepViews() {
        // Mode "1" labels the last step "3", shows the payment-confirmation row and hides the
        // centre line. Any other mode, including "" or null, labels it "2", hides the row and
        // shows the line.
        boolean is = "1".equals(authenticationMode);
        binding.tvStep3.setText(is ? "3" : "2");
        binding.llPayMoneyConfirm.setVisibility(is ? View.VISIBLE : View.GONE);
        binding.llCenterLine.setVisibility(is ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新搜索按钮状态
     */
    public final void updateSearchButton() {
        // Trimming makes a whitespace-only entry such as "   " count as empty, so only the
        // unclickable button shows.
        String etStr = binding.etCompanyName.getText().toString().trim();
        if (etStr.length() <= 0) {
            binding.tvSearchClickable.setVisibility(View.GONE);
            binding.tvSearchUnclickable.setVisibility(View.VISIBLE);
        } else {
            binding.tvSearchClickable.setVisibility(View.VISIBLE);
            binding.tvSearchUnclickable.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMoreClick(View view) {
        // The popup is anchored to the root layout.
        new TitleMenuPopup(this).show(binding.layoutRoot);
    }

    private void onSearchClick(View view) {
        String etString = binding.etCompanyName.getText().toString();
        // This check is on untrimmed text. Whitespace-only input cannot reach it, though, because
        // the clickable button is hidden in that case.
        if (TextUtils.isEmpty(etString)) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        requestCompanyInfo();
    }
}
