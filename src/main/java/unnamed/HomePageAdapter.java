/*
 * Renders a home page built from a list of sections as one RecyclerView, one row per section. The
 * constructor ties each numeric section type to a layout, and bindItemByType uses the holder's
 * view type to choose a binder. Most section kinds are filled by static PublicPageUtils helpers,
 * while ticker flippers, news tabs, two-column grids and recommended goods are bound by methods in
 * this class. User actions go out through the shared listener as dispatch calls, except goods
 * taps, which open the goods detail screen directly. Some per-section state is written back into
 * the section beans so that a rebind shows the same state: the selected tab, the selected category
 * and shortened menu names.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<PublicPageBean, BaseViewHolder> {
    /**
     * Receives every dispatch from this adapter: URL jumps, category changes, and actions passed
     * on to PublicPageUtils and ZixunNewsAdapter. It may be null. Each use in this class checks
     * for null first, and where it is null the click does nothing. It can be set directly or
     * through setListener.
     */
    public PublicPageAdapter.ItemActionListener listener;
    /**
     * Used only for section type 9, where it is handed to the single-image binder together with
     * spanCount.
     */
    public LifecycleOwner lifecycleOwner;

    /**
     * Forwarded to the PublicPageUtils section binders. The grids built in this class ignore it
     * and always use two columns.
     */
    public int spanCount = 4;

    /**
     * Registers the view type keys that bindItemByType later reads back from the holder. Several
     * keys share one layout and are told apart only by the type value passed to the binder, so a
     * new key needs both an entry here and a branch in bindItemByType.
     */
    public HomePageAdapter(List<PublicPageBean> data) {
        super(data);
        // Both extreme int keys use the empty header view, and bindItemByType has no branch for
        // them, so such rows are always collapsed.
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutIds.rv_empty_header_view);

        addItemType(1, LayoutIds.public_ad_menu_layout);
        addItemType(2, LayoutIds.public_ad_menu_layout2);

        // Types 3 to 5 share one news layout, and setNewsData receives the type to tell them
        // apart.
        addItemType(3, LayoutIds.public_data_news_layout);
        addItemType(4, LayoutIds.public_data_news_layout);
        addItemType(5, LayoutIds.public_data_news_layout);

        addItemType(6, LayoutIds.public_ad_channel_square_parent_layout);
        addItemType(7, LayoutIds.public_ad_subject_image_layout);
        addItemType(8, LayoutIds.public_ad_brand_image_layout);
        addItemType(9, LayoutIds.public_ad_single_image_layout);
        addItemType(10, LayoutIds.public_ad_multi_image_layout);
        addItemType(11, LayoutIds.public_ad_multi_image_layout);
        addItemType(12, LayoutIds.public_data_flash_sale_layout);
        addItemType(13, LayoutIds.public_data_recommend_store_layout);
        addItemType(14, LayoutIds.public_data_recommend_goods_and_ad_layout);
        addItemType(15, LayoutIds.public_data_hot_list_layout);
        addItemType(16, LayoutIds.public_ad_menu_cate_product_2);
        addItemType(17, LayoutIds.public_ad_menu_cate_product_1);

        // Types 18 and 19 share a layout. Type 19 also fills the category strip inside it, while
        // type 18 hides that strip.
        addItemType(18, LayoutIds.item_recommend_goods_industry_chain_layout);
        addItemType(19, LayoutIds.item_recommend_goods_industry_chain_layout);
        addItemType(20, LayoutIds.public_ad_menu_cate_product_2);
        addItemType(21, LayoutIds.public_ad_menu_cate_product_1);
        addItemType(22, LayoutIds.public_data_zhishu_layout);
        addItemType(23, LayoutIds.public_index_h_q_layout);
        addItemType(24, LayoutIds.public_index_meeting_layout);
        addItemType(25, LayoutIds.public_index_meeting_layout);
        addItemType(26, LayoutIds.public_index_meeting_layout);
        // Types 27, 29 and 30 use the empty header view and have no binding branch, so they end up
        // in the collapsing else branch.
        addItemType(27, LayoutIds.rv_empty_header_view);
        addItemType(28, LayoutIds.public_ad_three_scroll_image_layout);
        addItemType(29, LayoutIds.rv_empty_header_view);
        addItemType(30, LayoutIds.rv_empty_header_view);
    }

    /**
     * Collapses the row through PublicPageUtils when a section has nothing to show. Every early
     * return in the binders below goes through this helper or through the utility call itself.
     */
    private void resetLayoutParams(BaseViewHolder holder) {
        PublicPageUtils.setLayoutParamsZero(holder);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicPageBean item) {
        bindItemByType(helper, item);
    }

    /**
     * Prepares the common row frame and then branches on the holder's view type. Types with no
     * branch, which include 14, 27, 29, 30 and the two extreme keys, reach the final else branch
     * and are collapsed. For the grouped menus, the literal passed (2, 3 or 4) and the boolean
     * flag, which is true for the first type of each pair, are forwarded unchanged.
     */
    public void bindItemByType(BaseViewHolder holder, PublicPageBean item) {
        // The holder is kept out of RecyclerView's recycled pool, so a row's inflated children,
        // such as flipper pages and nested adapters, are never handed to a different section.
        holder.setIsRecyclable(false);
        try {
            // Only the section at adapter position 0 hides its top spacer view. If the position
            // lookup throws, the exception is logged and the spacer keeps its inflated visibility.
            if (getItemPosition(item) == 0) {
                holder.setGone(ViewIds.view_margin_top, true);
            } else {
                holder.setVisible(ViewIds.view_margin_top, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each bind starts from full width and wrap-content height, so the size left by an earlier
        // bind of this holder is replaced before the branch below decides whether to collapse the
        // row.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.itemView.setLayoutParams(layoutParams);
        // This is the key registered in the constructor for the item's type. That mapping decides
        // which branch runs.
        final int type = holder.getItemViewType();
        if (1 == type || 2 == type) {
            PublicPageUtils.setPublicMenu(holder, item, type, getContext(), 2, 2 == type, listener);
        } else if (3 == type ||
                4 == type ||
                5 == type) {
            PublicPageUtils.setNewsData(spanCount, holder, item, type, getContext(), listener);
        } else if (10 == type || 11 == type) {
            PublicPageUtils.setImageAdData(spanCount, holder, item, type, getContext(), listener);
        } else if (6 == type) {
            PublicPageUtils.setChannelSquare(spanCount, holder, item, getContext(), listener);
        } else if (7 == type) {
            PublicPageUtils.setSubjectAdData(spanCount, holder, item, getContext(), listener);
        } else if (8 == type) {
            PublicPageUtils.setBrandAdData(spanCount, holder, item, getContext(), listener);
        } else if (28 == type) {
            PublicPageUtils.setImageAdThreeThemeData(holder, item, getContext(), listener);
        } else if (9 == type) {
            // This overload takes spanCount and the lifecycle owner instead of a context, unlike
            // the type 10 and 11 call above, which has the same name.
            PublicPageUtils.setImageAdData(spanCount, holder, item, listener, lifecycleOwner);
        } else if (12 == type) {
            PublicPageUtils.setFlashSaleData(spanCount, holder, item, getContext(), listener);
        } else if (13 == type) {
            PublicPageUtils.setRecommendStoreData(spanCount, holder, item, getContext(), listener);
        } else if (type == 16 ||
                type == 17) {
            // Types 16 and 17 pass 3 to the shared menu binder, and 20 and 21 pass 4. In each
            // pair, the flag is true only for the first type.
            PublicPageUtils.setPublicHasBgMenu(holder, item, type, getContext(), 3,
                    16 == type, listener);
        } else if (type == 18) {
            bindRecommendGoods(holder, item);
        } else if (type == 19) {
            bindRecommendGoodsWithCategory(holder, item);
        } else if (type == 15) {
            PublicPageUtils.setHotList(spanCount, holder, item, getContext(), listener);
        } else if (type == 20 ||
                type == 21) {
            PublicPageUtils.setPublicHasBgMenu(holder, item, type, getContext(), 4,
                    20 == type, listener);
        } else if (type == 22) {
            bindTitleSection(holder, item);
        } else if (type == 23) {
            bindZixunTabs(holder, item);
        } else if (type == 24) {
            bindMeetingItems(holder, item);
        } else if (type == 25) {
            bindSubjectItems(holder, item);
        } else if (type == 26) {
            bindSubjectBrandItems(holder, item);
        } else {
            // Covers every type without a branch, collapsing the row so that the unknown section
            // takes no space.
            PublicPageUtils.setLayoutParamsZero(holder);
        }
    }

    /**
     * Fills one ticker cell for fund status 2 or 3, with the name and the signed change joined
     * into one span, and the index price in desc. The name is shortened in the bean itself, so
     * later reads of getName see the shortened text. The layout parameter is not used here. The
     * plain name set first is replaced by a span in every path below.
     */
    public final void bindMenuTextStyle(int index, HomePageBean.MenuBean menuBean, LinearLayout layout,
                                        TextView name, TextView desc) {
        name.setText(menuBean.getName());
        // Status 2 keeps 8 characters and other statuses keep 5, each with "..." added. For
        // example, "ABCDEFGHIJ" becomes "ABCDEFGH..." under status 2 and "ABCDE..." otherwise,
        // while "ABCDE" stays as it is.
        if (2 == index) {
            if (!TextUtils.isEmpty(menuBean.getName()) && menuBean.getName().length() > 8) {
                menuBean.setName(menuBean.getName().substring(0, 8).concat("..."));
            }
        } else {
            if (!TextUtils.isEmpty(menuBean.getName()) && menuBean.getName().length() > 5) {
                menuBean.setName(menuBean.getName().substring(0, 5).concat("..."));
            }
        }
        desc.setText(menuBean.getIndex_price());
        // Under status 2, the price text is always drawn in the first of the four colours, and
        // only the change span is coloured by sign.
        if (2 == index) {
            desc.setTextColor(Color.parseColor("#FF000000"));
            try {
                // The change string decides the colour: below zero, exactly zero, or above zero
                // each get their own colour, and the zero colour matches the fallback. For
                // example, "-1.2" takes the negative branch and "0.00" the zero branch. A value
                // that cannot be parsed, such as "abc" or null, throws, and the catch block draws
                // it like zero.
                double temp = Double.parseDouble(menuBean.getChange());
                if (0 > temp) {
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FF00B578"), 10)
                            .build());
                } else if (0 == temp) {
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FF000000"), 10)
                            .build());
                } else {
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FFF71111"), 10)
                            .build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The fallback still appends the raw change text, so a non-numeric value is shown
                // as it arrived, in the neutral colour.
                name.setText(new SpanBuilder()
                        .append(menuBean.getName())
                        .append("  ")
                        .appendSized(menuBean.getChange(), Color.parseColor("#FF000000"), 10)
                        .build());
            }
        } else {
            // For status 3, the price text takes the same sign colour as the change span, so both
            // fields show the direction.
            try {
                double temp = Double.parseDouble(menuBean.getChange());
                if (0 > temp) {
                    desc.setTextColor(Color.parseColor("#FF00B578"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FF00B578"), 10)
                            .build());
                } else if (0 == temp) {
                    desc.setTextColor(Color.parseColor("#FF000000"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FF000000"), 10)
                            .build());
                } else {
                    desc.setTextColor(Color.parseColor("#FFF71111"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(menuBean.getChange(), Color.parseColor("#FFF71111"), 10)
                            .build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                desc.setTextColor(Color.parseColor("#FF000000"));
                name.setText(new SpanBuilder()
                        .append(menuBean.getName())
                        .append("  ")
                        .appendSized(menuBean.getChange(), Color.parseColor("#FF000000"), 10)
                        .build());
            }
        }
    }

    /**
     * Fills one ticker cell for fund status 1. When the section requires login, it shows a fixed
     * prompt and turns a tap into a logout event. Otherwise it colours the price and the change by
     * the sign of the change, as bindMenuTextStyle does. The layout is used only for the login
     * click handler.
     */
    public final void bindLoginMenuItem(boolean isNeedLogin, HomePageBean.MenuBean menuBean, LinearLayout layout,
                                        TextView name, TextView desc) {
        // In the login-gated case this plain text is never replaced, so the cell shows the full
        // name even though the bean is shortened below.
        name.setText(menuBean.getName());
        desc.setText(menuBean.getIndex_price());
        // The change value is only shown for names shorter than five characters
        boolean needChange = false;
        // Names longer than five characters are cut to five plus "..." in the bean. A name of
        // exactly five is rewritten unchanged. An empty or null name leaves needChange false, so
        // no change text follows it.
        if (!TextUtils.isEmpty(menuBean.getName())) {
            if (menuBean.getName().length() > 5) {
                menuBean.setName(menuBean.getName().substring(0, 5).concat("..."));
            } else if (menuBean.getName().length() == 5) {
                menuBean.setName(menuBean.getName().substring(0, 5));
            } else {
                needChange = true;
            }
        }
        // The sign colouring is skipped entirely here. The price text is replaced by a fixed
        // prompt in a fixed colour, and the value from getIndex_price that was set above is
        // overwritten.
        if (isNeedLogin) {
            desc.setTextColor(Color.parseColor("#f71111"));
            desc.setText("登录可见");
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts an empty payload on the "outLogin" channel of LiveEventBus. Whatever
                    // observes that channel handles the tap, and this adapter does not call the
                    // listener.
                    LiveEventBus.get("outLogin").post("");
                }
            });
        } else {
            // The sign of the change still picks the colours when the change text is not shown. In
            // that case an empty string is appended after the two spaces.
            try {
                double temp = Double.parseDouble(menuBean.getChange());
                if (0 > temp) {
                    desc.setTextColor(Color.parseColor("#FF00B578"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(needChange ? menuBean.getChange() : "", Color.parseColor("#FF00B578"), 10)
                            .build());
                } else if (0 == temp) {
                    desc.setTextColor(Color.parseColor("#FF000000"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(needChange ? menuBean.getChange() : "", Color.parseColor("#FF000000"), 10)
                            .build());
                } else {
                    desc.setTextColor(Color.parseColor("#FFF71111"));
                    name.setText(new SpanBuilder()
                            .append(menuBean.getName())
                            .append("  ")
                            .appendSized(needChange ? menuBean.getChange() : "", Color.parseColor("#FFF71111"), 10)
                            .build());
                }
            } catch (Exception e) {
                e.printStackTrace();
                desc.setTextColor(Color.parseColor("#FF000000"));
                name.setText(new SpanBuilder()
                        .append(menuBean.getName())
                        .append("  ")
                        .appendSized(needChange ? menuBean.getChange() : "", Color.parseColor("#FF000000"), 10)
                        .build());
            }
        }
    }

    /**
     * Switches a tab between its selected and unselected fill and text colours. bindZixunTabs
     * always calls it for both tabs, so exactly one tab looks selected.
     */
    public final void setTabStyle(boolean isSelected, ShapeTextView textView) {
        if (isSelected) {
            textView.setMSolid(Color.parseColor("#f71111"));
            textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setMSolid(Color.parseColor("#FFF8F8F8"));
            textView.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Binds a ticker section: header, "more" link and a flipper of stock cells. It collapses the
     * row if there are no items, or if the section type is neither "1" nor "2". In that second
     * case the header has already been set up before the row collapses.
     */
    public final void bindTitleSection(BaseViewHolder helper, PublicPageBean publicPageBean) {
        if (publicPageBean.getItems() == null || publicPageBean.getItems().size() <= 0) {
            resetLayoutParams(helper);
            return;
        }
        // Clicking the header's right-hand area dispatches a URL jump with the section's URL, but
        // only while a listener is set.
        PublicPageUtils.setTopTitleLayoutUI(
                helper.getView(ViewIds.ll_title_layout),
                helper.getView(ViewIds.tv_title_name),
                helper.getView(ViewIds.ll_go_right_view),
                publicPageBean.getName(),
                publicPageBean.getUrl(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, publicPageBean.getUrl());
                        }
                    }
                });
        // Maps the section to a fund status for the flipper: type "1" gives 1 (login-aware cells),
        // and type "2" gives 2 when product_type is "2" and 3 otherwise.
        if ("1".equals(publicPageBean.getType())) {
            bindFlipperStocks(1, helper, publicPageBean);
        } else if ("2".equals(publicPageBean.getType())) {
            if ("2".equals(publicPageBean.getProduct_type())) {
                bindFlipperStocks(2, helper, publicPageBean);
            } else {
                bindFlipperStocks(3, helper, publicPageBean);
            }
        } else {
            resetLayoutParams(helper);
        }
    }

    /**
     * Splits the section's items into flipper pages and inflates one three-slot page per group.
     * Each slot is filled with the binder that matches the fund status. An empty slot shows up as
     * an IndexOutOfBoundsException from get(), which the matching catch block turns into a hidden
     * slot. The items list must be non-null, which bindTitleSection checks before calling.
     */
    public final void bindFlipperStocks(int fundStatus, BaseViewHolder helper, PublicPageBean publicPageBean) {
        ViewFlipper viewFlipper = helper.findView(ViewIds.viewfilpper);
        // One flipper page per group: two items per page for status 2, three otherwise
        List<List<HomePageBean.MenuBean>> listGroup = new ArrayList<>();
        List<HomePageBean.MenuBean> beanList = new ArrayList<>();
        // A new group starts whenever the index is a multiple of the group size. For example,
        // seven items with status 3 give pages [0,1,2], [3,4,5] and [6]. With status 2 they give
        // [0,1], [2,3], [4,5] and [6].
        for (int i = 0; i < publicPageBean.getItems().size(); i++) {
            if (i % (2 == fundStatus ? 2 : 3) == 0) {
                beanList = new ArrayList<>();
                listGroup.add(beanList);
            }
            beanList.add(publicPageBean.getItems().get(i));
        }

        for (List<HomePageBean.MenuBean> listBeanListItem : listGroup) {
            // The page is inflated without a parent and takes its layout parameters from the
            // flipper when it is added below.
            final View view = LayoutInflater.from(getContext()).inflate(LayoutIds.rv_zhishu_goods_item_type, null);
            final LinearLayout layout1 = (LinearLayout) view.findViewById(ViewIds.ll_one_layout);
            final LinearLayout layout2 = (LinearLayout) view.findViewById(ViewIds.ll_two_layout);
            final LinearLayout layout3 = (LinearLayout) view.findViewById(ViewIds.ll_three_layout);
            TextView topRightRight_tv1 = (TextView) view.findViewById(ViewIds.right_tv1);
            TextView topRightRight_tv2 = (TextView) view.findViewById(ViewIds.right_tv2);
            TextView topRightRight_tv3 = (TextView) view.findViewById(ViewIds.right_tv3);
            TextView bottomRightRight_tv1 = (TextView) view.findViewById(ViewIds.right_desc_tv1);
            TextView bottomRightRight_tv2 = (TextView) view.findViewById(ViewIds.right_desc_tv2);
            TextView bottomRightRight_tv3 = (TextView) view.findViewById(ViewIds.right_desc_tv3);
            // Status 2 pages hold only two items, so the third slot is removed from the layout
            // rather than left empty.
            if (2 == fundStatus) {
                layout3.setVisibility(View.GONE);
            }
            // The first slot always exists for a non-empty group. If it still fails, for example
            // because a binder throws, it is set to GONE.
            try {
                HomePageBean.MenuBean menuBean = listBeanListItem.get(0);
                if (1 == fundStatus) {
                    bindLoginMenuItem(publicPageBean.isIs_need_login(), menuBean, layout1, topRightRight_tv1, bottomRightRight_tv1);
                } else {

                    bindMenuTextStyle(fundStatus, menuBean, layout1, topRightRight_tv1, bottomRightRight_tv1);
                }
                layout1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                layout1.setVisibility(View.GONE);
            }
            try {
                HomePageBean.MenuBean menuBean = listBeanListItem.get(1);
                if (1 == fundStatus) {
                    bindLoginMenuItem(publicPageBean.isIs_need_login(), menuBean, layout2, topRightRight_tv2, bottomRightRight_tv2);
                } else {

                    bindMenuTextStyle(fundStatus, menuBean, layout2, topRightRight_tv2, bottomRightRight_tv2);
                }
                layout2.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                // A missing second or third slot becomes INVISIBLE rather than GONE, so it keeps
                // its space and the remaining cells stay in their columns. For example, the last
                // page of seven items under status 3 shows one cell and two blank slots.
                layout2.setVisibility(View.INVISIBLE);
            }
            try {
                // Under status 2 this block does nothing, so the third slot stays GONE as set
                // above.
                if (2 != fundStatus) {
                    HomePageBean.MenuBean menuBean = listBeanListItem.get(2);
                    if (1 == fundStatus) {
                        bindLoginMenuItem(publicPageBean.isIs_need_login(), menuBean, layout3, topRightRight_tv3, bottomRightRight_tv3);
                    } else {
                        bindMenuTextStyle(fundStatus, menuBean, layout3, topRightRight_tv3, bottomRightRight_tv3);
                    }
                    layout3.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                layout3.setVisibility(View.INVISIBLE);
            }
            // Pages are appended to the flipper in group order.
            viewFlipper.addView(view);
        }
        // The threshold counts pages, so any section with more than one page flips on its own.
        if (listGroup.size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    /**
     * Binds the news block with two tabs, each a horizontal list with its own scroll indicator. It
     * collapses the row when zixun_index is null or both of its lists are empty. Both lists are
     * expected to be non-null whenever zixun_index is present.
     */
    public final void bindZixunTabs(BaseViewHolder helper, PublicPageBean bean) {
        if (bean.getZixun_index() == null || (bean.getZixun_index().getHong().size() <= 0 &&
                bean.getZixun_index().getQi().size() <= 0)) {
            resetLayoutParams(helper);
            return;
        }
        final LinearLayout hongLayout = (LinearLayout) helper.findView(ViewIds.ll_hong_layout);
        final LinearLayout qiLayout = (LinearLayout) helper.findView(ViewIds.ll_qi_layout);
        RecyclerView red;
        RecyclerView qi;
        RelativeLayout redLayout;
        RelativeLayout qiRelativeLayout;
        View red_main_line;
        View qi_main_line;
        red = helper.findView(ViewIds.topicRecyclerView_hong);
        qi = helper.findView(ViewIds.topicRecyclerView_qi);
        redLayout = helper.findView(ViewIds.parent_layout_hong);
        qiRelativeLayout = helper.findView(ViewIds.parent_layout_qi);
        red_main_line = helper.findView(ViewIds.main_line_hong);
        qi_main_line = helper.findView(ViewIds.main_line_qi);
        // A new ZixunNewsAdapter is created on every bind, one for each tab's list.
        ZixunNewsAdapter hong_adapter = new ZixunNewsAdapter(getContext(), bean.getZixun_index().getHong());
        ZixunNewsAdapter qi_adapter = new ZixunNewsAdapter(getContext(), bean.getZixun_index().getQi());
        ShapeTextView h_text = helper.findView(ViewIds.stv_h_text);
        ShapeTextView q_text = helper.findView(ViewIds.stv_q_text);
        bindHorizontalScroll(hong_adapter, red, redLayout, red_main_line);
        bindHorizontalScroll(qi_adapter, qi, qiRelativeLayout, qi_main_line);
        // The selected tab index is read from the bean, so a rebind shows the tab the user last
        // picked. Zero means the first tab, and any other value means the second.
        if (bean.getZixun_index().getSelectedIndex() == 0) {
            setTabStyle(true, h_text);
            setTabStyle(false, q_text);
            hongLayout.setVisibility(View.VISIBLE);
            qiLayout.setVisibility(View.GONE);
        } else {
            setTabStyle(false, h_text);
            setTabStyle(true, q_text);
            hongLayout.setVisibility(View.GONE);
            qiLayout.setVisibility(View.VISIBLE);
        }
        // Each tab handler acts only when the tab is not already selected. It updates the styles,
        // stores the index in the bean and swaps which list layout is visible. The second tab
        // always stores 1.
        helper.getView(ViewIds.stv_h_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getZixun_index().getSelectedIndex() != 0) {
                    setTabStyle(true, h_text);
                    setTabStyle(false, q_text);
                    bean.getZixun_index().setSelectedIndex(0);
                    hongLayout.setVisibility(View.VISIBLE);
                    qiLayout.setVisibility(View.GONE);
                }
            }
        });
        helper.getView(ViewIds.stv_q_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.getZixun_index().getSelectedIndex() == 0) {
                    setTabStyle(false, h_text);
                    setTabStyle(true, q_text);
                    bean.getZixun_index().setSelectedIndex(1);
                    hongLayout.setVisibility(View.GONE);
                    qiLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Connects a news adapter to a horizontal list and moves main_line across its parent layout in
     * step with the scroll. The listener is handed to the adapter only when it is set.
     */
    public final void bindHorizontalScroll(ZixunNewsAdapter adapter, RecyclerView mRecyclerView,
                                           final RelativeLayout layout, final View main_line) {
        if (listener != null) {
            adapter.setItemActionListener(listener);
        }
        mRecyclerView.setAdapter(adapter);
        // A grid with one span and horizontal orientation lays the items out in a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Move the indicator line along with the horizontal scroll progress
                int computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent();
                int computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange();
                // The fraction is offset divided by the scrollable distance. With a range of 1000,
                // an extent of 400 and an offset of 300, it is 300 / 600 = 0.5. When the content
                // fits, with range no larger than extent, the fraction is 0 and no division by
                // zero happens.
                float horizontalPosition = computeHorizontalScrollRange > computeHorizontalScrollExtent
                        ? (float) recyclerView.computeHorizontalScrollOffset() / (computeHorizontalScrollRange - computeHorizontalScrollExtent) : 0f;
                // The line can travel the parent's width minus its own. With a 200 px layout and a
                // 40 px line, the maximum is 160 and the translation at 0.5 is 80.
                int layoutMaxMargin = layout.getWidth() - main_line.getWidth();
                main_line.setTranslationX(layoutMaxMargin * horizontalPosition);
            }
        });
    }

    /**
     * Binds a titled two-column grid of meeting items, or collapses the row when there are none. A
     * tap on an item dispatches that item's meeting link. bindSubjectItems and
     * bindSubjectBrandItems have the same structure and differ only in the child adapter and the
     * link field.
     */
    public final void bindMeetingItems(BaseViewHolder helper, PublicPageBean bean) {
        if (bean.getItems() == null || bean.getItems().size() <= 0) {
            resetLayoutParams(helper);
            return;
        }
        PublicPageUtils.setTopTitleLayoutUI(
                helper.getView(ViewIds.ll_top_title_layout),
                helper.getView(ViewIds.tv_subject_ad_title),
                helper.getView(ViewIds.ll_show_more),
                bean.getName(),
                bean.getUrl(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getUrl());
                        }
                    }
                });
        // A new adapter over the section's own item list is created on every bind.
        BaseQuickAdapter adapter = new MeetingAdapter(bean.getItems());
        final RecyclerView recyclerView = helper.findView(ViewIds.recyclerview_child_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        // 5 dp converted to pixels. It is used as the gap between the grid's columns and rows.
        final int space = ScreenUtil.dip2px(5F);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The grid has two columns. The first two adapter positions, which form the first
                // row, get no top gap. Items in span 0 get a right gap, items in span 1 get a left
                // gap, and the outer edges stay flush.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                int p = parent.getChildAdapterPosition(view);
                outRect.bottom = 0;
                if (p == 0 || p == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = space;
                }
                if (spanIndex % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = space;
                } else {
                    outRect.left = space;
                    outRect.right = 0;
                }
            }
        };
        // The decoration is added only when the list has none yet, so binding the same
        // RecyclerView again does not stack the gaps.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != listener) {
                    // Every item in the list is cast to HomePageBean.MenuBean, so the section's
                    // items must be of that type.
                    ComponentItemBaseData componentItem = (HomePageBean.MenuBean) adapter.getData().get(position);
                    listener.dispatch(PublicPageUtils.TYPE_JUMP_URL,
                            componentItem.getMeeting_link());
                }
            }
        });
    }

    /**
     * Same titled two-column grid as bindMeetingItems, using IndexVideoAdapter. A tap dispatches
     * the item's URL.
     */
    public final void bindSubjectItems(BaseViewHolder helper, PublicPageBean bean) {
        if (bean.getItems() == null || bean.getItems().size() <= 0) {
            resetLayoutParams(helper);
            return;
        }
        PublicPageUtils.setTopTitleLayoutUI(
                helper.getView(ViewIds.ll_top_title_layout),
                helper.getView(ViewIds.tv_subject_ad_title),
                helper.getView(ViewIds.ll_show_more),
                bean.getName(),
                bean.getUrl(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getUrl());
                        }
                    }
                });
        BaseQuickAdapter adapter = new IndexVideoAdapter(bean.getItems());
        final RecyclerView recyclerView = helper.findView(ViewIds.recyclerview_child_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        final int space = ScreenUtil.dip2px(5F);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                int p = parent.getChildAdapterPosition(view);
                outRect.bottom = 0;
                if (p == 0 || p == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = space;
                }
                if (spanIndex % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = space;
                } else {
                    outRect.left = space;
                    outRect.right = 0;
                }
            }
        };
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != listener) {
                    HomePageBean.MenuBean componentItem = (HomePageBean.MenuBean) adapter.getData().get(position);
                    listener.dispatch(PublicPageUtils.TYPE_JUMP_URL,
                            componentItem.getUrl());
                }
            }
        });
    }

    /**
     * Same titled two-column grid as bindMeetingItems, using BrandAdapter. A tap dispatches the
     * item's video URL.
     */
    public final void bindSubjectBrandItems(BaseViewHolder helper, PublicPageBean bean) {
        if (bean.getItems() == null || bean.getItems().size() <= 0) {
            resetLayoutParams(helper);
            return;
        }
        PublicPageUtils.setTopTitleLayoutUI(
                helper.getView(ViewIds.ll_top_title_layout),
                helper.getView(ViewIds.tv_subject_ad_title),
                helper.getView(ViewIds.ll_show_more),
                bean.getName(),
                bean.getUrl(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getUrl());
                        }
                    }
                });
        BaseQuickAdapter adapter = new BrandAdapter(bean.getItems());
        final RecyclerView recyclerView = helper.findView(ViewIds.recyclerview_child_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);

        final int space = ScreenUtil.dip2px(5F);
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                int p = parent.getChildAdapterPosition(view);
                outRect.bottom = 0;
                if (p == 0 || p == 1) {
                    outRect.top = 0;
                } else {
                    outRect.top = space;
                }
                if (spanIndex % 2 == 0) {
                    outRect.left = 0;
                    outRect.right = space;
                } else {
                    outRect.left = space;
                    outRect.right = 0;
                }
            }
        };
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(decoration);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != listener) {
                    ComponentItemBaseData componentItem = (HomePageBean.MenuBean) adapter.getData().get(position);
                    listener.dispatch(PublicPageUtils.TYPE_JUMP_URL,
                            componentItem.getVideo_url());
                }
            }
        });
    }

    /**
     * Binds the type 18 goods grid without categories. The row collapses when data, its goods
     * list, or that list's contents are missing. The section name, when present, becomes the
     * grid's title.
     */
    public final void bindRecommendGoods(BaseViewHolder helperTop, final PublicPageBean publicPageBean) {
        if (publicPageBean.getData() == null || publicPageBean.getData().getGoods() == null
                || publicPageBean.getData().getGoods().size() <= 0) {
            PublicPageUtils.setLayoutParamsZero(helperTop);
            return;
        }
        RecyclerView goodsRv = helperTop.findView(ViewIds.recyclerview_child_data);
        RecyclerView categoryRv = helperTop.findView(ViewIds.recyclerview_child_category_data);
        // This layout is shared with type 19, so the category strip is hidden for this type.
        categoryRv.setVisibility(View.GONE);
        goodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter goodsAdapter = new IndustryChainGoodsAdapter(publicPageBean.getData().getGoods());
        goodsRv.setAdapter(goodsAdapter);
        // Goods taps bypass the listener and open GoodDetailsActivity directly, passing the goods
        // id under the "goods_id" extra.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublicHomeRecommendGoodsBean publicHomeRecommendGoodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", publicHomeRecommendGoodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
        if (TextUtils.isEmpty(publicPageBean.getName())) {
            helperTop.setGone(ViewIds.ll_recommend_title, true);
        } else {
            helperTop.setVisible(ViewIds.ll_recommend_title, true);
            helperTop.setText(ViewIds.tv_recommend_title, publicPageBean.getName());
        }
    }

    /**
     * Binds the type 19 goods grid with an optional category strip above it. A category tap
     * reports to the listener along with this section's adapter position. A goods tap opens the
     * detail screen directly.
     */
    public final void bindRecommendGoodsWithCategory(BaseViewHolder helperTop, final PublicPageBean publicPageBean) {
        // The row collapses only when both parts are missing, that is, no goods and at most two
        // categories. Either part alone is enough to keep the row.
        if (publicPageBean.getData() == null
                || publicPageBean.getData().getGoods() == null
                || publicPageBean.getData().getGoods().size() <= 0) {
            if (publicPageBean.getData() == null
                    || publicPageBean.getData().getCat() == null
                    || publicPageBean.getData().getCat().size() <= 2) {
                resetLayoutParams(helperTop);
                return;
            }
        }
        if (!TextUtils.isEmpty(publicPageBean.getName())) {
            helperTop.setText(ViewIds.tv_recommend_title, publicPageBean.getName());
            helperTop.setVisible(ViewIds.ll_recommend_title, true);
        } else {
            helperTop.setGone(ViewIds.ll_recommend_title, true);
        }
        RecyclerView categoryRv = helperTop.getView(ViewIds.recyclerview_child_category_data);
        // Two or fewer categories are not shown as a strip. This is the same threshold that the
        // collapse check uses.
        if (publicPageBean.getData().getCat() == null || publicPageBean.getData().getCat().size() <= 2) {
            categoryRv.setVisibility(View.GONE);
        } else {
            boolean isHorizontal = false;
            // Three or four categories fill one grid row with one column each. Five or more become
            // a horizontally scrolling list. For example, four categories give a four-column grid,
            // and six categories scroll.
            if (publicPageBean.getData().getCat().size() < 5) {
                categoryRv.setLayoutManager(new GridLayoutManager(getContext(), publicPageBean.getData().getCat().size()));
            } else {
                isHorizontal = true;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                categoryRv.setLayoutManager(linearLayoutManager);
            }
            categoryRv.setVisibility(View.VISIBLE);
            // Select the first category when none is selected yet
            boolean haveSelect = false;
            for (PublicCustomDataBean.RecommendCatBean recommendCatBean : publicPageBean.getData().getCat()) {
                if (recommendCatBean.isSelected()) {
                    haveSelect = true;
                    break;
                }
            }
            if (!haveSelect) {
                // Index 0 exists here because this branch requires more than two categories.
                publicPageBean.getData().getCat().get(0).setSelected(true);
            }
            // The isHorizontal flag is passed to the category adapter, which receives the same
            // list whose selection flags were set above.
            final IndustryCatAdapter catAdapter = new IndustryCatAdapter(publicPageBean.getData().getCat(), isHorizontal);
            categoryRv.setAdapter(catAdapter);
            catAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // A category tap has no effect while the listener is null, and the selection
                    // is not changed either.
                    if (listener != null) {
                        catAdapter.selectCategory(i);
                        // The category adapter's own selectCategory is called before the dispatch.
                        // The dispatch carries the tapped category and this section's position in
                        // the page list, and the strip is then redrawn.
                        listener.dispatch(PublicPageUtils.TYPE_RECOMMEND_INDEX, (PublicCustomDataBean.RecommendCatBean) baseQuickAdapter.getData().get(i),
                                getItemPosition(publicPageBean));
                        baseQuickAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        // The goods grid is built even when the strip is the only reason the row stayed visible.
        RecyclerView goodsRv = helperTop.getView(ViewIds.recyclerview_child_data);
        goodsRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter goodsAdapter = new IndustryChainGoodsAdapter(publicPageBean.getData().getGoods());
        goodsRv.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PublicHomeRecommendGoodsBean publicHomeRecommendGoodsBean = (PublicHomeRecommendGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", publicHomeRecommendGoodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Same effect as assigning the public listener field.
     */
    public void setListener(PublicPageAdapter.ItemActionListener listener) {
        this.listener = listener;
    }

    /** The page's sections, in the order they are shown. */
    public List<PublicPageBean> getPages() {
        // Returns the base adapter's own data list, so a change made through it changes the
        // adapter's data.
        return getData();
    }
}
