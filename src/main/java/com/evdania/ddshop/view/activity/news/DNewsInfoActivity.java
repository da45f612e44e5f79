/*
 * Shows a single article. The id and optional type come from the launching intent extras or from a
 * deep-link query. The detail fetch then fills the header, abstract, disclaimer, recommendation
 * list and like/collect bar from the first entry of the detail list. The article body is loaded as
 * HTML into a WebView whose client, chrome client, JavaScript bridge and WebLongImageHelper work
 * together: they size the view, send link taps to external apps, answer intercepted image requests
 * and open tapped images in PhotoViewActivity. The fields articleInfo and galleryImages are
 * shared: the fetch writes them, and the follow, like/collect, share and image-preview paths read
 * them. After a render-process crash sets webCrashed, lifecycle calls skip the WebView and a
 * refresh recreates the activity.
 */
package com.evdania.ddshop.view.activity.news;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.CollectionLikeResultBean;
import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.HtmlHelper;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.WebLongImageHelper;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jsoup.nodes.Element;

import unnamed.ArticleDetailsBinding;
import unnamed.DrawableIds;
import android.text.style.ImageSpan;
import org.jsoup.Jsoup;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.NewsListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonScreen;
import unnamed.ShareDialog;
import unnamed.TitleMenuPopup;
import unnamed.ViewHelperFactory;

/**
 * initIntentData casts the base binding into newsBinding, so every member that touches newsBinding
 * relies on initIntentData having already run.
 */
