package com.evdania.ddshop.view.activity.mine.enterprise;

import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * Response callback that refills the activity's hot-city list from the server data.
 */
class EnterpriseCertificationActivity$20 extends JsonCallback<ResponseListBean<HotCityBean>> {
    final com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity this$0;

    public EnterpriseCertificationActivity$20(EnterpriseCertificationActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(Response<ResponseListBean<HotCityBean>> response) {
        // A missing or empty list returns early, so the previous contents survive a blank
        // response.
        if (response.body().getData() == null || response.body().getData().size() <= 0) {
            return;
        }
        // The list is created on first use. Its contents are then replaced in place rather than
        // swapping the reference.
        if (EnterpriseCertificationActivity.getHotCityList(this.this$0) == null) {
            EnterpriseCertificationActivity.setHotCityList(this.this$0, new ArrayList<>());
        }
        EnterpriseCertificationActivity.getHotCityList(this.this$0).clear();
        EnterpriseCertificationActivity.getHotCityList(this.this$0).addAll(response.body().getData());
    }
}
