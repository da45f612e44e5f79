/*
 * Binds server-described page blocks, for both the home page and the news page, into reusable
 * RecyclerView view holders. getHomeItemType turns a block's component_name, refined by its
 * height, style, show_style or type fields, into an int view type, and the setXxx methods fill the
 * matching holder. When a block's list is empty, the holder is collapsed to zero height rather
 * than removed. Clicks go back to the page through HomePageCallbacks.OnPageClickListener, with one
 * of the TYPE_ codes as the first argument, though a few open activities directly. Two static
 * Dialog fields track the right-hand category drawers that open after a network response.
 */
package com.evdania.ddshop.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicHotSaleItemsBean;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;
import com.evdania.ddshop.widget.PagerRecyclerView;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;

import unnamed.HomePageCallbacks;
import unnamed.CategoryAdapter;
import unnamed.BrandAdapter;
import unnamed.LayoutIds;
import unnamed.SubjectAdAdapter;
import unnamed.StyleIds;
import unnamed.TopicAdapter;
import unnamed.Dimens;
import unnamed.GiftPagerAdapter;
import unnamed.HotSaleGoodsAdapter;
import unnamed.AdBannerAdapter;
import unnamed.DrawableIds;
import unnamed.ArticleAdapter2;
import unnamed.FirstCategoryAdapter;
import unnamed.NewsCategoryAdapter;
import unnamed.GiftPagerAdapter2;
import unnamed.ViewIds4;
import unnamed.HeatListAdapter;
import unnamed.CateProductAdapter;
import unnamed.FuturesListAdapter;
import unnamed.CateThreeLevelAdapter;
import unnamed.ChannelSquareAdapter;
import unnamed.FlashSaleAdapter;
import unnamed.RecommendStoreAdapter;
import unnamed.RecommendTabAdapter;
import unnamed.ImageAdAdapter;
import unnamed.HomeMenuAdapter;

/**
 * All members are static, so the two drawer fields below are shared by every screen that calls
 * into this class.
 */
public class PublicPageUtils {

    /**
     * The TYPE_ codes are the first argument to onPageClick and tell the receiver what follows.
     * TYPE_MENU_BEAN is sent by the custom menus with the tapped MenuBean. It is also sent by
     * setPublicHasBgMenu's layout type 4 for the last item.
     */
    public static final int TYPE_MENU_BEAN = 1;
    /**
     * TYPE_JUMP_URL comes with a single URL string. That string is the block's more-link, an
     * item's url, or an item's h5_url.
     */
    public static final int TYPE_JUMP_URL = 2;
    public static final int TYPE_RECOMMEND_WITH_AD = 3;
    /**
     * TYPE_RECOMMEND_INDUSTRY_CHAIN is sent for layout type 3 of the background menus. It carries
     * the tapped bean, the child_cate_id of the last item in the block, and the whole
     * PublicPageBean.
     */
    public static final int TYPE_RECOMMEND_INDUSTRY_CHAIN = 4;
    /**
     * TYPE_RECOMMEND_PRODUCE is sent for layout type 4 when the tapped item has the same id as the
     * block's last item. It carries just the bean.
     */
    public static final int TYPE_RECOMMEND_PRODUCE = 5;
    public static final int TYPE_RECOMMEND_COMMON_AND_INDUSTRY_CHAIN_PAGE = 6;
    /**
     * TYPE_HOT_SALE_GOODS carries the tapped RecommendCategoryBean, the adapter position of the
     * block and the block id.
     */
    public static final int TYPE_HOT_SALE_GOODS = 7;
    public static final int TYPE_RECOMMEND_INDEX = 8;
    /**
     * TYPE_NEWS_THREE_PRIMARY carries a cat_id, the block position and the block id.
     * TYPE_NEWS_THREE_SECOND below carries only the cat_id and the block position.
     */
    public static final int TYPE_NEWS_THREE_PRIMARY = 9;
    public static final int TYPE_NEWS_THREE_SECOND = 10;

    /**
     * Returns null when no category-product drawer has been created yet, or after the current one
     * was dismissed, because its dismiss listener clears the field.
     */
    public static Dialog getCateProductRightDialog() {
        return mCateProductRightDialog;
    }

    /**
     * Returns null when no category-tree drawer has been created yet, or after the current one was
     * dismissed.
     */
    public static Dialog getRightDialog() {
        return mRightDialog;
    }

    /**
     * Set by showCateProductRightDialog when its response arrives. It is reset to null only by the
     * dismiss listener of the dialog it still points at.
     */
    private static Dialog mCateProductRightDialog;
    /**
     * Set by showCateRightDialog when its response arrives, and cleared the same way by that
     * dialog's own dismiss listener.
     */
    private static Dialog mRightDialog;

    /**
     * Overwrites the reference without dismissing the earlier dialog. The show methods call
     * closeRightDialog before a new one is stored.
     */
    public static void setCateProductRightDialog(Dialog rightDialog) {
        mCateProductRightDialog = rightDialog;
    }

    /**
     * Dismisses only. The static field is not changed here. A null dialog is ignored.
     */
    public static void closeRightDialog(Dialog rightDialog) {
        if (rightDialog != null) {
            rightDialog.dismiss();
        }
    }

    /**
     * Same contract as setCateProductRightDialog, for the category-tree drawer.
     */
    public static void setRightDialog(Dialog rightDialog) {
        mRightDialog = rightDialog;
    }

