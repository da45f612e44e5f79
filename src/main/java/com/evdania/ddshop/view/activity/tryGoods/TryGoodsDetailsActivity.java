/*
 * Shows a trial-goods detail screen: a collapsing header with an image banner, a three-page pager
 * (details, description, reports), and a bottom action button whose label, colour and click action
 * depend on login and on the trial's active and application status. Data comes in through the
 * public bind methods and through LiveEventBus channels. The screen asks for a reload by posting
 * to "refresh_try_goods_details" on pull-to-refresh, on the first resume after a banner bind, and
 * from the apply dialogs. initIntentData must run first, because it casts the binding, reads
 * seckillId and builds the pages that bindDetails indexes into. currentTab, uploadEnabled,
 * notStarted and waitingTime are shared by the page listener, the bus observers and the button
 * binding, so whichever event arrives last still leaves the bottom bar consistent.
 */
package com.evdania.ddshop.view.activity.tryGoods;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.ApplyTryBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsAddRepostActivity;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsDetailsFragment;
import com.evdania.ddshop.view.fragment.tryGoods.TryGoodsReportFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BannerImageAdapter2;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.GoodsExplainFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShopDetailBinding;
import unnamed.SpanBuilder;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

/**
 * 试用商品详情页面
 */

public class TryGoodsDetailsActivity extends BaseBindingActivity {

    /**
     * Typed view of the base-class binding, assigned in initIntentData. Every other method goes
     * through it, so none of them may run before that assignment.
     */
    public ShopDetailBinding viewBinding;
    /**
     * Trial activity id, taken from the "seckill_id" extra or, failing that, from the same query
     * parameter of the launching URI. It is passed to the details and report pages and to the
     * add-report screen, and stays null if neither source has it.
     */
    public String seckillId;

    /**
     * Read and cleared only in onResume; bindBanner is the only place that sets it.
     */
    public boolean needRefresh;
    /**
     * Share texts filled by bindDetails from share_data. They stay null until details carrying
     * share data arrive, and onShareClick passes them on exactly as they are.
     */
    public String shareTitle;
    public String shareUrl;
    public String shareDesc;
    /**
     * Built field by field in bindDetails, and only when the share data has a mini-program part.
     * Otherwise it keeps what an earlier bind left, or null.
     */
    public ShareWechatMiniBean shareMiniProgram;

    public List pageItems = new ArrayList();
    /**
     * Holds exactly three pages in pager order: details at 0, description at 1, reports at 2.
     * bindDetails and the load-finish observer fetch pages by these indices, so reordering here
     * needs matching changes there.
     */
    public List fragments = new ArrayList<>();
    /**
     * 记录当前tab
     */
    public int currentTab = 0;

    /**
     * Turns true when a load-finish event reports "1". refreshBottomBar then shows the upload bar,
     * but only while the report tab (2) is current.
     */
    public boolean uploadEnabled = false;
    /**
     * 试用报告的数量
     */
    public String reportNumber = "0";
    /**
     * 未开始标识
     */
    public boolean notStarted = false;
    /**
     * 剩余时间
     */
    public String waitingTime = "";


