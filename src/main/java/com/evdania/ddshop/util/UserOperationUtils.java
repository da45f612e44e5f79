/*
 * Fetches certification and user data from the shop API and sends the current activity to the
 * matching personal or enterprise certification screen. The three fetch methods each wrap an
 * OkUtil request in a JsonCallback. They forward success, error and finish to one of the listener
 * interfaces at the end, and skip the call when the listener is null. The routing methods chain
 * these fetches. verifyToPersonalOrCompanyAct fetches the personal certification record and, for
 * jump type "2", hands over to zizhiJudgeEnterprise, which fetches the certification config and
 * picks one of three enterprise screens. The dialog methods put this routing behind the positive
 * button, so nothing is fetched until it is tapped. Navigation happens only inside success
 * callbacks, because every routing listener leaves onErrorData empty.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationSelectTypeActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import unnamed.MessageDialog;

public class UserOperationUtils {

    /**
     * Issues a GET with headers for the certification config. A null body or null data counts as
     * failure, and onErrorData then receives null rather than a Response. A listener can therefore
     * tell a missing payload from a failed request, which passes the response. The listener's
     * onFinish runs after super.onFinish().
     */
    public static void getCerConfigBean(Context context,GetCerConfigBeanListener getCerConfigBeanListener){

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/judge", context, new JsonCallback<ResponseBean<CerConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null){
                    if (response.body() != null && response.body().getData() != null){
                        getCerConfigBeanListener.onSuccessData(response.body().getData());
                    }else {
                        // Callers see a missing payload through the same error path as a failed
                        // request, only with null as the argument.
                        getCerConfigBeanListener.onErrorData(null);
                    }
                }
            }


            @Override
            public void onError(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null){
                    getCerConfigBeanListener.onErrorData(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getCerConfigBeanListener != null){
                    getCerConfigBeanListener.onFinish();
                }
            }
        });
    }

    /**
     * POSTs to the personal index endpoint and passes the body's data straight to the listener.
     * Unlike getCerConfigBean it does not check the data for null, so the listener can receive
     * null. The routing listeners below return early in that case.
     */
    public static void getUserCertificationBean(Context context, GetCertificationUserDataListener getUserDataListener){
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", context, new JsonCallback<ResponseBean<UserCertificationBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                if (getUserDataListener != null){
                    getUserDataListener.onSuccessData(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseBean<UserCertificationBean>> response) {
                if (getUserDataListener != null){
                    getUserDataListener.onErrorData(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUserDataListener != null){
                    getUserDataListener.onFinish();
                }
            }
        });
    }

    /**
     * GETs the current user's data and forwards it the same way as getUserCertificationBean, with
     * the data passed on unchecked. The activity serves only as the request context.
     */
    public static void getUserInfo(Activity activity,GetUserDataListener getUserDataListener){
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user", activity, new JsonCallback<ResponseBean<UserDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null){
                    getUserDataListener.onSuccessData(response.body().getData());
                }
            }


            @Override
            public void onError(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null){
                    getUserDataListener.onErrorData(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUserDataListener != null){
                    getUserDataListener.onFinish();
                }
            }
        });
    }

    /**
     * Builds a two-button MessageDialog whose title is messageText. The negative button finishes
     * the activity only when finishAct is true. The positive button starts routing with type as
     * the error code and jump as the finish flag: type 1001 goes straight to the enterprise
     * checks, 1012 and any other value fetch the personal record first. touchDismiss sets whether
     * the dialog can be cancelled.
     */
    public static void showBaseCertificationDialog(int type , Activity activity, String cancelText, String okText, String messageText, boolean finishAct, boolean jump, boolean touchDismiss, UserDataBean userDataBean){

        new MessageDialog(activity).build().setNegativeButton(cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("UserOperationUtils", "onClick: test1");
                if (finishAct){
                    activity.finish();
                }
            }
        }).setPositiveButton(okText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jump becomes finishActivity, so the current activity is closed only after the
                // asynchronous routing has picked a screen, not at the moment of the tap.
                verifyToPersonalOrCompanyAct(type,activity,jump);
            }
        }).setTitle(messageText).setCancelable(touchDismiss).show();
    }

    /**
     * The labels are fixed, with "确定" on the negative button and "去认证" on the positive one. Only
     * "去认证" triggers routing, while "确定" just dismisses the dialog and optionally finishes the
     * activity.
     */
    public static void showCertificationDialog(int integrityCode, Activity activity, String messageText, boolean finishAct, boolean jump, boolean touchDismiss){
        showBaseCertificationDialog(integrityCode, activity,"确定", "去认证",messageText,finishAct,jump,touchDismiss,null);
    }

    /**
     * Same as showCertificationDialog, but it also hands userDataBean to the base dialog method.
     */
    public static void showCertificationDialogWithUserData(int integrityCode, Activity activity, String messageText, boolean finishAct, boolean jump, boolean touchDismiss, UserDataBean userDataBean){

        showBaseCertificationDialog(integrityCode, activity,"确定", "去认证",messageText,finishAct,jump,touchDismiss,userDataBean);
    }

    /**
     * Routes to an enterprise screen and leaves the calling activity open.
     */
    public static void zizhiJudgeEnterprise(Activity activity){
        zizhiJudgeEnterprise(activity,false);
    }

    /**
     * Fetches the certification config and chooses a screen by checking data_status first, then
     * cert_status. For example, data_status "3" opens EnterpriseIdShowActivity whatever
     * cert_status is, and "2" opens the payment screen. Any other data_status, null included,
     * opens EnterpriseCertificationActivity when cert_status is "0" and EnterpriseIdShowActivity
     * otherwise. On error nothing opens and the caller stays.
     */
    public static void zizhiJudgeEnterprise(Activity mActivity,boolean finishActivity){
        getCerConfigBean(mActivity, new GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean cerConfigBean) {
                final String cert_status = cerConfigBean.getCert_status();
                // The literal is compared first, so a null status fails the comparison instead of
                // throwing.
                if ("3".equals(cerConfigBean.getData_status())){
                    mActivity.startActivity(new Intent(mActivity,EnterpriseIdShowActivity.class));
                }else if ("2".equals(cerConfigBean.getData_status())){
                    mActivity.startActivity(new Intent(mActivity,EnterpriseCertificationPaymentActivity.class));
                }else {
                    if ("0".equals(cert_status)){
                        mActivity.startActivity(new Intent(mActivity,EnterpriseCertificationActivity.class));
                    }else {
                        mActivity.startActivity(new Intent(mActivity, EnterpriseIdShowActivity.class));
                    }
                }
                // Runs after startActivity, so the next screen is already launched when the caller
                // closes. The empty error callback never reaches this, so on failure the caller
                // stays open.
                if (finishActivity){
                    mActivity.finish();
                }
            }

            @Override
            public void onErrorData(Object data) {}

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Error code 0 takes the default branch: fetch the personal record and route by jump type,
     * without closing the caller.
     */
    public static void verifyToPersonalOrCompanyAct(Activity activity){
        verifyToPersonalOrCompanyAct(0,activity);
    }

    /**
     * Goes through the three-argument variant, which also stops enterprise routing for records
     * that already hold personal info.
     */
    public static void verifyToPersonalOrCompanyAct(Activity activity,boolean finishAct){
        verifyToPersonalOrCompanyAct(0,activity,finishAct);
    }

    /**
     * This variant never closes the caller. In the 1012 branch, jump type "3" is treated like "1"
     * and opens the personal edit screen with the record. In the default branch, "3" opens
     * AuthenticationSelectTypeActivity instead. Jump type "2" always continues to
     * zizhiJudgeEnterprise, and any other jump type does nothing.
     */
    public static void verifyToPersonalOrCompanyAct(int errCode,Activity mActivity){
        if (errCode == 1001){
            //去修改企业认证信息
            zizhiJudgeEnterprise(mActivity);
        }else if (errCode == 1012) {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    if (userCertificationBean == null) return;
                    if ("1".equals(userCertificationBean.getJump_type()) || "3".equals(userCertificationBean.getJump_type())){
                        // The record goes along as an extra so the edit screen receives it. For
                        // this putExtra overload to compile, UserCertificationBean must be
                        // Serializable or Parcelable.
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                                .putExtra("UserCertificationBean",userCertificationBean));
                    }else if ("2".equals(userCertificationBean.getJump_type())){
                        zizhiJudgeEnterprise(mActivity);
                    }
                }

                @Override
                public void onErrorData(Object data) {

                }

                @Override
                public void onFinish() {

                }
            });
        }else {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    if (userCertificationBean == null) return;
                    if ("1".equals(userCertificationBean.getJump_type())) {
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                                .putExtra("UserCertificationBean",userCertificationBean));
                    } else if ("2".equals(userCertificationBean.getJump_type())){
                        zizhiJudgeEnterprise(mActivity);
                    }else if ("3".equals(userCertificationBean.getJump_type())){
                        mActivity.startActivity(new Intent(mActivity, AuthenticationSelectTypeActivity.class));
                    }
                }


                @Override
                public void onErrorData(Object data) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Routes like the two-argument form, but closes the caller after each navigation when
     * finishActivity is true. For jump type "2" it also checks the record: one with non-null
     * personal_info gets a toast and no enterprise screen. Null data or an error skips every
     * finish, so the caller stays open.
     */
    public static void verifyToPersonalOrCompanyAct(int errCode,Activity mActivity,boolean finishActivity){

        if (errCode == 1001){
            //去修改企业认证信息
            zizhiJudgeEnterprise(mActivity,finishActivity);
        }else if (errCode == 1012) {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    if (userCertificationBean == null) return;
                    if ("1".equals(userCertificationBean.getJump_type()) || "3".equals(userCertificationBean.getJump_type())){
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                                .putExtra("UserCertificationBean",userCertificationBean));
                        if (finishActivity){
                            mActivity.finish();
                        }
                    }else if ("2".equals(userCertificationBean.getJump_type())){
                        // Enterprise routing continues only when there is no personal info.
                        // finishActivity is passed on, so zizhiJudgeEnterprise closes the caller
                        // after its own fetch completes.
                        if (userCertificationBean.getPersonal_info() == null){
                            zizhiJudgeEnterprise(mActivity,finishActivity);
                        }else {
                            // 已实名认证的用户不能再进行企业认证
                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                            if (finishActivity){
                                mActivity.finish();
                            }
                        }
                    }
                }

                @Override
                public void onErrorData(Object data) {

                }

                @Override
                public void onFinish() {

                }
            });
        }else {
            getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
                @Override
                public void onSuccessData(UserCertificationBean userCertificationBean) {
                    if (userCertificationBean == null) return;
                    // Same jump-type mapping as the default branch of the two-argument form, with
                    // each navigation followed by the optional finish.
                    if ("1".equals(userCertificationBean.getJump_type())) {
                        mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class)
                                .putExtra("UserCertificationBean",userCertificationBean));
                        if (finishActivity){
                            mActivity.finish();
                        }
                    } else if ("2".equals(userCertificationBean.getJump_type())){
                        if (userCertificationBean.getPersonal_info() == null){
                            zizhiJudgeEnterprise(mActivity,finishActivity);
                        }else {
                            // 已实名认证的用户不能再进行企业认证
                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                            if (finishActivity){
                                mActivity.finish();
                            }
                        }
                    }else if ("3".equals(userCertificationBean.getJump_type())){
                        mActivity.startActivity(new Intent(mActivity, AuthenticationSelectTypeActivity.class));
                        if (finishActivity){
                            mActivity.finish();
                        }
                    }
                }


                @Override
                public void onErrorData(Object data) {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Listener for getUserInfo; onErrorData receives the failed Response.
     */
    public interface GetUserDataListener{
        void onSuccessData(UserDataBean userInfoBean);
        void onErrorData(Object data);
        void onFinish();
    }

    /**
     * Listener for getCerConfigBean; onErrorData receives either the failed Response or null when
     * the body or data was missing.
     */
    public interface GetCerConfigBeanListener{
        void onSuccessData(CerConfigBean cerConfigBean);
        void onErrorData(Object data);
        void onFinish();
    }

    /**
     * Listener for getUserCertificationBean; onSuccessData may receive null, which every routing
     * listener here checks before using the record.
     */
    public interface GetCertificationUserDataListener {
        void onSuccessData(UserCertificationBean userCertificationBean);
        void onErrorData(Object data);
        void onFinish();
    }


}