    /**
     * 显示分类弹框
     */
    public static void showCateRightDialog(Context mContext, String params) {
        // Closes any drawer left from an earlier call before the new request starts. The old
        // dialog's dismiss listener then resets the field.
        closeRightDialog(mRightDialog);

        // The only query parameter is cate_id, and it is passed through exactly as the caller gave
        // it.
        Map<String, String> map = new HashMap<>();
        map.put("cate_id", params);
        // The request is asynchronous, and all drawer building happens in onSuccess. Nothing in
        // this method reacts to a failed request, so on failure no new drawer appears.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/cate_tree", mContext, map, new DialogCallback<ResponseListBean<CateThreeLevelBean>>(mContext) {
            @Override
            public void onSuccess(Response<ResponseListBean<CateThreeLevelBean>> response) {
                // A null or empty category list shows nothing. The previous drawer has already
                // been closed at this point, so the user ends up with no drawer.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // The view is inflated without a parent. Its final size comes from the window
                    // attributes set further down, not from layout params in the XML root.
                    View contentView = LayoutInflater.from(mContext).inflate(LayoutIds.dialog_right, null);
                    RecyclerView reCate = contentView.findViewById(ViewIds4.recycler_cate);
                    reCate.setLayoutManager(new LinearLayoutManager(mContext));
                    final CateThreeLevelAdapter cateThreeLevePageAdapter = new CateThreeLevelAdapter(response.body().getData());
                    // When a child row asks to close the drawer, the dialog is looked up through
                    // getRightDialog() at click time. If the drawer was already dismissed, that
                    // value is null and closeRightDialog ignores it.
                    cateThreeLevePageAdapter.setChildClickListener(new CateProductAdapter.OnDismissListener() {
                        @Override
                        public void dismissDialog() {
                            closeRightDialog(getRightDialog());
                        }
                    });
                    reCate.setAdapter(cateThreeLevePageAdapter);
                    // A new Dialog is created for each successful response and stored first. The
                    // following getRightDialog() calls therefore configure this instance.
                    setRightDialog(new Dialog(mContext, StyleIds.DialogRight));
                    getRightDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // This identity check clears the field only if it still holds this
                            // dialog. When an older drawer finishes dismissing after a newer one
                            // has been stored, the newer reference survives.
                            if (mRightDialog == dialog) {
                                mRightDialog = null;
                            }
                        }
                    });
                    getRightDialog().setCanceledOnTouchOutside(true);
                    getRightDialog().setContentView(contentView);
                    Window window = getRightDialog().getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.RIGHT;
                    // The drawer is the screen width minus 60dp. For example, with a 1080px screen
                    // and dip2px converting at density 3, that is 1080 - 180 = 900px. The
                    // uncovered strip on the left receives the outside touch that cancels the
                    // dialog.
                    lp.width = ScreenUtil.getScreenWidth()- ScreenUtil.dip2px(60);
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(lp);
                    // Shown only after the content view and window attributes are set, so the
                    // drawer appears at full height on the right edge.
                    getRightDialog().show();
                }
            }
        });
    }

    /**
     * 资讯-分类-价格指数
     */
    public static void showCateProductRightDialog(Context mContext, String params) {
        // Same close-then-request order as showCateRightDialog, applied to the category-product
        // drawer field.
        closeRightDialog(mCateProductRightDialog);
        // The drawer flow matches showCateRightDialog, but this request sends no parameter map and
        // the list is rendered by CateProductAdapter.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/zixun_cate", mContext, new DialogCallback<ResponseListBean<IndexCateBean>>(mContext) {
            @Override
            public void onSuccess(Response<ResponseListBean<IndexCateBean>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    View contentView = LayoutInflater.from(mContext).inflate(LayoutIds.item_rv_cate_product_level_parent, null);
                    RecyclerView reCate = contentView.findViewById(ViewIds4.recycler_cate);
                    TextView tvName = contentView.findViewById(ViewIds4.tv_cate_name);
                    // The header text is a fixed string and is not taken from the response.
                    tvName.setText("价格指数");
                    final CateProductAdapter cateThreeLevePageAdapter = new CateProductAdapter(response.body().getData());
                    // Child rows close this drawer through getCateProductRightDialog() at click
                    // time, so an already cleared field is simply ignored.
                    cateThreeLevePageAdapter.setDismissListener(new CateProductAdapter.OnDismissListener() {
                        @Override
                        public void dismissDialog() {
                            closeRightDialog(getCateProductRightDialog());
                        }
                    });
                    reCate.setLayoutManager(new LinearLayoutManager(mContext));
                    reCate.setAdapter(cateThreeLevePageAdapter);
                    setCateProductRightDialog(new Dialog(mContext, StyleIds.DialogRight));
                    getCateProductRightDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // This only resets the field if it still refers to this dialog, so an
                            // older drawer's late dismissal cannot clear a newer one.
                            if (mCateProductRightDialog == dialog) {
                                mCateProductRightDialog = null;
                            }
                        }
                    });
                    getCateProductRightDialog().setCanceledOnTouchOutside(true);
                    getCateProductRightDialog().setContentView(contentView);
                    Window window = getCateProductRightDialog().getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.RIGHT;
                    // Same width rule as the other drawer: screen width minus 60dp, full height,
                    // anchored to the right.
                    lp.width = ScreenUtil.getScreenWidth()- ScreenUtil.dip2px(60);
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(lp);
                    getCateProductRightDialog().show();
                }
            }
        });
    }

    /**
     * 获取资讯首页类型
     */
    public static int getHomeItemType(ZiXunPublicPageBean bean) {
        // Checks component_name against a fixed list and returns the holder's view type. Unknown
        // names, and known names whose sub-field matches no branch, return Integer.MIN_VALUE. Each
        // test is written as constant.equals(field), so a null field fails that test without
        // throwing.
        if ("quick_link".equals(bean.getComponent_name())) {
            // A height of "0" takes priority over style. For example, height "0" with style "2"
            // gives type 1. Otherwise style "1" gives 1, and any other style, including null,
            // gives 2.
            if ("0".equals(bean.getHeight())) {
                return 1;
            } else if ("1".equals(bean.getStyle())) {
                return 1;
            } else {
                return 2;
            }
        } else if ("news".equals(bean.getComponent_name())) {
            // show_style "1" is checked before style. For example, show_style "1" with style "3"
            // returns 29, not 5.
            if ("1".equals(bean.getShow_style())) {
                return 29;
            } else if ("1".equals(bean.getStyle())) {
                return 3;
            } else if ("2".equals(bean.getStyle())) {
                return 4;
            } else if ("3".equals(bean.getStyle())) {
                return 5;
            }
            // A news block whose style is not "1", "2" or "3", and whose show_style is not "1",
            // returns the unknown marker.
            return Integer.MIN_VALUE;
        } else if ("channel_square".equals(bean.getComponent_name())) {
            return 6;

        } else if ("theme_advertising".equals(bean.getComponent_name())) { // 主题广告
            return 7;

        } else if ("brand_choice".equals(bean.getComponent_name())) {
            return 8;

        } else if ("advertising_one".equals(bean.getComponent_name())) {
            return 9;

        } else if ("advertising_two".equals(bean.getComponent_name())) {
            return 10;

        } else if ("advertising_three".equals(bean.getComponent_name())) {
            // show_style "2" gives 28. Any other value gives 11, which setImageAdData checks to
            // choose a three-column grid and its default ratio.
            if ("2".equals(bean.getShow_style())) {
                return 28;
            } else {
                return 11;
            }

        } else if ("flash_sale".equals(bean.getComponent_name())) {
            return 12;

        } else if ("recommend_seller".equals(bean.getComponent_name())) {
            return 13;

        } else if ("recommend_theme".equals(bean.getComponent_name())) {
            return 14;

        } else if ("hot_list".equals(bean.getComponent_name())) {
            return 15;

        } else if ("recommend_cate".equals(bean.getComponent_name())) {
            // A height of "0" is handled before style and gives the same type as style "1". For
            // example, height "0" with style "2" returns 17, not 16.
            if ("0".equals(bean.getHeight())) {
                return 17;
            }
            if ("2".equals(bean.getStyle())) {
                return 16;
            } else if ("1".equals(bean.getStyle())) {
                return 17;
            }
            return Integer.MIN_VALUE;

        } else if ("recommend_cat_or_center".equals(bean.getComponent_name()) && "recommend_center".equals(bean.getType())) {
            return 18;

        } else if ("recommend_cat_or_center".equals(bean.getComponent_name()) && "recommend_cat".equals(bean.getType())) {
            return 19;

        } else if ("zixun_product".equals(bean.getComponent_name())) {
            // This branch reads type rather than style. Height "0" again takes priority and gives
            // the same type as type "1".
            if ("0".equals(bean.getHeight())) {
                return 21;
            } else if ("2".equals(bean.getType())) {
                return 20;
            } else if ("1".equals(bean.getType())) {
                return 21;
            }
            return Integer.MIN_VALUE;
        }else if ("zixun_index".equals(bean.getComponent_name())||"zixun_app_index".equals(bean.getComponent_name())) {
            return 22;
        }else if ("zixun_macro_futures".equals(bean.getComponent_name())) {
            return 23;
        }else if ("meeting".equals(bean.getComponent_name())) {
            return 24;
        }else if ("college_expert".equals(bean.getComponent_name())||"zixun_article".equals(bean.getComponent_name())) {
            return 25;
        }else if ("video".equals(bean.getComponent_name())||"zixun_video".equals(bean.getComponent_name())) {
            return 26;
        }else if ("hot_sale_good".equals(bean.getComponent_name())) {
            return 27;
        }else if ("zixun_quick_link".equals(bean.getComponent_name())) {
            return 30;
        } else {
            return Integer.MIN_VALUE;
        }
    }


    /**
     * 获取首页类型
     */
    public static int getHomeItemType(PublicPageBean bean) {
        // This overload tests the same component names and sub-fields and returns the same numbers
        // as the ZiXunPublicPageBean one, only in a different order. Each branch needs a distinct
        // component_name, except the two recommend_cat_or_center branches, which also differ by
        // type. So the order does not change the result for equal field values.
        if ("quick_link".equals(bean.getComponent_name())) {
            if ("0".equals(bean.getHeight())) {
                return 1;
            } else if ("1".equals(bean.getStyle())) {
                return 1;
            } else {
                return 2;
            }
        } else if ("news".equals(bean.getComponent_name())) {
            if ("1".equals(bean.getShow_style())) {
                return 29;
            } else if ("1".equals(bean.getStyle())) {
                return 3;
            } else if ("2".equals(bean.getStyle())) {
                return 4;
            } else if ("3".equals(bean.getStyle())) {
                return 5;
            }
            return Integer.MIN_VALUE;
        } else if ("channel_square".equals(bean.getComponent_name())) {
            return 6;

        } else if ("theme_advertising".equals(bean.getComponent_name())) { // 主题广告
            return 7;

        } else if ("brand_choice".equals(bean.getComponent_name())) {
            return 8;

        } else if ("advertising_one".equals(bean.getComponent_name())) {
            return 9;

        } else if ("advertising_two".equals(bean.getComponent_name())) {
            return 10;

        } else if ("advertising_three".equals(bean.getComponent_name())) {
            if ("2".equals(bean.getShow_style())) {
                return 28;
            } else {
                return 11;
            }

        } else if ("flash_sale".equals(bean.getComponent_name())) {
            return 12;

        } else if ("recommend_seller".equals(bean.getComponent_name())) {
            return 13;

        } else if ("recommend_theme".equals(bean.getComponent_name())) {
            return 14;

        } else if ("hot_list".equals(bean.getComponent_name())) {
            return 15;

        } else if ("recommend_cate".equals(bean.getComponent_name())) {
            // As in the other overload, a recommend_cate block with height "0" returns 17 whatever
            // its style is.
            if ("0".equals(bean.getHeight())) {
                return 17;
            }
            if ("2".equals(bean.getStyle())) {
                return 16;
            } else if ("1".equals(bean.getStyle())) {
                return 17;
            }
            return Integer.MIN_VALUE;

        } else if ("recommend_cat_or_center".equals(bean.getComponent_name()) && "recommend_center".equals(bean.getType())) {
            return 18;

        } else if ("recommend_cat_or_center".equals(bean.getComponent_name()) && "recommend_cat".equals(bean.getType())) {
            return 19;

        } else if ("hot_sale_good".equals(bean.getComponent_name())) {
            return 27;

        } else if ("zixun_product".equals(bean.getComponent_name())) {
            // Height "0" is checked before type. For example, height "0" with type "2" returns 21.
            if ("0".equals(bean.getHeight())) {
                return 21;
            } else if ("2".equals(bean.getType())) {
                return 20;
            } else if ("1".equals(bean.getType())) {
                return 21;
            } else {
                return Integer.MIN_VALUE;
            }
        } else if ("zixun_index".equals(bean.getComponent_name())||"zixun_app_index".equals(bean.getComponent_name())) {
            return 22;
        } else if ("meeting".equals(bean.getComponent_name())) {
            return 24;
        } else if ("college_expert".equals(bean.getComponent_name())||"zixun_article".equals(bean.getComponent_name())) {
            return 25;
        }else if ("video".equals(bean.getComponent_name())||"zixun_video".equals(bean.getComponent_name())) {
            return 26;
        } else if ("zixun_macro_futures".equals(bean.getComponent_name())) {
            return 23;
        }else if ("zixun_quick_link".equals(bean.getComponent_name())) {
            return 30;
        } else {
            return Integer.MIN_VALUE;
        }
    }

    /**
     * 热销商品
     */
    public static void setHotGoodsData(int itemPosition, Context mContext, BaseViewHolder holder, PublicPageBean item, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // The whole block depends on the goods list. If hot_sale_items or its goods list is null
        // or empty, the holder collapses even when category tabs exist.
        if (item.getHot_sale_items() != null && item.getHot_sale_items().getGoods() != null && item.getHot_sale_items().getGoods().size() > 0) {

            PublicHotSaleItemsBean commonDataBean = item.getHot_sale_items();
            // The title bar is shown if title_is_show is "1" or the block has a URL. A URL alone
            // therefore brings in the bar so the more-link has a place.
            if ("1".equals(commonDataBean.getTitle_is_show()) ||
                    !TextUtils.isEmpty(commonDataBean.getUrl())) {
                holder.setGone(ViewIds4.ll_top_title_layout, false);
                holder.setText(ViewIds4.tv_subject_ad_title, commonDataBean.getTitle());

                // The icon view is hidden when no icon URL is given, so a reused holder does not
                // keep an earlier block's image visible.
                if (!TextUtils.isEmpty(commonDataBean.getIcon())) {
                    holder.setGone(ViewIds4.iv_left_icon, false);
                    GlideEngine.loadUrlImage(mContext, commonDataBean.getIcon(), holder.findView(ViewIds4.iv_left_icon));
                } else {
                    holder.setGone(ViewIds4.iv_left_icon, true);
                }
                // setTopShowMoreUI hides the more view when the URL is empty. The listener is
                // attached either way, but it can only be tapped while visible.
                setTopShowMoreUI(holder.findView(ViewIds4.ll_show_more), commonDataBean.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != onItemClickCallback) {
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, commonDataBean.getUrl());
                        }
                    }
                });
            } else {
                holder.setGone(ViewIds4.ll_top_title_layout, true);
            }

            RecyclerView recyclerView_zero = holder.getView(ViewIds4.recyclerview_child_category_data);
            recyclerView_zero.setFocusableInTouchMode(false);
            recyclerView_zero.setNestedScrollingEnabled(false);
            recyclerView_zero.setFocusableInTouchMode(false);

            if (commonDataBean.getCategory_list() != null && commonDataBean.getCategory_list().size() > 0) {
                LinearLayoutManager zeroLayoutManager = new LinearLayoutManager(mContext);
                zeroLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView_zero.setLayoutManager(zeroLayoutManager);
                recyclerView_zero.setVisibility(View.VISIBLE);
                // If no category is already selected, the first one is selected. Because this flag
                // is written onto the bean, a choice made before survives later rebinds of the
                // same data.
                boolean isSelect = false;
                for (RecommendCategoryBean dataBean : commonDataBean.getCategory_list()) {
                    if (dataBean.isSelected()) {
                        isSelect = true;
                        break;
                    }
                }
                if (!isSelect) {
                    commonDataBean.getCategory_list().get(0).setSelected(true);
                }

                // The category adapter shares the bean's own list, so selection flags changed
                // through it are stored on the page data.
                CategoryAdapter mAdapter = new CategoryAdapter(commonDataBean.getCategory_list());
                recyclerView_zero.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (null != onItemClickCallback) {
                            // The highlight moves only when a page callback exists. The callback
                            // gets the tapped category, this block's adapter position and the
                            // block id.
                            mAdapter.setSelectedPosition(position);
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_HOT_SALE_GOODS, (RecommendCategoryBean) adapter.getData().get(position), itemPosition, commonDataBean.getId());
                            // Refreshes the entire strip so the previously highlighted tab redraws
                            // as unselected.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } else {
                recyclerView_zero.setVisibility(View.GONE);
            }
            RecyclerView recyclerView_one = holder.getView(ViewIds4.recyclerview_child_data);

            recyclerView_one.setFocusableInTouchMode(false);
            recyclerView_one.setNestedScrollingEnabled(false);
            // Goods are laid out in a two-column grid. For example, 5 goods take 3 rows, with the
            // last row half filled.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView_one.setLayoutManager(gridLayoutManager);
            HotSaleGoodsAdapter hotSaleGoodsAdapter = new HotSaleGoodsAdapter(commonDataBean.getGoods());
            recyclerView_one.setAdapter(hotSaleGoodsAdapter);
            hotSaleGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    PublicHomeRecommendGoodsBean dataBean = (PublicHomeRecommendGoodsBean)adapter.getData().get(position);

                    // Goods detail is opened directly with the goods_id extra. This does not
                    // depend on onItemClickCallback, so it works when the callback is null.
                    mContext.startActivity(new Intent(mContext,GoodDetailsActivity.class).putExtra("goods_id",dataBean.getGoods_id()));
                }
            });
        } else {
            // The block is collapsed to zero height, which keeps it in the adapter so positions
            // still line up with the page list.
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 热门列表
     */
    public static void setHotList(int itemPosition, @NonNull BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // The block is shown only when items is non-empty. type "1" chooses HeatListAdapter; any
        // other value, including null, chooses FuturesListAdapter. Both send the tapped item's URL
        // as TYPE_JUMP_URL.
        if (item.getItems() != null && item.getItems().size() > 0) {

            RecyclerView recyclerView = holder.getView(ViewIds4.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(linearLayoutManager);

            if ("1".equals(item.getType())){
                HeatListAdapter heatListAdapter = new HeatListAdapter(item.getItems());
                recyclerView.setAdapter(heatListAdapter);
                heatListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (null!=onItemClickCallback){
                            // The cast assumes the adapter's data are HomePageBean.MenuBean, which
                            // holds because the list given to the adapter is item.getItems().
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,((HomePageBean.MenuBean) adapter.getData().get(position)).getUrl());
                        }
                    }
                });
            }else{
                FuturesListAdapter futuresListAdapter = new FuturesListAdapter(item.getItems());
                recyclerView.setAdapter(futuresListAdapter);
                futuresListAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        if (null!=onItemClickCallback){
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,((HomePageBean.MenuBean) adapter.getData().get(position)).getUrl());
                        }
                    }
                });
            }

            // This block's title comes from item.getTitle(). The theme and brand blocks use
            // getName() instead.
            setTopTitleLayoutUI(holder.getView(ViewIds4.ll_top_title_layout), holder.getView(ViewIds4.tv_data_title),
                    holder.getView(ViewIds4.ll_show_more), item.getTitle(), item.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onItemClickCallback) {
                                onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }
    /**
     * 顶部标题栏子控件状态(显示或隐藏)
     */
    public static void setTopTitleLayoutUI(View viewTopLayout, TextView titleTextView, View viewShowMore, String title, String url, View.OnClickListener listener) {

        // 不管是否显示,都先进行数据重置
        viewTopLayout.setVisibility(View.GONE);
        // Hiding the bar first matters because holders are reused: a bar shown for an earlier
        // block would otherwise stay visible. The more view is set before the title test because
        // its visibility decides the empty-title case. For example, an empty title with URL "x"
        // shows the bar, while an empty title with no URL leaves it GONE.
        setTopShowMoreUI(viewShowMore, url, listener);
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            viewTopLayout.setVisibility(View.VISIBLE);
        } else {
            // 如果title为空还得判断是否显示更多View的状态,如果显示更多可见,这里title区域有内容被占用,也需其显示
            if (viewShowMore.getVisibility() == View.VISIBLE) {
                viewTopLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 把layout的高度设置为0
     */
    public static void setLayoutParamsZero(BaseViewHolder holder) {
        // A zero-height item stays in the adapter and stays bound, but takes no space on screen.
        setLayoutParamsHeight(holder, 0);
    }

    /**
     * 设置布局高度
     */
    public static void setLayoutParamsHeight(BaseViewHolder holder, int height) {
        // A new params object replaces the item view's old one, so any margins held by the
        // previous params are not carried over. Nothing in this class sets a non-zero height back
        // for a reused holder.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * 设置首页每个模块更多UI状态(显示或隐藏)
     */
    public static void setTopShowMoreUI(View showMore, String url, View.OnClickListener listener) {
        // Visibility depends only on whether the URL is null or empty. A null listener leaves
        // whatever click listener the view already had.
        showMore.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (null != listener) {
            showMore.setOnClickListener(listener);
        }
    }

    /**
     * 主题广告
     */
    public static void setSubjectAdData(int itemPosition, BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // The ratio string uses ConstraintLayout's "h,width:height" format, where the leading h
        // means the height is derived from the width. For example, width "330" and height "150"
        // give "h,330:150". If either field is empty, "h,165:75" is used.
        if (item.getItems() != null && item.getItems().size() > 0) {

            StringBuffer ratio = new StringBuffer();

            if (!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getHeight())) {
                ratio.append("h,");
                ratio.append(item.getWidth() + ":");
                ratio.append(item.getHeight());

            } else {
                ratio.append("h,165:75");
            }
            // The ratio is given to the adapter, which applies it to each cell rather than to the
            // whole block.
            SubjectAdAdapter subjectAdAdapter = new SubjectAdAdapter(item.getItems());
            subjectAdAdapter.setDimensionRatio(ratio.toString());
            RecyclerView recyclerView = holder.findView(ViewIds4.recyclerview_child_data);
            // Two-column grid. Nested scrolling is turned off so the cells scroll with the outer
            // page list.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(subjectAdAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            subjectAdAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(position)).getUrl());
                    }
                }
            });
            // This title comes from item.getName(), not getTitle(). An empty name still shows the
            // bar when a URL makes the more view visible.
            setTopTitleLayoutUI(holder.getView(ViewIds4.ll_top_title_layout), holder.getView(ViewIds4.tv_subject_ad_title),
                    holder.getView(ViewIds4.ll_show_more), item.getName(), item.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onItemClickCallback) {
                                onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 常用品牌
     */
    public static void setBrandAdData(int itemPosition, BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // Brands are laid out four to a row. Clicks read the URL from item.getItems() at the
        // tapped position, which is the same list the adapter was built with.
        if (item.getItems() != null && item.getItems().size() > 0) {
            BrandAdapter brandRvAdapter = new BrandAdapter(item.getItems());

            RecyclerView recyclerView = holder.findView(ViewIds4.recyclerview_child_data);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));

            recyclerView.setAdapter(brandRvAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            brandRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getItems().get(position).getUrl());
                    }
                }
            });

            setTopTitleLayoutUI(holder.getView(ViewIds4.ll_top_title_layout), holder.getView(ViewIds4.tv_subject_ad_title),
                    holder.getView(ViewIds4.ll_show_more), item.getName(), item.getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onItemClickCallback) {
                                onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 频道广场
     */
    public static void setChannelSquare(int itemPosition, BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        if (item.getItems() != null && item.getItems().size() > 0) {
            RecyclerView recyclerView = holder.getView(ViewIds4.recyclerview_child_data);
            // The gap is 5dp in pixels. At density 3 that is 15px, and 15 / 2 is 7 in integer
            // division, so two neighbouring cells end up 14px apart.
            int divider = ScreenUtil.dip2px(5);//间距
            // Cells in even spans get half the gap on their right, and cells in odd spans get half
            // on their left. The two halves meet between the columns, while the outer edges stay
            // flush with the list. Both the top and bottom offsets are zero.
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams= (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex=layoutParams.getSpanIndex();
                    //获取View 的位置
                    int viewPosition=parent.getChildAdapterPosition(view);
                    outRect.bottom=0;
                    if(viewPosition!=0&&viewPosition!=1){
                        outRect.top=0;
                    }else{
                        outRect.top=0;
                    }

                    if(spanIndex%2==0){
                        outRect.left=0;
                        outRect.right=divider/2 ;
                    }else{
                        outRect.left=divider/2;
                        outRect.right=0;
                    }
                }
            };
            // The decoration is added only when none is present, because the holder's RecyclerView
            // is reused. Adding one on every bind would stack offsets and widen the gap each time.
            // The divider captured at the first bind is kept.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(itemDecoration);
            }
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            ChannelSquareAdapter channelSquareAdapter = new ChannelSquareAdapter(item.getItems());
            recyclerView.setAdapter(channelSquareAdapter);
            // The page listener is handed straight to the channel square adapter, which routes its
            // own item clicks. Without a callback, no listener is passed.
            if (null != onItemClickCallback) {
                channelSquareAdapter.setListener(onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 频道广场 标题样式
     */
    public static void setChannelSquareTitle(Context mContext, BaseViewHolder holder, HomePageBean.MenuBean bean) {
        // title_style "1" shows text only, "2" shows an icon plus text, and "3" shows a coloured
        // tag plus text. Any other value, and a null or empty style, hides the whole title row.
        if (!TextUtils.isEmpty(bean.getTitle_style())) {
            switch (bean.getTitle_style()) {
                case "1":
                    holder.setGone(ViewIds4.iv_title_icon, true);
                    holder.setGone(ViewIds4.stv_title_tag, true);
                    holder.setText(ViewIds4.tv_title, bean.getTitle());
                    holder.setVisible(ViewIds4.ll_title_layout, true);
                    break;
                case "2":
                    holder.setVisible(ViewIds4.iv_title_icon, true);
                    holder.setGone(ViewIds4.stv_title_tag, true);
                    GlideEngine.loadUrlImage(mContext, bean.getIcon(), holder.getView(ViewIds4.iv_title_icon));
                    holder.setText(ViewIds4.tv_title, bean.getTitle());
                    holder.setVisible(ViewIds4.ll_title_layout, true);
                    break;
                case "3":
                    holder.setGone(ViewIds4.iv_title_icon, true);
                    holder.setVisible(ViewIds4.stv_title_tag, true);
                    ShapeTextView tagView = holder.getView(ViewIds4.stv_title_tag);
                    // An invalid colour string makes Color.parseColor throw, and the fixed
                    // fallback colour is used instead. An empty label_bg_color skips the call, so
                    // the tag keeps whatever fill it already had.
                    try {
                        if (!TextUtils.isEmpty(bean.getLabel_bg_color())) {
                            tagView.setMSolid(Color.parseColor(bean.getLabel_bg_color()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        tagView.setMSolid(Color.parseColor("#f71111"));
                    }
                    holder.setText(ViewIds4.tv_title, bean.getTitle());
                    holder.setText(ViewIds4.stv_title_tag, bean.getLabel());
                    holder.setVisible(ViewIds4.ll_title_layout, true);
                    break;
                default:
                    holder.setGone(ViewIds4.ll_title_layout, true);
                    break;
            }
        } else {
            holder.setGone(ViewIds4.ll_title_layout, true);
        }
    }

    /**
     * 常用广告
     */
    public static void setImageAdData(int itemPosition, BaseViewHolder holder, PublicPageBean item, int itemType, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // Handles the plain image-ad grids. itemType 11 gets three columns and a different default
        // ratio; every other type gets two columns.
        if (item.getItems() != null && item.getItems().size() > 0) {

            int width;
            ImageAdAdapter imageAdAdapter = new ImageAdAdapter(item.getItems());
            // setRatio takes height first, then width. Each value is parsed as a double and
            // truncated, so "150.7" becomes 150. A null or non-numeric field throws, and the catch
            // uses 115 by 140 for type 11 or 175 by 95 otherwise.
            try {
                imageAdAdapter.setRatio((int)Double.parseDouble(item.getHeight()),(int)Double.parseDouble(item.getWidth()));
            } catch (Exception e) {
                e.printStackTrace();
                if (11 == itemType) {
                    imageAdAdapter.setRatio(115, 140);
                } else {
                    imageAdAdapter.setRatio(175, 95);
                }
            }

            if (11 == itemType) {
                width=3;
            } else {
                width=2;
            }

            RecyclerView recyclerView = holder.findView(ViewIds4.recyclerview_child_data);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, width));

            // The decoration is added only on the first bind of this RecyclerView. The column
            // layout chosen at that time keeps its spacing for later binds of the same view.
            if(recyclerView.getItemDecorationCount()==0){
                int divider = ScreenUtil.dip2px(5);//间距
                if(3 == width){
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                            GridLayoutManager.LayoutParams layoutParams= (GridLayoutManager.LayoutParams) view.getLayoutParams();
                            int spanIndex=layoutParams.getSpanIndex();
                            //获取View 的位置
                            int viewPosition=parent.getChildAdapterPosition(view);
                            outRect.bottom=0;
                            // In three columns, positions 0 to 2 form the first row and get no top
                            // gap. Later rows get a full divider on top. The left column keeps its
                            // outer edge flush, the middle column gets half gaps on both sides,
                            // and the right column gets a half gap on its left. With 15px this
                            // gives 7 + 7 = 14px between columns.
                            if(viewPosition!=0&&viewPosition!=1&&viewPosition!=2){
                                outRect.top=divider;
                            }else{
                                outRect.top=0;
                            }

                            if(spanIndex%3==0){
                                outRect.left=0;
                                outRect.right=divider/2 ;
                            }else if(spanIndex%3==1){
                                outRect.left=divider/2;
                                outRect.right=divider/2 ;
                            }else{
                                outRect.left=divider/2;
                                outRect.right=0;
                            }
                        }
                    });
                }else{
                    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                            GridLayoutManager.LayoutParams layoutParams= (GridLayoutManager.LayoutParams) view.getLayoutParams();
                            int spanIndex=layoutParams.getSpanIndex();
                            //获取View 的位置
                            int viewPosition=parent.getChildAdapterPosition(view);
                            outRect.bottom=0;
                            // Two-column spacing: positions 0 and 1 have no top gap, and each
                            // column gives half the divider to the shared inner edge.
                            if(viewPosition!=0&&viewPosition!=1){
                                outRect.top=divider;
                            }else{
                                outRect.top=0;
                            }

                            if(spanIndex%2==0){
                                outRect.left=0;
                                outRect.right=divider/2 ;
                            }else{
                                outRect.left=divider/2;
                                outRect.right=0;
                            }
                        }
                    });
                }
            }

            recyclerView.setAdapter(imageAdAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            imageAdAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        // Clicks use the URL of the item at the tapped position in
                        // item.getItems(), the list the adapter was given.
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getItems().get(position).getUrl());
                    }
                }
            });
            try {
                // The title bar is hidden first on every bind. Only itemType 11 can show it again,
                // and only when is_show_title is "1".
                holder.setGone(ViewIds4.ll_top_title_layout, true);
                if (11 == itemType) {
                    try {
                        if ("1".equals(item.getIs_show_title())){
                            holder.setGone(ViewIds4.ll_top_title_layout, false);
                            holder.setText(ViewIds4.tv_subject_ad_title, item.getTitle());

                            // The icon is hidden when empty, so a reused holder does not show a
                            // previous block's icon.
                            if (!TextUtils.isEmpty(item.getIcon())) {
                                holder.setGone(ViewIds4.iv_left_icon, false);
                                GlideEngine.loadUrlImage(mContext, item.getIcon(), holder.findView(ViewIds4.iv_left_icon));
                            } else {
                                holder.setGone(ViewIds4.iv_left_icon, true);
                            }
                            setTopShowMoreUI(holder.findView(ViewIds4.ll_show_more), item.getUrl(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (null!=onItemClickCallback){
                                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,item.getUrl());
                                    }
                                }
                            });
                        }else{
                            holder.setGone(ViewIds4.ll_top_title_layout, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 常用图片广告-3  横向翻页
     */
    public static void setImageAdThreeThemeData(@NonNull BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // The title bar is driven by is_show_title alone: "1" shows it, and any other value hides
        // it.
        if (item.getItems() != null && item.getItems().size() > 0) {
            if ("1".equals(item.getIs_show_title())){
                holder.setGone(ViewIds4.ll_top_title_layout, false);
                holder.setText(ViewIds4.tv_subject_ad_title, item.getTitle());

                if (!TextUtils.isEmpty(item.getIcon())) {
                    holder.setGone(ViewIds4.iv_left_icon, false);
                    GlideEngine.loadUrlImage(mContext, item.getIcon(), holder.findView(ViewIds4.iv_left_icon));
                } else {
                    holder.setGone(ViewIds4.iv_left_icon, true);
                }
                setTopShowMoreUI(holder.findView(ViewIds4.ll_show_more), item.getUrl(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null!=onItemClickCallback){
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,item.getUrl());
                        }
                    }
                });
            }else{
                holder.setGone(ViewIds4.ll_top_title_layout, true);
            }
            PagerRecyclerView recyclerView = holder.findView(ViewIds4.recyclerview_child_data);
            // A one-element array is used so the layout listener below can update the width. It
            // starts at the dp_116 dimension until the view has been measured.
            int [] width=new int[]{(int)mContext.getResources().getDimension(Dimens.dp_116)};
            HomeMenuAdapter homeMenuAdapter = new HomeMenuAdapter(mContext, item.getItems());
            // After the first layout each item gets a third of the real width, and the scroll step
            // is the same. For example, a 1050px view gives 350px items, so three fill the screen
            // and one step moves by one item. The listener removes itself so it runs once; if the
            // width is 0 at that moment, the starting value stays.
            recyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if(recyclerView.getWidth()!=0){
                                width[0]=recyclerView.getWidth()/3;
                                Log.d("TAG", "onGlobalLayout:width() " + width[0]);
                                homeMenuAdapter.setLayoutWidth(width[0]);
                                recyclerView.setScrollDistance(width[0]);
                                homeMenuAdapter.notifyDataSetChanged();
                            }
                        }
                    });
            // These values apply until the global-layout callback replaces them with the measured
            // third.
            homeMenuAdapter.setLayoutWidth(width[0]); // 设置子项宽度
            //设置每次的滚动距离
            recyclerView.setScrollDistance(width[0]);
            try {
                // Item size is passed height first, parsed and truncated like setRatio. A null or
                // non-numeric field falls back to 115 by 140.
                homeMenuAdapter.setItemSize((int)Double.parseDouble(item.getHeight()),(int)Double.parseDouble(item.getWidth()));
            } catch (Exception e) {
                e.printStackTrace();
                homeMenuAdapter.setItemSize(115, 140);
            }

            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);

            recyclerView.setAdapter(homeMenuAdapter);

            SnapHelper pagerSnapHelper=new PagerSnapHelper();
            // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener
            // is already set. A reused holder still has the helper from its previous bind, so the
            // old fling listener is cleared first.
            recyclerView.setOnFlingListener(null);
            pagerSnapHelper.attachToRecyclerView(recyclerView);

            // Each item is a third of the width, so three or fewer items fit on one screen and
            // scrolling is turned off. For example, 4 items need a scroll, while 3 do not.
            if(item.getItems().size()>3){
                Log.d("TAG", "setImageAdThreeThemeData: scroll+true");

                recyclerView.enableScroll(); // 可以滚动
            }else{
                recyclerView.disableScroll(); // 不可以滚动
                Log.d("TAG", "setImageAdThreeThemeData: scroll+false");
            }
            // Item clicks are handled by the adapter with the page listener. Without a callback,
            // no listener is passed to it.
            if (onItemClickCallback != null) {
                homeMenuAdapter.setClickListener(onItemClickCallback);
            }

        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 加载banner数据
     */
    public static void setImageSingleAdData(Banner bannerView, List<AdvertisementBannerBean> mBannerList, OnBannerListener listener) {

        // A new adapter is set on every call, replacing whatever the banner showed for a previous
        // block.
        bannerView.setAdapter(new AdBannerAdapter(mBannerList) {
            @Override
            public void onBindView(AdBannerAdapter.ImageHolder holder, AdvertisementBannerBean data, int position, int size) {
                super.onBindView(holder, data, position, size);
            }
        });
        // The indicator is set up against the activity that MyApplication reports as on top, not
        // against the banner's own context.
        CommonUtils.setHomeIndicatorBase(bannerView, MyApplication.getTopActivity());
        // A null listener leaves any click listener the banner already had.
        if (null != listener) {
            bannerView.setOnBannerListener(listener);
        }
    }

    /**
     * 单图广告 banner
     */
    public static void setImageAdData(int itemPosition, BaseViewHolder holder, PublicPageBean item, HomePageCallbacks.OnPageClickListener onItemClickCallback, LifecycleOwner owner) {
        // A single-image banner block. The ratio is set on the card through a ConstraintSet, and
        // each MenuBean becomes one banner page.
        if (item.getItems() != null && item.getItems().size() > 0) {
            ConstraintLayout contentLayout = holder.getView(ViewIds4.cl_content);
            // The ConstraintSet is cloned from the current layout, only the card's ratio is
            // changed, and the set is applied back. This keeps every other constraint from the
            // XML. For example, width "400" and height "120" give "h,400:120"; if either is empty,
            // "h,355:100" is used.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(contentLayout);
            StringBuffer ratio = new StringBuffer();
            if (!TextUtils.isEmpty(item.getWidth()) && !TextUtils.isEmpty(item.getHeight())) {
                ratio.append("h,");
                ratio.append(item.getWidth() + ":");
                ratio.append("" + item.getHeight());
            } else {
                ratio.append("h,355:100");
            }
            constraintSet.setDimensionRatio(ViewIds4.cardview, ratio.toString());
            constraintSet.applyTo(contentLayout);
            Banner banner = holder.findView(ViewIds4.banner0);
            List<AdvertisementBannerBean> mBannerList = new ArrayList<>();
            // Pages are built in the same order as item.getItems(). That is what lets the click
            // position below index straight back into the item list.
            for (HomePageBean.MenuBean menuBean : item.getItems()) {
                ComponentItemBaseData data = menuBean;
                mBannerList.add(new AdvertisementBannerBean(data.getIcon(), data.isIs_ad()));
            }
            setImageSingleAdData(banner, mBannerList, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (null != onItemClickCallback) {
                        // Banner position is used as an index into item.getItems(), which has the
                        // same order and length as mBannerList.
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getItems().get(position).getUrl());
                    }
                }
            });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 滚动公告
     */
    public static void setNewsData(int itemPosition, BaseViewHolder holder, PublicPageBean item, int style, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {

        // Style 3 shows one headline at a time in the single-line flipper. Any other style shows
        // two or three headlines per page in the multi-line flipper.
        if (item.getItems() != null && item.getItems().size() > 0) {

            LinearLayout ll_news_multi=(LinearLayout) holder.findView(ViewIds4.ll_news_multi);
            LinearLayout ll_news_single=(LinearLayout)holder.findView(ViewIds4.ll_news_single);

            // The more-news view is shown only when the block has a URL.
            setTopShowMoreUI(holder.getView(ViewIds4.to_more_news), item.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null!=onItemClickCallback){
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,item.getUrl());
                    }
                }
            });

            if(3 != style){
                // The icon is loaded as a bitmap with a rounded-corners transform whose radius and
                // margin are both 0. The memory cache stays enabled.
                RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0))).skipMemoryCache(false);
                Glide.with(mContext).asBitmap().load(item.getIcon()).apply(requestOptions).into((ImageView) holder.getView(ViewIds4.iv_icon_news));

                ll_news_single.setVisibility(View.GONE);
                ll_news_multi.setVisibility(View.VISIBLE);

                ViewFlipper viewFilpper_multi=holder.findView(ViewIds4.viewfilpper_multi);

                List<HomePageBean.MenuBean> mCurrent=new ArrayList<>();
                List<List<HomePageBean.MenuBean>> groupList=new ArrayList<>();

                // A new group starts every 2 items for style 4, and every 3 items otherwise. For
                // example, 5 items in style 4 become [0,1], [2,3], [4]. 7 items in style 5 become
                // [0,1,2], [3,4,5], [6].
                for(int i=0; i<item.getItems().size(); i++){
                    if(4 == style){ // 两个一组
                        if(i%2==0){
                            mCurrent=new ArrayList<>();
                            groupList.add(mCurrent);
                        }
                    }else {
                        if(i%3==0){  // 三个一组
                            mCurrent=new ArrayList<>();
                            groupList.add(mCurrent);
                        }
                    }
                    mCurrent.add(item.getItems().get(i));
                }


                // Old pages are removed first because the holder and its flipper are reused across
                // binds.
                viewFilpper_multi.removeAllViews();
                for(final List<HomePageBean.MenuBean> menuBeans:groupList){
                    View  view = LayoutInflater.from(mContext).inflate(LayoutIds.homepage_article_item_type2, null);
                    TextView tv_one=view.findViewById(ViewIds4.right_tv1);
                    TextView tv_two=view.findViewById(ViewIds4.right_tv2);
                    TextView tv_three=view.findViewById(ViewIds4.right_tv3);
                    tv_one.setVisibility(View.VISIBLE);
                    tv_two.setVisibility(View.VISIBLE);
                    tv_three.setVisibility(View.VISIBLE);

                    if(4 == style){
                        tv_three.setVisibility(View.GONE);
                    }else{
                        tv_three.setVisibility(View.VISIBLE);
                    }
                    // A group with one item makes get(1) throw IndexOutOfBoundsException. The
                    // catch lets the page still show its first headline.
                    try {
                        tv_one.setText(menuBeans.get(0).getTitle());
                        tv_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext,DNewsInfoActivity.class).putExtra("id",menuBeans.get(0).getArticle_id()));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        tv_two.setText(menuBeans.get(1).getTitle());
                        tv_two.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mContext.startActivity(new Intent(mContext,DNewsInfoActivity.class).putExtra("id",menuBeans.get(1).getArticle_id()));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These two probes hide the second and third lines when the group is too
                    // short. For example, the last group [4] in style 4 ends with tv_two GONE, and
                    // tv_three was already GONE for that style.
                    try {
                        menuBeans.get(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_two.setVisibility(View.GONE);
                    }
                    try {
                        menuBeans.get(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_three.setVisibility(View.GONE);
                    }

                    // Only style 5 fills the third line and its click handler.
                    if(5 == style){
                        try {
                            tv_three.setText(menuBeans.get(2).getTitle());
                            tv_three.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mContext.startActivity(new Intent(mContext,DNewsInfoActivity.class).putExtra("id",menuBeans.get(2).getArticle_id()));
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    viewFilpper_multi.addView(view);
                }

                // Flipping starts only when the items are enough for it. Style 5 needs more than 3
                // items; other styles need more than 2. For example, 4 items in style 4 make two
                // pages and start flipping.
                if(5 == style){
                    if(item.getItems().size()>3){
                        viewFilpper_multi.startFlipping();
                    }
                }else{
                    if(item.getItems().size()>2){
                        viewFilpper_multi.startFlipping();
                    }
                }
            }else{
                // Single-line mode loads the block icon into the other image view and swaps which
                // of the two layouts is visible.
                RequestOptions requestOptions = new RequestOptions().transform(new MultiTransformation<>(new RoundedCornersTransformation(0, 0))).skipMemoryCache(false);
                Glide.with(mContext).asBitmap().load(item.getIcon()).apply(requestOptions).into((ImageView) holder.getView(ViewIds4.iv_single_image));

                ll_news_single.setVisibility(View.VISIBLE);
                ll_news_multi.setVisibility(View.GONE);

                ViewFlipper viewFilpper=(ViewFlipper)holder.findView(ViewIds4.viewfilpper);
                // Cleared first for the same reason as the multi-line flipper: the holder is
                // reused.
                viewFilpper.removeAllViews();

                for(int i=0;i<item.getItems().size();i++){

                    View moreNewView = LayoutInflater.from(mContext).inflate(LayoutIds.homepage_article_item, null);
                    TextView tv_one=moreNewView.findViewById(ViewIds4.left_tv);
                    TextView tv_two=moreNewView.findViewById(ViewIds4.right_tv);
                    tv_one.setVisibility(View.GONE);
                    tv_two.setText(item.getItems().get(i).getTitle());

                    // The anonymous listener needs an effectively final copy of the loop index to
                    // read the item's article_id on click.
                    int finalI = i;
                    moreNewView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mContext.startActivity(new Intent(mContext,DNewsInfoActivity.class).putExtra("id",item.getItems().get(finalI).getArticle_id()));
                        }
                    });
                    viewFilpper.addView(moreNewView);
                }
                // A single headline is shown without flipping.
                if(item.getItems().size()>1){
                    viewFilpper.startFlipping();
                }
            }
        } else {
            setLayoutParamsZero(holder);
        }

    }

    /**
     * 产品行情数据
     */
    public static void setProductItemData(ComponentItemBaseData.ChannelItemDataBean bean, boolean isLogin, boolean isMemberOnly,
            TextView nameView, TextView priceView, TextView changeView, ImageView trendView) {
        // The name is always set. Being logged out is checked before the member-only rule, so
        // isLogin false with isMemberOnly true shows the login text. The two early returns leave
        // trendView as it was.
        nameView.setText(bean.getProduce_name());
        if (!isLogin) {
            priceView.setTextColor(Color.parseColor("#f71111"));
            changeView.setVisibility(View.INVISIBLE);
            priceView.setText("登录可见");
            return;
        }
        if (isMemberOnly) {
            priceView.setTextColor(Color.parseColor("#f71111"));
            changeView.setVisibility(View.INVISIBLE);
            priceView.setText("会员可见");
            return;
        }
        priceView.setText(bean.getPrice());
        // The raw change text is shown before parsing, so an unparsable value still appears, just
        // in neutral colours.
        changeView.setText(bean.getChange());
        changeView.setVisibility(View.VISIBLE);
        // The parsed change picks the colours and the trend image. For example, "-1.5" is below
        // zero and gets the fall colour and fall icon. "0" hides the icon. "2" gets the rise
        // colour and rise icon. A null or non-numeric value throws, and the catch uses neutral
        // colours.
        try {
            double change = Double.parseDouble(bean.getChange());
            if (0.0 > change) {
                priceView.setTextColor(Color.parseColor("#ff0ea64e"));
                changeView.setTextColor(Color.parseColor("#ff0ea64e"));
                trendView.setImageResource(DrawableIds.iv_home_green_fall);
                trendView.setVisibility(View.VISIBLE);
            } else if (0.0 == change) {
                priceView.setTextColor(Color.parseColor("#333333"));
                changeView.setTextColor(Color.parseColor("#333333"));
                trendView.setVisibility(View.INVISIBLE);
            } else {
                priceView.setTextColor(Color.parseColor("#f71111"));
                changeView.setTextColor(Color.parseColor("#f71111"));
                trendView.setImageResource(DrawableIds.iv_home_green_rise);
                trendView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            priceView.setTextColor(Color.parseColor("#333333"));
            changeView.setTextColor(Color.parseColor("#333333"));
            trendView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置 指示器选中的位置
     */
    public static void setMenuPageIndicator(RadioGroup radioGroup, int checkedIndex) {
        // The checked dot is 8dp by 4dp and the others are 4dp by 4dp. Both have 2dp side margins.
        // The same two params objects are shared by all buttons.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(8), ScreenUtil.dip2px(4));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ScreenUtil.dip2px(4), ScreenUtil.dip2px(4));
        layoutParams1.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
        layoutParams.setMargins(ScreenUtil.dip2px(2), 0, ScreenUtil.dip2px(2), 0);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (checkedIndex != i) {
                RadioButton radioButton = ((RadioButton) radioGroup.getChildAt(i));
                radioButton.setLayoutParams(layoutParams1);
            } else {
                RadioButton radioButton = ((RadioButton) radioGroup.getChildAt(i));
                radioButton.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 自定义菜单
     */
    public static void setPublicMenu(BaseViewHolder holder, PublicPageBean item, int itemPosition, Context mContext, int itemType, boolean isPageIndicate, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // number is the column count and height is the row count. Integer.parseInt throws
        // NumberFormatException on a null or non-integer value, and nothing here catches it. A
        // height of 0 uses one plain grid; any other height goes to setMinePublicMenu.
        if (item.getItems() != null && item.getItems().size() > 0) {
            int column = Integer.parseInt(item.getNumber());
            int row = Integer.parseInt(item.getHeight());
            // 说明是单行模式
            if (row == 0) {

                RecyclerView recyclerView = holder.findView(ViewIds4.topicRecyclerView);
                TopicAdapter topicAdapter = new TopicAdapter(mContext, item.getItems(),itemType);
                topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(HomePageBean.MenuBean bean) {
                        if (null != onItemClickCallback) {
                            onItemClickCallback.onPageClick(PublicPageUtils.TYPE_MENU_BEAN, bean);
                        }
                    }
                });
                GridLayoutManager recommendTopicLayoutManager = new GridLayoutManager(mContext, column);
                recyclerView.setLayoutManager(recommendTopicLayoutManager);
                recyclerView.setAdapter(topicAdapter);
                // setVisible(false) makes the view INVISIBLE, not GONE, so the indicator area
                // keeps its space in this mode.
                holder.setVisible(ViewIds4.parent_layout, false);

            } else {
                setMinePublicMenu(itemType, column, row, mContext, holder, item, isPageIndicate, onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 带背景的菜单
     */
    public static void setPublicHasBgMenu(BaseViewHolder holder, PublicPageBean item, int itemPosition, Context mContext, int itemType, boolean isPageIndicate, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // Same parsing as setPublicMenu. The click routing here depends on itemType, and the
        // indicator area is set GONE instead of INVISIBLE.
        if (item.getItems() != null && item.getItems().size() > 0) {
            int column = Integer.parseInt(item.getNumber());
            int row = Integer.parseInt(item.getHeight());
            // 说明是单行模式
            if (row == 0) {

                CustomFlingSpeedRecyclerView recyclerView = holder.findView(ViewIds4.topicRecyclerView);
                // A fling scale of 0.6 slows fling speed on this list.
                recyclerView.setFlingScale(0.6);  // 设置系统滑动系数
                TopicAdapter topicAdapter = new TopicAdapter(mContext, item.getItems(),itemType);
                topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                    @Override
                    public void onTopicItemClick(HomePageBean.MenuBean bean) {

                        if (null != onItemClickCallback) {
                            // itemType 3 sends the industry-chain code with the last item's
                            // child_cate_id and the whole block. itemType 4 compares ids with the
                            // last item. Any other itemType sends nothing.
                            if(3 == itemType) {
                                onItemClickCallback.onPageClick(PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN, bean, item.getItems().get(item.getItems().size()-1).getChild_cate_id(),item);
                            }else if(4 == itemType){
                                if(bean.getId().equals(item.getItems().get(item.getItems().size()-1).getId())){
                                    onItemClickCallback.onPageClick(TYPE_RECOMMEND_PRODUCE, bean);
                                }else{
                                    onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL,  bean.getH5_url());
                                }
                            }
                        }
                    }
                });
                GridLayoutManager recommendTopicLayoutManager = new GridLayoutManager(mContext, column);

                recyclerView.setLayoutManager(recommendTopicLayoutManager);
                recyclerView.setAdapter(topicAdapter);
                holder.setGone(ViewIds4.parent_layout, true);

            } else {
                setPublicHasBgMenu(itemType, column, row, mContext, holder, item, isPageIndicate, onItemClickCallback);
            }
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 带背景的菜单 多行
     *
     * @param layoutType ---- 布局类型
     * @param bean       ---- 数据
     * @param imageMode  ---- 是否使用分页及页面指示器
     */
    public static void setPublicHasBgMenu(int layoutType, int column, int row, Context context, BaseViewHolder
            holder, PublicPageBean bean, boolean imageMode, HomePageCallbacks.OnPageClickListener listener) {

        // The items are copied so the reordering below changes only this list, not
        // bean.getItems().
        List<HomePageBean.MenuBean> mData = new ArrayList<>();
        mData.addAll(bean.getItems());

        // Number of cells on one full page. For example, 4 columns and 2 rows make 8.
        int itemCount = column * row;

        if (imageMode) {
            LinearLayout ll_menu_page = (LinearLayout) holder.findView(ViewIds4.ll_menu_page);
            ViewPager viewPager_menu = (ViewPager) holder.findView(ViewIds4.viewPager_menu);
            ll_menu_page.setVisibility(View.VISIBLE);

            RadioGroup radio_group = (RadioGroup) holder.findView(ViewIds4.radio_group);
            // Keeps up to five pages on each side alive, so swiping back does not rebuild nearby
            // pages.
            viewPager_menu.setOffscreenPageLimit(5);
            // Listeners from earlier binds are removed before adding one, so a single swipe
            // updates the indicator only once.
            viewPager_menu.clearOnPageChangeListeners();
            viewPager_menu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageSelected(int position) {
                    // Resizes the dots first, then checks the matching radio button so the group's
                    // checked state follows the page.
                    PublicPageUtils.setMenuPageIndicator(radio_group, position);
                    RadioButton childAt = (RadioButton) radio_group.getChildAt(position);
                    childAt.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            GiftPagerAdapter topicPagerAdapter = new GiftPagerAdapter(context, mData, column, row, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if(3 == layoutType){
                        if (null != listener) {
                            listener.onPageClick(PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean,
                                    mData.get(mData.size()-1).getChild_cate_id(),bean);
                        }
                    }else if(4 == layoutType){
                        boolean isLastOne=menuBean.getId().equals(bean.getItems().get(bean.getItems().size()-1).getId());
                        if(isLastOne){
                            listener.onPageClick(TYPE_RECOMMEND_PRODUCE,menuBean);
                        }else{
                            listener.onPageClick(PublicPageUtils.TYPE_JUMP_URL,  menuBean.getH5_url());
                        }
                    }
                }
            },layoutType);
            int size;
            // The pager height is based on the rows actually used. With 4 columns and 2 rows, 6
            // items need 2 rows (6 % 4 is not 0, so 6 / 4 + 1 = 2), 4 items need 1 row, and 10
            // items use the full 2.
            if (mData.size() < itemCount) {
                if (mData.size() % column == 0) {// 说明可以整除
                    size = mData.size() / column;
                } else {
                    size = mData.size() / column + 1;
                }
            } else {
                size = row;
            }

            // Each row is dp_106 tall. For example, 2 rows take twice that dimension.
            viewPager_menu.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(Dimens.dp_106) * size));
            viewPager_menu.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();

            // Indicators are built only when the items exceed one page. There is one radio button
            // per adapter page, and the first is checked and enlarged.
            if (mData.size() > itemCount) { // 超过一页时显示页面指示器
                radio_group.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                final int psCount = topicPagerAdapter.getCount();
                RadioButton radioButton;
                for (int i = 0; i < psCount; i++) {
                    radioButton = (RadioButton) inflater.inflate(LayoutIds.custom_view_menu_indicator, radio_group, false);
                    // Ids are offset from 10000, so they are distinct and non-zero.
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radio_group.addView(radioButton);
                }
                setMenuPageIndicator(radio_group, 0);
                radio_group.setVisibility(View.VISIBLE);

            } else {
                radio_group.setVisibility(View.GONE);
            }
        } else {

            // This is the non-paged variant: a single RecyclerView, plus a thin line inside
            // parent_layout that acts as a horizontal scroll indicator.
            CustomFlingSpeedRecyclerView topicRecyclerView = holder.findView(ViewIds4.topicRecyclerView);
            topicRecyclerView.setFlingScale(0.6);  // 设置系统滑动系数
            final RelativeLayout parentLayout = (RelativeLayout) holder.findView(ViewIds4.parent_layout);
            final View mainLine = holder.findView(ViewIds4.main_line);

            TopicAdapter topicAdapter = new TopicAdapter(context, mData, layoutType);
            topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean menuBean) {
                    if(3 == layoutType){
                        if (null != listener) {
                            listener.onPageClick(PublicPageUtils.TYPE_RECOMMEND_INDUSTRY_CHAIN, menuBean,
                                    mData.get(mData.size()-1).getChild_cate_id(),bean);
                        }
                    }else if(4 == layoutType){
                        boolean isLastOne=menuBean.getId().equals(bean.getItems().get(bean.getItems().size()-1).getId());
                        if(isLastOne){
                            listener.onPageClick(TYPE_RECOMMEND_PRODUCE,menuBean);
                        }else{
                            listener.onPageClick(PublicPageUtils.TYPE_JUMP_URL,  menuBean.getH5_url());
                        }
                    }
                }
            });

            topicRecyclerView.setAdapter(topicAdapter);

            LinearLayoutManager recommendTopicLayoutManager;
            // Between column and itemCount items inclusive, the list becomes a plain vertical grid
            // with no indicator. For example, with 4 columns and 2 rows, 4 to 8 items take this
            // branch.
            if (mData.size() > (column - 1) && mData.size() < (itemCount + 1)) {

                parentLayout.setVisibility(View.GONE);
                recommendTopicLayoutManager = new GridLayoutManager(context, column);
                recommendTopicLayoutManager.setOrientation(RecyclerView.VERTICAL);

            } else if (mData.size() < column) {

                parentLayout.setVisibility(View.GONE);
                recommendTopicLayoutManager = new GridLayoutManager(context, column);
                recommendTopicLayoutManager.setOrientation(RecyclerView.VERTICAL);

            } else {
                //具体的行转列
                topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));

                List<HomePageBean.MenuBean> tempItems = new ArrayList<>();
                tempItems.addAll(mData);
                // This converts row order to the column order a horizontal grid fills. Example
                // with 3 columns, 2 rows, 8 items a to h: the first 6 become a,d,b,e,c,f, and g,h
                // follow unchanged. The grid fills column by column, so the top row shows a b c
                // and the next row d e f. With one row no change is needed.
                if (row != 1) {
                    try {
                        int key;
                        int[] rowIndex = new int[row];
                        for (int j = 0; j < rowIndex.length; j++) {
                            rowIndex[j] = 0;
                        }
                        for (int i = 0; i < itemCount; i++) {
                            key = i % row;
                            mData.set(i, tempItems.get(key * column + rowIndex[key]));
                            rowIndex[key]++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tempItems.clear();

                // The adapter is told the column count and the container width so it can size
                // cells. The width is the top activity's screen width minus 20dp.
                topicAdapter.setColumns(column);
                parentLayout.setVisibility(View.VISIBLE);
                // In a horizontal GridLayoutManager the span count is the number of rows.
                recommendTopicLayoutManager = new GridLayoutManager(context, row);
                recommendTopicLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }
            topicRecyclerView.setLayoutManager(recommendTopicLayoutManager);
            topicRecyclerView.clearOnScrollListeners();

            topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int extent = recyclerView.computeHorizontalScrollExtent();
                    int range = recyclerView.computeHorizontalScrollRange();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    float percent =  (float) offset / (float) (range - extent);
                    int canLength = parentLayout.getWidth() - mainLine.getWidth();
                    mainLine.setTranslationX(canLength * percent);
                }
            });
            // This final check overrides the earlier choices. The indicator shows only when there
            // are more items than one page holds.
            if (mData.size() > itemCount) {
                parentLayout.setVisibility(View.VISIBLE);
            } else {
                if (1 != layoutType) {
                    parentLayout.setVisibility(View.GONE);
                } else {
                    parentLayout.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Mirrors the multi-row background menu, except that every click reports TYPE_MENU_BEAN with
     * the tapped bean. The pager row height depends on the large-font mode and on layoutType.
     */
    public static void setMinePublicMenu(int layoutType, int column, int row, Context context, BaseViewHolder holder, PublicPageBean bean, boolean imageMode, HomePageCallbacks.OnPageClickListener listener) {

        List<HomePageBean.MenuBean> mData = new ArrayList<>();
        mData.addAll(bean.getItems());

        int itemCount = column * row;
        if (imageMode) {
            LinearLayout ll_menu_page = (LinearLayout) holder.findView(ViewIds4.ll_menu_page);
            ViewPager viewPager_menu = (ViewPager) holder.findView(ViewIds4.viewPager_menu);
            ll_menu_page.setVisibility(View.VISIBLE);
            RadioGroup radio_group = (RadioGroup) holder.findView(ViewIds4.radio_group);
            viewPager_menu.setOffscreenPageLimit(5);
            // Earlier page-change listeners are cleared first, since the pager is reused across
            // binds.
            viewPager_menu.clearOnPageChangeListeners();
            viewPager_menu.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

                @Override
                public void onPageSelected(int position) {
                    PublicPageUtils.setMenuPageIndicator(radio_group, position);
                    RadioButton childAt = (RadioButton) radio_group.getChildAt(position);
                    childAt.setChecked(true);
                }
                @Override
                public void onPageScrollStateChanged(int state) { }
            });
            GiftPagerAdapter2 topicPagerAdapter = new GiftPagerAdapter2(context, mData, column, row, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean bean) {
                    if (null != listener) {
                        listener.onPageClick(PublicPageUtils.TYPE_MENU_BEAN, bean);
                    }
                }
            },layoutType);
            int size;
            // Same row count rule as the background menu. For example, 5 items in 4 columns with 2
            // rows need 2 rows.
            if (mData.size() < itemCount) {
                if (mData.size() % column == 0) {// 说明可以整除
                    size = mData.size() / column;
                } else {
                    size = mData.size() / column + 1;
                }
            } else {
                size = row;
            }

            float itemWidth = 0;
            // Row height is dp_82 for layoutType 1 and dp_92 otherwise in large-font mode.
            // Otherwise it is dp_72 for layoutType 1 and dp_82 otherwise.
            if (CommonUtils.isBigSizeMode()) {
                // 说明是超大的字体的情况
                itemWidth = context.getResources().getDimension(1 == layoutType ? Dimens.dp_82 : Dimens.dp_92);
            } else {
                itemWidth = context.getResources().getDimension(1 == layoutType ? Dimens.dp_72 : Dimens.dp_82);
            }
            // Pager height is row height times rows. For example, a 216px row with 2 rows gives
            // 432px.
            viewPager_menu.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (itemWidth * size)));
            viewPager_menu.setAdapter(topicPagerAdapter);
            topicPagerAdapter.notifyDataSetChanged();

            // Indicators exist only when the items exceed one page. Their ids start at 10000, and
            // the first dot starts checked.
            if (mData.size() > itemCount) { // 超过一页时显示页面指示器
                radio_group.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                final int psCount = topicPagerAdapter.getCount();
                RadioButton radioButton;
                for (int i = 0; i < psCount; i++) {
                    radioButton = (RadioButton) inflater.inflate(LayoutIds.custom_view_menu_indicator, radio_group, false);
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radio_group.addView(radioButton);
                }
                setMenuPageIndicator(radio_group, 0);
                radio_group.setVisibility(View.VISIBLE);
            } else {
                radio_group.setVisibility(View.GONE);
            }
        } else {
            final RecyclerView topicRecyclerView = holder.findView(ViewIds4.topicRecyclerView);
            final RelativeLayout parentLayout = (RelativeLayout) holder.findView(ViewIds4.parent_layout);
            final View mainLine = holder.findView(ViewIds4.main_line);
            TopicAdapter topicAdapter = new TopicAdapter(context, mData, layoutType);
            topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean bean) {
                    if (null != listener) {
                        listener.onPageClick(PublicPageUtils.TYPE_MENU_BEAN, bean);
                    }
                }
            });

            topicRecyclerView.setAdapter(topicAdapter);

            LinearLayoutManager recommendTopicLayoutManager;
            // Between column and itemCount items, the menu is a vertical grid and the indicator is
            // hidden.
            if (mData.size() > (column - 1) && mData.size() < (itemCount + 1)) {

                parentLayout.setVisibility(View.GONE);
                recommendTopicLayoutManager = new GridLayoutManager(context, column);
                recommendTopicLayoutManager.setOrientation(RecyclerView.VERTICAL);
            } else if (mData.size() < column) {

                parentLayout.setVisibility(View.GONE);
                recommendTopicLayoutManager = new GridLayoutManager(context, column);
                recommendTopicLayoutManager.setOrientation(RecyclerView.VERTICAL);
            } else {
                //具体的行转列
                if (1 != layoutType) {
                    topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));
                } else {
                    topicAdapter.setContainerWidth(MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(20));
                }
                List<HomePageBean.MenuBean> tempItems = new ArrayList<>();
                tempItems.addAll(mData);
                // Same row-to-column reordering as the background menu. For example, 3 columns, 2
                // rows and items a to h give a,d,b,e,c,f followed by g,h.
                if (row != 1) {
                    try {
                        int key;
                        int[] rowIndex = new int[row];
                        for (int j = 0; j < rowIndex.length; j++) {
                            rowIndex[j] = 0;
                        }
                        for (int i = 0; i < itemCount; i++) {
                            key = i % row;
                            mData.set(i, tempItems.get(key * column + rowIndex[key]));
                            rowIndex[key]++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                tempItems.clear();
                topicAdapter.setColumns(column);
                parentLayout.setVisibility(View.VISIBLE);
                // A horizontal grid whose span count is the number of rows, so the reordered items
                // fill it column by column.
                recommendTopicLayoutManager = new GridLayoutManager(context, row);
                recommendTopicLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }
            topicRecyclerView.setLayoutManager(recommendTopicLayoutManager);
            topicRecyclerView.clearOnScrollListeners();

            topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The indicator line is moved by its free travel width times the scroll
                    // fraction, offset / (range - extent).
                    int extent = recyclerView.computeHorizontalScrollExtent();
                    int range = recyclerView.computeHorizontalScrollRange();
                    int offset = recyclerView.computeHorizontalScrollOffset();
                    float percent = (float) offset / (float) (range - extent);
                    int canLength = parentLayout.getWidth() - mainLine.getWidth();
                    mainLine.setTranslationX(canLength * percent);
                }
            });
            // When everything fits on one page, layoutType 1 removes the indicator area with GONE.
            // Other types keep its space with INVISIBLE.
            if (mData.size() > itemCount) {
                parentLayout.setVisibility(View.VISIBLE);
            } else {
                if (1 != layoutType) {
                    parentLayout.setVisibility(View.INVISIBLE);
                } else {
                    parentLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 推荐店铺 切换tab
     */
    public static void setRecommendStoreData(int position, @NonNull BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // The block needs data with at least one category. Each category holds its own shop list,
        // shown in the second horizontal list.
        if (item.getData() != null && item.getData().getCat() != null && item.getData().getCat().size() > 0) {
            RecyclerView recyclerView_one = holder.getView(ViewIds4.recyclerview_child_category_data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView_one.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView_two = holder.getView(ViewIds4.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
            linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView_two.setLayoutManager(linearLayoutManager2);

            // The first category is marked selected on every bind, and its shops fill the second
            // list. Other categories' flags are cleared here.
            for (int i = 0; i < item.getData().getCat().size(); i++) {
                item.getData().getCat().get(i).setSelected(i == 0);
            }

            final RecommendTabAdapter recommendTabAdapter = new RecommendTabAdapter(item.getData().getCat());
            // The shop list starts with the first category's shops, matching the selection flags
            // set just above.
            final RecommendStoreAdapter recommendGoodAdapter = new RecommendStoreAdapter(item.getData().getCat().get(0).getShop());
            recyclerView_one.setAdapter(recommendTabAdapter);
            // With only one category the tab strip is hidden, and its shops are shown directly.
            if (item.getData().getCat().size() > 1) {
                recyclerView_one.setVisibility(View.VISIBLE);
            } else {
                recyclerView_one.setVisibility(View.GONE);
            }
            recommendTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Exactly the tapped tab is selected and all others are cleared. The shop
                    // adapter's list is then swapped for that category's shops.
                    for (int i = 0; i < recommendTabAdapter.getData().size(); i++) {
                        if (i != position) {
                            recommendTabAdapter.getData().get(i).setSelected(false);
                        } else {
                            recommendTabAdapter.getData().get(i).setSelected(true);
                        }
                    }
                    // setNewInstance replaces the adapter's list with the tapped category's shop
                    // list.
                    recommendGoodAdapter.setNewInstance(recommendTabAdapter.getData().get(position).getShop());
                    recommendGoodAdapter.notifyDataSetChanged();
                    recommendTabAdapter.notifyDataSetChanged();
                }
            });
            recyclerView_two.setAdapter(recommendGoodAdapter);
            recommendGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    PublicCustomDataBean.RecommendShopBean bean = (PublicCustomDataBean.RecommendShopBean) adapter.getData().get(position);
                    // Store screens open directly with the seller id as the storeId extra, whether
                    // or not a page callback exists.
                    mContext.startActivity(new Intent(mContext, StoreActivity.class).putExtra("storeId", bean.getSeller_id()));
                }
            });
            // The title and more-link come from the nested data object, not from the block's own
            // fields.
            setTopTitleLayoutUI(holder.findView(ViewIds4.ll_top_title_layout),
                    holder.findView(ViewIds4.tv_mode_title), holder.findView(ViewIds4.ll_show_more),
                    item.getData().getName(), item.getData().getUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != onItemClickCallback) {
                                onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getData().getUrl());
                            }
                        }
                    });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 限时抢购
     */
    public static void setFlashSaleData(int itemPosition, @NonNull BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // A horizontal flash-sale list over a background image. Only the more view is managed
        // here; there is no title bar.
        if (item.getItems() != null && item.getItems().size() > 0) {

            GlideEngine.loadUrlImage(mContext, item.getImage(), holder.getView(ViewIds4.iv_item_image_bg));
            RecyclerView recyclerView = holder.getView(ViewIds4.recyclerview_child_data);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            final FlashSaleAdapter recommendGoodAdapter = new FlashSaleAdapter(item.getItems());
            recyclerView.setAdapter(recommendGoodAdapter);
            recommendGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, ((HomePageBean.MenuBean) adapter.getData().get(position)).getUrl());
                    }
                }
            });

            setTopShowMoreUI(holder.findView(ViewIds4.ll_show_more), item.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickCallback) {
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
                    }
                }
            });
        } else {
            setLayoutParamsZero(holder);
        }
    }

    /**
     * 资讯分类及列表
     */
    public static void setNewCateShowData(int itemPosition, @NonNull BaseViewHolder holder, PublicPageBean item, Context mContext, HomePageCallbacks.OnPageClickListener onItemClickCallback) {
        // The block is shown if any of its three lists, items, primary_class or second_class, is
        // non-empty. The block collapses only when all three are null or empty.
        if ((item.getItems() != null && item.getItems().size() > 0)
                || (item.getPrimary_class() != null && item.getPrimary_class().size() > 0)
                || (item.getSecond_class() != null && item.getSecond_class().size() > 0)) {
            setTopShowMoreUI(holder.findView(ViewIds4.ll_show_more), item.getUrl(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickCallback) {
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_JUMP_URL, item.getUrl());
                    }
                }
            });

            RecyclerView reCate = holder.getView(ViewIds4.recyclerview_child_category_data);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.HORIZONTAL);
            reCate.setLayoutManager(manager);

            // The adapters start with empty local lists. Those lists are filled in place further
            // down, and the adapters are notified or laid out with the new contents.
            List<PublicNewsCateShowBean> mCates = new ArrayList<>();
            final FirstCategoryAdapter recommendTabAdapter = new FirstCategoryAdapter(mCates, true);
            reCate.setAdapter(recommendTabAdapter);


            RecyclerView reCate1 = holder.getView(ViewIds4.recyclerview_child_data);
            LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
            reCate1.setLayoutManager(manager1);
            manager1.setOrientation(RecyclerView.HORIZONTAL);
            List<PublicNewsCateShowBean> mCates1 = new ArrayList<>();
            final NewsCategoryAdapter recommendGoodAdapter = new NewsCategoryAdapter(mCates1);
            reCate1.setAdapter(recommendGoodAdapter);


            RecyclerView reNews = holder.getView(ViewIds4.recyclerview_child_data_news);
            reNews.setLayoutManager(new LinearLayoutManager(mContext));

            List<HomePageBean.MenuBean> mNews = new ArrayList<>();
            final ArticleAdapter2 cateModeAdapter = new ArticleAdapter2(mNews);
            reNews.setAdapter(cateModeAdapter);

            // Every news row except the last gets a dp_15 bottom gap. The last position is found
            // from the captured mNews list.
            RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    if (parent.getChildAdapterPosition(view) != mNews.size() - 1) {
                        outRect.bottom = (int) mContext.getResources().getDimension(Dimens.dp_15);
                    } else {
                        outRect.bottom = 0;
                    }
                    outRect.top = 0;
                    outRect.left = 0;
                    outRect.right = 0;
                }
            };

            // Existing decorations are replaced, not skipped, so the decoration in use refers to
            // this bind's mNews list.
            if (reNews.getItemDecorationCount() == 0) {

                reNews.addItemDecoration(mItemDecoration);
            } else {
                for (int i = 0; i < reNews.getItemDecorationCount(); i++) {
                    reNews.removeItemDecoration(reNews.getItemDecorationAt(i));
                }
                reNews.addItemDecoration(mItemDecoration);
            }

            if (item.getPrimary_class() != null && item.getPrimary_class().size() > 0) {
                reCate.setVisibility(View.VISIBLE);

                boolean isFindOneSelecrioton = false;
                for (int i = 0; i < item.getPrimary_class().size(); i++) {
                    if (item.getPrimary_class().get(i).isSelected()) {
                        isFindOneSelecrioton = true;
                        break;
                    }
                }
                // As in the hot-sale tabs, the first category is selected only when none is. Flags
                // stored on the beans are kept across binds.
                if (!isFindOneSelecrioton) { // 判断是否帮用户选中第一个分类
                    item.getPrimary_class().get(0).setSelected(true);
                }
                mCates.clear();
                mCates.addAll(item.getPrimary_class());
                recommendTabAdapter.notifyDataSetChanged();

            } else {
                // Primary categories use INVISIBLE when empty, so their row keeps its height.
                // Secondary categories use GONE and free their space.
                reCate.setVisibility(View.INVISIBLE);
            }
            if (item.getSecond_class() != null && item.getSecond_class().size() > 0) {
                reCate1.setVisibility(View.VISIBLE);

                boolean isFindOneSelecrioton = false;
                for (int i = 0; i < item.getSecond_class().size(); i++) {
                    if (item.getSecond_class().get(i).isSelected()) {
                        isFindOneSelecrioton = true;
                        break;
                    }
                }
                if (!isFindOneSelecrioton) { // 判断是否帮用户选中第一个分类
                    item.getSecond_class().get(0).setSelected(true);
                }
                mCates1.clear();
                mCates1.addAll(item.getSecond_class());
                recommendGoodAdapter.notifyDataSetChanged();

            } else {
                reCate1.setVisibility(View.GONE);
            }

            // The news list is filled in place before the first layout, so the adapter shows it
            // without a separate notify.
            if (item.getItems() != null && item.getItems().size() > 0) {
                reNews.setVisibility(View.VISIBLE);
                mNews.clear();
                mNews.addAll(item.getItems());
            } else {
                reNews.setVisibility(View.INVISIBLE);
            }
            recommendTabAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        // Selection changes only when a page callback exists. The callback gets
                        // the category's cat_id, this block's position and the block id, so the
                        // news list can be reloaded for that category.
                        recommendTabAdapter.selectCategory(position);
                        PublicNewsCateShowBean dataBean = (PublicNewsCateShowBean) adapter.getData().get(position);
                        // 只需传递cate_id,动态刷新
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_NEWS_THREE_PRIMARY, dataBean.getCat_id(), itemPosition, item.getId()); // 模块的id
                    }
                }
            });
            recommendGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (null != onItemClickCallback) {
                        recommendGoodAdapter.selectCategory(position);
                        PublicNewsCateShowBean dataBean = (PublicNewsCateShowBean) adapter.getData().get(position);
                        // Secondary tabs report their cat_id and the block position but no block
                        // id.
                        onItemClickCallback.onPageClick(PublicPageUtils.TYPE_NEWS_THREE_SECOND, dataBean.getCat_id(), itemPosition);

                    }
                }
            });

            cateModeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Articles open directly by article_id, without going through the page
                    // callback.
                    mContext.startActivity(new Intent(mContext, DNewsInfoActivity.class).putExtra("id", cateModeAdapter.getData().get(position).getArticle_id()));
                }
            });
        } else {
            setLayoutParamsZero(holder);
        }
    }
}
