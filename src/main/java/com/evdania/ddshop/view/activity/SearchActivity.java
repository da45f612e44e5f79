/*
 * Runs the search screen: an entry view with history, discovery items and live keyword
 * suggestions, and a result view with goods and store pages in a ViewPager. performSearch takes
 * the edited text, or the default keyword, and either refreshes stores or calls requestSearch,
 * which packs keyword, category, brand, price, sort, attribute, place and date filters into a map
 * for SearchGoodsFragment. Results come back through LiveEventBus, where onKeywordSearchResult
 * rebuilds the category, brand, attribute and origin lists and re-marks choices that still exist.
 * Filter fields are shared with OriginFilterClickListener and OtherAttrItemListener.
 */
package com.evdania.ddshop.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.CategoryAndBrandBean;
import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.bean.search.SearchGoodsOtherAttrBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.evdania.ddshop.view.activity.category.CategorySecondActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.search.SearchGoodsFragment;
import com.evdania.ddshop.view.fragment.search.SearchStoreFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.BrandSearchAdapter;
import unnamed.CategoryAdapter2;
import unnamed.Dimens;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.FilterDialog;
import unnamed.GoodsGridAdapter5;
import unnamed.DrawableIds;
import unnamed.AnimRes2;
import unnamed.ViewIds4;
import unnamed.GradientRoundView;
import unnamed.SearchResultBinding4;
import unnamed.SearchHistoryUtils;
import unnamed.KeywordsAdapter;
import unnamed.OtherAttrAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseBindingActivity implements View.OnClickListener, TextWatcher {
    /**
     * 推荐分类列表适配器
     */
    CategoryAdapter2 categoryAdapter;
    /**
     * 品牌搜索列表适配器
     */
    private BrandSearchAdapter brandAdapter;
    /**
     * Typed view of the base-class binding. It is assigned at the start of initIntentData, and
     * every method here and both listener classes reach the views through it.
     */
    SearchResultBinding4 searchBinding;
    private static final Logger LOG = LoggerFactory.getLogger(SearchActivity.class);
    /**
     * Assigned only in showHistory. showOpenView and showCollapseView inflate with it, so they
     * work only after showHistory has run at least once.
     */
    private LayoutInflater inflater = null;
    /**
     * 发现列表适配器
     */
    private GoodsGridAdapter5 searchDiscoverAdapter;
    /**
     * 发现列表数据
     */
    private List<SearchFindBean> searchFindList = new ArrayList<>();
    /**
     * 是否是表格显示
     */
    private boolean displayGrid = true;
    /**
     * The query the screen considers current. It is set from the intent, from the trimmed edit
     * text (or default) by performSearch, and from the server echo in onKeywordSearchResult.
     * requestSearch and refreshStoreListData send it.
     */
    private String keywords;
    /**
     * Target path from the intent. While it is non-empty, the search button navigates there
     * instead of searching. afterTextChanged clears it on any edit when suggestions are enabled.
     */
    private String appPath;
    /**
     * 默认搜索关键字
     */
    private String defaultKeywords = "";
    private String lastKeywords = "";
    /**
     * 排序类型
     */
    private String orderType = "";
    /**
     * 排序 组件引用集合
     */
    private List<TextView> sortTabs = new ArrayList<>();
    /**
     * 布局加载器
     */
    private LayoutInflater layoutInflater;
    /**
     * 页面类型
     */
    private int type = -1;
    /**
     * 品牌 id 字符集
     */
    StringBuffer brandIds = new StringBuffer();

    /**
     * Selected category id, sent as cat_id, with empty or null meaning none. It is cleared when
     * the intent's catId is really a brand id (type 2), when performSearch resets filters, and
     * when the selected category chip is tapped off.
     */
    String category_id;
    /**
     * 当前选中的排序
     */
    private int selectTab = 0;
    /**
     * Titles shared by the pager adapter and the navigator. initIntentData fills them with two
     * entries before initViewPager, so the navigator reports two tabs.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * 页面列表
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Current pager page: 0 is the goods page and 1 is the store page. performSearch,
     * updateFilterLayout and the pager listener all branch on it.
     */
    public int tabIndex = 0;

    /**
     * Generation counter for keyword suggestions. Each cancelKeywordRequest increments it, and a
     * suggestion reply is applied only while the counter still equals the value captured when that
     * request was sent.
     */
    private int requestSeq;

    /**
     * Price bounds chosen in FilterDialog, kept as text. requestSearch sends each one only when it
     * is non-empty.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Which list the category/brand block shows when both have data: "category", "brand", or empty
     * before updateFilterVisibility first decides. Empty resolves to "category".
     */
    private String activeCategoryTag = "";
    /**
     * Adapter of attribute groups, each optionally holding a selected value that requestSearch
     * turns into a parameter. setOtherAttrsData creates it with the first filtered result, so
     * earlier code must handle null.
     */
    OtherAttrAdapter mOtherAttrAdapter;
    /**
     * Whether the category/brand block had content at the last updateFilterVisibility.
     * updateFilterLayout uses it to decide whether to show the block again when returning to the
     * goods page.
     */
    boolean categoryBrandDividerShow = false;
    /**
     * Latest result received. selectSortTab reads its date ranges to fill the filter dialog.
     */
    private SearchResultEntity searchResultEntity;
    /**
     * 选中的属性
     */
    List<CategoryAndBrandBean> selectAttributeList = new ArrayList<>();
    /**
     * 时间段
     */
    FilterDateBean dateBean = null;
    /**
     * 产地指针引用
     */
    CategoryAndBrandBean category_origin = null;
    /**
     * 首次商品搜索是否尚未结束
     */
    private boolean isFinishSearchGoods = true;
    private boolean isResult = false;
    /**
     * Suggestion adapter, created in handleIntent only when the showKeywordsList extra is absent
     * or true. afterTextChanged applies the same test before requesting suggestions, so replies
     * are only handled when the adapter exists.
     */
    private KeywordsAdapter keywordsAdapter;
    /**
     * 搜索条件来源
     */
    private String from = "其他";

    /**
     * 历史标签视图
     */
    private List<View> childViews = new ArrayList<>();
    /**
     * 搜索商品页
     */
    private SearchGoodsFragment goodsFragment;
    /**
     * 搜索店铺页
     */
    private SearchStoreFragment storeFragment;

    /**
     * 显示popMenu
     *
     * @param view 点击view
     */
    private void showMenu(View view) {
        // The popup is anchored to the menu icon, the only view that registers this handler.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(searchBinding.ivMenu);
    }

    private void showSoftKeyboardWithDelay() {
        // Callers request focus on the search box first. The 300 ms delay lets that focus and
        // layout settle before the keyboard is requested.
        new Handler().postDelayed(() -> {
            showSoftKeyboard();
        }, 300);
    }

    /**
     * 请求搜索
     */
    void requestSearch() {
        CommonUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        // The default keyword is used only when nothing is stored. For example, keywords "" with
        // defaultKeywords "tea" sends keywords=tea, while a typed "milk" is sent as is even when a
        // default exists.
        if (TextUtils.isEmpty(keywords) && !TextUtils.isEmpty(defaultKeywords)) {
            map.put("keywords", defaultKeywords);
        } else {
            map.put("keywords", keywords);
        }
        if (!TextUtils.isEmpty(category_id)) {
            map.put("cat_id", category_id);
        } else {
            map.put("cat_id", "");
        }
        // brandIds holds ids each followed by a comma, for example "12,34,". Cutting the last
        // character sends "12,34"; an empty buffer sends an empty brand_id.
        if (brandIds.length() > 0) {
            map.put("brand_id", brandIds.toString().substring(0, brandIds.length() - 1));
        } else {
            map.put("brand_id", "");
        }
        if (!TextUtils.isEmpty(minPrice)) {
            map.put("min_price", minPrice);
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            map.put("max_price", maxPrice);
        }
        if (!TextUtils.isEmpty(orderType)) {
            map.put("sort_type", orderType);
        } else {
            map.put("sort_type", "");
        }
        // selectAttributeList is rebuilt from the adapter on every request, so it is a snapshot of
        // the values chosen for the latest search. setOtherAttrsData matches new result data
        // against this snapshot to keep those values selected.
        selectAttributeList.clear();
        if (mOtherAttrAdapter != null && mOtherAttrAdapter.getData2() != null && mOtherAttrAdapter.getData2().size() > 0) {
            for (CategoryAndBrandBean categoryAndBrandBean : mOtherAttrAdapter.getData2()) {
                if (categoryAndBrandBean.getSelectedAttribute() != null) {
                    selectAttributeList.add(categoryAndBrandBean);
                    // Each filter type maps to its own parameter. A pattern is sent as
                    // goods_pattern with its name, a dynamic attribute as attr_<group title> with
                    // the value name (for example attr_Color=Red), and a source type as
                    // attribute_source_id with its id. Any other type adds nothing here.
                    switch (categoryAndBrandBean.getSelectedAttribute().getFilters_type()) {
                        case "goods_patterns":
                            map.put("goods_pattern", categoryAndBrandBean.getSelectedAttribute().getName());
                            break;
                        case "attributes":
                            map.put(String.format("attr_%s", categoryAndBrandBean.getTitle()), categoryAndBrandBean.getSelectedAttribute().getName());
                            break;
                        case "attribute_sources":
                            map.put("attribute_source_id", categoryAndBrandBean.getSelectedAttribute().getId());
                            break;
                    }
                }
            }
        }
        // The origin choice is kept outside the adapter, so its place ids are added separately.
        // All three ids are sent whatever level the chosen place was labelled by, and a null place
        // bean adds none.
        if (category_origin != null && category_origin.getSelectedAttribute() != null) {
            if (category_origin.getSelectedAttribute().getPlaceBean() != null) {
                map.put("province_id", category_origin.getSelectedAttribute().getPlaceBean().getProvince_id());
                map.put("country_id", category_origin.getSelectedAttribute().getPlaceBean().getCountry_id());
                map.put("city_id", category_origin.getSelectedAttribute().getPlaceBean().getCity_id());
            }
        }
        if (dateBean != null) {
            map.put("date_range", dateBean.getValue());
        }
        // Paging is reset before the map is handed over, so any filter or sort change reloads from
        // the first page. The current type field goes along with it.
        goodsFragment.resetPaging();
        goodsFragment.requestSearch(map, type);
        TLog.d("TAG", "requestSearch: map act: " + map.toString() + type);
    }


    /**
     * 发现列表数据
     */

    private void initOtherConfig() {
        //请求搜索发现
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            // onFinish follows success or failure. The discovery panel, hidden in initIntentData,
            // is revealed only when the list holds items, so a failed or empty request leaves it
            // hidden.
            @Override
            public void onFinish() {
                super.onFinish();
                if (searchFindList.size() > 0) {
                    searchBinding.llSearchFind.setVisibility(View.VISIBLE);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                // New items are appended to the list the discovery adapter already holds, then the
                // adapter is refreshed. The keyboard is raised once the data is in.
                searchFindList.addAll(response.body().getData());
                searchDiscoverAdapter.notifyDataSetChanged();
                showSoftKeyboardWithDelay();
            }
        });
    }

    /**
     * 将搜索商品页面和搜索店铺页面作为Fragment加载到容器中
     */
    private void initViewPager() {
        try {
            // Any "from" extra, whatever its value, labels the source as the home page. The label
            // is passed to both fragments and to the search analytics event.
            if (getIntent().hasExtra("from")) {
                from = "首页";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragments.clear();
        // This local type is read straight from the intent for the goods fragment. The field of
        // the same name is only assigned later, in handleIntent's catId branch.
        int type = getIntent().getIntExtra("type", -1);
        goodsFragment = SearchGoodsFragment.newInstance(type, from);
        fragments.add(goodsFragment);

        storeFragment = SearchStoreFragment.newInstance(from);
        fragments.add(storeFragment);

        // 初始化 ViewPager
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        searchBinding.viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Height, width and radius are all zero, so no line is drawn and only the title
                // colour marks the selected tab.
                LinePagerIndicator indicator = new GradientRoundView(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0d));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // Null or empty titles are shown as an empty string.
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(CommonUtils.getMainColor());
                // The dimension arrives in pixels and is converted to sp, the unit
                // setTextSize(float) expects.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_18)));
                titleView.setOnClickListener(v -> onTabTitleClick(index, v));
                return titleView;
            }
        });
        searchBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(searchBinding.tabLayout, searchBinding.viewPager);
        //设置默认选中的tab
        searchBinding.viewPager.setCurrentItem(tabIndex);
        searchBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page-dependent filter rows are updated only when the page really changes.
                // performSearch still runs on every selection, so each page switch reloads the
                // newly shown page for the current text.
                if (tabIndex != position) {
                    tabIndex = position;
                    updateFilterLayout();
                }
                performSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The filter rows are set for the starting page before handleIntent runs. handleIntent may
        // start a search at once, and that search uses the fragments created above.
        updateFilterLayout();
        handleIntent();
    }

    //点击商品,店铺tab
    private void onTabTitleClick(int index, View v) {
        // Records the index after switching pages. If the switch already reported the page,
        // tabIndex is simply set to the same value again.
        searchBinding.viewPager.setCurrentItem(index);
        tabIndex = index;
    }

    private void initSortTabs() {
        // The position in sortTabs is the sort index used by selectSortTab and updateSortTabs: 0
        // comprehensive, 1 sales, 2 price. The filter button uses index 4, which has no entry
        // here.
        sortTabs.add(searchBinding.comprehensiveSortTv);
        sortTabs.add(searchBinding.salesVolumeTv);
        sortTabs.add(searchBinding.priceTv);
        searchBinding.filtrateIndicator.getBackground().setTint(CommonUtils.getMainColor());
        searchBinding.searchLl.setOnClickListener(this);
        searchBinding.comprehensiveSortLl.setOnClickListener(this);
        searchBinding.salesVolumeLl.setOnClickListener(this);
        searchBinding.priceLl.setOnClickListener(this);
        searchBinding.filtrateLl.setOnClickListener(this);
        searchBinding.textGoneContent.setOnClickListener(this);
        // The origin row gets a dedicated listener that opens the place popup, replacing this
        // activity as its click handler.
        searchBinding.originalLl.setOnClickListener(new OriginFilterClickListener(this));
    }

    /**
     * 显示全部历史标签，点击按钮后只显示前 counts 个
     */
    private void showCollapseView(List<String> historyTags, int counts) {
        // Shows every history tag followed by the search_open icon. Tapping the icon returns to
        // showOpenView with the same counts, toggling between the full and the shortened list.
        childViews.clear();
        for (int i = 0; i < historyTags.size(); i++) {
            TextView tag = (TextView) this.inflater.inflate(LayoutIds.item_main_search_history, searchBinding.mFlowLayout, false);
            tag.setText(historyTags.get(i));
            childViews.add(tag);
        }
        final ImageView tag = (ImageView) this.inflater.inflate(LayoutIds.item_main_search_iv_history, searchBinding.mFlowLayout, false);
        tag.setImageResource(DrawableIds.search_open);
        tag.setOnClickListener(view1 -> showOpenView(historyTags, counts));
        childViews.add(tag);
        searchBinding.mFlowLayout.setChildren(childViews);
    }

    /**
     * 只显示前 counts 个历史标签，超过三行时继续减少
     */
    private void showOpenView(List<String> historyTags, int counts) {
        childViews.clear();
        // counts must not exceed historyTags.size(). It comes from the flow layout's two-line view
        // count, or that count minus one.
        for (int i = 0; i < counts; i++) {
            TextView tag = (TextView) this.inflater.inflate(LayoutIds.item_main_search_history, searchBinding.mFlowLayout, false);
            tag.setText(historyTags.get(i));
            childViews.add(tag);
        }
        final ImageView tag = (ImageView) this.inflater.inflate(LayoutIds.item_main_search_iv_history, searchBinding.mFlowLayout, false);
        tag.setImageResource(DrawableIds.search_close);
        tag.setOnClickListener(v -> showCollapseView(historyTags, counts));
        this.childViews.add(tag);
        searchBinding.mFlowLayout.setChildren(this.childViews);
        // After layout, if the shortened list still spans more than three lines, it is re-rendered
        // with one fewer than the two-line count. For example, 4 lines with 7 views fitting in two
        // lines redraws with 6 tags, and this repeats until three lines or fewer remain.
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int numLine = searchBinding.mFlowLayout.getLineCount();
                // A line count of 0 while tags exist means the layout has not been measured yet.
                // The listener stays registered and checks again on the next pass.
                if (historyTags.size() > 0 && numLine == 0) {
                    return;
                }
                searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int numLine2 = searchBinding.mFlowLayout.getTwoLineViewCount();
                if (numLine > 3)
                    showOpenView(historyTags, numLine2 - 1);
            }
        });
    }

    @Override
    public void initIntentData() {
        // searchBinding must be set before anything below touches a view.
        searchBinding = (SearchResultBinding4) binding;
        int themeColor = CommonUtils.getMainColor();
        searchBinding.searchTv.setMSolid(themeColor);

        searchBinding.llActivity.setVisibility(View.VISIBLE);
        // Fade transition on entry; onDestroy applies the same pair on exit.
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
        //隐藏发现搜索
        searchBinding.llSearchFind.setVisibility(View.GONE);
        keywords = getIntent().getStringExtra("keywords");
        appPath = getIntent().getStringExtra("appPath");
        //判断是否是默认推荐词，如果是，则不显示
        if (!TextUtils.isEmpty(keywords) && (keywords.equals("搜索关键词") || keywords.equals("搜索"))) {
            keywords = "";
        }
        //侧边菜单
        searchBinding.ivMenu.setOnClickListener(this::showMenu);
        //初始化views
        initViews();
        initSortTabs();
        searchBinding.searchEt.requestFocus();
        // The order here matters. initViews and initSortTabs wire the views, the titles must exist
        // before initViewPager builds the navigator, and initViewPager ends in handleIntent, which
        // may start a search that needs the fragments.
        titles.add("全部");
        titles.add("店铺");
        initViewPager();
        // Paints the comprehensive tab, selectTab 0, in the theme colour as the starting sort.
        updateSortTabs();
    }

    private KeywordsAdapter initKeywordsAdapter() {
        KeywordsAdapter adapter = new KeywordsAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The click handler reads the keywordsAdapter field, which handleIntent sets to this
            // same adapter. Choosing a suggestion fills the box and clicks search. The text change
            // starts a new suggestion request, but performSearch's cancelKeywordRequest drops its
            // reply and hides the list.
            if (position >= keywordsAdapter.getItemCount()) return;
            searchBinding.searchEt.setText(keywordsAdapter.getItem(position));
            searchBinding.searchTv.performClick();
            searchBinding.keywordlist.setVisibility(View.GONE);
        });
        return adapter;
    }

    private void startAiSearch(View view) {
        startActivity(new Intent(this, AiAssistantChatActivity.class));
    }


    /**
     * 初始化listen监听事件
     */
    private void initLiveEventListener() {
        // Each observer follows this activity's lifecycle. search_cat_id is also posted here by
        // the category chips, so a chip tap comes back through onKeywordCategoryChanged to start
        // the search.
        LiveEventBus.get("search_result_success", SearchResultEntity.class).observe(this, this::onKeywordSearchResult);
        LiveEventBus.get("search_result_empty", Boolean.class).observe(this, this::onKeywordSearchEmpty);
        LiveEventBus.get("search_goods_finish", String.class).observe(this, this::onKeywordSearchFinish);
        LiveEventBus.get("search_cat_id", String.class).observe(this, this::onKeywordCategoryChanged);
    }

    public void onKeywordSearchResult(SearchResultEntity bean) {
        if (bean != null) {
            searchResultEntity = bean;
            setCategoryAndBrandData(bean.getBrands(), this.searchResultEntity.getCategories());
            TLog.d(instanceTag, "收到 SearchResultEntity: " + searchResultEntity.getKeywords());
            if (searchResultEntity.getFilters() != null) {
                setOtherAttrsData(searchResultEntity.getFilters());
                TLog.d(instanceTag, "filters 数据: " + searchResultEntity.getFilters());
                if (searchResultEntity.getFilters().getPlaces() != null && searchResultEntity.getFilters().getPlaces().size() > 0) {
                    //先保存选中产地信息，拿到后续刷新之后的对象后，重新设置选中，来处理筛选信息
                    CategoryAndBrandBean temp = null;
                    if (category_origin != null && category_origin.getSelectedAttribute() != null) {
                        temp = category_origin;
                    }
                    // category_origin is rebuilt for each result. An earlier place choice carries
                    // over only if the new list has a place with equal country, province and city
                    // ids; otherwise the origin filter resets.
                    category_origin = new CategoryAndBrandBean();
                    category_origin.setTitle("产地");
                    List<SearchGoodsOtherAttrBean> placeList = new ArrayList<>();
                    for (int i = 0; i < searchResultEntity.getFilters().getPlaces().size(); i++) {
                        SearchResultEntity.FiltersBean.PlacesBean placesBean = searchResultEntity.getFilters().getPlaces().get(i);
                        String placeId;
                        String placeName;
                        // Each place is labelled by the first non-empty id among province, country
                        // and city. For example, an empty province_id and a country_id of C1 give
                        // id C1 with the country name. Entries whose chosen id and name are both
                        // empty are skipped.
                        if (!TextUtils.isEmpty(placesBean.getProvince_id())) {
                            placeId = placesBean.getProvince_id();
                            placeName = placesBean.getProvince();
                        } else if (!TextUtils.isEmpty(placesBean.getCountry_id())) {
                            placeId = placesBean.getCountry_id();
                            placeName = placesBean.getCountry();
                        } else {
                            placeId = placesBean.getCity_id();
                            placeName = placesBean.getCity();
                        }
                        if (!TextUtils.isEmpty(placeId) || !TextUtils.isEmpty(placeName)) {
                            SearchGoodsOtherAttrBean placeData = new SearchGoodsOtherAttrBean("places", placeId, placeName);
                            placeData.setPlaceBean(placesBean);
                            if (temp != null && temp.getSelectedAttribute().getPlaceBean().getCountry_id().equals(placeData.getPlaceBean().getCountry_id()) &&
                                    temp.getSelectedAttribute().getPlaceBean().getProvince_id().equals(placeData.getPlaceBean().getProvince_id()) &&
                                    temp.getSelectedAttribute().getPlaceBean().getCity_id().equals(placeData.getPlaceBean().getCity_id())
                            ) {
                                category_origin.setSelectedAttribute(placeData);
                            }
                            placeList.add(placeData);
                        }
                    }
                    category_origin.setOtherAttrBeans(placeList);
                    // When no earlier choice matched, the label goes back to the group title and
                    // the fresh group is posted on update_search_other_attrs_data.
                    if (category_origin.getSelectedAttribute() == null) {
                        searchBinding.originalTv.setText("产地");
                        LiveEventBus.get("update_search_other_attrs_data").post(category_origin);
                    }
                    searchBinding.originalLl.setVisibility(View.VISIBLE);
                    searchBinding.viewOriginalLl.setVisibility(View.VISIBLE);
                } else {
                    //如果产地列表为空，重置选择产地
                    if (category_origin != null) {
                        // With no places, any origin choice is dropped, so the next requestSearch
                        // sends no place ids, and the origin row is hidden.
                        category_origin = null;
                        searchBinding.originalTv.setText("产地");
                    }
                    searchBinding.originalLl.setVisibility(View.GONE);
                    searchBinding.viewOriginalLl.setVisibility(View.GONE);
                }
            } else {
                // A result without filters empties the attribute groups in place and hides their
                // row.
                if (mOtherAttrAdapter != null) {
                    mOtherAttrAdapter.getData2().clear();
                }
                searchBinding.goodsOtherAttribute.setVisibility(View.GONE);
            }
            // The server's keywords replace the local copy. The text listener is detached while
            // the box is filled, so this echo triggers neither a suggestion request nor the type
            // change in afterTextChanged.
            this.keywords = searchResultEntity.getKeywords().toString();
            TLog.d(instanceTag, "initView:search_result_success " + keywords);

            searchBinding.searchEt.removeTextChangedListener(this);
            searchBinding.searchEt.setText(keywords);
            searchBinding.searchEt.addTextChangedListener(this);
            if (!TextUtils.isEmpty(keywords)) {
                searchBinding.textKeywords.setVisibility(View.VISIBLE);
                searchBinding.textKeywords.setText(keywords);
            }
            if (TextUtils.isEmpty(keywords)) {
                lastKeywords = "";
                keywords = "";
            } else {
                lastKeywords = keywords;
            }
        }
    }

    public void onKeywordSearchEmpty(Boolean isEmpty) {
        // White background for an empty result, light grey otherwise.
        if (isEmpty) {
            searchBinding.llGoodsContainer.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            searchBinding.llGoodsContainer.setBackgroundColor(Color.parseColor("#f2f2f2"));
        }
    }

    public void onKeywordSearchFinish(String msg) {
        TLog.d(instanceTag, "initOtherConfig: search_goods_finish " + msg);
        // isFinishSearchGoods starts true and is set false here, so from the first finished goods
        // search on, performSearch clears the category, brand, attribute, origin and date filters
        // before each search. The first finish also swaps llActivity for the content layout.
        isFinishSearchGoods = false;
        if (searchBinding.llActivity.getVisibility() == View.VISIBLE) {
            searchBinding.llActivity.setVisibility(View.GONE);
            searchBinding.clContentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onKeywordCategoryChanged(String tag) {
        // A blank id, including whitespace only, clears the category. A non-blank id is stored
        // untrimmed. Both paths reload goods through requestSearch.
        if (!TextUtils.isEmpty(tag.toString().trim())) {
            category_id = tag.toString();
            requestSearch();
        } else {
            category_id = "";
            requestSearch();
        }
    }

    /**
     * 处理intent传递过来的数据
     */
    private void handleIntent() {
        Intent intent = getIntent();
        Objects.requireNonNull(intent);
        // Three entry modes are tried in order: a catId extra, a keywords extra, then a URI whose
        // query has a keywords parameter.
        if (intent.hasExtra("catId")) {
            category_id = getIntent().getStringExtra("catId");
            keywords = getIntent().getStringExtra("keywords");
            searchBinding.searchEt.setText(keywords);
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            type = getIntent().getIntExtra("type", -1);
            // For type 2 the catId extra is a brand id. It is appended to brandIds with the
            // trailing comma that requestSearch strips, and the category is cleared. For example,
            // catId 15 gives brandIds "15," and an empty cat_id.
            if (2 == type) {
                brandIds.append(getIntent().getStringExtra("catId")).append(",");
                category_id = "";
            }
            performSearch();
        } else if (getIntent().hasExtra("keywords")) {
            keywords = getIntent().getStringExtra("keywords");
            searchBinding.searchEt.setText(keywords);
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            if (!TextUtils.isEmpty(keywords)) {
                // From the home page the keyword is not searched: the box is emptied and the
                // keyword lives on only as the hint and default set below. Otherwise the search
                // button is clicked at once.
                if (getIntent().hasExtra("from")) {
                    searchBinding.searchEt.setText("");
                    searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
                    from = "首页";
                } else {
                    searchBinding.searchTv.performClick();
                }
            }
        } else if (getIntent().getData() != null && !TextUtils.isEmpty(keywords = getIntent().getData().getQueryParameter("keywords"))) {
            // Reached only when the URI's keywords parameter was non-empty; the condition above
            // already stored it in the field.
            searchBinding.searchEt.setText(keywords);
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            performSearch();
        }
        // Any keyword the intent supplied becomes defaultKeywords, shown as the hint and used as
        // the query whenever the box is blank.
        if (!TextUtils.isEmpty(keywords)) {
            defaultKeywords = keywords;
            searchBinding.searchEt.setHint(defaultKeywords);
        }
        initOtherConfig();
        // Suggestions are on unless the showKeywordsList extra is explicitly false.
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            this.keywordsAdapter = initKeywordsAdapter();
            searchBinding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
            searchBinding.keywordlist.setAdapter(keywordsAdapter);
        }

        boolean isBigSize = CommonUtils.isBigSizeMode();
        if (isBigSize) {
            searchBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_15));
        } else {
            searchBinding.textKeywords.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_14));
        }

        // A stored assistant keyword shows the assistant shortcut with the stored icon and that
        // keyword as its label. performSearch also opens the assistant when the query equals this
        // keyword.
        String aiKey = PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString();
        boolean aiKeyIsEmpty = TextUtils.isEmpty(aiKey);
        if (!aiKeyIsEmpty) {
            searchBinding.llAiSearchLayout.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions()
                    .placeholder(DrawableIds.common_ai_chat_search_icon);

            Glide.with(this)
                    .asDrawable()
                    .load(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_ICON", ""))
                    .apply(options)
                    .into(searchBinding.ivAiIcon);

            searchBinding.tvAiName.setText(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString());
            searchBinding.llAiSearchLayout.setOnClickListener(this::startAiSearch);
        } else {
            searchBinding.llAiSearchLayout.setVisibility(View.GONE);
        }
        // The text listener is added last, so the setText calls made during setup trigger no
        // suggestion requests or type changes.
        searchBinding.searchEt.addTextChangedListener(this);
        initLiveEventListener();
    }

    /**
     * 查询方法
     */
    private void performSearch() {
        // Any pending suggestion reply is invalidated and the list hidden before searching.
        cancelKeywordRequest();
        String keywords = searchBinding.searchEt.getText().toString().trim();
        TLog.d("TAG", "searchMethod: initViewId:keywords" + keywords);
        // A blank box falls back to defaultKeywords when there is one; otherwise the search goes
        // out with an empty keyword.
        if (TextUtils.isEmpty(keywords)) {
            //搜索hint
            if (!TextUtils.isEmpty(defaultKeywords)) {
                keywords = defaultKeywords;
            }
        } else {
            //判断是否为AI关键词
            if (!TextUtils.isEmpty(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString()) && keywords.equals(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "").toString())) {
                startActivity(new Intent(this, AiAssistantChatActivity.class));
                return;
            }
        }
        TLog.d(instanceTag, "searchMethod: type==" + type);
        //直接点击搜索，清除掉之前选中的所有分类和筛选

        if (!isFinishSearchGoods) {
            // Once a first goods search has finished, each new search starts clean: category,
            // brands, attribute snapshot and groups, origin and date are cleared, while price
            // bounds and sort order stay.
            category_id = "";
            brandIds.delete(0, brandIds.length());
            selectAttributeList.clear();
            category_origin = null;
            searchBinding.originalTv.setText("产地");
            dateBean = null;
            if (mOtherAttrAdapter != null) {
                mOtherAttrAdapter.getData2().clear();
            }
        }
        // isEmpty shows the keyword label and, for a non-blank keyword, saves it to history and
        // rebuilds the history tags.
        isEmpty(keywords);
        // When the entry view is showing, a goods search has finished and the store page is
        // active, the pager is moved to goods and the method stops. The resulting page selection
        // sets tabIndex to 0 and calls performSearch again, which then searches goods.
        if (searchBinding.searchHistoryParentLl.getVisibility() == View.VISIBLE && isFinishSearchGoods == false && tabIndex != 0) {
            searchBinding.viewPager.setCurrentItem(0);
            return;
        }
        searchBinding.searchHistoryParentLl.setVisibility(View.GONE);
        searchBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        // The effective query (typed text, or the default when blank) is stored before dispatch,
        // because requestSearch and refreshStoreListData both read the field.
        this.keywords = keywords;
        TLog.d(instanceTag, "searchMethod: " + tabIndex);
        //1 搜索店铺，0 搜索商品
        if (1 == tabIndex) {
            refreshStoreListData();
        } else if (tabIndex == 0) {
            requestSearch();
        }
        // The analytics event is sent for either page with the source label and the effective
        // keyword.
        VolcanoUtils.appLogSearchTabClickEvent(from, keywords);
    }

    /**
     * 打开关闭发现
     */
    private void updateEyeIcon() {
        // The icon shown is the available action: eye_open while the discovery grid is visible
        // (tap hides it), eye_close while it is hidden (tap shows it).
        int visibility = searchBinding.searchDiscoverGv.getVisibility();
        //当前可见
        if (visibility == View.VISIBLE) {
            searchBinding.eyeCloseIv.setVisibility(View.GONE);
            searchBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            searchBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            searchBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    /**
     * 点击排序
     */
    private void selectSortTab(int index) {
        // Moving to price from another tab primes orderType to sale_desc, so case 2 falls to its
        // last branch and starts at price_asc. Tapping price again then alternates between
        // price_asc and price_desc.
        if (2 == index && selectTab != index) {
            orderType = "sale_desc";
        }
        selectTab = index;
        updateSortTabs();

        switch (index) {
            case 0: {
                //综合 排序方式
                orderType = "";
                requestSearch();
                searchBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                searchBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                break;
            }
            case 1: {
                //销量
                orderType = "sale_desc";
                requestSearch();
                searchBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                searchBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                break;
            }
            case 2: {
                //价格排序，升降序切换
                if ("price_asc".equals(orderType)) {
                    // Ascending and descending are shown by tinting the matching arrow in the
                    // theme colour and the other grey.
                    orderType = "price_desc";
                    searchBinding.imageUp.setColorFilter(CommonUtils.getColor("#999999"));
                    searchBinding.imageDown.setColorFilter(CommonUtils.getMainColor());
                } else if ("price_desc".equals(orderType)) {
                    orderType = "price_asc";
                    searchBinding.imageUp.setColorFilter(CommonUtils.getMainColor());
                    searchBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                } else {
                    orderType = "price_asc";
                    searchBinding.imageUp.setColorFilter(CommonUtils.getMainColor());
                    searchBinding.imageDown.setColorFilter(CommonUtils.getColor("#999999"));
                }
                requestSearch();
                break;
            }
            // The dialog is prefilled with the current price bounds and date, and offers the date
            // ranges from the last result, or an empty list before any result. Confirming replaces
            // all three values and searches again.
            case 4: {
                List<FilterDateBean> dateList = new ArrayList<>();
                if (searchResultEntity != null && searchResultEntity.getFilters() != null) {
                    dateList = searchResultEntity.getFilters().getDate_range();
                }
                FilterDialog filterDialog = FilterDialog.newInstance(minPrice, maxPrice, dateBean, dateList, (minPrice, maxPrice, dateBean) -> {
                    this.dateBean = dateBean;
                    this.minPrice = minPrice;
                    this.maxPrice = maxPrice;
                    requestSearch();
                });
                filterDialog.show(getSupportFragmentManager());
                break;
            }
        }
    }

    /**
     * 切换显示风格
     */
    private void changeStyle(View view) {
        // Toggles between grid and list. The icon shows the mode the next tap switches to, and the
        // goods fragment redraws in the new mode.
        displayGrid = !displayGrid;
        if (displayGrid) {
            searchBinding.showTypeIv.setImageResource(DrawableIds.new_show_as_list_icon);
        } else {
            searchBinding.showTypeIv.setImageResource(DrawableIds.new_show_as_grid_icon);
        }
        goodsFragment.changeShowUi(displayGrid);
    }

    /**
     * 显示搜索关键词并记录搜索历史
     *
     * @param keyword
     */
    private void isEmpty(String keyword) {
        // A blank keyword only hides the label. A non-blank one is shown, saved to history, and
        // the history tags are rebuilt.
        if (TextUtils.isEmpty(keyword)) {
            searchBinding.textKeywords.setVisibility(View.GONE);
        } else {
            searchBinding.textKeywords.setVisibility(View.VISIBLE);
            searchBinding.textKeywords.setText(keyword);
            //记录历史记录
            SearchHistoryUtils.addSearchHistory(keyword, SearchActivity.this);
            refreshHistory();
        }

    }

    /**
     * 展示搜索历史
     *
     * @param historyTags
     */
    private void showHistory(List<String> historyTags) {
        // The inflater is kept in the field so later showOpenView and showCollapseView calls can
        // inflate tags.
        inflater = LayoutInflater.from(this);
        childViews.clear();
        for (int i = 0; i < historyTags.size(); i++) {
            TextView tag = (TextView) inflater.inflate(LayoutIds.item_main_search_history, searchBinding.mFlowLayout, false);
            tag.setText(historyTags.get(i));
            childViews.add(tag);
        }
        searchBinding.mFlowLayout.setChildren(childViews);
        // The first measured layout decides whether to shorten the list. More than three lines
        // re-renders through showOpenView with the two-line view count; for example, 12 tags over
        // 5 lines with 8 fitting in two lines shows 8 tags plus the open icon, and showOpenView
        // may trim further.
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int numLine = searchBinding.mFlowLayout.getLineCount();
                if (historyTags.size() > 0 && numLine == 0) {
                    return;
                }
                searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int numLine2 = searchBinding.mFlowLayout.getTwoLineViewCount();
                if (numLine > 3) {
                    showOpenView(historyTags, numLine2);
                }
            }
        });
        // Tapping a tag searches it through the search button, the same path as a manual search,
        // including the appPath check.
        searchBinding.mFlowLayout.setOnTagClickListener((view1, position) -> {
            searchBinding.searchEt.setText(historyTags.get(position));
            //点击实现搜索功能
            searchBinding.searchTv.performClick();
        });
    }

    /**
     * 显示搜索历史
     */
    public void refreshHistory() {
        // History is read again on each call, so new entries from isEmpty are reflected.
        List<String> historyTags = SearchHistoryUtils.getSearchHistory(SearchActivity.this);
        if (historyTags.size() > 0) {
            showHistory(historyTags);
            searchBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            searchBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Starts in the entry state. History and discovery are visible, and results and all filter
        // rows stay hidden until a result arrives.
        searchBinding.llActivity.setVisibility(View.VISIBLE);
        searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        searchBinding.searchResultParentLl.setVisibility(View.GONE);
        searchBinding.llCategoryAndBrand.setVisibility(View.GONE);
        searchBinding.goodsOtherAttribute.setVisibility(View.GONE);
        searchBinding.textGoneContent.setVisibility(View.GONE);
        searchBinding.viewCategoryAndBrandDivider.setVisibility(View.GONE);
        //创建加载样式的LayoutInflater对象
        layoutInflater = LayoutInflater.from(this);
        searchBinding.showTypeIv.setOnClickListener(this);
        if (!TextUtils.isEmpty(keywords)) {
            searchBinding.searchEt.setText(keywords);
        }

        searchBinding.backIv.setOnClickListener(this);
        searchBinding.backIv1.setOnClickListener(this);
        searchBinding.deleteHistory.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);

        //展示历史搜索数据
        refreshHistory();
        //发现
        searchDiscoverAdapter = new GoodsGridAdapter5(this, searchFindList, position -> {
            // Taps are ignored while CommonUtils.isClickEnable() returns false; otherwise the
            // item's app path is opened.
            if (!CommonUtils.isClickEnable()) return;
            NavigateUtils.navigate(SearchActivity.this, searchFindList.get(position).getApp_path());
        });
        searchBinding.searchDiscoverGv.setAdapter(searchDiscoverAdapter);

        searchBinding.eyeCloseIv.setOnClickListener(this);
        searchBinding.eyeOpenIv.setOnClickListener(this);
        //更新发现的flag
        updateEyeIcon();
        // The keyboard's search action goes through the search button, so it follows the same
        // appPath rule as a tap.
        searchBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBinding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // Tapping the keyword label returns to the entry view through the search_ll branch of
        // onClick.
        searchBinding.textKeywords.setOnClickListener(v -> searchBinding.searchLl.performClick());
    }

    @Override
    public void hideKeyboard() {
        // Acts only when some view has focus and is attached to a window; otherwise there is no
        // token to hide the keyboard from.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.search_activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.back_iv || v.getId() == ViewIds4.back_iv1) {
            hideKeyboard();
            finish();
            return;
        } else if (v.getId() == ViewIds4.delete_history) {
            // Clearing history asks for confirmation first. Cancel does nothing, and confirm
            // clears the stored history and hides the history block.
            new MessageDialog(this).build()
                    .setCancelable(false)
                    .setMessage("您确定要清空历史记录吗？")
                    .setPositiveButton("确定", v1 -> {
                        SearchHistoryUtils.clearSearchHistory(SearchActivity.this);
                        searchBinding.searchHistoryLayout.setVisibility(View.GONE);
                    }).setNegativeButton("取消", v1 -> {
            }).show();
        } else if (v.getId() == ViewIds4.search_tv) {
            //判断是否跳入新页面
            if (TextUtils.isEmpty(appPath)) {
                // With appPath non-empty, the button navigates instead of searching.
                // afterTextChanged empties appPath on the first edit when suggestions are enabled.
                performSearch();
            } else {
                NavigateUtils.navigate(SearchActivity.this, appPath);
            }
        } else if (v.getId() == ViewIds4.eye_close_iv) {
            searchBinding.textGoneContent.setVisibility(View.GONE);
            searchBinding.searchDiscoverGv.setVisibility(View.VISIBLE);
            updateEyeIcon();
        } else if (v.getId() == ViewIds4.eye_open_iv || v.getId() == ViewIds4.text_gone_content) {
            searchBinding.textGoneContent.setVisibility(View.VISIBLE);
            searchBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcon();
        } else if (v.getId() == ViewIds4.search_ll) {
            //搜索界面点击
            searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            // Returns from results to the entry view without touching the query or filters. The
            // box is refocused with the cursor at the end and the history is refreshed.
            searchBinding.llActivity.setVisibility(View.VISIBLE);
            searchBinding.searchResultParentLl.setVisibility(View.GONE);
            //聚焦搜索框
            searchBinding.searchEt.requestFocus();
            showSoftKeyboardWithDelay();
            //光标移到末尾
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            refreshHistory();
        } else if (ViewIds4.comprehensive_sort_ll == v.getId()) {
            //综合
            selectSortTab(0);
        } else if (ViewIds4.sales_volume_ll == v.getId()) {
            //销量
            selectSortTab(1);
        } else if (ViewIds4.price_ll == v.getId()) {
            //价格排序
            selectSortTab(2);
        } else if (ViewIds4.original_ll == v.getId()) {
            //产地

        } else if (ViewIds4.filtrate_ll == v.getId()) {
            // Index 4 opens the filter dialog rather than changing the sort order.
            selectSortTab(4);
        } else if (ViewIds4.show_type_iv == v.getId()) {
            //切换显示模式
            changeStyle(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same fade pair as on entry.
        overridePendingTransition(AnimRes2.fade_out, AnimRes2.fade_in);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    private void cancelKeywordRequest() {
        // Incrementing requestSeq invalidates every suggestion reply still in flight; the network
        // call itself is left running.
        requestSeq++;
        searchBinding.keywordlist.setVisibility(View.GONE);
    }

    private void requestKeywordSuggestions(String key) {
        cancelKeywordRequest();
        // The sequence is captured after cancelling, so only the newest call's reply passes the
        // check in onSuccess. For example, typing a then ab sends two requests, and a late reply
        // for a is dropped because requestSeq has moved on.
        final int request = requestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("keywords", key);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/search/keywords", this, map, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                if (request != requestSeq) return;
                // Replies arriving while the activity is finishing or destroyed are ignored.
                if (isFinishing() || isDestroyed()) return;
                List<String> keywordList = response.body() == null ? null : response.body().getData();
                // A missing or empty list leaves the suggestion view hidden, as
                // cancelKeywordRequest left it. Errors are ignored the same way.
                if (keywordList != null && !keywordList.isEmpty()) {
                    keywordsAdapter.setKeywords(keywordList);
                    searchBinding.keywordlist.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }
        });
    }

    /**
     * 更新搜索店铺页
     */
    private void refreshStoreListData() {
        // Only the keyword goes to the store page; the goods filters built by requestSearch are
        // not used here.
        storeFragment.requestSearch(keywords, true);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        // The clear button appears when the trimmed text is non-empty and empties the box when
        // tapped.
        boolean empty = TextUtils.isEmpty(keyword.trim());
        if (empty) {
            searchBinding.sllClearText.setVisibility(View.GONE);
        } else {
            searchBinding.sllClearText.setVisibility(View.VISIBLE);
            searchBinding.sllClearText.setOnClickListener(this::clearTextMethod);
        }
        // With suggestions disabled, editing does not clear appPath, change type, or fetch
        // suggestions.
        if (getIntent() == null || !getIntent().getBooleanExtra("showKeywordsList", true)) {
            return;
        }
        appPath = "";
        // Editing the text away from the stored keywords turns type 1 or 2 into 3. For example, an
        // entry with type 2 becomes 3 once the text differs, and requestSearch sends 3 from then
        // on.
        if (!keyword.equals(this.keywords)) {
            if (type == 1 || type == 2) {
                type = 3;
            }
        }
        // Blank text only hides suggestions. Anything else fetches them for the untrimmed text.
        if (empty) {
            cancelKeywordRequest();
        } else {
            requestKeywordSuggestions(keyword);
        }
    }

    private void clearTextMethod(View view) {
        searchBinding.searchEt.setText("");
    }

    private void setCategoryAndBrandData(List<SearchResultEntity.BrandsBean> brandsBeanList, List<SearchResultEntity.FiltersBean.CategoriesBean> categories) {
        //显示推荐分类的列表界面
        if (categories != null && categories.size() > 0) {
            // The chip whose id equals the current category is marked and every other chip
            // unmarked. With no category selected, the flags arrive as the server set them.
            if (!TextUtils.isEmpty(category_id)) {
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getCat_id().equals(category_id)) {
                        categories.get(i).setSelected(true);
                    } else {
                        categories.get(i).setSelected(false);
                    }
                }
            }
            if (categoryAdapter == null) {
                TLog.d(instanceTag, "requestSearch=setCategoryAndBrandList: categoriesSize" + categories.size());
                // With more than four categories, the adapter gets only the first five and its
                // second argument is true. The five-column grid fits them in one row.
                categoryAdapter = new CategoryAdapter2(categories.size() > 4 ? categories.subList(0, 5) : categories, categories.size() > 4, 1);
                searchBinding.recyclerCategory.setLayoutManager(new GridLayoutManager(this, 5));
                searchBinding.recyclerCategory.setAdapter(categoryAdapter);
                //设置按钮Item的子类IDs
                categoryAdapter.addChildClickViewIds(ViewIds4.ll_normal_category, ViewIds4.ll_icon_category);
                //暴露点击的方法来，由布局去选择点击的是item或item中的按钮
                categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // A normal chip toggles itself and clears every other chip, then posts its id,
                    // or an empty string when turned off, on search_cat_id.
                    // onKeywordCategoryChanged picks that up and searches.
                    if (view.getId() == ViewIds4.ll_normal_category) {
                        for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                            if (i == position) {
                                categoryAdapter.getData().get(i)
                                        .setSelected(!categoryAdapter.getData().get(i)
                                                .isSelected());
                            } else {
                                categoryAdapter.getData().get(i).setSelected(false);
                            }
                        }
                        if (categoryAdapter.getData().get(position).isSelected()) {
                            LiveEventBus.get("search_cat_id")
                                    .post(categoryAdapter.getData()
                                            .get(position)
                                            .getCat_id());
                        } else {
                            LiveEventBus.get("search_cat_id").post("");
                        }
                        categoryAdapter.notifyDataSetChanged();
                    } else if (view.getId() == ViewIds4.ll_icon_category) {
                        startActivity(new Intent(SearchActivity.this, CategorySecondActivity.class));
                    }
                });
            } else {
                // Later results reuse the adapter and only refill it.
                updateCategoryList(categories);
            }
        } else {
            searchBinding.tvCategoryTitle.setVisibility(View.GONE);
            searchBinding.recyclerCategory.setVisibility(View.GONE);
            if (categoryAdapter != null) {
                categoryAdapter.getData().clear();
            }
        }
        //显示品牌搜索列表
        if (brandsBeanList != null && brandsBeanList.size() > 0) {
            // Brand chips are re-marked against brandIds. For example, "3,7," splits into 3 and 7,
            // so brand 7 is selected and brand 5 is not.
            if (brandsBeanList.size() > 0 & !TextUtils.isEmpty(brandIds)) {
                String[] brandIdLists = brandIds.toString().split(",");
                for (int i = 0; i < brandsBeanList.size(); i++) {
                    boolean contains = false;
                    for (String brandId : brandIdLists) {
                        if (brandsBeanList.get(i).getBrand_id().equals(brandId.trim())) {
                            contains = true;
                            break;
                        }
                    }
                    brandsBeanList.get(i).setSelected(contains);
                }
            }
            if (brandAdapter == null) {
                //如果分类列表不为空，则默认显示分类
                if (categories != null && categories.size() > 0) {
                    // On first creation the brand list starts collapsed when categories exist,
                    // because category is the default active list.
                    searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    searchBinding.recyclerBrand.setVisibility(View.GONE);
                } else {
                    searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
                    searchBinding.recyclerBrand.setVisibility(View.VISIBLE);
                }
                brandAdapter = new BrandSearchAdapter(brandsBeanList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                searchBinding.recyclerBrand.setLayoutManager(linearLayoutManager);
                searchBinding.recyclerBrand.setAdapter(brandAdapter);
                brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                    int rePosition = position;
                    // Selecting appends the brand id plus a comma. Deselecting rebuilds brandIds
                    // from the remaining non-blank ids, so "3,7," minus 3 becomes "7,". Either way
                    // the chips are redrawn and the goods reloaded.
                    brandAdapter.getData().get(rePosition).setSelected(!brandAdapter.getData().get(rePosition).isSelected);

                    if (brandAdapter.getData().get(rePosition).isSelected) {
                        //拼接品牌brandIds
                        if (!TextUtils.isEmpty(brandIds)) {
                            brandIds.append(brandAdapter.getData().get(rePosition).getBrand_id()).append(",");
                        } else {
                            brandIds.append(brandAdapter.getData().get(rePosition).getBrand_id()).append(",");
                        }
                    } else {
                        //去掉品牌
                        if (brandIds.length() > 0) {
                            String[] ids = brandIds.toString().split(",");
                            brandIds.setLength(0);
                            for (String id : ids) {
                                if (!id.trim().isEmpty() && !id.trim().equals(brandAdapter.getData().get(rePosition).getBrand_id())) {
                                    brandIds.append(id.trim()).append(",");
                                }
                            }
                        }
                    }
                    brandAdapter.notifyDataSetChanged();
                    requestSearch();
                });
            } else {
                // Later results replace the brand list contents; the selection flags were already
                // set on the new beans above.
                brandAdapter.getData().clear();
                brandAdapter.getData().addAll(brandsBeanList);
                brandAdapter.notifyDataSetChanged();
            }
        } else {
            searchBinding.recyclerBrand.setVisibility(View.GONE);
            searchBinding.tvBrandTitle.setVisibility(View.GONE);
            if (brandAdapter != null) {
                brandAdapter.getData().clear();
            }
        }
        // Titles, lists and the divider are settled once both adapters are up to date.
        updateFilterVisibility();
    }

    /**
     * 设置除品牌和分类之外的其他筛选属性
     */
    private void setOtherAttrsData(SearchResultEntity.FiltersBean filtersBean) {

        // Groups are built in a fixed order: product patterns, source types, then one group per
        // dynamic attribute. A value is re-marked when selectAttributeList, the snapshot from the
        // last requestSearch, holds a selection of the same type with a matching value.
        List<CategoryAndBrandBean> categoryAndBrandBeans = new ArrayList<>();
        //优先处理型号
        if (filtersBean.getGoods_patterns() != null && filtersBean.getGoods_patterns().getItems() != null && filtersBean.getGoods_patterns().getItems().size() > 0) {
            // The group title falls back to a built-in label when the server sends none.
            CategoryAndBrandBean phoneModelsBean = new CategoryAndBrandBean();
            phoneModelsBean.setTitle(TextUtils.isEmpty(filtersBean.getGoods_patterns().getLabel()) ? "产品型号" : filtersBean.getGoods_patterns().getLabel());

            List<SearchGoodsOtherAttrBean> goodsOtherAttrBeanList = new ArrayList<>();
            for (int i = 0; i < filtersBean.getGoods_patterns().getItems().size(); i++) {
                // Pattern ids are made from a fixed prefix and the index, so matching below
                // compares names only.
                SearchGoodsOtherAttrBean goodsOtherAttrBean = new SearchGoodsOtherAttrBean("goods_patterns", "型号" + i, filtersBean.getGoods_patterns().getItems().get(i).toString());
                if (selectAttributeList != null && selectAttributeList.size() > 0) {
                    for (CategoryAndBrandBean attr : selectAttributeList) {
                        // The flag is reset before each snapshot entry is checked and the loop
                        // stops on a match, so a match found on any entry stays set.
                        goodsOtherAttrBean.setSelected(false);
                        if (attr.getSelectedAttribute() != null) {
                            if ("goods_patterns".equals(attr.getSelectedAttribute().getFilters_type())) {
                                if (attr.getSelectedAttribute().getName().equals(goodsOtherAttrBean.getName())) {
                                    goodsOtherAttrBean.setSelected(true);

                                    TLog.d(instanceTag, "requestSearch=setOtherFilters: selectedTrue" + goodsOtherAttrBean.getName());
                                    TLog.d(instanceTag, "requestSearch=setOtherFilters: selectedTrue" + attr.getSelectedAttribute().getName());
                                    //表明原先的数据中具备已选择的attr（界面更新后，需要重新设置）
                                    phoneModelsBean.setSelectedAttribute(goodsOtherAttrBean);
                                    phoneModelsBean.setSelected(attr.isSelected());
                                    break;
                                }
                            }
                        }
                    }
                }
                goodsOtherAttrBeanList.add(goodsOtherAttrBean);
            }
            phoneModelsBean.setOtherAttrBeans(goodsOtherAttrBeanList);
            categoryAndBrandBeans.add(phoneModelsBean);
        }
        if (filtersBean.getAttribute_sources() != null && filtersBean.getAttribute_sources().getItems() != null && filtersBean.getAttribute_sources().getItems().size() > 0) {
            CategoryAndBrandBean attrSource = new CategoryAndBrandBean();
            attrSource.setTitle(TextUtils.isEmpty(filtersBean.getAttribute_sources().getLabel()) ? "货源类型" : filtersBean.getAttribute_sources().getLabel());

            List<SearchGoodsOtherAttrBean> otherAttrBeans = new ArrayList<>();
            for (int i = 0; i < filtersBean.getAttribute_sources().getItems().size(); i++) {
                SearchGoodsOtherAttrBean goodsOtherAttrBean = new SearchGoodsOtherAttrBean("attribute_sources", filtersBean.getAttribute_sources().getItems().get(i).getValue(), filtersBean.getAttribute_sources().getItems().get(i).getLabel());
                goodsOtherAttrBean.setSelected(false);
                if (selectAttributeList != null && selectAttributeList.size() > 0) {
                    for (CategoryAndBrandBean attr : selectAttributeList) {
                        if (attr.getSelectedAttribute() != null) {
                            if ("attribute_sources".equals(attr.getSelectedAttribute().getFilters_type())) {
                                // A source value must match on both id and name.
                                if (attr.getSelectedAttribute().getId().equals(goodsOtherAttrBean.getId()) && attr.getSelectedAttribute().getName().equals(goodsOtherAttrBean.getName())) {
                                    goodsOtherAttrBean.setSelected(true);
                                    //表明原先的数据中具备已选择的attr（界面更新后，需要重新设置）
                                    attrSource.setSelectedAttribute(goodsOtherAttrBean);
                                    attrSource.setSelected(attr.isSelected());
                                    break;
                                }
                            }
                        }
                    }
                }
                otherAttrBeans.add(goodsOtherAttrBean);
            }
            attrSource.setOtherAttrBeans(otherAttrBeans);
            categoryAndBrandBeans.add(attrSource);
        }
        //动态属性
        if (filtersBean.getAttributes() != null && filtersBean.getAttributes().size() > 0) {
            for (SearchResultEntity.FiltersBean.AttributeBean data1 : filtersBean.getAttributes()) {
                String dataKey = data1.getLabel();
                CategoryAndBrandBean item = new CategoryAndBrandBean();
                item.setTitle(dataKey);
                List<SearchGoodsOtherAttrBean> goodsOtherAttrBeans = new ArrayList<>();
                if (data1.getChildren() != null) {
                    //拿到单项属性列表bean
                    for (int i = 0; i < data1.getChildren().size(); i++) {
                        SearchResultEntity.FiltersBean.AttributeChildBean attributeChildBean = data1.getChildren().get(i);
                        //转换为通用的子项属性列表bean
                        SearchGoodsOtherAttrBean goodsOtherAttrBean = new SearchGoodsOtherAttrBean("attributes", dataKey + String.valueOf(i), attributeChildBean.getValue());
                        goodsOtherAttrBean.setSelected(false);
                        if (selectAttributeList != null && selectAttributeList.size() > 0) {
                            for (CategoryAndBrandBean attr : selectAttributeList) {
                                if (attr.getSelectedAttribute() != null) {
                                    if ("attributes".equals(attr.getSelectedAttribute().getFilters_type())) {
                                        // Dynamic attributes match by group title plus value name,
                                        // the same pair requestSearch sends as attr_<title>.
                                        if (attr.getTitle().equals(dataKey) && attr.getSelectedAttribute().getName().equals(goodsOtherAttrBean.getName())) {
                                            goodsOtherAttrBean.setSelected(true);
                                            item.setSelectedAttribute(goodsOtherAttrBean);
                                            item.setSelected(attr.isSelected());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        goodsOtherAttrBeans.add(goodsOtherAttrBean);
                    }
                }
                item.setOtherAttrBeans(goodsOtherAttrBeans);
                categoryAndBrandBeans.add(item);
            }
        }

        // The first filtered result creates and attaches the adapter; later results replace its
        // contents in place.
        if (mOtherAttrAdapter == null) {
            mOtherAttrAdapter = new OtherAttrAdapter();
            mOtherAttrAdapter.getData2().clear();
            mOtherAttrAdapter.getData2().addAll(categoryAndBrandBeans);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            searchBinding.recyclerOtherAttribute.setLayoutManager(manager);
            searchBinding.recyclerOtherAttribute.setAdapter(mOtherAttrAdapter);
        } else {
            // The last group flagged selected, such as the chip whose popup is open, is found by
            // title in the new list, flagged again and posted on update_search_other_attrs_data.
            CategoryAndBrandBean oldSelectBean = null;
            for (CategoryAndBrandBean bean : mOtherAttrAdapter.getData2()) {
                if (bean.isSelected()) {
                    oldSelectBean = bean;
                }
            }
            mOtherAttrAdapter.getData2().clear();
            mOtherAttrAdapter.getData2().addAll(categoryAndBrandBeans);
            if (oldSelectBean != null) {
                try {
                    for (int i = 0; i < mOtherAttrAdapter.getData2().size(); i++) {
                        if (oldSelectBean.getTitle().equals(mOtherAttrAdapter.getData2().get(i).getTitle())) {
                            mOtherAttrAdapter.getData2().get(i).setSelected(true);
                            LiveEventBus.get("update_search_other_attrs_data").post(mOtherAttrAdapter.getData2().get(i));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mOtherAttrAdapter.notifyDataSetChanged();
        }

        // The item listener is attached again on every result.
        mOtherAttrAdapter.setItemClickListener(new OtherAttrItemListener(this));
        if (mOtherAttrAdapter.getData2() != null && mOtherAttrAdapter.getData2().size() > 0) {
            searchBinding.goodsOtherAttribute.setVisibility(View.VISIBLE);
        } else {
            searchBinding.goodsOtherAttribute.setVisibility(View.GONE);
        }
    }

    /**
     * 更新排序筛选栏
     */
    private void updateSortTabs() {
        // Only the tab at selectTab is bold and in the theme colour. Index 4 leaves the previous
        // highlight in place, since the filter button is not a sort.
        if (selectTab != 4) {
            for (int i = 0; i < sortTabs.size(); i++) {
                if (i == selectTab) {
                    sortTabs.get(i).setTextColor(CommonUtils.getMainColor());
                    sortTabs.get(i).setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    sortTabs.get(i).setTextColor(CommonUtils.getColor("#333333"));
                    sortTabs.get(i).setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    private void updateFilterLayout() {
        // The goods page shows the sort bar and attribute row, plus the category/brand block only
        // if updateFilterVisibility last found content. The store page hides all of them.
        if (tabIndex == 0) {
            searchBinding.llGoodsFilterLayout.setVisibility(View.VISIBLE);
            searchBinding.goodsOtherAttribute.setVisibility(View.VISIBLE);
            if (categoryBrandDividerShow) {
                searchBinding.viewCategoryAndBrandDivider.setVisibility(View.VISIBLE);
                searchBinding.llCategoryAndBrand.setVisibility(View.VISIBLE);
            }
        } else {
            searchBinding.llGoodsFilterLayout.setVisibility(View.GONE);
            searchBinding.goodsOtherAttribute.setVisibility(View.GONE);
            searchBinding.llCategoryAndBrand.setVisibility(View.GONE);
            searchBinding.viewCategoryAndBrandDivider.setVisibility(View.GONE);
        }
    }

    private void updateCategoryList(List<SearchResultEntity.FiltersBean.CategoriesBean> categories) {
        if (categoryAdapter != null) {
            categoryAdapter.getData().clear();
            // The same first-five rule as the initial adapter applies, with icon mode following
            // the size. Only a match is marked here; other flags keep the server's values.
            categoryAdapter.getData().addAll(categories.size() > 4 ? categories.subList(0, 5) : categories);
            categoryAdapter.setIconMode(categories.size() > 4);
            if (!TextUtils.isEmpty(category_id)) {
                for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                    if (category_id.equals(categoryAdapter.getData().get(i).getCat_id())) {
                        categoryAdapter.getData().get(i).setSelected(true);
                    }
                }
            }
            categoryAdapter.notifyDataSetChanged();
            updateFilterVisibility();
        }
    }

    private void updateFilterVisibility() {
        // First, each list and its title are shown only when that adapter has data.
        if (categoryAdapter != null && categoryAdapter.getData().size() > 0) {
            searchBinding.recyclerCategory.setVisibility(View.VISIBLE);
            searchBinding.tvCategoryTitle.setVisibility(View.VISIBLE);
        } else {
            searchBinding.recyclerCategory.setVisibility(View.GONE);
            searchBinding.tvCategoryTitle.setVisibility(View.GONE);
        }
        if (brandAdapter != null && brandAdapter.getData().size() > 0) {
            searchBinding.recyclerBrand.setVisibility(View.VISIBLE);
            searchBinding.tvBrandTitle.setVisibility(View.VISIBLE);
        } else {
            searchBinding.recyclerBrand.setVisibility(View.GONE);
            searchBinding.tvBrandTitle.setVisibility(View.GONE);
        }
        //根据最终的可见性来设置定义样式
        if (searchBinding.recyclerCategory.getVisibility() == View.VISIBLE && searchBinding.recyclerBrand.getVisibility() == View.VISIBLE) {
            // When both lists have data, only the one named by activeCategoryTag is shown, and an
            // empty tag resolves to category. When only one list has data, that one becomes
            // active.
            if (!TextUtils.isEmpty(activeCategoryTag)) {
                if ("category".equals(activeCategoryTag)) {
                    searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
                    searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    searchBinding.recyclerBrand.setVisibility(View.GONE);
                } else {
                    searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
                    searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                    searchBinding.recyclerCategory.setVisibility(View.GONE);
                }
            } else {
                activeCategoryTag = "category";
                searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
                searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
                searchBinding.recyclerBrand.setVisibility(View.GONE);
            }
        } else if (searchBinding.recyclerCategory.getVisibility() == View.VISIBLE && searchBinding.recyclerBrand.getVisibility() != View.VISIBLE) {
            searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
            activeCategoryTag = "category";
        } else if (searchBinding.recyclerCategory.getVisibility() != View.VISIBLE && searchBinding.recyclerBrand.getVisibility() == View.VISIBLE) {
            searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
            activeCategoryTag = "brand";
        }
        searchBinding.tvCategoryTitle.setOnClickListener(this::showCategory);
        searchBinding.tvBrandTitle.setOnClickListener(this::showBrand);
        // The block is hidden when neither adapter has data. Otherwise the active title is clicked
        // to reapply its layout, and the block and divider are shown and remembered in
        // categoryBrandDividerShow.
        if (
                (categoryAdapter == null || categoryAdapter.getData().size() <= 0)
                        &&
                        (brandAdapter == null || brandAdapter.getData().size() <= 0)
        ) {
            categoryBrandDividerShow = false;
            searchBinding.llCategoryAndBrand.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(activeCategoryTag)) {
                if ("category".equals(activeCategoryTag)) {
                    searchBinding.tvCategoryTitle.callOnClick();
                } else if ("brand".equals(activeCategoryTag)) {
                    searchBinding.tvBrandTitle.callOnClick();
                }
            }
            searchBinding.llCategoryAndBrand.setVisibility(View.VISIBLE);
            searchBinding.viewCategoryAndBrandDivider.setVisibility(View.VISIBLE);
            categoryBrandDividerShow = true;
        }
    }

    private void showBrand(View view) {
        // Acts only when the brand list is hidden, so clicking the active title changes nothing.
        if (searchBinding.recyclerBrand.getVisibility() != View.VISIBLE) {
            searchBinding.recyclerBrand.setVisibility(View.VISIBLE);
            searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#333333"));
            searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#FF99A1AF"));
            searchBinding.recyclerCategory.setVisibility(View.GONE);
            activeCategoryTag = "brand";
        }
    }

    private void showCategory(View view) {
        // Acts only when the category list is hidden, so clicking the active title changes
        // nothing.
        if (searchBinding.recyclerCategory.getVisibility() != View.VISIBLE) {
            searchBinding.recyclerCategory.setVisibility(View.VISIBLE);
            searchBinding.tvCategoryTitle.setTextColor(Color.parseColor("#333333"));
            searchBinding.tvBrandTitle.setTextColor(Color.parseColor("#FF99A1AF"));
            searchBinding.recyclerBrand.setVisibility(View.GONE);
            activeCategoryTag = "category";
        }
    }

    private void showSoftKeyboard() {
        // Requests the keyboard for the search box; callers reach this through
        // showSoftKeyboardWithDelay.
        InputMethodManager manager = (InputMethodManager) searchBinding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(searchBinding.searchEt, 0);
    }
}
