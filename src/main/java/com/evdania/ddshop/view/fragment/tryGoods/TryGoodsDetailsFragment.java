/*
 * Shows the details of one trial-goods activity inside a dialog fragment. initView reads the
 * seckill_id argument and fetchDetail requests the detail, keeping the result in the static
 * detailBean. renderDetail then fills the title, prices, the HTML description WebView, the status
 * countdown and the prize and progress sections, and passes the data to the host activity. A Timer
 * sends a message to mCountdownHandler every second; the handler decrements remainingSeconds and
 * redraws the countdown, and re-fetches the detail when the countdown runs out. LiveEventBus
 * events carry refresh and report-number updates in and the waiting time and load-finish state
 * out, and clicks on description images reach ImageJsInterface through injected script.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.TryGoodsPrizeAdapter;
import unnamed.WinnerAdapter;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.TryGoodsDetailsBinding;
import unnamed.BaseDialogFragment4;

//试用详情
public class TryGoodsDetailsFragment extends BaseDialogFragment4 {


    /**
     * Static, so it is shared by every instance and read by the static logTrialEvent. Each
     * successful fetch replaces it, and it stays null until the first success. renderDetail,
     * updateCountdown and applyCountdown read it directly, so they run only after onSuccess has
     * stored it.
     */
    public static TryGoodDetailsBean detailBean;
    /**
     * Assigned in initView from rootView; every view update in this class goes through it.
     */
    public TryGoodsDetailsBinding binding;
    /**
     * Remembers the view that the copy popup was last shown for.
     */
    public View anchorView;
    /**
     * The Timer thread only sends an empty message, and this handler does the view work on the
     * looper of the thread that created the fragment. This keeps view access out of the TimerTask.
     */
    public final Handler mCountdownHandler = new Handler() {
        public void handleMessage(Message message) {
            // The decrement happens before the redraw, and the first tick fires with no delay.
            // After applyCountdown(90) the first value shown is therefore 89.
            remainingSeconds--;
            updateCountdown();
        }
    };

    /**
     * URLs of the img tags found in the description HTML, rebuilt on each loadWebContent.
     * openImage looks up the clicked src here and hands the whole list to the photo viewer.
     */
    public List<GoodsGalleryBean> galleryImages = new ArrayList<>();


    /**
     * Non-empty winning numbers copied from the detail; this is the backing list of
     * prizeNumberAdapter and is cleared before each refill.
     */
    public List<String> winNumbers = new ArrayList<>();
    /**
     * Winner entries copied unchanged from getUsers(); this is the backing list of
     * prizePeopleAdapter.
     */
    public List winUsers = new ArrayList<>();
    public WinnerAdapter prizePeopleAdapter;
    public TryGoodsPrizeAdapter prizeNumberAdapter;

    /**
     * Read from the arguments. It is sent as seckill_id when fetching and as goods_id when
     * sharing.
     */
    public String seckillId = "";
    /**
     * "0" means no report number has arrived. Any other non-empty value set through
     * setReportNumber makes updateProgressIcons draw every step as reached.
     */
    public String reportNumber = "0";
    /**
     * Makes sure the view event 10027 is logged only once per fragment instance, on the first
     * finished request while detailBean is non-null.
     */
    public boolean isFirstLoad = true;
    /**
     * Seconds left in the current countdown. applyCountdown sets it, and the handler lowers it by
     * one per tick.
     */
    public int remainingSeconds = 0;
    /**
     * Non-null only while a countdown runs; startCountdown checks for null so that a second Timer
     * is never started.
     */
    public Timer timer;
    /**
     * Holds the value from the latest successful response. onFinish posts whatever it holds, which
     * is the empty string before any success.
     */
    public String showUploadButton = "";


    /**
     * 注入js函数监听
     */
    private void injectImageClickScript(WebView webView) {
        // Loads a javascript: URL that sets an onclick on every img element to call openImage with
        // the image src. The name imagelistner must match the one passed to addJavascriptInterface
        // in loadWebContent. PageWebClient runs this after the page has finished loading, when the
        // images are present.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    {  " +
                "        window.imagelistner.openImage(this.src);  " +  //通过js代码找到标签为img的代码块，设置点击的监听方法与本地的openImage方法进行连接
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * Called on every tick. While more than 1 second remains, indices 0 to 3 of getLookTime fill
     * the day, hour, minute and second texts, and a day value of "0" hides the day row. At 1 or
     * below it shows zeros, stops the timer and re-fetches.
     */
    private void updateCountdown() {
        if (this.remainingSeconds > 1) {
            String[] timeArr = CommonUtils.getLookTime(this.remainingSeconds, false, false);
            // Example: if timeArr is {"0","05","03","09"}, the day row is hidden and the fields
            // read 05, 03 and 09.
            if ("0".equals(timeArr[0])) {
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvDayTipMsg.setVisibility(View.GONE);
            } else {
                binding.tvDayDecade.setText(timeArr[0]);
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayTipMsg.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(timeArr[1]);
            binding.tvMinuteDecade.setText(timeArr[2]);
            binding.tvSecondDecade.setText(timeArr[3]);
        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            // The fetch started here is asynchronous, so the status check below still uses the
            // detail already in memory.
            this.stopCountdown(true);

        }

        // Only while the activity has not started ("1") is the remaining time also published as
        // text, because applyCountdown keeps the in-page time layout hidden for that status. With
        // the example above the posted text is "05 时 03 分 09 秒".
        if ("1".equals(detailBean.getTry_goods().getActive_status())) {
            StringBuffer stringBuffer = new StringBuffer();
            // The day part is added only when the day row is visible and its text is not "0".
            if (binding.tvDayDecade.getVisibility() == View.VISIBLE && !"0".equals(binding.tvDayDecade.getText())) {
                stringBuffer.append(binding.tvDayDecade.getText());
                stringBuffer.append(" 天 ");
            }
            stringBuffer.append(binding.tvHourDecade.getText())
                    .append(" 时 ")
                    .append(binding.tvMinuteDecade.getText())
                    .append(" 分 ")
                    .append(binding.tvSecondDecade.getText())
                    .append(" 秒");
            LiveEventBus.get("refresh_try_goods_waiting_time").post(stringBuffer.toString());

        }

    }

    /**
     * Stores the id under "seckill_id", the key that initView reads back.
     */
    public static TryGoodsDetailsFragment newInstance(String coupon_id) {
        TryGoodsDetailsFragment fragment = new TryGoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putString("seckill_id", coupon_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_try_goods_details;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The cast only succeeds if the base class supplies a TryGoodsDetailsBinding as rootView.
        binding = (TryGoodsDetailsBinding) rootView;
        // getArguments() is non-null only when the fragment was built through newInstance or was
        // otherwise given arguments.
        seckillId = getArguments().getString("seckill_id");
        fetchDetail();
        // The observers are bound to this fragment's lifecycle. The refresh payload is ignored and
        // any post simply re-fetches.
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, s -> refreshDetail(s));

        // Report-number posts update only the progress icons, without a new request.
        LiveEventBus.get("try_goods_set_report_number", String.class).observe(this, s -> setReportNumber(s));
    }

    /**
     * 加载详情介绍富文本
     */
    private void loadDescription(String content) {
        // The description goes entirely into the WebView, and both price-description views are
        // always hidden.
        loadWebContent(binding.webContent, content);
        binding.llPriceDescription.setVisibility(View.GONE);
        binding.tvPriceDescription.setVisibility(View.GONE);


    }

    private void refreshDetail(String s) {
        fetchDetail();
    }

    /**
     * An empty value is ignored, so reportNumber keeps its previous value.
     */
    private void setReportNumber(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        this.reportNumber = s;
        updateProgressIcons();

    }

    /**
     * Called from initView, from the refresh event and when a countdown ends. Each call shows the
     * loading dialog, which onFinish closes.
     */
    private void fetchDetail() {

        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);

        CommonUtils.showLoadingDialog(getActivity());
        // The request carries only seckill_id, taken from the fragment arguments.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/detail", this, params, new JsonCallback<ResponseBean<TryGoodDetailsBean>>() {
            @Override
            public void onError(Response<ResponseBean<TryGoodDetailsBean>> response) {
                // If the exception is not a MyException or carries no error bean, the cast or the
                // call throws, and the catch below only prints it.
                try {
                    MyException exception = (MyException) response.getException();
                    // An empty server message shows nothing. Otherwise a non-cancelable dialog
                    // appears, and its confirm button finishes the host activity.
                    if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) return;
                    new MessageDialog(MyApplication.getTopActivity()).build().setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    }).setMessage(exception.getErrorBean().getMessage()).setCancelable(false).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                LiveEventBus.get("refresh_try_goods_load_finish").post(showUploadButton);
                // The first-view event needs the detail, so it is logged on the first finish that
                // has a non-null detailBean.
                if (isFirstLoad && detailBean != null) {
                    isFirstLoad = false;
                    logTrialEvent(10027);

                }

            }

            @Override
            public void onSuccess(Response<ResponseBean<TryGoodDetailsBean>> response) {
                // Replaces the shared detail, renders it, and only then stores the upload-button
                // flag that onFinish posts.
                detailBean = response.body().getData();
                Log.d(TAG, "onSuccess: status******" + detailBean.getStatus());
                Log.d(TAG, "onSuccess: active_status******" + detailBean.getTry_goods().getActive_status());
                renderDetail();
                showUploadButton = detailBean.getShow_upload_button();
            }
        });

    }

    /**
     * 上报试用埋点事件：10027 浏览详情，10029 提交试用，10035 分享
     */
    public static void logTrialEvent(int type) {
        // Any of the three sections being null skips logging. Exceptions, including one from a
        // null detailBean, are caught and printed, and type values other than the three handled
        // ones log nothing.
        try {
            if (detailBean.getShop_info() == null || detailBean.getGoods() == null || detailBean.getTry_goods() == null) {
                return;
            }
            TryGoodDetailsBean.ShopInfoBean shopInfoBean = detailBean.getShop_info();

            // All three branches send the same shop, activity and goods fields and differ only in
            // the VolcanoUtils method called.
            if (10027 == type) {
                VolcanoUtils.appLogTryGoodsDetailView(shopInfoBean.getShop_type(), shopInfoBean.getSeller_id(), shopInfoBean.getShop_name(), shopInfoBean.getRank(), detailBean.getTry_goods().getAct_id(), "试用", detailBean.getTry_goods().getAct_name(), detailBean.getGoods().getGoods_id(), detailBean.getGoods().getGoods_name());
            } else if (type == 10035) {
                VolcanoUtils.appLogTryGoodsDetailShare(shopInfoBean.getShop_type(), shopInfoBean.getSeller_id(), shopInfoBean.getShop_name(), shopInfoBean.getRank(), detailBean.getTry_goods().getAct_id(), "试用", detailBean.getTry_goods().getAct_name(), detailBean.getGoods().getGoods_id(), detailBean.getGoods().getGoods_name());

            } else if (type == 10029) {
                VolcanoUtils.appLogSubmitTrial(shopInfoBean.getShop_type(), shopInfoBean.getSeller_id(), shopInfoBean.getShop_name(), shopInfoBean.getRank(), detailBean.getTry_goods().getAct_id(), "试用", detailBean.getTry_goods().getAct_name(), detailBean.getGoods().getGoods_id(), detailBean.getGoods().getGoods_name());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载富文本
     */
    private void loadWebContent(WebView webView, String content) {
        // 加入图片铺满屏幕效果
        String style = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;}" +
                "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        // LOAD_DEFAULT lets the cache headers decide whether resources come from cache or network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据


        WebSettings settings = webView.getSettings();
        // SINGLE_COLUMN, together with the 100% image width in the style, fits the content to the
        // WebView width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 允许加载http和https混合的页面
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        //支持js
        webView.getSettings().setDomStorageEnabled(true);
        // JavaScript must be on, or the injected click script and the imagelistner bridge would
        // not run.
        webView.getSettings().setJavaScriptEnabled(true);
        //允许加载网络图片
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //缩放至屏幕宽度加载页面
        webView.getSettings().setLoadWithOverviewMode(true);


        // The first buffer collects the whole page (heading, table, style, description). The
        // second holds only the table rows, so its emptiness decides whether a table is written.
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();

        // The spec block is built only when the goods have at least one attribute.
        if (detailBean.getGoods() != null && detailBean.getGoods().getGoods_attr() != null && detailBean.getGoods().getGoods_attr().size() > 0) {

            stringBuffer.append("<p data-v-7106e179=\"\" class=\"co_333 fs24 MB20\" style=\"font-weight: bold;");
            stringBuffer.append("font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;");
            stringBuffer.append("padding-bottom:8px;\">规格参数</p>");

            for (GoodsDetailBean.GoodsAttrBean attrBean : detailBean.getGoods().getGoods_attr()) {
                // Attributes with an empty name or value produce no row.
                if (!TextUtils.isEmpty(attrBean.getAttr_name()) && !TextUtils.isEmpty(attrBean.getAttr_value())) {
                    stringBuffer2.append("<tr><td bgcolor= #f8f8f8 width=\"32%\"");
                    stringBuffer2.append("style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">");
                    // Names and values are HTML-encoded so that their text cannot change the
                    // markup of the table.
                    stringBuffer2.append(TextUtils.htmlEncode(attrBean.getAttr_name()));
                    stringBuffer2.append("</td><td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">");
                    stringBuffer2.append(TextUtils.htmlEncode(attrBean.getAttr_value()));//td数据
                    stringBuffer2.append("</td></tr>");
                }
            }
            // If every attribute was skipped, the heading stays but no table is written.
            if (!TextUtils.isEmpty(stringBuffer2.toString())) {
                stringBuffer.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.px2sp(getResources().getDimension(Dimens.sp_12)) + "px;;color:#333333\">\n");
                stringBuffer.append(stringBuffer2.toString());
                stringBuffer.append("</table>");
            }

        }

        // The style block is placed after the spec table and before the description, so it styles
        // both.
        stringBuffer.append(style);
        stringBuffer.append(content);

        // A null base URL means relative links in the description have no base to resolve against.
        webView.loadDataWithBaseURL(null, stringBuffer.toString(), "text/html", "UTF-8", null);

        // Image URLs are taken from the description content only, not from the spec table.
        List<String> imgStrs = CommonUtils.getImgStr(content);

        if (galleryImages == null) {
            galleryImages = new ArrayList<>();
        }
        // Cleared before refilling, so repeated renders do not pile up duplicates.
        galleryImages.clear();

        for (String img : imgStrs) {
            galleryImages.add(new GoodsGalleryBean(false, img));
        }
        // PageWebClient re-injects the image click script each time a page finishes loading.
        webView.setWebViewClient(new PageWebClient());
        // A new bridge object is registered on every render under the same name that the injected
        // script calls.
        webView.addJavascriptInterface(new ImageJsInterface(getActivity()), "imagelistner");
    }

    /**
     * js通信接口
     */
    public class ImageJsInterface {
        /**
         * Context passed in at construction.
         */
        public Context context;

        public ImageJsInterface(Context context) {
            this.context = context;
        }

        //点击图片回调方法
        //必须添加注解,否则无法响应
        @JavascriptInterface
        public void openImage(String img) {

            System.out.println(img);


            //点击的是哪一张图片把图片的列表传过去了，并把点击的位置也传递了过去，最后直接把图片的地址也传递过去 你就可以根据需求进行操作了
            int tag = 0;
            // Linear search for the clicked src. If nothing matches, tag stays 0 and the viewer
            // opens at the first image.
            for (int i = 0; i < galleryImages.size(); i++) {
                if (galleryImages.get(i).getImg_url().equals(img)) {
                    tag = i;
                    break;
                }
            }

            // The list reaches PhotoViewActivity through the ImageDate singleton under the key
            // "data"; only the index travels in the Intent.
            ImageDate.getInstance().save("data", galleryImages);
            // 保存拖动位置的url，点哪张图片定位哪张图片
            Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
            intent.putExtra("index", tag);
            startActivity(intent);

        }
    }


    /**
     * Keeps JavaScript enabled around each page load and adds the image click script once the page
     * is done.
     */
    public class PageWebClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Set again here so the script injected right after is sure to run.
            view.getSettings().setJavaScriptEnabled(true);  //支持js
            super.onPageFinished(view, url);
            // html加载完成之后，添加监听图片的点击js函数
            injectImageClickScript(view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        /**
         * Defers to the default WebViewClient behaviour, which returns false, so the WebView
         * itself loads any link that is followed.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            view.getSettings().setJavaScriptEnabled(true);  //支持js
            super.onPageStarted(view, url, favicon);
        }
    }


    /**
     * 显示复制标题的弹窗
     */
    private void showCopyPopup(View view) {
        // Remembers the anchor, then builds a popup with two actions: copy the title and share the
        // goods.
        anchorView = view;
        View popView = LayoutInflater.from(getActivity()).inflate(LayoutIds.pop_copy_layout, null);
        TextView tvCopyTitle = (TextView) popView.findViewById(ViewIds4.tv_copy_1);
        TextView tvShareGoods = (TextView) popView.findViewById(ViewIds4.tv_copy_2);


        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        PopupWindow popupWindow = new PopupWindow(getActivity());
        // 设置popWindow的布局
        popupWindow.setContentView(popView);
        // 设置popWindow的宽和高
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 使其聚集
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        //获取弹窗位置
        int[] location = new int[2];
        // Screen coordinates of the long-pressed view, used to place the popup just above it.
        view.getLocationOnScreen(location);
        int xpos, ypos;
        // 显示PopupWindow


        popView.measure(0, 0);

        // 获得PopupWindow 的高度和宽度
        int popupHeight = popView.getMeasuredHeight();
        // measure(0, 0) measures with UNSPECIFIED specs, so the popup's natural size is known
        // before it is shown.
        int popupWidth = popView.getMeasuredWidth();
        // Centres the popup horizontally and shifts it 30px left. Example: a 1080px screen and a
        // 300px popup give 540 - 150 - 30 = 360.
        xpos = (ScreenUtil.getScreenWidth()) / 2 - popupWidth / 2 - 30;
        // Puts the popup's bottom 10px above the anchor's top. Example: an anchor at y=800 and a
        // popup 120px high give 670.
        ypos = location[1] - popupHeight - 10;
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xpos, ypos);

        // Both actions receive the popup so they can dismiss it themselves.
        tvCopyTitle.setOnClickListener(v -> copyTitle(popupWindow, v));
        tvShareGoods.setOnClickListener(v -> shareGoods(popupWindow, v));

    }


    /**
     * 复制标题
     */
    public final void copyTitle(PopupWindow popupWindow, View v) {
        // An empty title dismisses the popup without copying anything.
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            popupWindow.dismiss();
            return;
        }

        // The trimmed title text is copied, with a success toast message.
        CommonUtils.copyClipboard(getActivity(), binding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        popupWindow.dismiss();
    }

    /**
     * 分享商品
     */
    public final void shareGoods(PopupWindow popupWindow, View v) {
        // With an empty seckillId the popup closes at once and no request is sent.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(seckillId)) {
            params.put("goods_id", seckillId);
        } else {
            popupWindow.dismiss();
            return;
        }


        // The popup is dismissed only in onSuccess, so after a failed request it stays open.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 设置登录有关模块显示
     */
    public final void setLoginSectionVisible(boolean isLogin) {
        // Shows or hides the two login-dependent sections together.
        if (isLogin) {
            binding.llTryPeopleDesc.setVisibility(View.VISIBLE);
            binding.llNeedLoginShow.setVisibility(View.VISIBLE);

        } else {
            binding.llTryPeopleDesc.setVisibility(View.GONE);
            binding.llNeedLoginShow.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染页面
     */
    public final void renderDetail() {
        // A detail without try_goods renders nothing; the methods below read getGoods() without a
        // check, so a non-null try_goods implies the goods section is present here.
        if (detailBean.getTry_goods() == null) {
            return;
        }

        // Only the third argument's result is used; it passes the login state to
        // setLoginSectionVisible, and the two callback methods are empty.
        GlobalRequest.checkLogin(getContext(), new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String msg) {

                    }

                    @Override
                    public void onFailed(int code, String reason) {

                    }
                }, isLogin -> setLoginSectionVisible(isLogin)
        );


        // The alias, when present, replaces the goods name as the title, and copyTitle copies this
        // same text.
        if (TextUtils.isEmpty(detailBean.getTry_goods().getGoods_alias())) {
            binding.tvGoodsName.setText(detailBean.getTry_goods().getGoods_name());
        } else {
            binding.tvGoodsName.setText(detailBean.getTry_goods().getGoods_alias());
        }

        //长按复制
        binding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyPopup(v);
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });


        // 副标题
        if (TextUtils.isEmpty(detailBean.getGoods().getGoods_subtitle())) {
            binding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding.tvGoodsSubtitle.setText(detailBean.getGoods().getGoods_subtitle());
        }
        loadDescription(detailBean.getGoods().getGoods_desc());
        String tryType = "试用";
        if (!TextUtils.isEmpty(detailBean.getTry_goods().getType())) {
            tryType = detailBean.getTry_goods().getType();
        }
        // Buy type "1" shows a free title; any other value builds the title from activity_price
        // through the two CommonUtils helpers, with the type text ("试用" by default) appended.
        if ("1".equals(detailBean.getTry_goods().getBuy_type())) {
            binding.tvTryGoodsTitle.setText("免费" + tryType);
            binding.tvTryGoodsDes.setText("中奖后请记得提交订单哦~");
        } else {
            binding.tvTryGoodsTitle.setText(String.format("%s%s %s", CommonUtils.getFirstElement(detailBean.getTry_goods().getActivity_price()),
                    CommonUtils.replaceDNumber(detailBean.getTry_goods().getActivity_price()),
                    tryType));
            binding.tvTryGoodsDes.setText(String.format("获得%s名额后,需%s%s元购买", tryType, CommonUtils.getFirstElement(detailBean.getTry_goods().getActivity_price()),
                    CommonUtils.replaceDNumber(detailBean.getTry_goods().getActivity_price())));
        }

        // The description text set above is always hidden right after.
        binding.tvTryGoodsDes.setVisibility(View.GONE);

        // The logistics row is shown only when the activity has a description.
        if (TextUtils.isEmpty(detailBean.getTry_goods().getDesc())) {
            binding.llTryGoodsDetailsWuliu.setVisibility(View.GONE);
        } else {
            binding.tvStatusDesWuliu.setText(detailBean.getTry_goods().getDesc());
            binding.llTryGoodsDetailsWuliu.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(detailBean.getGoods().getMarket_price())) {
            binding.tvMarketPrice.setText(CommonUtils.getFirstElement(detailBean.getGoods().getMarket_price()) +
                    CommonUtils.replaceDNumber(detailBean.getGoods().getMarket_price()));
        }


        if (!TextUtils.isEmpty(detailBean.getTry_goods().getUnit())) {
            binding.tvMarketPriceUnit.setText("/" + detailBean.getTry_goods().getUnit());
        } else {
            binding.tvMarketPriceUnit.setText("");
        }

        // An empty count shows "0" with no unit, and a count such as "12" shows "12人". The views
        // line below follows the same rule.
        binding.tvApplyNumber.setText(TextUtils.isEmpty(detailBean.getTry_goods().getTry_logs_count()) ? "0" : detailBean.getTry_goods().getTry_logs_count() + "人");
        binding.tvTryPeopleNumber.setText(TextUtils.isEmpty(detailBean.getTry_goods().getViews()) ? "0" : detailBean.getTry_goods().getViews() + "人");
        // Example: a limit of "2" and a unit of "件" give "2件/人". An empty limit gives "0", and an
        // empty unit is left out.
        binding.tvTryNumber.setText(String.format("%s%s/人", TextUtils.isEmpty(detailBean.getTry_goods().getLimit_number()) ? "0" : detailBean.getTry_goods().getLimit_number(), !TextUtils.isEmpty(detailBean.getTry_goods().getUnit()) ? detailBean.getTry_goods().getUnit() : ""));


        // Stops any running timer before the status switch, so a re-render never leaves two
        // countdowns running. The time layout starts hidden, and applyCountdown shows it again if
        // needed.
        this.stopCountdown(false);
        binding.llTimeLayout.setVisibility(View.GONE);
        //根据活动状态显示状态文字和倒计时
        switch (detailBean.getTry_goods().getActive_status()) {
            case "1":
                //未开始
                binding.tvStatusDes.setVisibility(View.VISIBLE);
                binding.tvStatusDes.setText("暂未开始");
                try {
                    // Seconds until the start, as integers. Example: start 1000 and server time
                    // 940 give 60. If either value fails to parse, the exception is printed and no
                    // countdown starts.
                    applyCountdown(Integer.parseInt(detailBean.getTry_goods().getStart_time()) - Integer.parseInt(detailBean.getServer_time()));
                    startCountdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "2":
                //已结束
                binding.tvStatusDes.setVisibility(View.VISIBLE);
                binding.tvStatusDes.setText("已结束");
                break;
            case "0":
                binding.tvStatusDes.setVisibility(View.GONE);

                try {
                    // Same calculation against the end time, used while the activity is running.
                    applyCountdown(Integer.parseInt(detailBean.getTry_goods().getEnd_time()) - Integer.parseInt(detailBean.getServer_time()));
                    startCountdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }

        // The prize section is drawn before the progress icons, and both before the host activity
        // is updated.
        updatePrizeSection();
        updateProgressIcons();


        // If the host is not a TryGoodsDetailsActivity the cast throws, and the catch keeps
        // rendering from failing.
        try {
            ((TryGoodsDetailsActivity) getActivity()).bindDetails(detailBean);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            ((TryGoodsDetailsActivity) getActivity()).bindBanner(detailBean.getGoods().getGoods_gallery());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Used for an ended activity whose status matches no special case. It shows the user's own
     * number in bold red when there is one, and shows the waiting panel when no winning numbers
     * are published.
     */
    public final void showMyNumber() {
        if (!TextUtils.isEmpty(detailBean.getMy_win_num())) {
            binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
            binding.tvTryGoodsGetNumberDes.setText(detailBean.getMy_win_num());
            binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
            binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
            binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
            binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
            binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
            binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
        }
        if ((detailBean.getWin_nums() != null && detailBean.getWin_nums().size() > 0)) {
            // 已公布中奖号码时不显示待公布提示
        } else {
            binding.rlTryGoodsWaitNumbers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The checks run in priority order: not started, report number set, winning numbers published,
     * ended, and finally in progress. The first matching case draws all three steps and returns.
     * Example: an ended activity with no winning numbers and reportNumber "0" reaches the fourth
     * case.
     */
    public final void updateProgressIcons() {
        if (detailBean == null || detailBean.getTry_goods() == null) {
            return;
        }
        if ("1".equals(detailBean.getTry_goods().getActive_status())) {  //未开始

            //未开始时进度线全部置灰
            binding.ivTryLProgress0.setImageResource(DrawableIds.iv_try_icon_2);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#cccccc"));

            binding.ivTryLProgress1.setImageResource(DrawableIds.iv_try_icon_2);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));

            binding.ivTryLProgress2.setImageResource(DrawableIds.iv_try_icon_2);
            return;
        }


        // A non-"0" report number outranks every status except "not started".
        if (!"0".equals(reportNumber)) {
            binding.ivTryLProgress0.setImageResource(DrawableIds.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));

            binding.ivTryLProgress1.setImageResource(DrawableIds.iv_try_icon_1);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#F71111"));

            binding.ivTryLProgress2.setImageResource(DrawableIds.iv_try_icon_1);
            return;
        }


        // Winning numbers mark the first two steps as reached and give the last step the
        // iv_try_icon_3 icon.
        if (detailBean.getWin_nums() != null && detailBean.getWin_nums().size() > 0) {
            binding.ivTryLProgress0.setImageResource(DrawableIds.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));

            binding.ivTryLProgress1.setImageResource(DrawableIds.iv_try_icon_1);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#F71111"));

            binding.ivTryLProgress2.setImageResource(DrawableIds.iv_try_icon_3);
            return;
        }

        if ("2".equals(detailBean.getTry_goods().getActive_status())) {  //已结束
            binding.ivTryLProgress0.setImageResource(DrawableIds.iv_try_icon_1);
            binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#FF9A17"));
            binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#F71111"));

            binding.ivTryLProgress1.setImageResource(DrawableIds.iv_try_icon_3);
            binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));

            binding.ivTryLProgress2.setImageResource(DrawableIds.iv_try_icon_2);
            return;
        }
        //只剩下进行中未完成的情况
        binding.ivTryLProgress0.setImageResource(DrawableIds.iv_try_icon_3);
        binding.slvTryLProgressLine0.setMGradientEndColor(Color.parseColor("#cccccc"));
        binding.slvTryLProgressLine0.setMGradientStartColor(Color.parseColor("#cccccc"));
        binding.ivTryLProgress1.setImageResource(DrawableIds.iv_try_icon_2);
        binding.slvTryLProgressLine1.setMGradientEndColor(Color.parseColor("#cccccc"));
        binding.slvTryLProgressLine1.setMGradientStartColor(Color.parseColor("#cccccc"));
        binding.ivTryLProgress2.setImageResource(DrawableIds.iv_try_icon_2);
        return;
    }

    public final void updatePrizeSection() {

        // Everything is hidden first, so a re-render after a status change does not keep panels
        // from the previous state.
        binding.rlTryGoodsGetNumbers.setVisibility(View.GONE);
        binding.tvTryGoodsOpenPrizeDes.setVisibility(View.GONE);
        binding.ivTryGoodsIfGetPrize.setVisibility(View.GONE);

        binding.tvTryGoodsGetNumberDes.setVisibility(View.GONE);
        // The number text size comes from the 19sp dimension, using the context field of the base
        // class.
        binding.tvTryGoodsGetNumberDes.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_19)));
        binding.llTryGoodsOpenPrizeNumber.setVisibility(View.GONE);
        binding.llTryGoodsOpenPrizePerson.setVisibility(View.GONE);
        binding.rlTryGoodsWaitNumbers.setVisibility(View.GONE);

        switch (detailBean.getTry_goods().getActive_status()) {
            case "1":
                //未开始不显示申请的号码和中奖的号码
                return;
            case "2":
                // Status "8" on an ended activity shows the user's number and the waiting panel,
                // then returns before the winner lists are built.
                if ("8".equals(detailBean.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(detailBean.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
                    binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsWaitNumbers.setVisibility(View.VISIBLE);

                    return;
                }
                // Statuses "3" and "5"/"4" show the user's number with different result icons, and
                // then fall through to build the winner lists.
                if ("3".equals(detailBean.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(detailBean.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.ivTryGoodsIfGetPrize.setImageResource(DrawableIds2.iv_try_iocn_4);
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.ivTryGoodsIfGetPrize.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
                } else if ("5".equals(detailBean.getStatus()) || "4".equals(detailBean.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(detailBean.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.ivTryGoodsIfGetPrize.setImageResource(DrawableIds2.iv_try_icon_5);
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.ivTryGoodsIfGetPrize.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);
                } else {
                    //显示自己的申请号码是否中奖的信息
                    showMyNumber();
                }

                // Only non-empty winning numbers are kept.
                winNumbers.clear();
                if (detailBean.getWin_nums() != null && detailBean.getWin_nums().size() > 0) {
                    for (String numberStr : detailBean.getWin_nums()) {
                        if (!TextUtils.isEmpty(numberStr)) {
                            winNumbers.add(numberStr);
                        }
                    }
                }
                winUsers.clear();
                if (detailBean.getUsers() != null && detailBean.getUsers().size() > 0) {
                    winUsers.addAll(detailBean.getUsers());
                }

                // A new adapter is built on each render over the refilled list. The grid has as
                // many columns as numbers, up to 3. Example: 5 numbers give 3 columns in 2 rows.
                prizeNumberAdapter = new TryGoodsPrizeAdapter(winNumbers);
                if (prizeNumberAdapter.getData().size() > 0) {
                    binding.recyclerviewPrizeNumberList.setLayoutManager(new GridLayoutManager(getActivity(), winNumbers.size() > 3 ? 3 : winNumbers.size()));
                    binding.recyclerviewPrizeNumberList.setAdapter(prizeNumberAdapter);
                    binding.llTryGoodsOpenPrizeNumber.setVisibility(View.VISIBLE);
                }


                // Winners use the same column rule, and an empty list keeps the panel hidden.
                prizePeopleAdapter = new WinnerAdapter(winUsers);
                if (prizePeopleAdapter.getData().size() > 0) {
                    binding.recyclerviewPrizePeoplelist.setLayoutManager(new GridLayoutManager(getActivity(), prizePeopleAdapter.getData().size() <= 3 ? prizePeopleAdapter.getData().size() : 3));
                    binding.recyclerviewPrizePeoplelist.setAdapter(prizePeopleAdapter);
                    binding.llTryGoodsOpenPrizePerson.setVisibility(View.VISIBLE);
                }
                break;
            case "0":
                // While the activity runs, only status "8" shows anything, namely the user's
                // number and the note about the announcement; every other status leaves the
                // section hidden.
                if ("8".equals(detailBean.getStatus())) {
                    binding.tvTryGoodsNumberTitle.setText("您的申请号码为：");
                    binding.tvTryGoodsGetNumberDes.setText(detailBean.getMy_win_num());
                    binding.tvTryGoodsGetNumberDes.getPaint().setFakeBoldText(true);
                    binding.tvTryGoodsGetNumberDes.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvTryGoodsGetNumberDes.setVisibility(View.VISIBLE);
                    binding.tvTryGoodsOpenPrizeDes.setText("中奖号码将在申请结束后公布");
                    binding.tvTryGoodsOpenPrizeDes.setVisibility(View.VISIBLE);
                    binding.rlTryGoodsGetNumbers.setVisibility(View.VISIBLE);

                    return;
                }
                break;

        }
    }

    /**
     * A timer starts only if none is running and time remains. It ticks immediately and then every
     * 1000 ms.
     */
    private void startCountdown() {
        if (this.timer == null && this.remainingSeconds > 0) {
            this.timer = new Timer();
            this.timer.schedule(new TimerTask() {
                public void run() {
                    mCountdownHandler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancels and clears the timer. With refresh true it also re-fetches the detail, which is what
     * happens when a countdown ends.
     */
    private void stopCountdown(boolean refresh) {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        if (refresh) {
            this.fetchDetail();
        }
    }

    /**
     * A negative difference stops any timer and zeroes the count, so startCountdown will not
     * start. Otherwise the in-page time layout is shown for every status except "1", whose time is
     * published through the event bus instead.
     */
    private void applyCountdown(int countTime) {
        if (countTime < 0) {
            this.stopCountdown(false);
            this.remainingSeconds = 0;
            return;
        } else if (!"1".equals(detailBean.getTry_goods().getActive_status())) {
            binding.llTimeLayout.setVisibility(View.VISIBLE);
        }
        this.remainingSeconds = countTime;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopCountdown(false);
        if (this.mCountdownHandler != null) {
            this.mCountdownHandler.removeCallbacksAndMessages(null);
        }

    }
}
