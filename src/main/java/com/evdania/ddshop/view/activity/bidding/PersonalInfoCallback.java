/*
 * Receives the response to the personal/index request started by requestPersonalInfo. When the
 * body and its data are present, it hands the response to UserOperationUtils.getCerConfigBean
 * inside a CertConfigListener, which later reads personal_info from it. An empty body or empty
 * data ends here without that step.
 */
package com.evdania.ddshop.view.activity.bidding;

import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.UserOperationUtils;
import com.lzy.okgo.model.Response;

/**
 * 个人信息请求回调
 */
class PersonalInfoCallback extends JsonCallback<ResponseBean<UserCertificationBean>> {
        final AuctionActivity activity;

        public PersonalInfoCallback(AuctionActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onFinish() {
            // Only calls the base class; the personal-request flag is reset in
            // CertConfigListener.onFinish, not here.
            super.onFinish();
        }

        @Override
        public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
            if (response.body() == null || response.body().getData() == null) {
                return;
            }
            UserOperationUtils.getCerConfigBean(activity, new CertConfigListener(this, response));
        }
    }
