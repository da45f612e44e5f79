/*
 * Starts a live broadcast for the signed-in user and edits their live nickname. beginLive posts to
 * the begin-live endpoint to get the room alias. If the Pelvador SDK has not been initialised yet,
 * it initialises it first. It then calls enterLive, which runs loadLiveInfo. loadLiveInfo fetches
 * the room details with signed parameters, copies them into the static LiveConfig fields that
 * later screens read, and opens PushActivity. beginLive shows the loading dialog, and the
 * callbacks in both requests close it on their success, error-code and failure branches.
 * showEditNicknameDialog is separate: it checks the typed name, posts it, and saves it locally on
 * success.
 */
package com.evdania.ddshop.viewer.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.framework.PelvadorSDK;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppUtils;
import unnamed.BottomDialogHelper;
import unnamed.HttpRequester;
import unnamed.LayoutIds;
import unnamed.LiveConfig;
import unnamed.SignUtils;
import unnamed.ViewIds4;

/**
 * Holds only static helpers; being abstract, the class cannot be instantiated directly.
 */
public abstract class MyLiveUtils {

    /**
     * Both branches of beginLive enter through here, so it is the single place that hands an alias
     * on to loadLiveInfo.
     */
    public static void enterLive(String alias,final Context context) {
        loadLiveInfo(alias,context);
    }

