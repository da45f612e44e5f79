/*
 * Handles the "去认证" button of the enterprise dialog. It checks, in order: if the user already has
 * personal real-name verification it shows a toast and stops; if data_status is "2" it opens the
 * payment page; if cert_status is "0" it opens the enterprise certification form; otherwise it
 * opens the enterprise ID display page. It reads personal info from the stored response in
 * CertConfigListener and starts each page from the activity reached through
 * listener.parent.activity.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;

/**
 * 去认证点击
 */
public class EnterpriseCertClickListener implements View.OnClickListener {
    // 认证配置
    public final CerConfigBean cerConfig;
    // 认证状态
    public final String certStatus;
    public final CertConfigListener listener;

    public EnterpriseCertClickListener(CertConfigListener listener, CerConfigBean cerConfig, String certStatus) {
        super();
        this.listener = listener;
        this.cerConfig = cerConfig;
        this.certStatus = certStatus;
    }

    @Override
    public void onClick(View v) {
        // Personal and enterprise certification are treated as exclusive here, so this check comes
        // before any navigation.
        if (((UserCertificationBean) ((ResponseBean) listener.response.body()).getData()).getPersonal_info() != null) {
            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
            return;
        }
        // Because this check runs before the cert status check, data_status "2" with cert_status
        // "0" still goes to the payment page.
        if ("2".equals(cerConfig.getData_status())) {
            listener.parent.activity.startActivity(new Intent(listener.parent.activity, EnterpriseCertificationPaymentActivity.class));
            return;
        }
        boolean isNotRealName = "0".equals(certStatus);
        // 状态为0跳转企业认证页面，否则跳转认证信息展示
        if (isNotRealName) {
            listener.parent.activity.startActivity(new Intent(listener.parent.activity, EnterpriseCertificationActivity.class));
        } else {
            listener.parent.activity.startActivity(new Intent(listener.parent.activity, EnterpriseIdShowActivity.class));
        }
    }
}