    /**
     * Rebuilds the three pages and wires the tab labels and the report count. The adapter returns
     * the very instances held in fragments, which lets bindDetails call into page 1 directly.
     */
    private void setupViewPager() {
        fragments.clear();
        fragments.add(TryGoodsDetailsFragment.newInstance(seckillId));
        fragments.add(GoodsExplainFragment.newInstance());
        fragments.add(TryGoodsReportFragment.newInstance(seckillId));
        // The offscreen limit equals the page count (3), so the pager keeps every page around
        // instead of destroying neighbours. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the
        // visible page reach the resumed state.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return (Fragment) fragments.get(position);
            }
        });
        viewBinding.tabIndicator.setUpWithViewPager(viewBinding.viewPager);
        // Bold on the details label matches page 0, where the pager starts; onPageSelected keeps
        // the labels in step afterwards.
        viewBinding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentTab is set before refreshBottomBar because that method reads it. Page 0
                // shows the action bar, page 2 may show the upload bar, and page 1 shows neither.
                currentTab = position;
                refreshBottomBar();
                if (position == 0) {
                    viewBinding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 1) {
                    viewBinding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    viewBinding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (position == 2) {
                    viewBinding.tvDetails.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.tvContent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    viewBinding.tvReport.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // Re-renders the cached count on every page change, e.g. "(12)" after
                // setReportNumber("12").
                viewBinding.tvReportNumber.setText(new SpanBuilder()
                        .append("(").append(reportNumber).append(")")
                        .build());
            }
        });
        // Tapping a label only moves the pager, and that fires onPageSelected above, so all the
        // tab styling stays in one place.
        viewBinding.tvDetails.setOnClickListener(this::selectDetailsTab);
        viewBinding.tvContent.setOnClickListener(this::selectContentTab);
        viewBinding.tvReport.setOnClickListener(this::selectReportTab);
        viewBinding.tvReportNumber.setText(new SpanBuilder()
                .append("(").append(reportNumber).append(")")
                .build());
    }

    /**
     * Both menu icons open the same popup anchored on rlContent. There are two icons because the
     * header cross-fades between two icon sets (see the offset listener in initIntentData).
     */
    private void onMenuClick(View view) {
        new TitleMenuPopup(this).show(viewBinding.rlContent);
    }

    private void onWhiteMenuClick(View view) {
        new TitleMenuPopup(this).show(viewBinding.rlContent);
    }


    private void onWhiteBackClick(View view) {
        finish();
    }

    /**
     * Logs a trial event, then shares with the current share fields. These are still null if
     * details have not been bound yet.
     */
    private void onShareClick(View view) {
        TryGoodsDetailsFragment.logTrialEvent(10035);
        shareLinkWithMiniProgram(shareTitle, shareDesc, shareUrl, shareMiniProgram);
    }

    /**
     * Forwards to the ivShare listener, so both share icons log and share the same way.
     */
    private void onWhiteShareClick(View view) {
        viewBinding.ivShare.callOnClick();
    }

    private void onAddReportClick(View view) {
        startActivity(new Intent(this, TryGoodsAddRepostActivity.class)
                .putExtra("seckill_id", seckillId));
    }

    /**
     * Proceeds only when logged in. Otherwise checkLogin has already started the quick-login flow
     * and this does nothing more.
     */
    public final void onBuyClick(TryGoodDetailsBean t, View v) {
        if (checkLogin()) {
            goToBuyNow(t);
        }
    }

    /**
     * Chooses the label, colour and click action of tvAddCar. Logged-out users always get the
     * apply button, and tapping it asks them to log in. For a logged-in user, active_status picks
     * the branch and, under "0" and "2", the user status refines it. An active_status other than
     * "0", "1" or "2" leaves the button as it was. The loading overlay is hidden at the end in
     * every case.
     */
    public final void bindLoginStatus(TryGoodDetailsBean data, boolean login) {
        if (!login) {
            bindApplyButton(data);
        } else {
            switch (data.getTry_goods().getActive_status()) {
                case "0":
                    // Under active_status "0", status "7" is the only one that offers applying
                    // again. Every other status gets the grey already-applied label and a
                    // repeat-application toast.
                    if ("7".equals(data.getStatus())) {
                        bindApplyButton(data);
                    } else {
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已报名申请，请勿重复操作"));
                        styleActionButton(viewBinding.tvAddCar, false, "已申请");
                    }
                    break;
                case "1":
                    // Marks the not-started state so the waiting-time observer in bindBanner may
                    // later replace the label with the countdown. bindDetails resets this flag on
                    // each bind.
                    notStarted = true;
                    viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("商品暂未开始使用，敬请期待~"));
                    viewBinding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
                    viewBinding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
                    viewBinding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
                    // Uses the last countdown text received on the bus, or a dashed placeholder if
                    // none has arrived yet.
                    if (TextUtils.isEmpty(waitingTime)) {
                        viewBinding.tvAddCar.setText("--天--时--分--秒");
                    } else {
                        viewBinding.tvAddCar.setText(waitingTime);
                    }
                    break;
                case "2":
                    // Under active_status "2", only status "4" gives an enabled button, and it
                    // leads to the purchase flow. "6" and "3" both show the application-ended
                    // label, "2" shows sold out, "5" shows already ordered, and any other status
                    // falls back to already-applied.
                    if ("6".equals(data.getStatus())) {
                        styleActionButton(viewBinding.tvAddCar, false, "申请已结束");
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("申请已结束"));
                    } else if ("2".equals(data.getStatus())) {
                        styleActionButton(viewBinding.tvAddCar, false, "已售罄");
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("商品已售罄"));
                    } else if ("4".equals(data.getStatus())) {
                        styleActionButton(viewBinding.tvAddCar, true, "去下单");
                        viewBinding.tvAddCar.setOnClickListener(v -> onBuyClick(data, v));
                    } else if ("5".equals(data.getStatus())) {
                        styleActionButton(viewBinding.tvAddCar, false, "已下单");
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已下单成功，请勿重复操作"));
                    } else if ("3".equals(data.getStatus())) {
                        styleActionButton(viewBinding.tvAddCar, false, "申请已结束");
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("申请已结束"));
                    } else {
                        viewBinding.tvAddCar.setOnClickListener(v -> ToastUtils.show("您已报名申请，请勿重复操作"));
                        styleActionButton(viewBinding.tvAddCar, false, "已申请");
                    }
                    break;
                default:
                    break;
            }
        }
        // The overlay shown in initIntentData is hidden here because this is the last step of
        // binding details for a logged-in or logged-out user.
        findViewById(ViewIds4.loading_view).setVisibility(View.GONE);
    }

    @Override
    public void initIntentData() {
        viewBinding = ((ShopDetailBinding) binding);

        findViewById(ViewIds4.loading_view).setVisibility(View.VISIBLE);

        // The upload bar starts hidden. It appears only when refreshBottomBar or the load-finish
        // observer allows it.
        viewBinding.rlBottomBtnUpload.setVisibility(View.GONE);
        if (getIntent() != null) {
            // An explicit extra wins over the URI; the query parameter covers launches through a
            // URI that carries the id.
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                seckillId = getIntent().getData().getQueryParameter("seckill_id");
            }
        }

        viewBinding.homeAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The fraction |offset| / totalScrollRange runs from 0 when expanded to 1 when
                // fully collapsed. It fades in a white title background and black title text
                // together; e.g. an offset of -150 with a range of 300 gives 0.5, half opaque.
                int color = Color.parseColor("#ffffff"), newColor;
                //改变颜色
                newColor = CommonUtils.changeAlpha(color, Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                int color2 = Color.parseColor("#000000"), newColor2;
                newColor2 = CommonUtils.changeAlpha(color2, Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());

                viewBinding.titleTitle.setTextColor(newColor2);
                viewBinding.titleLayout.setBackgroundColor(newColor);
                // While not fully collapsed, the icons cross-fade at the midpoint. Below 0.5 the
                // white-tinted icons fade out as 1 - 2p (p = 0.2 gives 0.6) while the ivWhite*
                // views stay fully visible. From 0.5 up, black-tinted icons fade in as 2p - 1 (p =
                // 0.75 gives 0.5) and the ivWhite* views are hidden.
                if (verticalOffset > -appBarLayout.getTotalScrollRange()) {
                    //分界线
                    float point = -(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                    if (point < 0.5) {
                        viewBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_nav_back), Color.parseColor("#ffffff")));
                        viewBinding.ivBack.setAlpha(1 - (point * 2));
                        viewBinding.ivWhiteBack.setAlpha(1f);

                        viewBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_menu_black), Color.parseColor("#ffffff")));
                        viewBinding.ivMenu.setAlpha(1 - (point * 2));
                        viewBinding.ivWhiteMenu.setAlpha(1f);

                        viewBinding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.iv_share_icon), Color.parseColor("#ffffff")));
                        viewBinding.ivShare.setAlpha(1 - (point * 2));
                        viewBinding.ivWhiteShare.setAlpha(1f);

                    } else {
                        viewBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_nav_back), Color.parseColor("#000000")));
                        viewBinding.ivBack.setAlpha((point * 2) - 1);
                        viewBinding.ivWhiteBack.setAlpha(0f);

                        viewBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_menu_black), Color.parseColor("#000000")));
                        viewBinding.ivMenu.setAlpha((point * 2) - 1);
                        viewBinding.ivWhiteMenu.setAlpha(0f);

                        viewBinding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.iv_share_icon), Color.parseColor("#000000")));
                        viewBinding.ivShare.setAlpha((point * 2) - 1);
                        viewBinding.ivWhiteShare.setAlpha(0f);
                    }
                } else {

                    // Fully collapsed: the ivWhite* views are hidden and the main icons carry the
                    // black tint.
                    viewBinding.ivWhiteBack.setAlpha(0f);
                    viewBinding.ivBack.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds.ic_nav_back), Color.parseColor("#000000")));

                    viewBinding.ivWhiteMenu.setAlpha(0f);
                    viewBinding.ivMenu.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.ic_menu_black), Color.parseColor("#000000")));

                    viewBinding.ivWhiteShare.setAlpha(0f);
                    viewBinding.ivShare.setImageBitmap(CommonUtils.getAlphaBitmap(BitmapFactory.decodeResource(getResources(), DrawableIds2.iv_share_icon), Color.parseColor("#000000")));

                }
            }
        });

        // Pages are built only after seckillId is read, because the details and report pages
        // receive it when they are created.
        setupViewPager();

        viewBinding.ivMenu.setOnClickListener(this::onMenuClick);
        viewBinding.ivWhiteMenu.setOnClickListener(this::onWhiteMenuClick);
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        viewBinding.ivWhiteBack.setOnClickListener(this::onWhiteBackClick);

        enableTencentCallback();
        viewBinding.ivShare.setOnClickListener(this::onShareClick);
        viewBinding.ivWhiteShare.setOnClickListener(this::onWhiteShareClick);
        // Only pull-down refresh is enabled. The reload is done by whatever listens on the bus,
        // and the spinner stops when the load-finish observer in bindBanner receives an event.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout controller) {
                LiveEventBus.get("refresh_try_goods_details").post("");
            }
        });
        //上传试用报告
        viewBinding.stvAddReport.setOnClickListener(this::onAddReportClick);

    }

    /**
     * Applies one loaded detail object: it pushes the description to page 1 and caches the share
     * fields. On the details tab it also sets up the bottom bar and resolves login before binding
     * the action button. Off that tab it hides the bar and returns, so the action button keeps its
     * previous binding until a later bind happens while tab 0 is current.
     */
    public void bindDetails(TryGoodDetailsBean data) {
        // Cleared on each bind so a stale not-started state cannot let a countdown overwrite a
        // button bound for another state. bindLoginStatus sets it again for active_status "1".
        notStarted = false;
        if (fragments != null) {
            // Index 1 is the description page, following the order in setupViewPager.
            GoodsExplainFragment goodsExplainFragment = (GoodsExplainFragment) fragments.get(1);
            goodsExplainFragment.showDescription(data.getTry_goods().getContent());
        }
        if (data.getShare_data() != null) {
            shareTitle = data.getShare_data().getShare_title();
            shareDesc = data.getShare_data().getShare_desc();
            shareUrl = data.getShare_data().getShare_url();
            if (data.getShare_data().getShare_wechat_mini() != null) {
                shareMiniProgram = new ShareWechatMiniBean();
                shareMiniProgram.setMini_program_type(data.getShare_data().getShare_wechat_mini().getMini_program_type());
                shareMiniProgram.setHd_image_data(data.getShare_data().getShare_wechat_mini().getHd_image_data());
                shareMiniProgram.setPath(data.getShare_data().getShare_wechat_mini().getPath());
                shareMiniProgram.setWith_share_ticket(data.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                shareMiniProgram.setUser_name(data.getShare_data().getShare_wechat_mini().getUser_name());
                shareMiniProgram.setWeb_path_url(data.getShare_data().getShare_wechat_mini().getWeb_path_url());
            }
        }

        if (currentTab != 0) {
            viewBinding.rlBottomBtn.setVisibility(View.GONE);
            return;
        }

        viewBinding.rlBottomBtn.setVisibility(View.VISIBLE);
        // The product button appears only when is_full is "1", and then opens the regular product
        // page. Otherwise it is disabled and removed from the layout.
        if ("1".equals(data.getTry_goods().getIs_full())) {
            viewBinding.tvGoodsBuy.setEnabled(true);
            viewBinding.tvGoodsBuy.setOnClickListener(v -> openGoodsDetail(data, v));
            viewBinding.tvGoodsBuy.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvGoodsBuy.setEnabled(false);
            viewBinding.tvGoodsBuy.setVisibility(View.GONE);
        }

        // The login result arrives through the third argument. The success and failure callbacks
        // are empty, so the action button and the loading overlay are handled only inside that
        // login-result lambda.
        GlobalRequest.checkLogin(this, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        }, login -> bindLoginStatus(data, login));
    }

    /**
     * The disabled look is flat grey and the enabled look a red gradient, with white text in both.
     * It only labels and colours the button and never changes clickability, so every caller sets
     * its own listener.
     */
    public final void styleActionButton(ShapeTextView button, boolean enabled, String text) {
        button.setText(text);
        if (!enabled) {
            button.setMGradientStartColor(Color.parseColor("#cccccc"));
            button.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            button.setMGradientStartColor(Color.parseColor("#f71111"));
            button.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        }
        button.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Caches the count for later page changes, shows it as "(n)" at once, and rebroadcasts it on
     * "try_goods_set_report_number".
     */
    public void setReportNumber(String number) {
        reportNumber = number;
        viewBinding.tvReportNumber.setText(new SpanBuilder()
                .append("(").append(reportNumber).append(")")
                .build());
        LiveEventBus.get("try_goods_set_report_number").post(reportNumber);
    }

    /**
     * Called on page change and on resume. Tab 0 shows only the action bar; tab 2 shows only the
     * upload bar, and only when uploadEnabled is true; tab 1 shows neither. On tab 0 the action
     * bar is made visible even before any details are bound.
     */
    public final void refreshBottomBar() {
        if (currentTab != 0) {
            viewBinding.rlBottomBtn.setVisibility(View.GONE);
            if (uploadEnabled && 2 == currentTab) {
                viewBinding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
            } else {
                viewBinding.rlBottomBtnUpload.setVisibility(View.GONE);
            }
        } else {
            viewBinding.rlBottomBtnUpload.setVisibility(View.GONE);
            viewBinding.rlBottomBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a GoodsBean with is_group 0, act_type 16, the goods id, and the trial id as act_id.
     * It hands that to the buy-now screen together with the trial's buy_type; the parseInt calls
     * simply yield 0 and 16.
     */
    public final void goToBuyNow(TryGoodDetailsBean t) {
        GoodsBean goods = new GoodsBean();
        goods.setIs_group(Integer.parseInt("0"));
        goods.setAct_type(Integer.parseInt("16"));
        goods.setGoods_id(t.getTry_goods().getGoods_id());
        goods.setAct_id(t.getTry_goods().getSeckill_id());
        Intent intent = new Intent(this, GoodsBuyNowActivity.class);
        intent.putExtra("data", goods);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("buy_type", t.getTry_goods().getBuy_type());
        startActivity(intent);
    }

    /**
     * Sends only the trial id and goods id; free and price feed the result dialog and are not
     * posted. On success, the number dialog appears only when the response has data with a
     * non-empty code, and confirming it triggers a reload.
     */
    public final void applyForTry(boolean free, String activityId, String goodsId, String price) {
        HashMap<String, String> param = new HashMap<>();
        param.put("seckill_id", activityId);
        param.put("goods_id", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/try_goods/apply", this, param, new DialogCallback<ResponseBean<ApplyTryBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ApplyTryBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getCode())) {
                    new TryGoodsNumberDialog.Builder()
                            .setCancelable(true)
                            .setPrice(price)
                            .setId(response.body().getData().getTry_log_id())
                            .setAlreadyPaid(free)
                            .setCancelable(false)
                            .setCallback(new TryGoodsNumberDialog.Callback2() {
                                @Override
                                public void onPositive() {
                                    LiveEventBus.get("refresh_try_goods_details").post("");
                                }
                            }).setNumber(response.body().getData().getCode())
                            .build()
                            .show(getSupportFragmentManager());
                    // Logged only when the number dialog was actually shown.
                    TryGoodsDetailsFragment.logTrialEvent(10029);
                }
            }

            @Override
            public void onError(Response<ResponseBean<ApplyTryBean>> response) {
                try {
                    // Codes 1001, 1012 and 1010 open the certification dialog with the server
                    // message or a default text. 403 goes to the callback's default handling. Any
                    // other code shows the server message in a dialog whose button triggers a
                    // reload, or shows nothing when that message is empty.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, TryGoodsDetailsActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == code) {
                        super.onError(response);
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new MessageDialog(TryGoodsDetailsActivity.this).build()
                                .setCancelable(false)
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                .setPositiveButton("确定", v -> LiveEventBus.get("refresh_try_goods_details").post(""))
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_try_goods_details;
    }

    /**
     * Returns the stored login flag. When it is false, this also starts the quick-login flow, so
     * callers simply stop on false.
     */
    public boolean checkLogin() {
        if (PreferencesManger.isLogin()) {
            return true;
        } else {
            GlobalRequest.tryToFastLogin(this, this);
            return false;
        }
    }

    /**
     * buy_type "1" marks a free trial, where the price stays "0.00". Otherwise the activity price
     * is normalised by replaceDNumber. A currency suffix is then appended for the dialog, e.g.
     * "0.00元". When CommonUtils.isClickEnable returns false, the tap only shows the
     * repeat-application toast.
     */
    public final void onApplyClick(TryGoodDetailsBean t, View v) {
        if (checkLogin()) {
            if (CommonUtils.isClickEnable()) {
                boolean free = false;
                String price = "0.00";
                if ("1".equals(t.getTry_goods().getBuy_type())) {
                    free = true;
                } else {
                    price = CommonUtils.replaceDNumber(t.getTry_goods().getActivity_price());
                }

                applyForTry(free, t.getTry_goods().getSeckill_id(), t.getTry_goods().getGoods_id(), price + "元");
            } else {
                ToastUtils.show("您已报名申请，请勿重复操作");
            }
        }
    }

    /**
     * The button label is an apply prefix plus type for free trials (buy_type "1"), and price +
     * "元" + type otherwise. type defaults to "试用" when empty, so price "9.9" with an empty type
     * gives "9.9元试用". The button always gets the enabled look, and the login check happens on tap.
     */
    public final void bindApplyButton(TryGoodDetailsBean t) {
        viewBinding.tvAddCar.setOnClickListener(v -> onApplyClick(t, v));
        String type = "试用";
        if (!TextUtils.isEmpty(t.getTry_goods().getType())) {
            type = t.getTry_goods().getType();
        }
        if ("1".equals(t.getTry_goods().getBuy_type())) {
            styleActionButton(viewBinding.tvAddCar, true, "申请" + type);
        } else {
            styleActionButton(viewBinding.tvAddCar, true, t.getTry_goods().getActivity_price() + "元" + type);
        }
    }

    /**
     * Setting needRefresh makes the next onResume reload the page once, for example after
     * returning from the photo viewer. With an empty list, the banner is hidden; the load-finish
     * and waiting-time observers are registered either way.
     */
    public void bindBanner(List imgList) {
        needRefresh = true;
        if (imgList.size() > 0) {
            viewBinding.bannerParent.setVisibility(View.VISIBLE);
            BannerImageAdapter2 bannerImageAdapter = new BannerImageAdapter2(imgList);
            viewBinding.banner.setAdapter(bannerImageAdapter);
            viewBinding.banner.addBannerLifecycleObserver(this);
            CommonUtils.setIndicatorBaseGray(viewBinding.banner, this);
            viewBinding.banner.setOnBannerListener((data, position) -> {
                //图片点击事件
                ImageDate.getInstance().save("data", imgList);
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            });
        } else {
            viewBinding.bannerParent.setVisibility(View.GONE);
        }

        // Each load-finish event stops the refresh spinner. A status of "1" sets uploadEnabled and
        // shows the upload bar only if the report tab is current. Any other status hides the bar
        // but leaves uploadEnabled as it was.
        LiveEventBus.get("refresh_try_goods_load_finish", String.class).observe(this, status -> {
            viewBinding.refreshLayout.finishRefresh();
            if ("1".equals(status.toString())) {
                if (fragments != null && fragments.get(2) != null) {
                    try {
                        uploadEnabled = true;
                        if (TryGoodsDetailsActivity.this.currentTab == 2) {
                            viewBinding.rlBottomBtnUpload.setVisibility(View.VISIBLE);
                            viewBinding.rlBottomBtn.setVisibility(View.GONE);
                        } else {
                            viewBinding.rlBottomBtnUpload.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                viewBinding.rlBottomBtnUpload.setVisibility(View.GONE);
            }
        });

        // Caches every countdown string so a later bindLoginStatus can use it. It overwrites the
        // button text only while notStarted is true and the text is non-empty.
        LiveEventBus.get("refresh_try_goods_waiting_time", String.class).observe(this, time -> {
            waitingTime = time;
            if (!TextUtils.isEmpty(waitingTime) && notStarted) {
                viewBinding.tvAddCar.setMGradientStartColor(Color.parseColor("#1AE8582F"));
                viewBinding.tvAddCar.setMGradientEndColor(Color.parseColor("#1AE8582F"));
                viewBinding.tvAddCar.setTextColor(Color.parseColor("#F71111"));
                viewBinding.tvAddCar.setText(waitingTime);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on return because uploadEnabled or the current tab may have changed while the
        // screen was away.
        refreshBottomBar();
        if (needRefresh) {
            // Cleared before posting, so one banner bind causes at most one resume-triggered
            // reload.
            needRefresh = false;
            LiveEventBus.get("refresh_try_goods_details").post("");
        }
    }

    public final void selectDetailsTab(View v) {
        viewBinding.viewPager.setCurrentItem(0);
    }

    public final void selectContentTab(View v) {
        viewBinding.viewPager.setCurrentItem(1);
    }

    public final void selectReportTab(View v) {
        viewBinding.viewPager.setCurrentItem(2);
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Uses the goods id from the goods part of the data, not from try_goods, to open the regular
     * product page.
     */
    public final void openGoodsDetail(TryGoodDetailsBean t, View v) {
        startActivity(new Intent(this, GoodDetailsActivity.class)
                .putExtra("goods_id", t.getGoods().getGoods_id()));
    }

    /**
     * Same as the ivWhiteBack handler: closes the screen.
     */
    private void onBackClick(View view) {
        finish();
    }
}