    /**
     * 获取基本信息
     */
    public static void loadLiveInfo(String alias, final Context context) {
        // The alias picks which room's details come back; api_id comes from LiveConfig.
        Map<String, String> params = new HashMap<>();
        params.put("api_id", LiveConfig.apiId);
        params.put("alias", alias);
        // Signing runs only after every field is in the map, and its returned map replaces params,
        // so the body sent is exactly what signParams returned.
        params = SignUtils.signParams(params);
        // The stored login token is passed as the first argument, next to the signed body; results
        // come back through ResultCallback.
        new HttpRequester(context).postJsonWithHeaders(PreferencesManger.getToken(), params, "https://api.liveshop.example/api/app/v3/anchorLive/index",
                new HttpRequester.ResultCallback() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        Log.d("获取基本信息", json.toString());
                        int code;
                        String msg;

                        try {
                            // fastjson's getIntValue gives 0 when "code" is absent, so a reply
                            // without a code takes the non-200 branch and toasts the message.
                            code = json.getIntValue("code");
                            msg = json.getString("message");
                            if (code == 200) {
                                JSONObject j = json.getJSONObject("data");
                                // Every field below overwrites a static in LiveConfig, so after a
                                // 200 reply LiveConfig describes this alias's room for
                                // PushActivity and the other screens.
                                LiveConfig.screenDisplay = j.getString("screenDisplay");
                                LiveConfig.channelToken = j.getString("channelToken");
                                LiveConfig.pelvadorChannelId = j.getString("pelvadorChannelId");//微吼的房间号
                                LiveConfig.pelvadorUserId = j.getString("pelvadorUserId");//微吼UserId
                                LiveConfig.role = j.getString("role");
                                LiveConfig.streamId = j.getString("streamId");
                                LiveConfig.pushStreamUrl = j.getString("pushStreamUrl");
                                LiveConfig.stopStreamUrl = j.getString("stopStreamUrl");
                                LiveConfig.interactiveJoinUrl = j.getString("interactiveJoinUrl");//参加互动地址
                                LiveConfig.interactiveSendEventUrl = j.getString("interactiveSendEventUrl");//互动消息发送
                                LiveConfig.userSig = j.getString("userSig");
                                LiveConfig.roomId = j.getIntValue("roomId");
                                LiveConfig.roomName = AppUtils.emptyIfNull(j.getString("roomName"));
                                LiveConfig.anchorProster = j.getString("anchorProster");
                                LiveConfig.anchorName = AppUtils.emptyIfNull( j.getString("anchorName"));
                                LiveConfig.welcome = AppUtils.emptyIfNull(j.getString("welcome"));
                                LiveConfig.warning = AppUtils.emptyIfNull(j.getString("warning"));
                                LiveConfig.shareUrl = j.getString("shareUrl");
                                LiveConfig.shareBanner = j.getString("shareBanner");
                                LiveConfig.goodsListUrl = j.getString("goodsListUrl");//商品列表
                                LiveConfig.welfareListUrl = j.getString("welfareListUrl");//福利列表
                                LiveConfig.sendEventUrl = j.getString("sendEventUrl");
                                LiveConfig.txUserId = j.getString("txUserId");
                                LiveConfig.txRoomId = j.getIntValue("txRoomId");
                                LiveConfig.heartNum = j.getIntValue("heartNum");//点赞数
                                LiveConfig.liveUserNumber = j.getIntValue("liveUserNumber");//在线人数
                                LiveConfig.changeRoomStatusUrl = j.getString("changeRoomStatusUrl");
                                LiveConfig.searchGoodsUrl = j.getString("searchGoodsUrl");//商品搜索
                                LiveConfig.addGoodsUrl = j.getString("addGoodsUrl");//单个商品加入列表
                                LiveConfig.deleteGoodsUrl = j.getString("deleteGoodsUrl");//直播间删除商品
                                LiveConfig.saveGiftsUrl = j.getString("saveGiftsUrl");
                                LiveConfig.upload = j.getString("upload");//上传接口链接
                                LiveConfig.changeInfoUrl = j.getString("changeInfoUrl");//直播间编辑
                                LiveConfig.poster = j.getString("poster");//海报
                                LiveConfig.liveTime = AppUtils.emptyIfNull( j.getString("liveTime"));//直播时间
                                // Any time text containing "0000" is blanked; for example
                                // "0000-00-00 00:00" is stored as "", so no start time is kept.
                                if(LiveConfig.liveTime.contains("0000")){
                                    LiveConfig.liveTime = "";
                                }
                                LiveConfig.welfareDeleteUrl = j.getString("welfareDeleteUrl");//福利删除接口
                                LiveConfig.newAdBanner = j.getString("new_ad_banner");//广告图片
                                LiveConfig.logo = j.getString("logo");//直播间logo
                                LiveConfig.sellerId = j.getString("sellerId");//sellerId
                                LiveConfig.livingStatus = j.getString("livingStatus");//直播间在线状态
                                LiveConfig.couponListUrl = j.getString("couponListUrl");//优惠券列表
                                LiveConfig.saveCouponUrl = j.getString("saveCouponUrl");//添加优惠券
                                LiveConfig.roleName = AppUtils.emptyIfNull( j.getString("role_name"));//用户登录角色昵称
                                LiveConfig.update = j.getString("update");
                                LiveConfig.apkDownloadUrl = j.getString("apkDownloadUrl");//安卓APK下载地址
                                LiveConfig.apkVersionName = j.getString("apkVersionName");//安卓APK新版本名称
                                LiveConfig.setUserScreenTypeUrl = j.getString("setUserScreenTypeUrl");//屏幕类型设置接口地址
                                LiveConfig.title = j.getString("title");//直播间标题
                                LiveConfig.alias = j.getString("alias");
                                LiveConfig.isShowCart = j.getString("is_show_cart");//购物车是否显示

                                // The title is only overwritten when the key is present; otherwise
                                // the value from an earlier room stays in LiveConfig.
                                if(j.containsKey("leader_board_title")){
                                    LiveConfig.leaderBoardTitle = j.getString("leader_board_title");//直播间排行榜标题
                                }
                                // A service_time that cannot be read as an int, such as a
                                // non-numeric string, makes getIntValue throw, and the value falls
                                // back to 0.
                                try {
                                    LiveConfig.serviceTime = j.getIntValue("service_time");
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                    LiveConfig.serviceTime = 0;
                                }

                                try {
                                    // The loading dialog opened by beginLive is closed before
                                    // PushActivity starts, so it does not stay over the new
                                    // screen.
                                    CommonUtils.cancelLoadingDialog();
                                    Intent intent  = new Intent(context, PushActivity.class);
                                    context.startActivity(intent);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.show("直播初始化失败，请重试");
                                    CommonUtils.cancelLoadingDialog();
                                }
                            } else {
                                // Any code other than 200 closes the dialog and shows the server's
                                // message text.
                                CommonUtils.cancelLoadingDialog();
                                ToastUtils.show(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show("直播初始化失败，请重试");
                            CommonUtils.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A network or transport failure ends with the generic
                        // live-initialisation-failed toast.
                        ToastUtils.show("直播初始化失败，请重试");
                        CommonUtils.cancelLoadingDialog();
                    }
                });
    }

    /**
     * 开始导播
     */
    public static void beginLive(final Context context){
        // This dialog is not closed here. It is closed by the error paths of this method, or by
        // loadLiveInfo's callbacks once enterLive runs.
        CommonUtils.showLoadingDialog(context);

        OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/live/beginLive", context, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {

                // The body is already parsed JSON; code and message decide the branch taken below.
                int code = response.body().getIntValue("code");
                String msg = response.body().getString("message");
                if (code == 200) {
                    JSONObject data = response.body().getJSONObject("data");
                    String alias = data.getString("alias");
                    // Without an alias there is no room to load, so the flow stops here with a
                    // retry toast.
                    if (TextUtils.isEmpty(alias)) {
                        ToastUtils.show("直播初始化失败，请重试");
                        CommonUtils.cancelLoadingDialog();
                        return;
                    }

                    // The Pelvador SDK is initialised only until one init succeeds. After that,
                    // vhInitSuccess sends later calls straight to enterLive.
                    if(MyApplication.vhInitSuccess) {
                        MyLiveUtils.enterLive(alias, context);
                    }else{
                        // Init reads LiveConfig.appId and LiveConfig.pelvadorUserId as they stand
                        // now, before loadLiveInfo refreshes LiveConfig for this alias.
                        PelvadorSDK.getInstance().init(context, LiveConfig.appId, LiveConfig.pelvadorUserId, new PelvadorBaseSDK.InitCallback() {
                            @Override
                            public void onFailure(String s) {
                                ToastUtils.show("直播初始化失败，请重试");
                                CommonUtils.cancelLoadingDialog();
                            }

                            @Override
                            public void onSuccess() {
                                // The flag is set before entering, so any later beginLive goes
                                // straight to enterLive.
                                MyApplication.vhInitSuccess = true;

                                MyLiveUtils.enterLive(alias,context);
                            }
                        });
                    }
                    // Returns past the cancel at the end, because the dialog must stay up until
                    // loadLiveInfo's callbacks close it.
                    return;
                }else if(403 == code){
                    // A 403 broadcasts an "outLogin" event with an empty payload, then falls
                    // through to close the dialog.
                    LiveEventBus.get("outLogin").post("");
                }
                else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    } else {
                        ToastUtils.show("直播初始化失败，请重试");
                    }
                }

