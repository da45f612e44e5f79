/*
 * Renders a list of mixed "mine page" components in a RecyclerView, with one layout per component
 * type registered in the constructor. convert hands every item to renderComponent, which switches
 * on the view type: menu grids or pages (types 1 and 2), an ad banner (3), a two-column goods grid
 * (4), a horizontal order-goods list (5) and a fixed spacer (0). Any other type, or a component
 * whose data is missing, collapses to zero height. The public clickListener must be set before
 * items bind, because menu taps are forwarded to it as PublicPageUtils.TYPE_MENU_BEAN events.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.home.AdvertisementBannerBean;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.mine.NewMyUserData;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MineComponentAdapter extends BaseMultiItemQuickAdapter<NewMyUserData.ComponentListBean, BaseViewHolder> {

    /**
     * setupMenuGrid receives this value as a parameter at bind time, so replacing it later only
     * reaches menus bound afterwards. renderCustomMenu, by contrast, reads the field on every
     * click.
     */
    public PublicPageAdapter.ItemActionListener clickListener;


    public MineComponentAdapter(List<NewMyUserData.ComponentListBean> data) {
        super(data);
        // Types Integer.MAX_VALUE, Integer.MIN_VALUE and 0 share the empty header layout.
        // renderComponent then zeroes the height of the first two and gives type 0 a fixed height
        // of 40.
        addItemType(Integer.MAX_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(Integer.MIN_VALUE, LayoutIds.rv_empty_header_view);
        addItemType(0, LayoutIds.rv_empty_header_view);
        addItemType(1, LayoutIds.public_mine_menu_layout1);
        addItemType(2, LayoutIds.public_mine_menu_layout2);
        addItemType(3, LayoutIds.public_mine_menu_ad_layout);
        addItemType(4, LayoutIds.rv_public_mine_recommend_list_layout);
        addItemType(5, LayoutIds.public_mine_menu_list_layout);
    }

    private void setItemHeight(BaseViewHolder onlineHolder, int height) {
        // The height is in pixels, and width always fills the parent. New params replace any
        // earlier height on the same item view.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        onlineHolder.itemView.setLayoutParams(layoutParams);
    }

    private void setEmptyHeight(BaseViewHolder onlineHolder) {
        setItemHeight(onlineHolder, 0);
    }

    @Override
    public void convert(BaseViewHolder onlineHolder, NewMyUserData.ComponentListBean onlineStoreBean) {
        renderComponent(onlineHolder, onlineStoreBean);
    }

    public void renderComponent(BaseViewHolder holder, NewMyUserData.ComponentListBean componentListBean) {
        //不重用viewHolder
        holder.setIsRecyclable(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Resets to WRAP_CONTENT first, so only branches that call setItemHeight or setEmptyHeight
        // end up with a fixed height.
        holder.itemView.setLayoutParams(params);
        int itemViewType = holder.getItemViewType();
        boolean isAlone = false;
        if (1 == itemViewType || 2 == itemViewType) {
            if (componentListBean.getCustom_data() != null && componentListBean.getCustom_data().getMenu() != null && componentListBean.getCustom_data().getMenu().size() > 0) {
                int number_row = componentListBean.getCustom_data().getNumber_row();
                int plateHeight = componentListBean.getCustom_data().getPlate_height();
                // A plate height of -1 switches to the plain custom grid. Any other value is
                // passed on as the number of rows.
                if (-1 == plateHeight) {
                    renderCustomMenu(holder, componentListBean);
                    return;
                }
                if (TextUtils.isEmpty(componentListBean.getName())) {
                    holder.setGone(R.id.tv_custom_data_title, true);
                } else {
                    holder.setVisible(R.id.tv_custom_data_title, true);
                    holder.setText(R.id.tv_custom_data_title, componentListBean.getName());
                }
                PublicPageBean publicPageBean = new PublicPageBean();
                publicPageBean.setItems(componentListBean.getCustom_data().getMenu());
                // number_row is passed as the column count and plate_height as the row count. The
                // menu uses pages when the view type is 2 and a grid when it is 1.
                setupMenuGrid(1, number_row, plateHeight, getContext(), holder, publicPageBean, 2 == itemViewType, clickListener);
            } else {
                setEmptyHeight(holder);
            }
        }
        else if (3 == itemViewType) { // 广告
            // A zero width is rejected here because it is the divisor in the height formula below.
            if (componentListBean.getItems() == null || componentListBean.getItems().size() <= 0 || componentListBean.getWidth() == 0) {
                setEmptyHeight(holder);
                return;
            }

            // Keeps the banner's aspect ratio at screen width, with the height truncated to an int
            // before multiplying. Example: screen 1080, height 300, width 750 gives 1080 * 300 /
            // 750 = 432 px.
            int bannerAdHeight = ScreenUtil.getScreenWidth() * (int) Double.parseDouble("" + componentListBean.getHeight()) / componentListBean.getWidth();
            Banner bannerAd = holder.findView(R.id.banner0);
            bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerAdHeight));
            List<AdvertisementBannerBean> bannerAdvertisementBeans = new ArrayList<>();
            // Banner entries are built in the same order as getItems, which lets the click handler
            // below map a banner position straight back to its item's URL.
            for (OrderRUGoodsBean menuBean : componentListBean.getItems()) {
                AdvertisementBannerBean bannerBean = new AdvertisementBannerBean(menuBean.getIcon(), isAlone);
                bannerAdvertisementBeans.add(bannerBean);
            }
            PublicPageUtils.setImageSingleAdData(bannerAd, bannerAdvertisementBeans, new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Taps that isClickEnable rejects are dropped before navigating.
                    if (!CommonUtils.isClickEnable()) return;
                    NavigateUtils.navigate(MyApplication.getTopActivity(), componentListBean.getItems().get(position).getUrl());
                }
            });
        }
        else if (4 == itemViewType) {
            renderGoodsList(holder, componentListBean);
        } else if (5 == itemViewType) {
            renderItemList(holder, componentListBean);
        } else if (itemViewType == 0) {
            setItemHeight(holder, 40);
        } else {
            setEmptyHeight(holder);
        }


    }

    /**
     * 菜单：isPaggingType 为 true 时按页显示，否则用网格列表显示
     */
    public final void setupMenuGrid(int type, int numColumns, int numRows, Context context, BaseViewHolder onlineHolder, PublicPageBean bean, boolean isPaggingType, PublicPageAdapter.ItemActionListener itemActionListener) {
        List<HomePageBean.MenuBean> mMenuList = new ArrayList<>();
        mMenuList.addAll(bean.getItems());

        // Capacity of one page or block. Example: 4 columns by 2 rows holds 8 menu items.
        int mMenuItemsPerPage = numColumns * numRows;
        if (isPaggingType) {
            //分页处理
            LinearLayout llTopicPage = onlineHolder.findView(R.id.ll_menu_page);
            ViewPager vp = onlineHolder.findView(R.id.viewPager_menu);
            llTopicPage.setVisibility(View.VISIBLE);
            RadioGroup radioGroup = onlineHolder.findView(R.id.radio_group);
            // Keeps up to five pages on each side alive, so nearby pages keep their views instead
            // of being torn down.
            vp.setOffscreenPageLimit(5);
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The RadioGroup's children are created below in page order, so the child at
                    // the selected position is that page's indicator.
                    PublicPageUtils.setMenuPageIndicator(radioGroup, position);
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                    radioButton.setChecked(true);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            GiftPagerAdapter3 pagerAdapter = new GiftPagerAdapter3(context, mMenuList, numColumns, numRows, new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean item) {
                    if (itemActionListener != null)
                        itemActionListener.dispatch(PublicPageUtils.TYPE_MENU_BEAN, item);
                }
            }, type);
            pagerAdapter.setPageListener(new TopicAdapter2.OnTopicClickListener() {
                public void onTopicItemClick(View view, HomePageBean.MenuBean item, int pos) {
                }

                public void onTopicReportClick(View v, HomePageBean.MenuBean item, int pos) {
                }

                public void onTopicUploadClick(View v, HomePageBean.MenuBean item, int pos) {
                }
            });

            // Sizes the pager to the rows actually needed. Example: 7 items, 4 columns, 2 rows
            // gives 7 < 8, so 7 / 4 + 1 = 2 rows. With 3 items it gives 1 row, and a full page or
            // more gives numRows.
            int totalRows = 1;
            if (mMenuList.size() < mMenuItemsPerPage) {
                totalRows = mMenuList.size() % numColumns == 0 ? mMenuList.size() / numColumns : mMenuList.size() / numColumns + 1;
            } else {
                totalRows = numRows;
            }
            // Each row is dp_76 tall, so the pager height is that dimension times totalRows.
            float height = context.getResources().getDimension(R.dimen.dp_76);
            vp.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * totalRows)));
            vp.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();

            // Indicators appear only when items overflow one page, with one RadioButton per page
            // reported by the pager adapter.
            if (mMenuList.size() > mMenuItemsPerPage) {
                radioGroup.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(context);
                int size = pagerAdapter.getCount();
                for (int i = 0; i < size; i++) {
                    RadioButton radioButton = (RadioButton) inflater.inflate(LayoutIds.custom_view_menu_indicator, radioGroup, false);
                    // IDs start at 10000 so each button gets a distinct ID.
                    radioButton.setId(i + 10000);
                    if (i == 0) {
                        radioButton.setChecked(true);
                    }
                    radioGroup.addView(radioButton);
                }
                PublicPageUtils.setMenuPageIndicator(radioGroup, 0);
                radioGroup.setVisibility(View.VISIBLE);
            } else {
                radioGroup.setVisibility(View.GONE);
            }
        } else {
            RecyclerView topicRV = onlineHolder.findView(R.id.topicRecyclerView);
            RelativeLayout parent_layout = onlineHolder.findView(R.id.parent_layout);
            View xhActiveFloatLayout = onlineHolder.findView(R.id.main_line);
            TopicAdapter topicAdapter = new TopicAdapter(context, mMenuList, type);
            topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
                @Override
                public void onTopicItemClick(HomePageBean.MenuBean item) {
                    if (itemActionListener != null)
                        itemActionListener.dispatch(PublicPageUtils.TYPE_MENU_BEAN, item);
                }
            });
            topicRV.setAdapter(topicAdapter);
            GridLayoutManager gridLayoutManager;
            // From numColumns items up to one full page, the menu is a plain vertical grid with
            // the scroll bar hidden.
            if (mMenuList.size() > numColumns - 1 && mMenuList.size() < mMenuItemsPerPage + 1) {
                parent_layout.setVisibility(View.GONE);
                gridLayoutManager = new GridLayoutManager(context, numColumns);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            } else if (mMenuList.size() < numColumns) {
                parent_layout.setVisibility(View.GONE);
                gridLayoutManager = new GridLayoutManager(context, numColumns);
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            } else {
                int w = MyApplication.getTopActivity().getResources().getDisplayMetrics().widthPixels;
                // The container width is the screen width minus 20dp, and it is handed to the
                // adapter to size its cells.
                int width = w - ScreenUtil.dip2px(20f);
                topicAdapter.setContainerWidth(width);
                List<HomePageBean.MenuBean> mMenuOtherList = new ArrayList<>();
                mMenuOtherList.addAll(mMenuList);
                // A horizontal GridLayoutManager with numRows spans fills column by column, so
                // position i lands in row i % numRows. The loop writes into each position the next
                // unused item of that row, so the first page reads row by row.
                if (numRows != 1) {
                    // 横向网格按列填充，重排成逐行显示的顺序
                    try {
                        // Holds, for each row, how many items have been placed in it so far.
                        int[] count = new int[numRows];
                        for (int j = 0; j < count.length; j++)
                            count[j] = 0;

                        for (int i = 0; i < mMenuItemsPerPage; i++) {
                            int j = i % numRows;
                            // Example with 4 columns and 2 rows: i = 0,1,2,3 take items 0,4,1,5.
                            // The top row then shows 0 to 3 and the bottom row shows 4 to 7. Only
                            // the first mMenuItemsPerPage positions are rearranged, and later
                            // items keep their order.
                            int l = j * numColumns + count[j];
                            HomePageBean.MenuBean goodsBean = mMenuOtherList.get(l);
                            mMenuList.set(i, goodsBean);
                            count[j] += 1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mMenuOtherList.clear();
                topicAdapter.setColumns(numColumns);
                parent_layout.setVisibility(View.VISIBLE);
                // Here the span count is the number of rows, because the grid scrolls sideways.
                gridLayoutManager = new GridLayoutManager(context, numRows);
                gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            }

            topicRV.setLayoutManager(gridLayoutManager);
            topicRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                    int scrollRange = recyclerView.computeHorizontalScrollRange();
                    int oldScrollOffset = recyclerView.computeHorizontalScrollOffset();
                    // Scroll progress as a fraction from 0 to 1, scaled onto the track width left
                    // for the indicator. Example: offset 500, range 2000, extent 1000 gives 0.5.
                    // With a 100 px track and a 40 px indicator, that moves the indicator 30 px.
                    float hh = (float) oldScrollOffset / (float) (scrollRange - scrollExtent);
                    int maxWidth = parent_layout.getWidth() - xhActiveFloatLayout.getWidth();
                    xhActiveFloatLayout.setTranslationX(hh * maxWidth);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            // The scroll bar shows only when items overflow one block. Otherwise it is removed for
            // type 1, the value renderComponent passes, and merely hidden for other types, keeping
            // its space.
            if (mMenuList.size() > mMenuItemsPerPage) {
                parent_layout.setVisibility(View.VISIBLE);
            } else {
                if (type == 1) {
                    parent_layout.setVisibility(View.GONE);
                } else
                    parent_layout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setClickListener(PublicPageAdapter.ItemActionListener itemActionListener) {
        this.clickListener  = itemActionListener;
    }

    /**
     * 设置推荐商品列表
     */
    public final void renderGoodsList(BaseViewHolder onlineHolder, NewMyUserData.ComponentListBean componentListBean) {
        // A missing data object, goods list or empty list collapses the item to zero height.
        if (componentListBean.getData() == null || componentListBean.getData().getGoods() == null || componentListBean.getData().getGoods().size() <= 0) {
            setEmptyHeight(onlineHolder);
            return;
        }
        RecyclerView recycler_child_data = onlineHolder.findView(R.id.recyclerview_child_data);

        // Goods are laid out two per row.
        recycler_child_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> goodsGridAdapter2 = new GoodsGridAdapter3(componentListBean.getData().getGoods());
        recycler_child_data.setAdapter(goodsGridAdapter2);
        goodsGridAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the goods bean from the clicked adapter's own data and opens the details
                // screen with its goods_id.
                OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", goodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
        if (TextUtils.isEmpty(componentListBean.getName())) {
            onlineHolder.setGone(R.id.ll_recommend_title, true);
        } else {
            onlineHolder.setVisible(R.id.ll_recommend_title, true);
            onlineHolder.setText(R.id.tv_recommend_title, componentListBean.getName());
        }
    }

    /**
     * 自定义拼盘
     */
    public final void renderCustomMenu(BaseViewHolder onlineHolder, NewMyUserData.ComponentListBean componentListBean) {
        // Only reached when the menu is non-empty, because renderComponent checks that before
        // calling.
        RecyclerView recyclerView = onlineHolder.findView(R.id.topicRecyclerView);
        TopicAdapter topicAdapter = new TopicAdapter(getContext(), componentListBean.getCustom_data().getMenu(), 1);
        topicAdapter.setOnTopicItemClickListener(new TopicAdapter.OnTopicItemClickListener() {
            @Override
            public void onTopicItemClick(HomePageBean.MenuBean item) {
                if (clickListener != null) {
                    clickListener.dispatch(PublicPageUtils.TYPE_MENU_BEAN, item);
                }
            }
        });
        int columns;
        // Columns are capped at the item count. Example: 3 items with number_row 4 give 3 columns,
        // so items spread across the full width. number_row must be at least 1, because
        // GridLayoutManager rejects a span count below 1.
        if (componentListBean.getCustom_data().getMenu().size() < componentListBean.getCustom_data().getNumber_row()) {
            columns = componentListBean.getCustom_data().getMenu().size();
        } else {
            columns = componentListBean.getCustom_data().getNumber_row();
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), columns));
        recyclerView.setAdapter(topicAdapter);
        if (TextUtils.isEmpty(componentListBean.getName())) {
            onlineHolder.setGone(R.id.tv_custom_data_title, true);
        } else {
            onlineHolder.setVisible(R.id.tv_custom_data_title, true);
            onlineHolder.setText(R.id.tv_custom_data_title, componentListBean.getName());
        }
        // This grid never scrolls sideways, so the scroll bar container is always hidden.
        onlineHolder.setGone(R.id.parent_layout, true);
    }

    /**
     * 设置订单商品列表
     */

    public final void renderItemList(BaseViewHolder onlineHolder, NewMyUserData.ComponentListBean onlineStoreBean) {
        // A missing or empty item list collapses the item to zero height. Unlike the other
        // renderers, the title is set without checking it for emptiness.
        if (onlineStoreBean.getItems() == null || onlineStoreBean.getItems().size() <= 0) {
            setEmptyHeight(onlineHolder);
            return;
        }
        onlineHolder.setText(R.id.tv_title_name, onlineStoreBean.getName());

        RecyclerView recycler_child_data = onlineHolder.findView(R.id.recyclerview_child_data);
        // 设置管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // The order goods scroll in a single horizontal row.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_child_data.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> goodsGridAdapter2 = new OrderGoodsAdapter(onlineStoreBean.getItems());
        recycler_child_data.setAdapter(goodsGridAdapter2);
        goodsGridAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRUGoodsBean goodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", goodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
    }


}
