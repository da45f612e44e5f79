/*
 * Second step of the open-membership flow. It receives the certification config and, together with
 * the personal-info response passed in by PersonalInfoCallback, decides what to show. When
 * data_status is "3" and there is no personal real-name record, it shows a bottom purchase sheet
 * built from AuctionActivity's uCenter. Otherwise it shows a message dialog whose buttons are
 * ConfirmClickListener and EnterpriseCertClickListener, and both keep a reference back to this
 * listener. onFinish clears the activity's isRequestingPersonal flag so that the open button can
 * start the flow again.
 */
package com.evdania.ddshop.view.activity.bidding;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.lzy.okgo.model.Response;

import unnamed.BaseBottomDialog;
import unnamed.MessageDialog;

public class CertConfigListener implements UserOperationUtils.GetCerConfigBeanListener {
    // 父级类
    public final PersonalInfoCallback parent;
    // 认证信息
    public final Response response;

    public CertConfigListener(PersonalInfoCallback parent, Response response) {
        super();
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void onSuccessData(CerConfigBean cerConfig) {
        // 认证状态
        String certStatus = cerConfig.getCert_status();

        // 数据状态为3且未个人实名时弹出开通弹窗，否则提示需要企业认证
        if ("3".equals(cerConfig.getData_status()) && ((UserCertificationBean) ((ResponseBean) response.body()).getData()).getPersonal_info() == null) {
            // Example: data_status "3" with no personal info gives this sheet, while "3" with
            // personal info, or any other status, gives the enterprise dialog. The sheet is as
            // wide as the screen minus 30dp converted to pixels.
            new BaseBottomDialog.Builder()
                    .setBillInfo(AuctionActivity.getUCenter(parent.activity).getBill_info())
                    .setVipMoney(AuctionActivity.getUCenter(parent.activity).getMember_fee())
                    .setServicePhone(AuctionActivity.getUCenter(parent.activity).getService_phone())
                    .setFullScreen((ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(30f)))
                    .setCancelable(true)
                    .build()
                    .show(parent.activity.getSupportFragmentManager());
        } else {
            new MessageDialog(parent.activity).build()
                    .setNegativeButton("确定", new ConfirmClickListener(this))
                    .setPositiveButton("去认证", new EnterpriseCertClickListener(this, cerConfig, certStatus))
                    .setTitle("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void onErrorData(Object content) {

    }

    @Override
    public void onFinish() {
        // This is the only place the personal-request flag is reset.
        AuctionActivity.setRequestingPersonal(parent.activity, false);
    }
}