public class DNewsInfoActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class binding, assigned once in initIntentData.
     */
    private ArticleDetailsBinding newsBinding;
    /**
     * Null until the first successful detail response, which is why share and postCollectOrLike
     * check it; every reader takes getDetail().get(0), so a loaded article is assumed to have at
     * least one detail entry.
     */
    private ArticleInfoBean articleInfo;
    /**
     * Read from the intent extra "id" or the deep-link query "article_id"; sent as article_id and
     * reported with the view duration in onDestroy.
     */
    private String articleId;
    /**
     * Optional; sent as "type" only when non-empty, and passed on to recommended articles opened
     * from this screen.
     */
    private String contentType;
    /**
     * Taken from the fetched detail; it stays null if no fetch succeeds before onDestroy reports
     * it.
     */
    private String articleType;
    /**
     * Filled with the response's hot list; an item click opens another instance of this activity.
     */
    private NewsListAdapter recommendAdapter;

    /**
     * Creation time in milliseconds; onDestroy subtracts it from the current time to get how long
     * the article stayed open.
     */
    private long startTime;
    /**
     * Allows only one follow request at a time: followSubscribe clears it before posting and the
     * callback's onFinish sets it back.
     */
    private boolean followEnabled = true;

    /**
     * Same single-request guard for like and collect, cleared in postCollectOrLike and restored in
     * its onFinish.
     */
    private boolean likeCollectEnabled = true;
    /**
     * Placeholder laid over the refresh layout; whichever comes first of progress 100, page
     * finished or a renderer crash hides it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Set only in onRenderProcessGone; once true, lifecycle methods leave the destroyed WebView
     * alone and a refresh recreates the activity.
     */
    private boolean webCrashed;
    /**
     * Replaced on every loadArticleHtml call after the old one is destroyed; set to null on
     * destroy or crash so the WebView callbacks skip it.
     */
    private WebLongImageHelper longImageHelper;

    // 用于存储文章HTML中的所有图片URL，以便在预览时切换图片
    private List<GoodsGalleryBean> galleryImages;

    private void followSubscribe(String id) {
        if (!followEnabled) {
            return;
        }
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("id", id);
        // Cleared before the request is posted, so taps made while it is running return at the
        // guard above.
        followEnabled = false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, mHashMap, new DialogCallback<ResponseBean<FollowResultBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so a failed request never leaves
                // the button locked.
                followEnabled = true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                FollowResultBean data = response.body().getData();
                // The server's is_follow decides the new state: "1" marks the subscription
                // followed and anything else unfollowed. This lets the same call serve both follow
                // and unfollow.
                articleInfo.getDetail().get(0).getSubscribe().setIs_collect("1".equals(data.getIs_follow()));
                refreshSubscribeState();
                // Tells other screens that a follow state changed; the payload is this class's
                // name.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }

    @Override
    public void initView() {
        // Pull-to-refresh simply runs the full detail fetch again.
        newsBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadArticleDetail();
            }
        });
        // Only refresh is used; the page has no paging.
        newsBinding.smartRefreshLayout.setEnableLoadMore(false);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);
        newsBinding.btnFileDownload.setOnClickListener(this::onFileDownloadClick);
    }

    private void loadArticleDetail() {
        // After a renderer crash the WebView has already been removed from the layout, so content
        // cannot be reloaded into it; recreating the activity builds a new layout and a new
        // WebView.
        if (webCrashed) {
            recreate();
            return;
        }
        // The map is created in the outer method and also read inside onSuccess to compare the
        // requested article id.
        Map<String, String> mHashMap = new HashMap<>(1);
        mHashMap.put("article_id", articleId);
        if (!TextUtils.isEmpty(contentType)) {
            mHashMap.put("type", contentType);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/detail", this, mHashMap, new DialogCallback<ResponseBean<ArticleInfoBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh animation whether the request succeeded or failed.
                newsBinding.smartRefreshLayout.finishRefresh();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ArticleInfoBean>> response) {

                // A response without data leaves the screen unchanged, which on the first load
                // means the details layout stays INVISIBLE.
                if (response.body().getData() == null) {
                    return;
                }
                // initIntentData made this layout INVISIBLE; it becomes visible only once data has
                // arrived.
                newsBinding.llNewsDetailsLayout.setVisibility(View.VISIBLE);
                articleInfo = response.body().getData();
                articleType = articleInfo.getDetail().get(0).getArticle_type();
                newsBinding.titleTitle.setText(articleInfo.getDetail().get(0).getTitle());
                newsBinding.textTitle.setText(articleInfo.getDetail().get(0).getTitle());
                // A subscription with a non-empty name switches to the subscription header with
                // icon and follow button; otherwise the plain header shows author, time and view
                // count in separate views.
                if (articleInfo.getDetail().get(0).getSubscribe() != null && !TextUtils.isEmpty(articleInfo.getDetail().get(0).getSubscribe().getName())) {
                    // show subscribe top
                    newsBinding.rlNormalArticleTitle.setVisibility(View.GONE);
                    newsBinding.llSubscribeLayout.setVisibility(View.VISIBLE);
                    ArticleInfoBean.SubscribeBean sb = articleInfo.getDetail().get(0).getSubscribe();
                    GlideEngine.loadUrlImage(DNewsInfoActivity.this, sb.getImage(), newsBinding.civSubscribeIcon);
                    newsBinding.tvSubscribeName.setText(sb.getName());
                    refreshSubscribeState();
                    // Builds "time | author | count" as one line, with an eye icon placed just
                    // before the count.
                    StringBuffer sb_info = new StringBuffer();
                    sb_info.append(articleInfo.getDetail().get(0).getAdd_time());
                    sb_info.append(" | ");
                    sb_info.append(articleInfo.getDetail().get(0).getAuthor());
                    sb_info.append(" | ");
                    sb_info.append(articleInfo.getDetail().get(0).getClick_count());
                    try {
                        SpannableString spannableString = new SpannableString(sb_info.toString());
                        Drawable drawable = ContextCompat.getDrawable(DNewsInfoActivity.this, DrawableIds.common_icon_gray_eyes);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        ImageSpan drawableSpan = new ImageSpan(drawable);
                        // For "t | a | 120", lastIndexOf("120") gives 8, so the span covers index
                        // 7, and the space after the last bar is drawn as the eye icon.
                        int start = sb_info.lastIndexOf(articleInfo.getDetail().get(0).getClick_count());
                        spannableString.setSpan(drawableSpan, start - 1, start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        newsBinding.tvArticleDetailsMsg.setText(spannableString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        newsBinding.tvArticleDetailsMsg.setText(sb_info.toString());
                    }
                } else {
                    // show normal top
                    newsBinding.rlNormalArticleTitle.setVisibility(View.VISIBLE);
                    newsBinding.llSubscribeLayout.setVisibility(View.GONE);
                    newsBinding.textClasses.setText(articleInfo.getDetail().get(0).getAuthor());
                    newsBinding.textTime.setText(articleInfo.getDetail().get(0).getAdd_time());
                    newsBinding.textWatchNum.setText(articleInfo.getDetail().get(0).getClick_count());
                }
                // The abstract block appears only when the description is non-empty; the
                // description is rendered as HTML.
                if (TextUtils.isEmpty(articleInfo.getDetail().get(0).getDescription())) {
                    newsBinding.sllAbstractLayout.setVisibility(View.GONE);
                } else {
                    newsBinding.sllAbstractLayout.setVisibility(View.VISIBLE);
                    // The four &nbsp; indent the first line of the abstract.
                    newsBinding.textAbstract.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;" + articleInfo.getDetail().get(0).getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
                }
                // Loads the body into the WebView; the skeleton is hidden later by the WebView
                // callbacks, not here.
                loadArticleHtml(articleInfo.getDetail().get(0).getContent());
                // The download button is only ever made visible here, never hidden, so it keeps
                // the layout default when file_url1 is empty.
                if (!TextUtils.isEmpty(response.body().getData().getDetail().get(0).getFile_url1())) {
                    newsBinding.btnFileDownload.setVisibility(View.VISIBLE);
                }
                // Recommendations stay hidden when this article is the stored user agreement or
                // privacy policy id, and also when the hot list is empty.
                if (!Objects.equals(mHashMap.get("article_id"), PreferencesManger.getValue("userAgreeId", String.class).toString())
                        && !Objects.equals(mHashMap.get("article_id"), PreferencesManger.getValue("privacyPolicyId", String.class).toString())) {
                    if (CommonUtils.isNotEmpty(articleInfo.getHot())) {
                        recommendAdapter.setNewInstance(articleInfo.getHot());
                    } else {
                        newsBinding.recommendLayout.setVisibility(View.GONE);
                    }
                } else {
                    newsBinding.recommendLayout.setVisibility(View.GONE);
                }


                // is_zixun_article chooses the disclaimer: "0" uses a fixed text, "1" uses a
                // template built from the stored shop name, and any other value or an empty one
                // hides the block. Both texts add contact phone and email lines only when those
                // are non-empty.
                if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article()) && articleInfo.getIs_zixun_article().equals("0")) {
                    newsBinding.disclaimerLayout.setVisibility(View.VISIBLE);
                    newsBinding.disclaimerTv.setText(new StringBuilder().append("免责声明：凡注明来源本网的所有作品，均为本网合法拥有版权或有权使用的作品，欢迎转载，注明出处本网。非本网作品均来自其他媒体，转载目的在于传递更多信息，并不代表本网赞同其观点和对其真实性负责。如您发现有任何侵权内容，请依照下方联系方式进行沟通，我们将第一时间进行处理。")
                            .append(!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "")
                            .append(!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : "")
                            .toString());
                } else if (!TextUtils.isEmpty(articleInfo.getIs_zixun_article()) && articleInfo.getIs_zixun_article().equals("1")) {
                    newsBinding.disclaimerLayout.setVisibility(View.VISIBLE);
                    String appName = "" + PreferencesManger.getValue("shop_name", "");
                    String appServiceTell = "" + PreferencesManger.getValue("service_phone", "");
                    // The template has nine %s slots: the seventh gets the service phone and the
                    // other eight get the shop name.
                    newsBinding.disclaimerTv.setText(new StringBuilder().append(String.format("免责声明：%s资讯力求使用的信息准确、信息所述内容及观点的客观公正，但并不保证其是否需要进行必要变更。%s资讯提供的信息仅供客户决策参考，并不构成对客户决策的直接建议，客户不应以此取代自己的独立判断，客户做出的任何决策与%s资讯无关。本报告版权归%s资讯所有，为非公开资料，仅供%s资讯客户自身使用；本文为%s资讯编辑，如需使用，请联系%s申请授权，未经%s资讯书面授权，任何人不得以任何形式传播、发布、复制本报告。%s资讯保留对任何侵权行为和有悖报告原意的引用行为进行追究的权利。", appName, appName, appName, appName, appName, appName, appServiceTell, appName, appName))
                            .append(!TextUtils.isEmpty(articleInfo.getContribute_phone()) ? "\n联系电话：" + articleInfo.getContribute_phone() : "")
                            .append(!TextUtils.isEmpty(articleInfo.getContribute_email()) ? "\n联系邮箱：" + articleInfo.getContribute_email() : "")
                            .toString());
                } else {
                    newsBinding.disclaimerLayout.setVisibility(View.GONE);
                }

                // The abstract image falls back to a local placeholder drawable when the URL gives
                // no image.
                GlideEngine.loadImageWithPlaceHolder(DNewsInfoActivity.this,
                        articleInfo.getDetail().get(0).getAbstract_url(), newsBinding.ivAbstractImage,
                        DrawableIds.common_icon_article_details_abstract);
                // Draws the like and collect counts and icons, and binds their click listeners to
                // this detail entry.
                refreshLikeCollect(articleInfo.getDetail().get(0));
                // Shares the detail entry, with its counts, with other screens.
                LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_d_news_info;
    }

    @Override
    public void initIntentData() {
        // Must come first, since everything below uses newsBinding.
        newsBinding = ((ArticleDetailsBinding) binding);
        startTime = System.currentTimeMillis();
        // The skeleton covers the refresh layout until the WebView reports the page is done.
        skeletonScreen = ViewHelperFactory.forView(newsBinding.smartRefreshLayout)
                .setLayoutId(LayoutIds.skeleton_activity_d_news_details)
                .setShimmerEnabled(false)
                .build();
        newsBinding.llNewsDetailsLayout.setVisibility(View.INVISIBLE);
        newsBinding.llShareLayout.setOnClickListener(this::onShareClick);
        newsBinding.titleRight.setOnClickListener(this::onTitleRightClick);
        // An explicit "id" extra takes priority; otherwise a deep link supplies article_id and
        // type as query parameters. With neither, articleId stays null and is sent as such.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                articleId = getIntent().getStringExtra("id");
                contentType = getIntent().getStringExtra("type");
            } else if (getIntent().getData() != null) {
                articleId = getIntent().getData().getQueryParameter("article_id");
                contentType = getIntent().getData().getQueryParameter("type");
            }
        }
        loadArticleDetail();
        newsBinding.titleBack.setOnClickListener(this::onBackClick);

        newsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new NewsListAdapter(new ArrayList<>());
        newsBinding.recyclerView.setAdapter(recommendAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Articles marked need_login open only when a token is stored; without one, a dialog that
        // cannot be cancelled offers login, and its positive button posts the "outLogin" event.
        if (recommendAdapter.getData().get(position).isNeed_login()) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                new MessageDialog(this).build().setPositiveButton("确定", v -> LiveEventBus.get("outLogin").post("")).setMessage("该文章只限注册会员查看，赶紧去登录吧！").setCancelable(false).show();
                return;
            } else {
                // Both branches open a new instance of this activity with the item's article id
                // turned into a string and the current contentType.
                startActivity(new Intent(this, DNewsInfoActivity.class)
                        .putExtra("id", "" + recommendAdapter.getData().get(position).getArticle_id())
                        .putExtra("type", contentType));
            }
        } else {
            startActivity(new Intent(this, DNewsInfoActivity.class)
                    .putExtra("id", "" + recommendAdapter.getData().get(position).getArticle_id()).putExtra("type", contentType));
        }
    }

    private void onFileDownloadClick(View view) {
        // Opens the attachment URL outside the app; the button is shown only when this URL was
        // non-empty.
        String url = articleInfo.getDetail().get(0).getFile_url1();
        CommonUtils.goToBrowser(this, url);
    }

    private void onShareClick(View view) {
        share();
    }

    private IUiListener shareListener;

    private void share() {
        CommonShareData commonShareData = new CommonShareData();
        // Empty share fields become empty strings, and a missing logo falls back to the stored
        // "logo_url" preference; with no article loaded, the dialog gets an empty CommonShareData.
        if (articleInfo != null && articleInfo.getShare_data() != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(articleInfo.getShare_data().getShare_title()) ? "" : articleInfo.getShare_data().getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(articleInfo.getShare_data().getShare_desc()) ? "" : articleInfo.getShare_data().getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(articleInfo.getShare_data().getShare_url()) ? "" : articleInfo.getShare_data().getShare_url());
            commonShareData.setLogo(TextUtils.isEmpty(articleInfo.getShare_data().getLogo())
                    ? "" + PreferencesManger.getValue("logo_url", "") : articleInfo.getShare_data().getLogo());
        }
        // The mini-program block is copied field by field only when the response contains one,
        // with empty strings in place of empty values.
        if (articleInfo != null && articleInfo.getShare_data() != null
                && articleInfo.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(articleInfo.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getPath()) ? ""
                    : articleInfo.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(articleInfo.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getUser_name()) ? ""
                    : articleInfo.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data()) ? ""
                    : articleInfo.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? articleInfo.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            commonShareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // Created once and kept in a field because onActivityResult must pass this same listener
        // to Tencent.onActivityResultData.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                }

                @Override
                public void onWarning(int i) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            };
        }
        ShareDialog.newInstance(commonShareData, shareListener).show(getSupportFragmentManager());
    }

    private void onTitleRightClick(View view) {
        // The popup is anchored to the root view of the layout.
        new TitleMenuPopup(this)
                .show(newsBinding.rootview);
    }

    private void refreshSubscribeState() {
        // Called when the subscription header is first shown and after each follow response. Each
        // call redraws the button from is_collect and rebinds its listener to the current
        // SubscribeBean.
        ArticleInfoBean.SubscribeBean subscribe = articleInfo.getDetail().get(0).getSubscribe();
        ShapeLinearLayout sll_attention = newsBinding.sllAttention;
        if (subscribe.isIs_collect()) {
            sll_attention.setSolid(Color.parseColor("#F3F3F5"));
            newsBinding.tvAddAttention.setVisibility(View.GONE);
            newsBinding.stvAttention.setTextColor(Color.parseColor("#333333"));
            newsBinding.stvAttention.setText("已关注");
        } else {
            sll_attention.setSolid(Color.parseColor("#ECF2FE"));
            newsBinding.stvAttention.setTextColor(Color.parseColor("#0062EA"));
            newsBinding.tvAddAttention.setVisibility(View.VISIBLE);
            newsBinding.stvAttention.setText("关注");
        }
        newsBinding.stvAttention.setOnClickListener(v -> onSubscribeClick(subscribe, v));
    }

    private void onSubscribeClick(ArticleInfoBean.SubscribeBean subscribe, View view) {
        // A subscription without an id cannot be followed, so the tap is ignored.
        if (TextUtils.isEmpty(subscribe.getId())) return;
        // Unfollowing asks for confirmation first, while following is sent at once; both go
        // through the same followSubscribe toggle.
        if (subscribe.isIs_collect()) {
            new MessageDialog(this).build().setMessage("确定不再关注我了吗？")
                    .setCancelable(false)
                    .setNegativeButton("再想想", v -> {
                    })
                    .setPositiveButton("不再关注", v -> followSubscribe(subscribe.getId()))
                    .show();
        } else {
            followSubscribe(subscribe.getId());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareListener != null) {
            // Share results return through onActivityResult; they are forwarded only once share
            // has created the listener.
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    @Override
    public void onDestroy() {
        // The helper is torn down before the WebView it is bound to.
        if (longImageHelper != null) {
            longImageHelper.destroy();
            longImageHelper = null;
        }
        // After a crash the WebView was already destroyed in onRenderProcessGone, so it is not
        // destroyed a second time.
        if (!webCrashed) {
            newsBinding.webContent.destroy();
        }
        try {
            // Reports the article type, id, displayed title and time open in milliseconds, cast to
            // int; any failure is only logged so that super.onDestroy still runs.
            VolcanoUtils.appLogViewInformationEvent(articleType, articleId, newsBinding.textTitle.getText().toString(), (int) (System.currentTimeMillis() - startTime));
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing and resuming the WebView follows the activity lifecycle, but only while it still
        // exists.
        if (!webCrashed) {
            newsBinding.webContent.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (!webCrashed) {
            newsBinding.webContent.onResume();
        }
        super.onResume();
    }

    /**
     * type 1 posts to the collection endpoint and any other value to the like endpoint. The guard
     * drops taps made before the article loads or while a request is running.
     */
    private void postCollectOrLike(String id, final int type, String type_sign) {
        if (articleInfo == null || !likeCollectEnabled) {
            return;
        }
        Map<String, String> mHashMap = new HashMap<>();
        // Callers pass the article type sign first and the article id last, so the request sends
        // id = article id and type = type sign.
        mHashMap.put("id", type_sign);
        mHashMap.put("type", id);
        likeCollectEnabled = false;
        String url;
        if (1 == type) {
            url = "https://api.shop.example/api/app/v3/article/collection";
        } else {
            url = "https://api.shop.example/api/app/v3/article/like";
        }
        OkUtil.postHeaderRequest(url, this, mHashMap, new JsonCallback<ResponseBean<CollectionLikeResultBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                likeCollectEnabled = true;
                // Redraws the bar from articleInfo on both success and failure; on failure the old
                // status and counts are shown again.
                refreshLikeCollect(articleInfo.getDetail().get(0));
            }

            @Override
            public void onSuccess(Response<ResponseBean<CollectionLikeResultBean>> response) {
                // The response's status and count replace the stored flag and number, and the
                // updated detail is broadcast so other screens can refresh their counts.
                if (response.body().getData() != null) {
                    if (1 == type) {
                        LiveEventBus.get("subscribe_refresh_logs").post("收藏");
                        articleInfo.getDetail().get(0).setIs_collect(response.body().getData().getStatus());
                        articleInfo.getDetail().get(0).setCollect_num(response.body().getData().getCount());
                        LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                    } else {
                        LiveEventBus.get("subscribe_refresh_logs").post("点赞");
                        articleInfo.getDetail().get(0).setIs_like(response.body().getData().getStatus());
                        articleInfo.getDetail().get(0).setLike_num(response.body().getData().getCount());
                        LiveEventBus.get("subscribe_article_some_numbers").post(articleInfo.getDetail().get(0));
                    }
                }
            }
        });
    }

    private void onLikeClick(ArticleInfoBean.DetailBean detailBean, View v) {
        // 2 selects the like endpoint in postCollectOrLike.
        postCollectOrLike(detailBean.getArticle_type_sign(), 2, detailBean.getArticle_id());
    }

    private void onCollectClick(ArticleInfoBean.DetailBean detailBean, View v) {
        // 1 selects the collection endpoint in postCollectOrLike.
        postCollectOrLike(detailBean.getArticle_type_sign(), 1, detailBean.getArticle_id());
    }

    /**
     * 打开单张图片预览
     */
    private void openGalleryPreview(String imageUrl) {
        // Used for images that are not in galleryImages, and as the long-image helper's tap
        // callback. The single image is saved under "data" in ImageDate before PhotoViewActivity
        // starts.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        List<GoodsGalleryBean> images = new ArrayList<>();
        images.add(new GoodsGalleryBean(false, imageUrl));
        ImageDate.getInstance().save("data", images);
        startActivity(new Intent(this, PhotoViewActivity.class));
    }

    private void refreshLikeCollect(ArticleInfoBean.DetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // "1" means liked or collected; any other value, null included, draws the unselected icon.
        newsBinding.tvLikeNumber.setText(detailBean.getLike_num());
        if ("1".equals(detailBean.getIs_like())) {
            newsBinding.ivIconDianzan.setImageResource(DrawableIds.common_article_details_red_dianzan);
        } else {
            newsBinding.ivIconDianzan.setImageResource(DrawableIds.common_article_details_black_dianzan);
        }
        // Listeners are rebound on every refresh so they always hold the detail entry that was
        // just drawn.
        newsBinding.llDianzanLayout.setOnClickListener(v -> onLikeClick(detailBean, v));

        newsBinding.tvCollectionNumber.setText(detailBean.getCollect_num());
        if ("1".equals(detailBean.getIs_collect())) {
            newsBinding.ivIconCollection.setImageResource(DrawableIds.common_icon_collecton);
        } else {
            newsBinding.ivIconCollection.setImageResource(DrawableIds.common_icon_uncollection);
        }
        newsBinding.llCollectionLayout.setOnClickListener(v -> onCollectClick(detailBean, v));
    }

    private void loadArticleHtml(String content) {
        // WRAP_CONTENT lets the WebView grow to its full content height; the outer layout scrolls,
        // not the WebView, which is also why its own scroll bar is turned off.
        ViewGroup.LayoutParams layoutParams = newsBinding.webContent.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        newsBinding.webContent.setLayoutParams(layoutParams);
        newsBinding.webContent.setVerticalScrollBarEnabled(false);
        newsBinding.webContent.setBackgroundColor(Color.WHITE);
        newsBinding.webContent.setLayerType(View.LAYER_TYPE_NONE, null);

        // JavaScript must be on for the injected audio and image-click scripts and for the
        // imagelistner bridge.
        newsBinding.webContent.getSettings().setJavaScriptEnabled(true);
        newsBinding.webContent.getSettings().setBuiltInZoomControls(false);
        newsBinding.webContent.getSettings().setDisplayZoomControls(false);
        newsBinding.webContent.getSettings().setSupportZoom(false);
        newsBinding.webContent.setWebChromeClient(webChromeClient);
        newsBinding.webContent.setWebViewClient(webViewClient);
        newsBinding.webContent.getSettings().setDomStorageEnabled(true);
        newsBinding.webContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        newsBinding.webContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        newsBinding.webContent.getSettings().setDefaultTextEncodingName("UTF-8");
        newsBinding.webContent.getSettings().setBlockNetworkImage(false);

        // 解析 HTML 提取所有图片 URL
        if (galleryImages == null) {
            // Created once and cleared on every load, so a refresh replaces the list instead of
            // adding to it.
            galleryImages = new ArrayList<>();
        }
        galleryImages.clear();
        // Image URLs come from the raw content, before HtmlHelper or the long-image helper
        // rewrites it, so entries hold the original URLs that the bridge later matches against.
        ArrayList<Element> imgEls = Jsoup.parse(content).select("img");
        for (Element img : imgEls) {
            // Lazy-loaded images often leave src empty, so data-src is tried next; images with
            // neither are skipped.
            String src = img.attr("src");
            if (TextUtils.isEmpty(src)) {
                src = img.attr("data-src");
            }
            if (!TextUtils.isEmpty(src)) {
                galleryImages.add(new GoodsGalleryBean(false, src));
            }
        }

        // 将 JS 注入类绑定到 WebView
        newsBinding.webContent.addJavascriptInterface(new ImageJsBridge(this), "imagelistner");

        // A refresh calls this method again, so the previous helper is destroyed before the new
        // one is bound to the same WebView.
        if (longImageHelper != null) {
            longImageHelper.destroy();
        }
        longImageHelper = new WebLongImageHelper(this, newsBinding.webContent, this::openGalleryPreview);

        // Allows http resources inside the page even though the page itself is loaded from data.
        newsBinding.webContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Content that already has a full document structure only gets a viewport ensured;
        // fragments are wrapped by getNewHtmlDataWithATag.
        final String newHtmlData = HtmlHelper.hasArticleDocumentTag(content)
                ? HtmlHelper.ensureArticleViewport(content)
                : HtmlHelper.getNewHtmlDataWithATag(content);

        // The helper rewrites local image references in the markup; shouldInterceptRequest later
        // asks it to serve them.
        String protectedHtml = longImageHelper.protectLocalHtmlImages(newHtmlData);
        // A null base URL loads the markup with no origin; relative links then have nothing to
        // resolve against.
        newsBinding.webContent.loadDataWithBaseURL(null, protectedHtml, "text/html", "UTF-8", null);
        // Decides whether the scrolling parents may take the gesture from the WebView.
        newsBinding.webContent.setOnTouchListener(new View.OnTouchListener() {
            float startX;
            float startY;
            float deltaX;
            float deltaY;

            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //按下时，通知父类不要拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        // Stores the start point so moves are measured from where the finger went
                        // down.
                        startX = event.getX();
                        startY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only the larger of the horizontal and vertical distances matters, not
                        // their sign.
                        deltaX = Math.abs(event.getX() - startX);
                        deltaY = Math.abs(event.getY() - startY);
                        // Horizontal drags stay with the WebView, for example to scroll wide
                        // content, while mostly vertical drags let the parents intercept and
                        // scroll the page. A drag of 30 px across and 10 px down stays with the
                        // WebView.
                        if (deltaX > deltaY) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                // Returning false leaves the event to the WebView's normal touch handling as well.
                return false;
            }
        });
    }

    private WebViewClient webViewClient = new WebViewClient() {
        // Every non-empty URL is opened through an external VIEW intent, so the WebView never
        // leaves the article page.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing the component and selector keeps the intent implicit, and the BROWSABLE
                // category limits it to activities that accept browser links.
                intent.setComponent(null);
                intent.setSelector(null);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returns true even when no app can handle the link, in which case the exception
                // is only logged and nothing opens.
                return true;
            }
            // An empty URL is left for the WebView to handle itself.
            return false;
        }

        // 页面请求失败时调用
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The old-style error callback only defers to the default.
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        // 页面开始请求时调用
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            // Keeps JavaScript on for every page the WebView starts, then lets the helper reset
            // for the new page.
            view.getSettings().setJavaScriptEnabled(true);
            if (longImageHelper != null) {
                longImageHelper.onPageStarted();
            }
            super.onPageStarted(view, url, facIcon);
        }

        // The empty override means resource errors cause no action.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Set first so that the lifecycle methods and onPageFinished stop touching this
            // WebView.
            webCrashed = true;
            if (longImageHelper != null) {
                // Passes false to destroy, unlike onDestroy, which calls the no-argument form.
                longImageHelper.destroy(false);
                longImageHelper = null;
            }
            // 用点击重试的占位 View 替换已崩溃的 WebView
            ViewGroup parent = (ViewGroup) view.getParent();
            // The crashed view is swapped for a TextView at the same index with the same layout
            // params; tapping it recreates the activity.
            if (parent != null) {
                int index = parent.indexOfChild(view);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                parent.removeView(view);
                TextView tv = new TextView(DNewsInfoActivity.this);
                tv.setText("正文加载中断，点击重试");
                tv.setOnClickListener(v -> {
                    recreate();
                });
                parent.addView(tv, index, lp);
            }
            // The WebView is destroyed here, which is why onDestroy skips it once webCrashed is
            // set.
            view.destroy();
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            // Ends any refresh that was running and the skeleton is hidden, so the screen does not
            // keep showing a loading state.
            newsBinding.smartRefreshLayout.finishRefresh();
            // Returning true tells the system the crash has been handled, so the app process is
            // not killed with it.
            return true;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The helper may answer the request itself; a null answer, or no helper, falls through
            // to normal loading.
            if (longImageHelper != null && request != null) {
                WebResourceResponse localImageResponse = longImageHelper.intercept(request);
                if (localImageResponse != null) {
                    return localImageResponse;
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        // 页面加载结束时调用
        public void onPageFinished(WebView view, String url) {
            // A page-finished callback arriving after a crash must not touch the destroyed view.
            if (webCrashed) {
                return;
            }
            // Hides the skeleton, then injects the scripts: an audio script that adds nodownload
            // to every audio element's controls list, the image-click binding, and the helper's
            // scanner. Both need the page's elements to exist, which is why they run here.
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // 禁用WebView内音频播放器下载按钮
            view.evaluateJavascript("(function(){var audios=document.querySelectorAll('audio');for(var i=0;i<audios.length;i++){var audio=audios[i];if(audio.controlsList){audio.controlsList.add('nodownload');}else{audio.setAttribute('controlslist',(audio.getAttribute('controlslist')||'')+' nodownload');}}})();", null);
            //注入一段js，用于将图片集合中所有图片的点击事件绑定方法
            injectImageClickScript(view);
            if (longImageHelper != null) {
                longImageHelper.injectScanner();
            }
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress 100 is a second point where the skeleton is hidden, in case it comes before
            // onPageFinished.
            if (newProgress == 100) {
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A 1x1 bitmap is returned, so video elements without a poster have a tiny image
            // instead of the default poster.
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
    };

    // 注入JS函数监听
    private void injectImageClickScript(WebView view) {
        // Each img gets a click handler that calls the bridge with data-dd-original-src when set,
        // else src. The original-src attribute lets a rewritten image still report the URL that
        // galleryImages holds.
        view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {          window.imagelistner.openImage(this.getAttribute('data-dd-original-src')||this.src);      }  }" +
                "})()");
    }

    // JS 注入接口
    public class ImageJsBridge {
        private Context context;

        /**
         * The context is only stored; openImage works through the outer activity.
         */
        public ImageJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {
            // Bridge methods are called off the UI thread, so the work is posted back, and it
            // stops if the activity is finishing or destroyed by then.
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (TextUtils.isEmpty(img)) {
                    return;
                }
                List<GoodsGalleryBean> previewImages = new ArrayList<>();
                int clickIndex = -1;
                // Builds the full preview list in page order, using the helper's preview source
                // for each URL, and records the first index whose original URL equals the tapped
                // one. With gallery [a, b, a] and a tap on a, the index is 0.
                for (int i = 0; i < galleryImages.size(); i++) {
                    String url = galleryImages.get(i).getImg_url();
                    if (url.equals(img) && clickIndex < 0) {
                        clickIndex = i;
                    }
                    previewImages.add(new GoodsGalleryBean(false, longImageHelper != null ? longImageHelper.getPreviewSource(url) : url));
                }
                // A tapped image not found among the parsed URLs, for example one added by page
                // script, opens alone instead of in the gallery.
                if (clickIndex < 0) {
                    openGalleryPreview(longImageHelper != null ? longImageHelper.getPreviewSource(img) : img);
                    return;
                }

                // The list is saved under "data" in ImageDate before the start, and the tapped
                // position is sent as the "index" extra.
                ImageDate.getInstance().save("data", previewImages);

                Intent photo = new Intent(DNewsInfoActivity.this, PhotoViewActivity.class);
                photo.putExtra("index", clickIndex);
                startActivity(photo);
            });
        }
    }
}
