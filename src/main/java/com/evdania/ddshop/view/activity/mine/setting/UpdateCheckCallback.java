/*
 * Receives the result of GlobalRequest.checkForUpdate for an AboutUsActivity. On success it
 * forwards to the activity, whose handler reads the saved update info; on failure it shows a
 * toast. The type and msg arguments are not used.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import androidx.annotation.Nullable;

import com.evdania.ddshop.di.CallbackUtils;
import com.hjq.toast.ToastUtils;

/**
 * 更新检查回调
 */
class UpdateCheckCallback implements CallbackUtils.NormalCallback {
    private final AboutUsActivity activity;

    UpdateCheckCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int type, String msg) {
        //检查成功后根据更新信息弹框或提示
        AboutUsActivity.onUpdateCheckSuccess(activity);
    }

    @Override
    public void onFailed(int type, @Nullable String msg) {
        ToastUtils.show("检查更新失败");
    }
}
