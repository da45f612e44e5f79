/*
 * Shows a live-room prize dialog: it fills in the thumbnail, title, a fixed zero price and the
 * struck-through original amount from the welfare bean, then lets the user join. The Builder
 * copies activity, welfare and won into a new fragment, and onInitView must run before
 * updateState, because it assigns welfareBinding. Joining runs from onJoinClick, through an
 * optional user-info fetch for a phone number, to the POST in joinWelfare. Its success codes
 * change the bean's status and call updateState, which redraws the button through
 * updateButtonState. Countdown ticks arrive through the callback given to SuperWelfareHelper, and
 * the counted time is shown only while won is true.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseDialogFragment3;
import unnamed.LayoutIds;
import unnamed.SpanBuilder;
import unnamed.SuperWelfareDialogBinding;
import unnamed.SuperWelfareHelper;

public class SuperWelfareDialog extends BaseDialogFragment3 {

    public static class Builder {
        public LvSuperWelfareBean welfare;
        public Activity activity;
        public List items = new ArrayList();
        public boolean cancelable = true;
        /**
         * Defaults to true, so a builder that never calls setWon makes a dialog whose activity is
         * still running.
         */
        public boolean won = true;

        /**
         * activity has no setter and is read straight from the public field. build copies
         * activity, welfare and won onto the fragment and passes cancelable to setCancelable.
         */
        public SuperWelfareDialog build() {
            SuperWelfareDialog fragment = new SuperWelfareDialog();
            fragment.activity = this.activity;
            fragment.welfare = this.welfare;
            fragment.won = this.won;
            fragment.setCancelable(cancelable);
            return fragment;
        }

        public Builder setWelfare(LvSuperWelfareBean welfare) {
            this.welfare = welfare;
            return this;
        }

        public Builder setWon(boolean won) {
            this.won = won;
            return this;
        }
    }

    public SuperWelfareDialogBinding welfareBinding;
    public Activity activity;
    public LvSuperWelfareBean welfare;
    /**
     * False means the activity has ended: the button is disabled, the bottom hint is hidden and
     * the timer is held at 00:00.
     */
    public boolean won = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_viewer_super_welfare;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Every later view update goes through welfareBinding, so updateState and
        // updateButtonState would throw if they ran before this cast.
        welfareBinding = (SuperWelfareDialogBinding) binding;

        // An empty listener still makes the content view clickable, so taps on it are consumed
        // here instead of passing to a parent view.
        welfareBinding.rlContentDialog.setOnClickListener(v->{
        });

        welfareBinding.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The tick's text is parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. An empty formatted result falls back to the fixed "00:00" text,
        // as does any tick after won turns false.
        SuperWelfareHelper.setUpdateCallback(new CountdownListener() {
            @Override
            public void onTick(String seconds) {
                if (won) {
                    String time = CommonUtils.getMinuteAndSecond(Integer.parseInt(seconds));

                    if (!TextUtils.isEmpty(time)) {
                        welfareBinding.tvSuperWelfareTime.setText(time + " 后开奖");
                    }else{
                        welfareBinding.tvSuperWelfareTime.setText("00:00 后开奖");
                    }
                } else {
                    welfareBinding.tvSuperWelfareTime.setText("00:00 后开奖");
                }
            }
        });


        // Read once when the dialog is built and empty if never saved. It is later inserted into
        // the rules text when the rules icon is tapped.
        String shop_name = PreferencesManger.getValue("shop_name","");
        welfareBinding.ivSuperWelfareRules.setOnClickListener(v->showRules(shop_name,v));

        // welfare must already be set through the Builder; a null bean throws here.
        GlideEngine.loadUrlImage(getActivity(), welfare.getThumb(), welfareBinding.ivSuperWelfareImg);
        welfareBinding.tvSuperWelfareTitle.setText(welfare.getTitle());
        // The shown price is always "￥0", with the symbol at size 14 and the digit at 18, while
        // the real amount appears below as the old price.
        SpanBuilder builder = new SpanBuilder()
                .appendSize("￥", 14)
                .appendSize("0", 18);
        welfareBinding.tvSuperWelfarePrice.setText(builder.build());
        // setFlags replaces every paint flag, so anti-aliasing is set again next to the
        // strike-through, or the text would lose smoothing.
        welfareBinding.tvSuperWelfarePriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        welfareBinding.tvSuperWelfarePriceOld.setText(AmountUtils.formatAmount(welfare.getMoney()));

        updateState(won, welfare);
    }

    public interface CountdownListener {
        void onTick(String text);
    }

    /**
     * POSTs the welfare id. The loading dialog is cancelled in both onSuccess and onFinish, so it
     * closes whether or not the request succeeds.
     */
    public final void joinWelfare(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/room/superWelfare/join", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = body.getIntValue("code");
                    String message = body.getString("message");
                    // 200 and 1002 both mark the bean as joined and save a "status,id" pair; for
                    // id "57" that is "200,57". Only 200 also posts the wishing text as a comment
                    // event and dismisses. 403 signals logout, 1001 forwards the message, and any
                    // other code shows its message if there is one.
                    switch (code) {
                        case 200:
                            ToastUtils.show("参与成功，等待开奖");
                            welfare.setStatus("200");
                            SuperWelfareHelper.setWelfareInfo(String.format("%s,%s", welfare.getStatus(), map.get("id")));
                            updateState(won, welfare);
                            if (!TextUtils.isEmpty(welfare.getWishing())) {
                                LiveEventBus.get("live_send_super_welfare_comments").post(welfare.getWishing());
                            }

                            dismiss();
                            break;
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        case 1001:
                            LiveEventBus.get("refresh_un_cer").post(message);

                            break;
                        case 1002:
                            ToastUtils.show(message);
                            welfare.setStatus("200");
                            SuperWelfareHelper.setWelfareInfo(String.format("%s,%s", welfare.getStatus(), map.get("id")));
                            updateState(won, welfare);
                            break;
                        default:
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }
                            ToastUtils.show(message);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The view argument is not read. getActivity() must be non-null, so this works only while the
     * fragment is attached.
     */
    public final void showRules(String shopName,View view) {
        new SuperWelfareRulesDialog.SuperWelfareRulesDialogBuilder()
                .setRules("1、本《“超级福袋”互动规则》（以下简称“本规则”）由" + shopName + "平台（以下称“平台”）及其关联公司与参与“超级福袋”玩法的用户签署。\n" +
                        "2、“超级福袋”功能为直播间的主播与其他用户（以下统称“用户”）的互动功能，用户参与“超级福袋”的玩法（以下简称“本服务”），应遵守与平台签署的《“" + shopName + "”用户服务协议》、本规则及本服务相关的其他规则（以下统称“平台规则”）。用户应在使用本服务钱仔细阅读本规则，并同意本规则后开始使用本服务，如用户不同意本规则任何内容的，请停止使用本服务。用户使用本服务的任何行为均视为其应接受本规则所有内容。\n" +
                        "3、用户明确并知悉，本服务中平台仅提供相关技术服务，实际利用本服务而向其他用户提供的全部内容由发起“超级福袋”玩法的主播独立负责，平台不具体参与上述内容的任何环节。因此主播及其他用户使用本服务发生任何争议的，应由主播与其他用户自行协商解决，平台对此不承担任何法律后果。\n" +
                        "4、用户使用本服务的行为应符合相关法律法规规定及平台规则，并且不得存在任何违反上述规则/规定、侵犯任何第三人合法权益的情况。同时，用户不得以任何违法或违反公序良俗的方式使用本服务（包括但不限于利用本服务开展涉嫌赌博、诈骗性质的活动等），否则应当自行承担可能因此产生的责任和损失的，用户还应当赔偿。用户违反本条的，平台有权保存用户相关违法违规或不当行为的记录，并将其移动给相关行政或司法机关予以处理.\n" +
                        "5、本服务为免费服务，凭条不会因主播或其他用户使用本服务而向任何一方索取任何费用，任何主播基于本服务向其他用户索取费用的行为均为违反平台规则的行为。其他用户有权向平台举报，经核实，且平台有权依据平台规则对主播进行相应处理。\n" +
                        "6、为保障本服务有序、健康运行，平台可能会根据本服务的具体运营情况，设定用户单位时间内可领取的超级福袋上限（对应价值上限或数量上限等）。如因上述限制而导致主播发起的超级福袋尚有参与用户名额或奖励剩余的，剩余部分将返还主播。平台及/或主播均无须就此对被限制的该用户承担任何责任。\n" +
                        "7、主播使用本服务向其他用户提供的奖励内容应当符合法律法规及平台规则的要求，对奖励内容的描述应当真是、客观、准确，不得存在误导，如相关奖励有市场价值的，单场直播向同一个用户发放的奖励价值不得高于50,000元人民币。主播不得以不可达成、无效条件作为奖励前提，或事后以各种理由拒绝履行奖励义务，不得删除、撤销、更改已经发放的“超级福袋”活动，不得存在其他违法违规或违反凭条规则的情形。同一个账号、同一个手机号、同一个设备或同一个提现账户，均视为同一个用户，同一个用户仅能在单场直播的单个超级福袋活动中参与一次。\n" +
                        "8、用户参与主播发起的“超级福袋”玩法应符合主播设置的参与条件，并确保在“超级福袋”公布结果前持续停留在活动所在的直播间看播。用户应未曾多次或严重违反平台协议及规则，且用户应当使用合法注册的平台账号使用本服务，同时用户不得以任何不正当手段（例如恶意注册多个账号参与互动）及舞弊、使用外挂插件等行为参与“超级福袋”活动。否则，平台有权立即暂停或停止向用户提供本服务，且平台货主播有权收回用户使用本服务所获得的所有权益或收益（尚未发放的不予发放）作为违约赔偿、封禁账号等。如用户违反本条规定给平台造成其他损失的，用户还应当全额赔偿。如因参与“超级福袋”的用户存在上述行为导致主播提出任何权力主张的应由该相关用户与主播自行解决并承担相应责任，平台对此不承担任何法律责任。\n" +
                        "9、主播使用超级福袋功能，应当告知其他用户有效联系方式便于其他用户联系领奖，且按照向其他用户承诺的奖励内容及奖励发放时间依约履行，在用户填写领奖联系信息后及时发送奖励。用户应在抽中超级福袋后，应及时填写联系信息，并保证该联系方式可有与用户进行联系；如用户未在约定时间内完成领奖操作，则视为用户放弃领取奖励。\n" +
                        "10、平台可能根据法律法规或监管要求、业务规划变更等因素停止提供本服务或变更本服务相关规则。变更后的本服务相关规则将在平台予以公告或以其他适当形式通知用户。如用户不同意相关变更，应停止使用本服务；如用户继续使用本服务的，视为同意变更后的规则。")
                .setCancelable(true)
                .build()
                .show(getActivity().getSupportFragmentManager());
    }

    public final void onJoinClick(View v) {
        // A user with no phone binds one first (SuperWelfareBindPhoneDialog saves it as "mobile"); sign-in keeps no
        // "mobile", so while none is kept the user's info tells whether the account has one.
        if (TextUtils.isEmpty(PreferencesManger.getValue("mobile", ""))) {
            // This request is asynchronous, and the join happens, if at all, inside its callback.
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", context, new JsonCallback<ResponseBean<UserInfoBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                    String phone = response.body().getData().getPhone();
                    if (TextUtils.isEmpty(phone)) {
                        // With no phone on the account, this only opens the bind dialog and does
                        // not join, so the user must tap the button again after binding.
                        new SuperWelfareBindPhoneDialog.SuperWelfareBindPhoneDialogBuilder().build().showDialog(getActivity().getSupportFragmentManager());
                    } else {
                        // Caching the phone means the next tap skips this fetch and joins
                        // directly.
                        PreferencesManger.saveValue("mobile", phone);
                        joinWelfare(welfare.getId());
                    }
                }
            });
            // Returns here so that the join does not also fire before the user-info reply arrives.
            return;
        }
        joinWelfare(welfare.getId());
    }

    public final void updateButtonState() {
        if (won) {
            // "200" is the joined state set by joinWelfare. Any other status shows the join
            // button.
            switch (welfare.getStatus()) {
                case "200":
                    welfareBinding.stvSuperWelfareSendMsg.setAlpha(0.3f);
                    welfareBinding.stvSuperWelfareSendMsg.setText("参与成功  等待开奖");

                    welfareBinding.tvSuperWelfareBottomMsg.setAlpha(0.3f);
                    welfareBinding.tvSuperWelfareBottomMsg.setText("请勿离开直播间，否则抽奖资格失效");
                    welfareBinding.tvSuperWelfareBottomMsg.setVisibility(View.VISIBLE);

                    welfareBinding.stvSuperWelfareSendMsg.setEnabled(false);
                    break;
                default:
                    welfareBinding.stvSuperWelfareSendMsg.setAlpha(1f);
                    welfareBinding.stvSuperWelfareSendMsg.setText("一键评论  参与抽奖");

                    welfareBinding.tvSuperWelfareBottomMsg.setAlpha(0.3f);
                    welfareBinding.tvSuperWelfareBottomMsg.setVisibility(View.VISIBLE);
                    welfareBinding.tvSuperWelfareBottomMsg.setText("评论【" + welfare.getWishing() + "】即可参与");

                    welfareBinding.stvSuperWelfareSendMsg.setEnabled(true);
                    // The listener is reassigned on every redraw, and only this branch wires it,
                    // so the disabled states never reach onJoinClick through here.
                    welfareBinding.stvSuperWelfareSendMsg.setOnClickListener(v -> onJoinClick(v));
                    break;
            }
        } else {
            welfareBinding.stvSuperWelfareSendMsg.setAlpha(0.3f);
            welfareBinding.stvSuperWelfareSendMsg.setText("活动已结束");

            welfareBinding.tvSuperWelfareBottomMsg.setAlpha(0.3f);
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when
            // the activity ends.
            welfareBinding.tvSuperWelfareBottomMsg.setVisibility(View.INVISIBLE);

            welfareBinding.stvSuperWelfareSendMsg.setEnabled(false);
        }
    }

    /**
     * Stores both values so that later ticks and taps use the newest state. A false won resets the
     * timer text at once instead of waiting for the next tick.
     */
    public void updateState(boolean won, LvSuperWelfareBean welfare) {
        this.won = won;
        this.welfare = welfare;

        if (!won) {
            welfareBinding.tvSuperWelfareTime.setText("00:00 后开奖");
        }

        updateButtonState();
    }
}
