/*
 * Confirmation screen shown after a deposit order is submitted. initIntentData reads the intent
 * extras and sets result code 200 right away. If the serialized "data" bean carries seller bank
 * details, showBankInfo fills and reveals the bank panel, whose copy control calls
 * copyBankAccount. The bottom button just finishes the activity.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;

import unnamed.LayoutIds;
import unnamed.SellerBankBinding;

public class AuctionDepositOrderDownSuccessActivity extends BaseBindingActivity {
    public String depositId, remindId, seckillId;
    public SellerBankBinding binding;
    public AuctionDepositOrderDoneSuccessBean successBean;

    @Override
    public int getLayoutId() {
        return LayoutIds.auction_deposit_order_down_success_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (SellerBankBinding) super.binding;
        initHeader(binding.headerLayout, getHeaderTitle());
        binding.headerLayout.titleTitle.setVisibility(View.INVISIBLE);
        depositId = getIntent().getStringExtra("deposit_id");
        remindId = getIntent().getStringExtra("remind_id");
        // A missing or empty seckill_id is stored as an empty string.
        seckillId = TextUtils.isEmpty(getIntent().getStringExtra("seckill_id")) ? "" : getIntent().getStringExtra("seckill_id");
        // Set before any other step, and no later call in this class changes it, so the caller
        // gets 200 however the screen is closed.
        setResult(200);
        successBean = (AuctionDepositOrderDoneSuccessBean) getIntent().getSerializableExtra("data");
        // The bank panel is only made visible inside showBankInfo, so it is shown only when both
        // the bean and its bank info are present.
        if (successBean != null) {
            if (successBean.getSeller_bank_info() != null) showBankInfo(successBean.getSeller_bank_info());
        }

        binding.tvMyOrder.setText("返回竞拍专场");
        binding.tvMyOrder.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v){
        finish();
    }


    public String getHeaderTitle() {
        return "订单提交成功";
    }

    /**
     * Reacts to the base class's request-failure hook by showing the no-network notice.
     */
    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Builds the clipboard text as lines separated by CRLF. The branch-number line is left out
     * entirely when that field is empty, while the other fields are formatted as they are.
     */
    public final void copyBankAccount(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean bean, View v) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("收款方账号: %s", bean.getBank_account()));
        sb.append("\r\n");
        sb.append(String.format("收款方名称: %s", bean.getSeller_com()));
        sb.append("\r\n");
        sb.append(String.format("开户行名称: %s", bean.getOpen_bank()));
        sb.append("\r\n");
        sb.append(TextUtils.isEmpty(bean.getBranch_no()) ? "" : (String.format("开户行行号: %s", bean.getBranch_no()) + "\r\n"));
        sb.append(String.format("转账附言: %s", bean.getComment()));
        ClipData clipData = ClipData.newPlainText("text", sb.toString());
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("复制成功");
    }

    public final void showBankInfo(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean bankInfoBean) {

        // The contact shown is the stored "service_phone" preference, or the generic word for
        // customer service if none is stored.
        binding.bankInfo.tvSellerBankTips.setText(String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。", PreferencesManger.getValue("service_phone", "客服")));
        // Each empty field shows a placeholder asking the user to contact the seller; the transfer
        // note below is shown as it comes.
        binding.bankInfo.tvBankAccount.setText(TextUtils.isEmpty(bankInfoBean.getBank_account()) ? "请联系商家提供" : bankInfoBean.getBank_account());
        binding.bankInfo.tvSellerCom.setText(TextUtils.isEmpty(bankInfoBean.getSeller_com()) ? "请联系商家提供" : bankInfoBean.getSeller_com());
        binding.bankInfo.tvOpenBank.setText(TextUtils.isEmpty(bankInfoBean.getOpen_bank()) ? "请联系商家提供" : bankInfoBean.getOpen_bank());
        binding.bankInfo.tvOpenBankBranchNo.setText(TextUtils.isEmpty(bankInfoBean.getBranch_no()) ? "请联系商家提供" : bankInfoBean.getBranch_no());
        binding.bankInfo.tvNote.setText(bankInfoBean.getComment());
        binding.llSellerBankInfo.setVisibility(View.VISIBLE);
        // The listener captures the same bean that was just displayed, so the copied text matches
        // what is shown on screen.
        binding.bankInfo.rlCopyBankAccount.setOnClickListener(v -> copyBankAccount(bankInfoBean, v));
    }
}
