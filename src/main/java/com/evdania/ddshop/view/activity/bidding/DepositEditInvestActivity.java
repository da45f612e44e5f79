/*
 * Shows a deposit recharge form, either new or tied to an application id passed in the intent. It
 * loads the form data from the server, fills in the payee bank details and the payment mode tags,
 * and fills in any saved amount, voucher image and contact. The form is editable or read-only
 * depending on the returned is_edit flag. A picked image is uploaded at once and only its returned
 * URL is kept in flowImageUrl. On submit, the fields are checked in order and then posted with
 * modeId and flowImageUrl, which are the state shared between the loader, the picker, the tag
 * clicks and the submit.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorIds;
import unnamed.DepositEditInvestBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ListSelectionListener;
import unnamed.DecimalInputFilter2;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import unnamed.MessageDialog;

public class DepositEditInvestActivity extends BaseBindingActivity {

    /**
     * Cast from the base class binding in initIntentData; every view access in this class goes
     * through it, so it is null before that method runs.
     */
    public DepositEditInvestBinding viewBinding;
    /**
     * Set by a successful upload, by fillRechargeData from the server's flow_img, and cleared to
     * "" by the delete button; validateInput refuses to submit while it is empty.
     */
    public String flowImageUrl; // 保证金充值凭证上传图片地址
    /**
     * Read from the intent extra "deposit_apply_id"; when empty, the load request carries no id
     * and the submit omits deposit_apply_id, and fillRechargeData forces the form editable.
     */
    public String depositApplyId; // 保证金充值申请ID
    /**
     * Chosen payment mode id, sent as "mode"; filled only when the server's mode matches an option
     * or the user taps a tag, and validateInput blocks submission while it is empty.
     */
    public String modeId;

    @Override
    public void initIntentData() {
        viewBinding = (DepositEditInvestBinding) binding;
        // 设置标题栏
        setupDefaultTitleBar(viewBinding.headerLayout);

        setTitleBarColor(viewBinding.headerLayout, getColor(ColorIds.white));

        // 设置状态栏和导航栏为白色背景
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.white), true);

        setupTitleMenu(viewBinding.headerLayout, this, viewBinding.rlRootview);

        // 图片选择按钮点击事件
        viewBinding.ivDepositAddPic.setOnClickListener(this::onPickImageClick);

        // The whole form stays hidden until loadDepositInfo succeeds with non-null data; on
        // failure or a null body it remains hidden.
        viewBinding.rlRootview.setVisibility(View.GONE);
        depositApplyId = getIntentParam("deposit_apply_id");
        // Asynchronous; the listeners and amount filter below are attached before any server data
        // arrives.
        loadDepositInfo();
        // 返回按钮点击事件
        viewBinding.tvBack.setOnClickListener(this::onBackClick);
        // 提交按钮点击事件
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
        viewBinding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = new InputFilter[] { new DecimalInputFilter2(2) };
        // setFilters replaces any filters on the field; fillRechargeData installs the same input
        // type and filter again in the editable branch.
        viewBinding.etMoney.setFilters(filters);
    }

    @Override
    public void initView() {
        // 删除图片按钮点击事件
        viewBinding.ivDepositDelete.setOnClickListener(this::onDeleteImageClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_deposit_edit_invest;
    }

    /**
     * Opens a single-image gallery without GIFs but with a camera option; only the first selected
     * item is uploaded, and a cancel keeps the current image and URL unchanged.
     */
    public final void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isGif(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .forResult(new ListSelectionListener() {
                    @Override
                    public void onSelected(List selectedMedia) {
                        // Guards against an empty result list before indexing item 0.
                        if (selectedMedia.size() > 0) {
                            uploadImage(((LocalMedia) selectedMedia.get(0)).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                });
    }

    /**
     * 上传图片
     */
    public final void uploadImage(String image) {
        // The form sends the stored mobile (default ""), the token and is_auth "0" with the file.
        // No onError is overridden here, so a failed upload leaves flowImageUrl and the preview as
        // they were.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("is_auth", "0");
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", DepositEditInvestActivity.this, params, new File(image), new DialogCallback<ResponseBean<UploadBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The returned file URL becomes the voucher value used by validateInput and
                // submitDeposit, then it is shown as the preview and the delete button is
                // revealed.
                flowImageUrl = response.body().getData().getFile();
                GlideEngine.loadUrlImage(DepositEditInvestActivity.this,flowImageUrl,viewBinding.ivDepositAddPic);
                viewBinding.ivDepositDelete.setVisibility(View.VISIBLE);
            }
        });
    }

        /**
         * 选择图片
         */
    public final void pickImage() {
        // Thin wrapper so the click handler and any other caller share openImagePicker.
        openImagePicker();
    }

    /**
     * 图片选择按钮点击事件
     */
    private void onPickImageClick(View view) {
        pickImage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // Nothing is sent unless every check in validateInput passes; each failed check has
        // already shown its own toast.
        if (validateInput()) {
            // 提交表单数据
            submitDeposit();
        }
    }

    /**
     * 提交保证金
     */
    private void submitDeposit() {
        HashMap<String, String> params = new HashMap<>();
        // The company name comes from the read-only text that fillRechargeData set from the
        // server, not from user input.
        params.put("company_name", viewBinding.tvCompanyName.getText().toString()); // 企业名称
        params.put("contact", viewBinding.etContact.getText().toString()); // 联系人
        params.put("flow_img", flowImageUrl); // 充值凭证图片地址
        params.put("mobile", viewBinding.etMobile.getText().toString()); // 联系方式
        params.put("mode", modeId); // 汇款方式ID
        params.put("money", viewBinding.etMoney.getText().toString()); // 充值金额
        // Only an existing application carries its id, so the same endpoint serves both new and
        // edited applications.
        if (!TextUtils.isEmpty(depositApplyId)) {
            params.put("deposit_apply_id", depositApplyId); // 保证金充值申请ID
        }
        // 调用提交接口
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/recharge/store", DepositEditInvestActivity.this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Assumes the failure is a MyException; any other exception type, or a missing
                    // error bean, throws here and is caught below, falling back to the default
                    // error handling.
                    int css = ((MyException) response.getException()).getErrorBean().getCode();
                    // Codes 1001, 1012 and 1010 open the certification dialog, using the server
                    // message or, when that is empty, the built-in text; all other codes get the
                    // default handling.
                    if (1001 == css || 1012 == css || 1010 == css) {
                        // The flags differ from the matching call in loadDepositInfo only in the
                        // last argument, false here and true there.
                        UserOperationUtils.showCertificationDialog(css, DepositEditInvestActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, false);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only body code 200 counts as success. It shows a dialog that cannot be
                // cancelled, and its button opens AuctionDepositBillActivity at index 1 and closes
                // this screen. Any other code just toasts the server message.
                if (200 == response.body().getCode()) {
                    new MessageDialog(DepositEditInvestActivity.this)
                            .build()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    AuctionDepositBillActivity.startAtIndex(DepositEditInvestActivity.this, 1);
                                    finish();
                                }
                            })
                            .setTitle("提示")
                            .setMessage(response.body().getMessage())
                            .setCancelable(false)
                            .show();
                } else {
                    ToastUtils.show(response.body().getMessage());
                }
            }
        });
    }
    /**
     * 删除图片按钮点击事件
     */
    private void onDeleteImageClick(View view) {
        // Clearing to "" rather than null still fails the TextUtils.isEmpty check, so a new upload
        // is required before submitting.
        flowImageUrl = "";
        // 删除图片逻辑
        viewBinding.ivDepositAddPic.setImageResource(DrawableIds.iv_add_pic_with_border); // 重置为添加图片
        viewBinding.ivDepositDelete.setVisibility(View.GONE); // 隐藏删除图片按钮

    }

    /**
     * 输入验证
     */
    private boolean validateInput() {
        // The checks run in a fixed order and stop at the first failure: mode, amount present,
        // amount not "0", amount length, voucher, contact present, contact length, phone present,
        // phone format.
        if (TextUtils.isEmpty(modeId)) {
            ToastUtils.show("请选择汇款方式");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etMoney.getText().toString().toString())) {
            ToastUtils.show("请输入充值金额");
            return false;
        }
        // Compares the exact text "0", so this check does not catch other spellings such as
        // "0.00".
        if ("0".equals(viewBinding.etMoney.getText().toString().toString())) {
            ToastUtils.show("充值金额不能为0");
            return false;
        }
        // The 10-character limit applies only when CommonUtils.isInteger accepts the text; for
        // example "12345678901" (11 digits) is rejected if it counts as an integer.
        if (CommonUtils.isInteger(viewBinding.etMoney.getText().toString()) && viewBinding.etMoney.getText().toString().length() > 10) {
            ToastUtils.show("充值金额不能超过10个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(flowImageUrl)) {
            ToastUtils.show("请上传充值凭证");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etContact.getText().toString().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        // The limit is measured after trimming, while the emptiness check above uses the raw text.
        if (viewBinding.etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.etMobile.getText().toString().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        }
        // The trimmed number is handed to CommonUtils.checkPhone; the untrimmed text is what
        // submitDeposit sends.
        if (!CommonUtils.checkPhone(viewBinding.etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 加载保证金充值信息
     */
    private void loadDepositInfo() {
        // Without an application id the request goes out with no parameters.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(depositApplyId)) {
            params.put("id", depositApplyId); // 保证金充值申请ID
        }

        // 发起网络请求
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/recharge/show", DepositEditInvestActivity.this, params, new DialogCallback<ResponseBean<ShowDepositRechargeBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<ShowDepositRechargeBean>>  response) {
                try {
                    // Same error routing as in submitDeposit: a non-MyException or missing error
                    // bean lands in the catch and falls back to the default handling.
                    int css = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == css ||1012 == css || 1010 == css) {
                        UserOperationUtils.showCertificationDialog(css,DepositEditInvestActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！":((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositRechargeBean>>  response) {
                // A null body or data is ignored silently, which keeps the form hidden.
                if (response.body() != null && response.body().getData() != null) {
                    // 处理返回的保证金充值信息
                    ShowDepositRechargeBean depositRechargeBean = response.body().getData();
                    // Kept in the field as well; fillRechargeData receives the same object as its
                    // parameter.
                    rechargeBean = depositRechargeBean;
                    // 更新界面
                    fillRechargeData(rechargeBean);
                    viewBinding.rlRootview.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Last recharge data loaded from the server; nothing in this class reads the field after it is
     * set.
     */
    public ShowDepositRechargeBean rechargeBean;
        /**
         * The parameter shadows the field, and the adapter and tag-click lambda capture this
         * parameter. The method fills the payee text, builds the mode tags, restores the saved
         * amount, voucher and contact, switches between editable and read-only styling, and
         * finally preselects the saved mode.
         */
        public final void fillRechargeData(ShowDepositRechargeBean rechargeBean) {
        // 付款说明
        viewBinding.tvPaymentDesc.setText(rechargeBean.getPayment_desc());

        // 卖家账号
        viewBinding.tvBankAccount.setText(rechargeBean.getPayment_info().getBank_account());

        // 户名
        viewBinding.tvSellerCom.setText(rechargeBean.getPayment_info().getSeller_com());

        // 开通银行
        viewBinding.tvOpenBank.setText(rechargeBean.getPayment_info().getOpen_bank());

        // 支行号
        viewBinding.tvBranchNo.setText(rechargeBean.getPayment_info().getBranch_no());

        // 备注
        viewBinding.tvComment.setText(rechargeBean.getPayment_info().getComment());

        // 需要电汇的客户名称
        viewBinding.tvCompanyName.setText(rechargeBean.getCompany_name());

        // 无申请ID时为新建，默认可编辑
        if (TextUtils.isEmpty(depositApplyId)) {
            // Mutates the bean before both the tag adapter and the editable branch read is_edit,
            // so a new application is always editable whatever the server sent.
            rechargeBean.setIs_edit("1");
        }
        // Each mode option becomes one inflated TextView; its style depends on is_edit being "1"
        // or "true" when getView runs, and its text is the option's mode name.
        TagAdapter tagAdapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(rechargeBean.getMode_options()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO o) {
                TextView tv = (TextView) getLayoutInflater().inflate(LayoutIds.item_deposit_payment_type_layout, viewBinding.flowPay, false);

                // 根据是否可编辑设置背景样式
                if ("1".equals(rechargeBean.getIs_edit()) || "true".equals(rechargeBean.getIs_edit()) ) {
                    // 可编辑状态，使用正常选择器
                    tv.setBackgroundResource(DrawableIds.deposit_payment_selector);
                    tv.setTextColor(Color.parseColor("#f71111"));
                } else {
                    // 不可编辑状态，设置不可点击样式和#999999文字颜色
                    tv.setBackgroundResource(DrawableIds.deposit_payment_selector_unable);
                    tv.setTextColor(Color.parseColor("#999999"));
                }

                tv.setText(o.getMode_name());
                return tv;
            }
        };
        // Attaching the adapter before the preselect loop at the end lets setSelectedList act on
        // the adapter that flowPay already shows.
        viewBinding.flowPay.setAdapter(tagAdapter);

        // 客户上传充值金额
        viewBinding.etMoney.setText(rechargeBean.getMoney());

        // 上传充值凭证
        flowImageUrl = rechargeBean.getFlow_img();
        // Hidden first on every fill; only the editable branch below shows it again, and only when
        // a voucher URL exists.
        viewBinding.ivDepositDelete.setVisibility(View.GONE);
        // An empty URL from the server shows the add-picture placeholder instead of loading an
        // image.
        if (TextUtils.isEmpty(flowImageUrl)) {
            viewBinding.ivDepositAddPic.setImageResource(DrawableIds.iv_add_pic_with_border);
        } else {
                GlideEngine.loadUrlImage(this, flowImageUrl,viewBinding.ivDepositAddPic);
        }

        // 联系人
        viewBinding.etContact.setText(rechargeBean.getContact());

        // 联系方式
        viewBinding.etMobile.setText(rechargeBean.getMobile());
        // 根据 rechargeBean.getIs_edit() 的值动态修改页面样式
        if ("1".equals(rechargeBean.getIs_edit()) || "true".equals(rechargeBean.getIs_edit())) {
            // Editable mode accepts is_edit as either "1" or "true"; any other value, including
            // null, takes the read-only branch.
            viewBinding.headerLayout.titleTitle.setText("保证金充值");

            // The tag click listener is set only here, so in read-only mode taps cannot change
            // modeId.
            viewBinding.flowPay.setOnTagClickListener((view, position, parent) -> onModeSelected(rechargeBean, tagAdapter, view, position, parent));

            // 1. 客户上传充值金额处理
            viewBinding.sllMoney.setSolid(Color.WHITE);
            viewBinding.etMoney.setEnabled(true);
            viewBinding.etMoney.setTextColor(Color.parseColor("#333333"));
            viewBinding.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilter[] filters = new InputFilter[] { new DecimalInputFilter2(2) };
            // Reapplies the numeric input type and decimal filter when the field becomes editable.
            viewBinding.etMoney.setFilters(filters);
            // 2. 上传充值凭证处理
            viewBinding.ivDepositAddPic.setEnabled(true);

            // 3. 联系人处理
            viewBinding.sllContact.setSolid(Color.WHITE);
            viewBinding.etContact.setEnabled(true);
            viewBinding.etContact.setTextColor(Color.parseColor("#333333"));

            // 4. 联系方式处理
            viewBinding.sllMobile.setSolid(Color.WHITE);
            viewBinding.etMobile.setEnabled(true);
            viewBinding.etMobile.setTextColor(Color.parseColor("#333333"));

            // 底部按钮处理
            viewBinding.llBottomBtn.setVisibility(View.VISIBLE);

            // 显示删除按钮
            if (!TextUtils.isEmpty(flowImageUrl)) {
                // The delete button shows only when there is an image to delete.
                viewBinding.ivDepositDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // rechargeBean.getIs_edit() 为其他值时，隐藏底部按钮和调整其他UI显示
            viewBinding.headerLayout.titleTitle.setText("保证金充值详情");
            // 标签样式处理 - 统一设置为不可点击样式
            viewBinding.flowPay.setTabViewSelected(false);

            // 1. 客户上传充值金额处理
            viewBinding.sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            // Disabling the fields and the add-picture image blocks typing and opening the picker,
            // and hiding the bottom bar removes the submit button.
            viewBinding.etMoney.setEnabled(false);
            viewBinding.etMoney.setTextColor(Color.parseColor("#999999"));

            // 2. 上传充值凭证处理
            viewBinding.ivDepositAddPic.setEnabled(false);

            // 3. 联系人处理
            viewBinding.sllContact.setSolid(Color.parseColor("#F8F8F8"));
            viewBinding.etContact.setEnabled(false);
            viewBinding.etContact.setTextColor(Color.parseColor("#999999"));

            // 4. 联系方式处理
            viewBinding.sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            viewBinding.etMobile.setEnabled(false);
            viewBinding.etMobile.setTextColor(Color.parseColor("#999999"));

            // 底部按钮处理
            viewBinding.llBottomBtn.setVisibility(View.GONE);
        }

        // Preselects the saved mode by matching each option's mode_id with the bean's mode.
        // Example: options "a","b" with mode "b" selects index 1 and sets modeId to "b". If
        // nothing matches, modeId keeps its earlier value, which is null on first load.
        for (int i = 0; i < rechargeBean.getMode_options().size(); i++) {
            if (rechargeBean.getMode_options().get(i).getMode_id().equals(rechargeBean.getMode())) {
                tagAdapter.setSelectedList(i);
                modeId = rechargeBean.getMode_options().get(i).getMode_id();
                break;
            }
        }
    }

    /**
     * 汇款方式选择后操作
     */
    public final boolean onModeSelected(ShowDepositRechargeBean rechargeBean, TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        // The position indexes mode_options in the same order the adapter was built from; the
        // method always returns true to the tag click listener.
        modeId = rechargeBean.getMode_options().get(position).getMode_id();
        tagAdapter.setSelectedList(position);
        return true;
    }


}
