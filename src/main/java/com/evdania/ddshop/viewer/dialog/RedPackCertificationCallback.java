/*
 * First step of the certification chain: a null result is ignored, and a user who already has
 * personal certification gets a refusal toast. Otherwise it fetches the certification config using
 * the dialog's host activity, and passes itself along so the next step can reach the dialog.
 * Errors and finish are ignored.
 */
package com.evdania.ddshop.viewer.dialog;

import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.util.UserOperationUtils;
import com.hjq.toast.ToastUtils;

public class RedPackCertificationCallback implements UserOperationUtils.GetCertificationUserDataListener {

    public final OpenRedPack1Dialog dialog;

    public RedPackCertificationCallback(OpenRedPack1Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccessData(UserCertificationBean userCertificationBean) {
        if (userCertificationBean == null) return;
        if (userCertificationBean.getPersonal_info() != null) {
            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
        } else {
            UserOperationUtils.getCerConfigBean(dialog.getActivity(), new RedPackCerConfigCallback(this));
        }
    }

    @Override
    public void onErrorData(Object errorData) {
    }

    @Override
    public void onFinish() {
    }
}
