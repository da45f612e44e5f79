package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import java.util.ArrayList;
import java.util.List;
import unnamed.AuctionDetailBinding;
import unnamed.AuctionRulesAdapter;
import unnamed.LayoutIds;
import unnamed.ShareDialog;
import unnamed.ViewIds4;

public class BiddingDetailActivity extends BaseBindingActivity {

    public AuctionDetailBinding binding24;

    public BiddingDetailBean detail;

    public boolean isIncrease = true;
    public boolean hasBid = false;

    public List<AuctionRulesBean> auctionRules = new ArrayList<>();
    public AuctionRulesAdapter adapter;

    public IUiListener shareListener;

    public boolean hasLoaded = false;
    public double currentPrice3 = 0.00;

    public String auctionType = "1";

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bidding_detail_layout;
    }



    public final void showCopyPopup(View view){
        View inflate = LayoutInflater.from(this).inflate(LayoutIds.pop_copy_layout, null);
        TextView tvCopy1 = inflate.findViewById(ViewIds4.tv_copy_1);
        TextView tvCopy2 = inflate.findViewById(ViewIds4.tv_copy_2);

        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(inflate);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a background, which outside-touch dismissal relies on on older Android
        // versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Measures with UNSPECIFIED so the popup's natural size is known before it is shown,
        // because the position below depends on that size.
        inflate.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);

        int measuredHeight = inflate.getMeasuredHeight();
        int measuredWidth = inflate.getMeasuredWidth();

        // Centered horizontally, just above the anchor view
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth()/2-measuredWidth/2-30,
                location[1]- measuredHeight-10
        );

        tvCopy1.setOnClickListener(v->onCopyTitleClick(popupWindow,v));
        tvCopy2.setOnClickListener(v->onCopyShareLinkClick(popupWindow,v));
    }

    public final void bindAuctionStatus(BiddingDetailBean detail) {
        // Only "1" counts as a reminder being set. A null, empty or other value shows the "设置提醒"
        // prompt.
        if (!TextUtils.isEmpty(detail.getIs_remind())&&
                detail.getIs_remind().equals("1")) {
            binding24.tvSetNotice.setText("已设提醒");
        }else{
            binding24.tvSetNotice.setText("设置提醒");
        }
    }

    /**
     * Builds the share payload from the detail field. If detail or its share_data is null, the
     * dialog receives an empty CommonShareData.
     */
    public final void share(BiddingDetailBean bean) {
        CommonShareData commonShareData = new CommonShareData();
        //分享
        if (detail!=null&&detail.getShare_data()!=null){
            // Missing strings become "", so the dialog never receives null for these fields.
            commonShareData.setShare_title(TextUtils.isEmpty(
                    detail.getShare_data().getShare_title())?
                    "":detail.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(
                    detail.getShare_data().getShare_desc())?
                    "":detail.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(
                    detail.getShare_data().getShare_url())?
                    "":detail.getShare_data().getShare_url());
            commonShareData.setLogo("");
        }

        // The mini-program block is attached only when the server sends one.
        if (detail!=null&&detail.getShare_data()!=null&&
                detail.getShare_data().getShare_wechat_mini()!=null){
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(detail.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getPath())?
                    "":detail.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(detail.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getUser_name())?
                    "":detail.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getHd_image_data())?
                    "":detail.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(detail.getShare_data().getShare_wechat_mini().getWeb_path_url())?
                    "":detail.getShare_data().getShare_wechat_mini().getWeb_path_url());
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }

        // The listener is created once and reused for later shares. Its callbacks do nothing.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareDialog dialog = ShareDialog.newInstance(commonShareData, shareListener);
        dialog.show(getSupportFragmentManager());
    }

    public final void refreshBidList(){
        // Until hasLoaded is set, only showKefu runs. showKefuName runs only after loading.
        if (!hasLoaded){
            showKefu();
            return;
        }

        showKefuName();
    }

    /**
     * Rebuilds the rule rows from scratch on every call, so repeated calls never duplicate rows.
     * Rows appear in the order they are added here. adapter must already be assigned, since it is
     * used at the end without a check.
     */
    public final void buildAuctionRules(BiddingDetailBean detail) {
        auctionRules.clear();


        // The three flags are mutually exclusive. Any auctionType other than "1" to "4" gets none
        // of the type-specific rows.
        boolean isDutch = "1".equals(auctionType);
        boolean isColorful = "2".equals(auctionType) || "3".equals(auctionType);
        boolean isDutchQty = "4".equals(auctionType);

        //竞拍方式
        if (!TextUtils.isEmpty(detail.getMode_name())) {
            auctionRules.add(new AuctionRulesBean("竞拍方式", detail.getMode_name(), ""));
        }


        //竞拍类型
        if (!TextUtils.isEmpty(detail.getAuction_type_info())) {
            auctionRules.add(new AuctionRulesBean("竞拍类型",
                    detail.getAuction_type_info(),
                    detail.getPop_title()));
        }

        //保证金
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getDeposit())) {
            auctionRules.add(new AuctionRulesBean("保证金", AmountUtils.formatAmount(detail.getDeposit()), ""));
        }


        //每人出价次数
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getPer_person_number())) {
            String text = "";
            if (!TextUtils.isEmpty(detail.getPer_person_number())) {
                // A count of "0" means no limit. Any other value is shown as-is, with the "次"
                // suffix only for type "1".
                if ("0".equals(detail.getPer_person_number())) {
                    text = "不限制";
                }
            }
            auctionRules.add(new AuctionRulesBean("每人出价次数",
                    TextUtils.isEmpty(text) ? detail.getPer_person_number() + (isDutch ? "次" : "") : text, ""));
        }

        //起拍价
        if ((isDutch || isColorful)&& !hasBid) {
            if (!TextUtils.isEmpty(detail.getAuction_start_price())) {
                // && binds tighter than ||, so isGuest_forbid_see() alone masks the price even
                // when is_hide_price is empty. is_hide_price masks it when it is "1" or "true".
                auctionRules.add(new AuctionRulesBean("起拍价",
                        !TextUtils.isEmpty(detail.getIs_hide_price())&&
                                (detail.getIs_hide_price().equals("1") ||
                                                detail.getIs_hide_price().equals("true"))
                                ||detail.isGuest_forbid_see()?
                                "¥--":AmountUtils.formatAmount(detail.getAuction_start_price()),
                        ""));
            }
            if (!TextUtils.isEmpty(detail.getIncrease())) {
                auctionRules.add(new AuctionRulesBean(
                        isIncrease ? "加价幅度" : "降价幅度",
                        (!TextUtils.isEmpty(detail.getIs_hide_price())&&
                (detail.getIs_hide_price().equals("1") || detail.getIs_hide_price().equals("true")))
                ||detail.isGuest_forbid_see()?
                                "¥--":AmountUtils.formatAmount(detail.getIncrease()), ""));
            }
        }


        //竞拍量
        if (!TextUtils.isEmpty(detail.getTotal())) {
            auctionRules.add(new AuctionRulesBean("竞拍量", detail.getTotal() + detail.getUnit(), ""));
        }

        if (isColorful || isDutchQty) {
            //起拍量
            if (!TextUtils.isEmpty(detail.getStart_number())) {
                auctionRules.add(new AuctionRulesBean("起拍量", detail.getStart_number() + detail.getUnit(), ""));
            }

            //申买量
            if (!TextUtils.isEmpty(detail.getApply_total())) {
                auctionRules.add(new AuctionRulesBean("申买量", detail.getApply_total() + detail.getUnit(), ""));
            }

            //我的中标
            if (!TextUtils.isEmpty(detail.getMy_total())) {
                auctionRules.add(new AuctionRulesBean("我的中标", detail.getMy_total() + detail.getUnit(), ""));
            }
        }

        //保证金
        if (isDutchQty) {
            if (!TextUtils.isEmpty(detail.getDeposit())) {
                auctionRules.add(new AuctionRulesBean("保证金", AmountUtils.formatAmount(detail.getDeposit()), ""));
            }
        }


        //最低报名人数
        if (CommonUtils.isBiggerThanZero(detail.getMin_apply_number())){
            auctionRules.add(new AuctionRulesBean(
                    "最低报名人数",
                    detail.getMin_apply_number()+"人",
                    ""));
        }

        //最低竞价人数
        if (CommonUtils.isBiggerThanZero(detail.getMinimum_number())){
            auctionRules.add(new AuctionRulesBean(
                    "最低竞价人数",
                    detail.getMinimum_number()+"人",
                    ""));
        }

        //保留价
        if ((isDutch || isColorful)&& !TextUtils.isEmpty(detail.getIs_retention())) {
            // Only "1" shows "有". Any other non-empty value shows "无".
            auctionRules.add(new AuctionRulesBean(
                    "保留价",
                    detail.getIs_retention().equals("1") ? "有" : "无", detail.getRetention_price_info()));
        }

        //延时周期
        if (!TextUtils.isEmpty(detail.getIs_delay())) {
            // The delay row appears only when is_delay is exactly "1".
            if (detail.getIs_delay().equals("1")) {
                auctionRules.add(new AuctionRulesBean("延时周期", detail.getDelay_period(), detail.getDelay_info()));
            }
        }

        adapter.setData(auctionRules);
        adapter.notifyDataSetChanged();
    }
}
