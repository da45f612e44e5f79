/*
 * Holds app-wide static state for the bottom navigation and the shop: the label list with its tab
 * colours, a map of per-position selector icons, and the shop config bean. getLabel and
 * getShopConfig fetch JSON over the network, and their success handlers pass the data to
 * prepareMainIcon and prepareShopConfig, which store it in the static fields; the config handler
 * also copies many values into preferences. Tab icons are built by addSeletorFromNet, which loads
 * a selected and an unselected image for each position and posts on the "load_icon_image_finish"
 * bus once all five positions are ready. The index-based methods read the filtered item list, so
 * prepareMainIcon must have run before they are called.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.DbConstants;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MainIconUtils {
    /**
     * Keyed by tab position. An entry appears only after both of its images have loaded, and the
     * map is emptied whenever position 0 is requested again.
     */
    private static HashMap<Integer,Drawable> mainIconDrawable = new HashMap<>();
    private static String app_select_color;

    public static String getApp_no_select_color() {
        // Falls back to #333333 when the value is blank or does not start with "#", so a server
        // value such as "333333" is replaced by the default.
        if (CommonUtils.isBlank(app_no_select_color)) {
            return "#333333";
        }
        if (!app_no_select_color.startsWith("#")) {
            return "#333333";
        }
        return app_no_select_color;
    }

    public static void setApp_no_select_color(String app_no_select_color) {
        MainIconUtils.app_no_select_color = app_no_select_color;
    }

    private static String app_no_select_color;

    public static HashMap getIconDrawables(){
        return mainIconDrawable;
    }

    /**
     * Loads the selected image first and starts the unselected load only inside its callback, so
     * the drawable is stored only after both loads succeed. If either load fails, or scaling
     * yields null, nothing is stored for that position. Calling with position 0 clears the earlier
     * icons, so a set of positions is expected to start from 0.
     */
    public static void addSeletorFromNet(int position,Context context,String path,String pathNo){
        if(position==0){
            mainIconDrawable.clear();
        }
        StateListDrawable drawable = new StateListDrawable();
        // Caches both source and transformed data on disk; the inner, unselected load does not
        // apply these options.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
            .asBitmap()
            .load(path)
            .apply(requestOptions)
            .into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (scaleIcon(resource) == null) {
                        return;
                    }
                    BitmapDrawable seledBitmapDrawable = new BitmapDrawable(scaleIcon(resource));
                    // Adds the selected bitmap under state_selected; the inner callback adds the
                    // other bitmap under the negated attribute, so each selection state maps to
                    // exactly one bitmap.
                    drawable.addState(new int[] {android.R.attr.state_selected}, seledBitmapDrawable);

                    Glide.with(context)
                        .asBitmap()
                        .load(pathNo)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                if (scaleIcon(resource) == null) {
                                    return;
                                }
                                BitmapDrawable nomatBitmapDrawable = new BitmapDrawable(scaleIcon(resource));
                                drawable.addState(new int[] {-android.R.attr.state_selected}, nomatBitmapDrawable);
                                // The shared drawable enters the map only here, once it holds both
                                // states.
                                getIconDrawables().put(position,drawable);
                                // Posts the event only when this completion leaves keys 0 to 4 all
                                // present, whichever position happened to finish last.
                                if (canUseNetImage()) {
                                    LiveEventBus.get("load_icon_image_finish").post("");
                                }
                            }
                        });
                }
            });
    }

    public static int aliasToIndex(String alias){
        // Returns 0 when no labels are loaded yet, but -1 when labels exist and none has this
        // alias. Example: with aliases [home, cart, mine], "mine" gives 2 and "order" gives -1.
        if (labelBean == null) return 0;
        for (int i = 0; i < labelBean.getItems().size(); i++) {
            if (TextUtils.equals(labelBean.getItems().get(i).getAlias(), alias)) {
                return i;
            }

        }
        return -1;
    }

    public static Bitmap scaleIcon(Bitmap bitmap) {
        return  changeBitmapSize(bitmap);
    }

    public static boolean canUseNetImage(){
        // True only when the map holds exactly five entries under keys 0 to 4. Five entries that
        // include any other key, such as 5, fail the get(i) check.
        if(getIconDrawables().size() != 5){
            return false;
        }

        for(int i=0 ;i<getIconDrawables().size();i++){
            if(getIconDrawables().get(i)==null){
                return false;
            }
        }

        return true;
    }

    public static ConfigBean configBean;
    public static LabelBean labelBean;

    /**
     * Scales the bitmap so its output height becomes dip2px(52) and its width keeps the aspect
     * ratio; newHeight actually holds the target width. Example: if dip2px(52) is 156 and the
     * bitmap is 100x200, newHeight = 156*100/200 = 78, both scale factors are 0.78, and the result
     * is 78x156.
     */
    private static Bitmap changeBitmapSize(Bitmap bitmap){
        int bwidth = bitmap.getWidth();
        int bheight = bitmap.getHeight();
        //定义新的高宽
        int newWidth = ScreenUtil.dip2px(52);
        // Integer division truncates here, so the width factor can come out slightly below the
        // height factor.
        int newHeight = newWidth * bwidth / bheight;
        float scaleWidth = ((float)newHeight) / bwidth;
        float scaleHeight = ((float)newWidth) / bheight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        //创建新的位图
        Bitmap newBitmap = Bitmap.createBitmap(bitmap , 0, 0, bwidth, bheight, matrix, true);
        int width = newBitmap.getWidth();
        int height = newBitmap.getHeight();
        return newBitmap;
    }

    /**
     * 判断当前导航是否需要登录
     */
    public static boolean currentAliasNeedLogin(int alias) {
        // The argument is a tab index, not an alias. The code reads the alias of that item in the
        // filtered list, so labelBean must be loaded and the index in range, or this line throws.
        String alias_ = labelBean.getItems().get(alias).getAlias();
        // This index version treats six aliases as needing login. The String overload lists only
        // order, notice and distribution, so mine, activity and public give different answers in
        // the two versions.
        switch (alias_) {
            case "mine":
            case "order":
            case "notice":
            case "distribution":
            case "activity":
            case "public":
                return true;
        }
        return false;
    }

    public static boolean currentAliasNeedLogin(String alias_) {
        // Switching on a null string throws NullPointerException, so callers must pass a non-null
        // alias.
        switch (alias_) {
            case "order":
            case "notice":
            case "distribution":
                return true;
        }
        return false;
    }

    public static void prepareMainIcon(LabelBean labelBean) {

        // Drops null items and items with an empty alias before storing, so every index used by
        // aliasToIndex, getBottomImg and currentAliasNeedLogin refers to this filtered list. A
        // null item list becomes an empty one.
        List<LabelBean.ItemsBean> itemsBeans = new ArrayList<>();
        if (labelBean.getItems() != null) {
            for (LabelBean.ItemsBean itemsBean : labelBean.getItems()) {
                if (itemsBean != null) {
                    if (!TextUtils.isEmpty(itemsBean.getAlias())) {
                        itemsBeans.add(itemsBean);
                    }
                }
            }
        }
        labelBean.setItems(itemsBeans);
        MainIconUtils.labelBean = labelBean;
        // Stores the raw server colours; the getters apply their defaults when a colour is missing
        // or lacks "#".
        setApp_no_select_color(MainIconUtils.labelBean.getFont_default_color());
        setApp_select_color(MainIconUtils.labelBean.getFont_selection_color());
        // Posts the same event as icon loading, so listeners also refresh when new labels arrive,
        // even though no icons were loaded here.
        LiveEventBus.get("load_icon_image_finish").post("");
    }

    public static void prepareShopConfig(ConfigBean configBean) {
        MainIconUtils.configBean = configBean;
    }


    /**
     * Starts label loading first when asked. The config request is posted to a Handler with zero
     * delay, so it runs on a later pass of the current thread's Looper. The caller must therefore
     * be on a Looper thread, as the no-argument Handler constructor requires.
     */
    public static void getConfigAndLabel(boolean needShowLoading, CallbackUtils.NormalCallback normalCallback, boolean getLabel) {
        if (getLabel) {
            //获取主icon
            getLabel(false, normalCallback);
        }

        //获取配置
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopConfig(null);
            }
        }, 0);
    }
    public static void getConfigAndLabel(boolean needShowLoading, CallbackUtils.NormalCallback normalCallback) {
        getConfigAndLabel(needShowLoading, normalCallback, true);
    }
    public static void getConfigAndLabel(boolean getLabel) {
        // Passes an empty callback, so results reach only the static fields, preferences and the
        // event bus.
        getConfigAndLabel(false, new CallbackUtils.NormalCallback() {
            @Override
            public void onFailed(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(int successCode, String data) {

            }
        }, getLabel);
    }

    public static void getConfigAndLabel() {
        // Fetches both the labels and the config.
        getConfigAndLabel(true);
    }

    public static void getConfigAndLabel(CallbackUtils.ShopConfigCallback shopConfigCallback, boolean getLabel) {
        // Unlike the NormalCallback overloads, this one starts the config request at once rather
        // than through a Handler, and it reports the label result to no callback.
        if (getLabel) {
            getLabel(false, null);
        }
        getShopConfig(shopConfigCallback);
    }

    public static HashMap<Integer, Drawable> getMainIconDrawable() {
        return mainIconDrawable;
    }

    public static String getApp_select_color() {
        // Defaults to #E60012 when the value is blank or lacks "#", the same rule the unselected
        // colour getter uses.
        if (CommonUtils.isBlank(app_select_color)) {
            return "#E60012";
        }
        if (!app_select_color.startsWith("#")) {
            return "#E60012";
        }
        return app_select_color;
    }

    public static void setApp_select_color(String app_select_color) {
        MainIconUtils.app_select_color = app_select_color;
    }

    public static String getBottomImg(int position, boolean isSelect) {
        // Returns "" before labels load. Otherwise position must be inside the filtered list, or
        // get throws IndexOutOfBoundsException.
        String returnStr = "";
        if (labelBean != null) {
            returnStr = isSelect ? labelBean.getItems().get(position).getSelection_image() : labelBean.getItems().get(position).getDefault_image();
        }
        return returnStr;
    }

    public static void getLabel(boolean needShowLoading, CallbackUtils.NormalCallback normalCallback) {
        // Runs the request after 3000 ms when needShowLoading is true, otherwise on the next
        // Looper pass. A success with data reports 200, a success without body or data reports
        // 404, and a transport error reports 500, each only when a callback is given.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/home/label", MyApplication.getInstance(), new JsonCallback<ResponseBean<LabelBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<LabelBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // Assigns the static labelBean before prepareMainIcon filters it;
                            // prepareMainIcon then stores the same object again with its item list
                            // replaced.
                            prepareMainIcon(labelBean = response.body().getData());
                            if (normalCallback != null) {
                                normalCallback.onSuccess(200, "");
                            }
                        } else if (normalCallback != null) {
                            normalCallback.onFailed(404, "");
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<LabelBean>> response) {
                        if (normalCallback == null) {
                            return;
                        }
                        normalCallback.onFailed(500, "");
                    }
                });

            }
        }, needShowLoading ? 3000 : 0);
    }

    /**
     * 获取shop配置
     */
    public static void getShopConfig(CallbackUtils.ShopConfigCallback shopConfigCallback) {
        // Uses the full path, which saves every config value and runs the hotfix check.
        getShopConfig(shopConfigCallback, false);
    }

    /**
     * 获取shop配置
     */
    private static void getShopConfig(CallbackUtils.ShopConfigCallback shopConfigCallback, boolean needLoading) {
        // needLoading chooses between two paths. true saves only the shop name and three agreement
        // and policy URLs. false also runs the hotfix check and saves the full set of values.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", MyApplication.getInstance(), new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    Log.d("getShopConfig", "onSuccess: " + response.body().getData().toString());
                    if (response.body() != null && response.body().getData() != null) {
                        configBean = response.body().getData();

                        if (configBean == null) {
                            if (shopConfigCallback != null) {
                                shopConfigCallback.onFailed(404, "");
                            }
                            return;
                        }

                        try {
                            //密码规则，去掉首尾的"/"
                            String password = configBean.getRules().getPassword();
                            if (password.startsWith("/")) {
                                password = password.substring(1);
                            }
                            if (password.endsWith("/")) {
                                password = password.substring(0, password.length() - 1);
                            }
                            PreferencesManger.saveValue("password_rule", password);
                        } catch (Exception e) {
                        }

                        // On the full path the hotfix check runs before prepareShopConfig stores
                        // the bean.
                        if (!needLoading) {
                            CommonUtils.checkHotfixPatch(configBean);
                        }

                        // The bean is stored in the static field before the preferences are
                        // written, so by the time the callback runs both are updated.
                        prepareShopConfig(configBean);
                        if (needLoading) {
                            PreferencesManger.saveValue("shop_name", configBean.getShop_name());
                            PreferencesManger.saveValue("userAgreeUrl", configBean.getNew_user_agree_url());
                            PreferencesManger.saveValue("privacyPolicyUrl", configBean.getNew_privacy_policy_url());
                            PreferencesManger.saveValue("privacy_policy_briefly_url", configBean.getPrivacy_policy_briefly_url());
                            if (shopConfigCallback != null) {
                                shopConfigCallback.onSuccess(200, configBean);
                            }
                        } else {
                            PreferencesManger.saveValue("service", configBean.getOnline_service());
                            PreferencesManger.saveValue("service_phone", configBean.getService_phone());
                            PreferencesManger.saveValue("h5url", configBean.getH5_url());
                            PreferencesManger.saveValue("shop_name", configBean.getShop_name());
                            PreferencesManger.saveValue("shop_website", configBean.getHost());
                            PreferencesManger.saveValue("userAgreeId", configBean.getUser_agree());
                            PreferencesManger.saveValue("privacyPolicyId", configBean.getPrivacy_policy());
                            PreferencesManger.saveValue("logo_url", configBean.getM_down_img());
                            PreferencesManger.saveValue("userAgreeUrl", configBean.getNew_user_agree_url());
                            PreferencesManger.saveValue("privacyPolicyUrl", configBean.getNew_privacy_policy_url());
                            PreferencesManger.saveValue("privacy_policy_briefly_url", configBean.getPrivacy_policy_briefly_url());
                            PreferencesManger.saveValue("app_permissions_url", configBean.getApp_permissions_url());
                            PreferencesManger.saveValue("third_party_sharing_url", configBean.getThird_party_sharing_url());
                            PreferencesManger.saveValue("is_show_live_button", configBean.getIs_show_live_button());
                            PreferencesManger.saveValue("logo_color", configBean.getWap_logo_color());
                            PreferencesManger.saveValue("server_is_show", configBean.getServer_is_show());
                            PreferencesManger.saveValue("app_wechat_login", configBean.getApp_wechat_login());
                            PreferencesManger.saveValue("platform_id", configBean.getPlatform_id());
                            PreferencesManger.saveValue("LIMIT_DEVICE_LOGIN_NUMBER", configBean.getLimit_device_login_number());
                            //积分名称
                            PreferencesManger.saveValue("\u591a\u591a\u5e01", configBean.getIntegral_name());
                            PreferencesManger.saveValue("100", configBean.getIntegral_scale());
                            PreferencesManger.saveValue("sign_verify_type", configBean.getSign_verify_type());
                            PreferencesManger.saveValue("config_scheme_shop_color", configBean.getShop_color());
                            PreferencesManger.saveValue("voice_notification", configBean.getVoice_notification());
                            PreferencesManger.saveValue(DbConstants.AI_ASSISTANT_SEARCH_KEY, configBean.getAi_assistant_search_key());
                            PreferencesManger.saveValue(DbConstants.AI_ASSISTANT_SEARCH_ICON, configBean.getAi_assistant_search_icon());
                            if (shopConfigCallback != null) {
                                shopConfigCallback.onSuccess(200, configBean);
                            }
                        }
                    }
                } else {
                    // Reached when the body or its data is null; the callback gets 404 with a
                    // fixed message.
                    if (shopConfigCallback != null) shopConfigCallback.onFailed(404, "\u914d\u7f6e\u6570\u636e\u4e3a\u7a7a");
                }
            }

            @Override
            public void onError(Response<ResponseBean<ConfigBean>> response) {
                super.onError(response);
                // code stays 0 and msg stays empty when the exception is not a MyException or its
                // error bean is null, because the failing cast or call is caught inside the try.
                int code = 0;
                String msg = "";
                try {
                    code = ((MyException) response.getException()).getErrorBean().getCode();
                    msg = ((MyException) response.getException()).getErrorBean().getMessage();
                } catch (Exception e) {
                }

                if (shopConfigCallback != null) shopConfigCallback.onFailed(code, msg);
            }
        });
    }

    public static void getPrivacyBootstrap(CallbackUtils.ShopConfigCallback shopConfigCallback) {
        // Takes the short path, which saves only the shop name and policy URLs and skips the
        // hotfix check.
        getShopConfig(shopConfigCallback, true);
    }
}
