/*
 * Renders a page built from sections in one RecyclerView. The constructor maps each item type to a
 * layout. convertPublicPage then routes each bound holder by its type, either to a PublicPageUtils
 * helper or to bindRecommendGoods. The listener, spanCount and lifecycleOwner fields are read at
 * bind time and passed into those helpers, so new values only reach holders bound afterwards.
 * Types with no branch of their own fall to the last branch, which zeroes their size so they take
 * no space.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.home.RecommendCategoryBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

public class PublicPageAdapter extends BaseMultiItemQuickAdapter {


    /**
     * Several types share a layout: 3–5 all use the news layout and 10–11 the multi-image layout.
     * The empty header view serves MAX_VALUE, MIN_VALUE, 16–26 and 30, which all reach the
     * zero-size branch.
     */
    public PublicPageAdapter(List data) {
        super(data);
        //添加view-type，并添加多种layout样式
        addItemType(Integer.MAX_VALUE,LayoutRes.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE,LayoutRes.rv_empty_header_view);
        //公共图标
        addItemType(1,LayoutRes.public_ad_menu_layout);
        addItemType(2,LayoutRes.public_ad_menu_layout2);
        //新闻资讯
        addItemType(3,LayoutRes.public_data_news_layout);
        addItemType(4,LayoutRes.public_data_news_layout);
        addItemType(5,LayoutRes.public_data_news_layout);
        //频道广场，主题
        addItemType(6,LayoutRes.public_ad_channel_square_parent_layout);
        addItemType(7,LayoutRes.public_ad_subject_image_layout);
        addItemType(8,LayoutRes.public_ad_brand_image_layout);
        addItemType(9,LayoutRes.public_ad_single_image_layout);
        addItemType(10,LayoutRes.public_ad_multi_image_layout);
        addItemType(11,LayoutRes.public_ad_multi_image_layout);
        //限时活动
        addItemType(12,LayoutRes.public_data_flash_sale_layout);
        //推荐店铺
        addItemType(13,LayoutRes.public_data_recommend_store_layout);
        //推荐商品
        addItemType(14,LayoutRes.public_data_recommend_goods_and_ad_layout);
        //热门榜单
        addItemType(15,LayoutRes.public_data_hot_list_layout);
        addItemType(16,LayoutRes.rv_empty_header_view);
        addItemType(17,LayoutRes.rv_empty_header_view);
        addItemType(18,LayoutRes.rv_empty_header_view);
        addItemType(19,LayoutRes.rv_empty_header_view);
        addItemType(20,LayoutRes.rv_empty_header_view);
        addItemType(21,LayoutRes.rv_empty_header_view);
        addItemType(22,LayoutRes.rv_empty_header_view);
        addItemType(23,LayoutRes.rv_empty_header_view);
        addItemType(24,LayoutRes.rv_empty_header_view);
        addItemType(25,LayoutRes.rv_empty_header_view);
        addItemType(26,LayoutRes.rv_empty_header_view);
        //热销商品
        addItemType(27,LayoutRes.public_data_hot_sale_goods_layout);
        addItemType(28, LayoutRes.public_ad_three_scroll_image_layout);
        addItemType(29,LayoutRes.public_data_news_theme_cate_show_layout);
        addItemType(30,LayoutRes.rv_empty_header_view);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        PublicPageBean publicPageBean= (PublicPageBean) item;
        convertPublicPage(helper,publicPageBean);
    }

    /**
     * Passed to most section helpers as their column count; it defaults to 2.
     */
    public int spanCount=2;


    public void convertPublicPage(BaseViewHolder helper, PublicPageBean publicPageBean) {
        // Keeps this holder out of the recycled pool, so the nested adapters, decorations and
        // zeroed sizes set up below are never carried over to a different section.
        helper.setIsRecyclable(false);
        // The first section hides its top margin and every later one shows it. If the position
        // lookup throws, the exception is only printed and the margin keeps its previous state.
        try {
            if (getItemPosition(publicPageBean)==0){
                helper.setGone(ViewIds.view_margin_top,true);
            }else {
                helper.setVisible(ViewIds.view_margin_top,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //默认直接填充父容器
        ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.itemView.setLayoutParams(layoutParams);
        // The type selects the branch, and some helpers also receive it to tell variants apart:
        // type 2 goes to setPublicMenu with true as its flag, and type 4 goes to setNewsData with
        // 4.
        int type=helper.getItemViewType();
        if (1==type||2==type){
            PublicPageUtils.setPublicMenu(helper,publicPageBean,type,getContext(),2,2==type,listener);
        }else if (3==type||4==type||5==type){
            PublicPageUtils.setNewsData(spanCount,helper,publicPageBean,type,getContext(),listener);
        }else if (6==type){
            PublicPageUtils.setChannelSquare(spanCount,helper,publicPageBean,getContext(),listener);
        }else if (7==type){
            PublicPageUtils.setSubjectAdData(spanCount,helper,publicPageBean,getContext(),listener);
        }else if (8==type){
            PublicPageUtils.setBrandAdData(spanCount,helper,publicPageBean,getContext(),listener);
        }else if (9==type){
            // Type 9 uses the overload that takes lifecycleOwner instead of a type and a context.
            PublicPageUtils.setImageAdData(spanCount,helper,publicPageBean,listener,lifecycleOwner);
        }else if (10==type||11==type){
            PublicPageUtils.setImageAdData(spanCount,helper,publicPageBean,type,getContext(),listener);
        }else if (12==type){
            PublicPageUtils.setFlashSaleData(spanCount,helper,publicPageBean,getContext(),listener);
        }else if (13==type){
            PublicPageUtils.setRecommendStoreData(spanCount,helper,publicPageBean,getContext(),listener);
        }else if (14==type){
            // Called with null payloads, so the whole recommend section is rebuilt.
            bindRecommendGoods(helper,publicPageBean,null);
        }else if (15==type){
            PublicPageUtils.setHotList(spanCount,helper,publicPageBean,getContext(),listener);
        } else if (27==type){
            // Types 27 and 29 also pass the section's list position to their helper.
            PublicPageUtils.setHotGoodsData(getItemPosition(publicPageBean),getContext(),helper,publicPageBean,listener);
        }else if (28==type){
            PublicPageUtils.setImageAdThreeThemeData(helper,publicPageBean,getContext(),listener);
        }else if (29==type){
            PublicPageUtils.setNewCateShowData(getItemPosition(publicPageBean),helper,publicPageBean,getContext(),listener);
        }else {
            // Catches every type with no branch above and sets its layout size to zero.
            resetLayoutParams(helper);
        }
    }


    private void resetLayoutParams(BaseViewHolder helper){
        PublicPageUtils.setLayoutParamsZero(helper);
    }

    /**
     * May be null: bindRecommendGoods and its click handler check it before using it.
     */
    public ItemActionListener listener;

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * A static accessor, used by the category click handler to read the listener current at click
     * time rather than at bind time.
     */
    public static ItemActionListener getListener(PublicPageAdapter adapter){
        return adapter.listener;
    }

    /**
     * The default onEvent forwards to dispatch, so an implementer only writes dispatch and
     * receives both kinds of call through it.
     */
    public interface ItemActionListener extends HomePageCallbacks.OnPageClickListener {
        void dispatch(int type, Object... params);

        @Override
        default void onEvent(int type, Object... params) {
            dispatch(type, params);
        }
    }

    /**
     * Fills the section only when data exists and there is either at least one goods item or more
     * than two categories; otherwise it zeroes the item. The tab row, however, appears from two
     * categories up. For example, with goods and two categories, two tabs show; with no goods and
     * exactly two categories, the whole section collapses.
     */
    public final void bindRecommendGoods(BaseViewHolder helper,PublicPageBean publicPageBean,List payloads){
        Log.d("TAG","setRecommendGoodsAndAdData: refreshcurrentItem");
        if (publicPageBean.getData()!=null&&((publicPageBean.getData().getRecommend_good_data()!=null&&publicPageBean.getData().getRecommend_good_data().size()>0)
                ||(publicPageBean.getData().getRecommend_good_category()!=null&&publicPageBean.getData().getRecommend_good_category().size()>2))){
            // Shows the title row only when the section has a name; otherwise it is removed from
            // layout.
            if (!TextUtils.isEmpty(publicPageBean.getName())){
                helper.setText(ViewIds.tv_recommend_title,publicPageBean.getName());
                helper.setVisible(ViewIds.ll_recommend_title_layout,true);
            }else {
                helper.setGone(ViewIds.ll_recommend_title_layout,true);
            }
            RecyclerView recyclerViewChildTitle=helper.getView(ViewIds.recyclerview_child_category_data);
            // 设置不在焦点
            recyclerViewChildTitle.setFocusableInTouchMode(false);
            // 禁止嵌套滑动
            recyclerViewChildTitle .setNestedScrollingEnabled(false);
            recyclerViewChildTitle.setFocusableInTouchMode(false);
            if (publicPageBean.getData().getRecommend_good_category()!=null&&publicPageBean.getData().getRecommend_good_category().size()>=2){
                // Uses one grid column per category so all the tabs fit on one row; for example,
                // four categories give four columns.
                recyclerViewChildTitle .setLayoutManager(new GridLayoutManager(getContext(),publicPageBean.getData().getRecommend_good_category().size()));
                recyclerViewChildTitle .setVisibility(View.VISIBLE);

                // If no category is marked selected, the first one is marked. This changes the
                // bean itself, so the choice persists across later binds.
                boolean selected=false;
                for (RecommendCategoryBean categoryBean:publicPageBean.getData().getRecommend_good_category()) {
                    if (categoryBean.isSelected()){
                        selected=true;
                        break;
                    }
                }
                if (!selected){
                    publicPageBean.getData().getRecommend_good_category().get(0).setSelected(true);
                }

                RecommendCategoryAdapter recommendCategoryAdapter=new RecommendCategoryAdapter(publicPageBean.getData().getRecommend_good_category());
                recyclerViewChildTitle.setAdapter(recommendCategoryAdapter);
                // Captured at bind time and sent with each tab click to identify this section.
                int itemPosition=getItemPosition(publicPageBean);
                recommendCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // With no listener the click is ignored completely, and the tab selection
                        // does not change either.
                        if (PublicPageAdapter.getListener(PublicPageAdapter.this)!=null){
                            recommendCategoryAdapter.selectPosition(position);
                            RecommendCategoryBean recommendCategoryBean= (RecommendCategoryBean) adapter.getData().get(position);
                            // Reports the chosen category and this section's position under
                            // TYPE_RECOMMEND_WITH_AD, then redraws the tabs so the new selection
                            // shows.
                            PublicPageAdapter.getListener(PublicPageAdapter.this).dispatch(PublicPageUtils.TYPE_RECOMMEND_WITH_AD,recommendCategoryBean,itemPosition);
                            adapter.notifyDataSetChanged();

                        }
                    }
                });
            }else {
                recyclerViewChildTitle .setVisibility(View.GONE);
            }
           RecyclerView recyclerViewChild=helper.getView(ViewIds.recyclerview_child_data);
            // 设置不在焦点
            recyclerViewChild.setFocusableInTouchMode(false);
            // 禁止嵌套滑动
            recyclerViewChild.setNestedScrollingEnabled(false);
            // Lays out the goods in two vertical staggered columns.
            recyclerViewChild.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            // The gap is 5dp converted to pixels; it is used below as a bottom gap and split in
            // half between the two columns.
            final int mSpace = ScreenUtil.dip2px(5f);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                    // The span index comes from the item's layout params, not its position,
                    // because staggered items can land in either column.
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = params.getSpanIndex();
                    //获取item的下标
                    int position = parent.getChildAdapterPosition(view);
                    // 边界处理
                    outRect.bottom = mSpace;
                    // Both branches set the top gap to 0, so only the bottom and side gaps differ.
                    if (position == 0 || position == 1) {
                        outRect.top = 0;
                    } else {
                        outRect.top = 0;
                    }
                    // The left column gets half a gap on its right and the right column half a gap
                    // on its left, so together they make one full gap; for example, a 10px gap
                    // gives 5px on each side.
                    if (spanIndex%2 == 0) { //左边一列
                        outRect.left = 0;
                        outRect.right = mSpace / 2;
                    } else {
                        outRect.left = mSpace / 2;
                        outRect.right = 0;
                    }
                }
            };
            // Each bind builds a new decoration; adding one only when the count is zero keeps the
            // gaps from stacking if the same holder is bound again.
            if (recyclerViewChild.getItemDecorationCount()==0){
                recyclerViewChild.addItemDecoration(itemDecoration);
            }
            // A fresh goods adapter is created on every bind, and it receives the current
            // lifecycleOwner.
            RecommendGoodsAdapter2 recommendGoodsAdapter2=new RecommendGoodsAdapter2(publicPageBean.getData().getRecommend_good_data(),lifecycleOwner);
            recyclerViewChild.setAdapter(recommendGoodsAdapter2);
            // The listener is only installed when one is set, so goods clicks go nowhere without
            // it.
            if (listener!=null){
                recommendGoodsAdapter2.setListener(listener);
            }
        }else {
            resetLayoutParams(helper);
        }
    }

    /**
     * Passed to the type-9 image helper and to the goods adapter; it stays null unless the caller
     * sets it.
     */
    public LifecycleOwner lifecycleOwner;

    /** The page's sections, in the order they are shown. */
    public List<PublicPageBean> getItems() {
        return getData();
    }
}
