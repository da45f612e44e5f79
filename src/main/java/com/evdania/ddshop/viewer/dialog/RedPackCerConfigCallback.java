/*
 * Second step of the certification chain started by the red packet dialog. It receives the
 * certification config, opens the enterprise screen that matches it, and then dismisses the red
 * packet dialog it reaches through RedPackCertificationCallback. Errors and finish are ignored.
 */
package com.evdania.ddshop.viewer.dialog;

import android.content.Intent;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;

public class RedPackCerConfigCallback implements UserOperationUtils.GetCerConfigBeanListener {

    public final RedPackCertificationCallback certificationCallback;

    public RedPackCerConfigCallback(RedPackCertificationCallback certificationCallback) {
        this.certificationCallback = certificationCallback;
    }

    @Override
    public void onSuccessData(CerConfigBean cerConfigBean) {
        String status = cerConfigBean.getCert_status();

        // data_status is checked first: "3" opens the ID screen and "2" the payment screen. Only
        // after that does a cert_status of "0" open the certification form. Every other
        // combination falls back to the ID screen.
        if ("3".equals(cerConfigBean.getData_status())) {
            certificationCallback.dialog.activity.startActivity(new Intent(certificationCallback.dialog.activity, EnterpriseIdShowActivity.class));
        } else if ("2".equals(cerConfigBean.getData_status())) {
            certificationCallback.dialog.activity.startActivity(new Intent(certificationCallback.dialog.activity, EnterpriseCertificationPaymentActivity.class));
        } else if ("0".equals(status)) {
            certificationCallback.dialog.activity.startActivity(new Intent(certificationCallback.dialog.activity, EnterpriseCertificationActivity.class));
        } else {
            certificationCallback.dialog.activity.startActivity(new Intent(certificationCallback.dialog.activity, EnterpriseIdShowActivity.class));
        }
        certificationCallback.dialog.dismiss();
    }

    @Override
    public void onErrorData(Object errorData) {
    }

    @Override
    public void onFinish() {
    }
}