                // Reached only for 403 and other non-200 codes; the 200 path has already returned.
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    //编辑用户昵称
    public static void showEditNicknameDialog(Activity mActivity,String name){
        // Inflates the nickname layout and shows it as a centred dialog. Its confirm button owns
        // the whole submit flow.
        View contentView = mActivity.getLayoutInflater().inflate(LayoutIds.dialog_edit_live_nickname, null);
        final Dialog modifyNickname = BottomDialogHelper.showCenterDialog(mActivity, contentView);
        EditText et_nickname = (EditText)contentView.findViewById(ViewIds4.et_nickname);
        et_nickname.setText(name);
        // Puts the cursor after the current name, so typing appends rather than inserts at the
        // start.
        et_nickname.setSelection(et_nickname.getText().length());
        contentView.findViewById(ViewIds4.tv_confirm).setOnClickListener(view -> {
            // Checks run in order: empty, special characters, then length. For example, a
            // 9-character name passes the first two checks and is rejected by the length check.
            if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                ToastUtils.show("请设置您的昵称");
                return;
            } else if(CommonUtils.isSpecialChar(et_nickname.getText().toString())){
                ToastUtils.show("输入的昵称不能包含特殊字符。");
                return;
            } else if(et_nickname.getText().toString().length()<0 ||  et_nickname.getText().toString().length() > 8){
                ToastUtils.show("输入的昵称不能超过8个字符。");
                return;
            }

            HashMap<String, String> map = new HashMap<>();
            // The token goes in the form body as well as through the header request.
            map.put("token", PreferencesManger.getToken());
            map.put("name", et_nickname.getText().toString());
            OkUtil.postHeaderRequest("https://api.liveshop.example/api/app/v3/live/changeName", mActivity, map, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // An empty body is ignored, and the dialog stays open for another try.
                    if (!TextUtils.isEmpty(response.body())) {
                        try {
                            JSONObject object = JSONObject.parseObject(response.body());
                            if (200 == object.getIntValue("code")) {
                                ToastUtils.show("修改成功");
                                // Only a 200 saves the new name locally, clears the
                                // need-to-change-name flag and closes the dialog.
                                PreferencesManger.setRealName(et_nickname.getText().toString());
                                PreferencesManger.setNeedChangeName(false);

                                modifyNickname.dismiss();
                            }else if(403 == object.getIntValue("code")){
                                LiveEventBus.get("outLogin").post("");
                            } else {
                                ToastUtils.show(object.getString("message"));
                            }
                        } catch (JSONException ex) {
                            // A body that is not valid JSON is only logged; the user sees no
                            // toast.
                            ex.printStackTrace();
                        }
                    }
                }
            });
        });
    }
}
