/*
 * Shows a filterable, paged two-column grid of industry meetings, beside a list of filter groups
 * loaded from a separate endpoint. initData wires the scroll view, grid adapter, empty view and
 * filter list, then starts both requests. The fields time, categoryId and code hold the current
 * filter values. Picking a filter writes one of them, resets paging and reloads, and loadData
 * sends all three with the page number. The page field advances only after a full page arrives, so
 * load-more just repeats loadData with the current value, and scrolling past a fixed offset
 * reveals a button that returns the scroll view to the top.
 */
package com.evdania.ddshop.view.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.evdania.ddshop.bean.ArticleIndustryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ArticleTypeAdapter;
import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.MeetingAdapter;
import unnamed.ScrollableListBinding;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;
import unnamed.SkeletonScreen;

public class DNArticleIndustryFragment extends BaseActivityFragment {

    public ScrollableListBinding listBinding;
    public MeetingAdapter meetingAdapter;
    public int page = 1;

    /**
     * An empty string means no filter; all three values are sent on every request, even when
     * empty.
     */
    public String time = "";
    public String categoryId = "";
    public String code = "";

    /**
     * Holds the data of the latest successful response and is replaced on each load.
     */
    public ArticleIndustryListBean industryList;

    private void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("time", time);
        params.put("category_id", categoryId);
        params.put("code", code);
        params.put("pageNumber", String.valueOf(page));
        Log.d("TAG", "getList: params" + params.toString());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_list", this, params, new DialogCallback<ResponseBean<ArticleIndustryListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryListBean>> response) {
                industryList = response.body().getData();
                // A null data object leaves both the list and page untouched.
                if (industryList != null) {
                    if (1 == page) {
                        meetingAdapter.getData().clear();
                    }
                    int industryListSize = industryList.getRows().size();
                    int pageSize = industryList.getPer_page();
                    // A short page ends paging, while a full one advances page for the next
                    // load-more. With per_page 10, 10 rows move page from 1 to 2, and 4 rows set
                    // no-more-data and leave page as it was.
                    if (industryListSize < pageSize) {
                        listBinding.contentView.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                    }
                    // Rows are appended after the first-page clear, so load-more accumulates
                    // results across pages.
                    meetingAdapter.getData().addAll(industryList.getRows());
                    meetingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hides the skeleton shown over the scroll view since initData and ends any header
                // or footer animation, on success or failure alike.
                skeletonScreen.hide();
                listBinding.contentView.closeHeaderOrFooter();
                // The empty-view hint depends on the filters: "暂无数据" (no data) when none is set,
                // "没有符合条件的结果！" (no matching results) when at least one is.
                if (TextUtils.isEmpty(time) &&
                        TextUtils.isEmpty(categoryId) &&
                        TextUtils.isEmpty(code)) {
                    emptyHintView.setText("暂无数据");
                } else {
                    emptyHintView.setText("没有符合条件的结果！");
                }

            }
        });
    }

    /**
     * Leaves page alone, since the previous full-page response already advanced it.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state before going back to page 1, so load-more works again.
        listBinding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    public SkeletonScreen skeletonScreen;
    public TextView emptyHintView;

    private void scrollToTop(View view) {
        //滚回到原始位置
        listBinding.scrollView.scrollTo(0, 0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every grid item to be a MeetingBean; an item without a meeting link
        // does nothing when clicked.
        ArticleIndexBean.MeetingBean article = (ArticleIndexBean.MeetingBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(article.getMeeting_link())) {
            NavigateUtils.navigate(getActivity(),article.getMeeting_link());
        }
    }

    public static DNArticleIndustryFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleIndustryFragment fragment = new DNArticleIndustryFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_d_article_industry;
    }

    @Override
    public void initView() {
        listBinding.contentView.setOnLoadMoreListener(this::onLoadMore);
        listBinding.contentView.setOnRefreshListener(this::onRefresh);
        // Pull-to-refresh is switched off here, and only load-more is active.
        listBinding.contentView.setEnableRefresh(false);
    }

    public ArticleTypeAdapter typeAdapter;
    /**
     * Filter groups built by loadTypes; the list is cleared and refilled on each response, then
     * appended to typeAdapter.
     */
    public List showDataList = new ArrayList();

    @Override
    public void initData() {
        listBinding = (ScrollableListBinding) binding;
        // The skeleton covers the scroll view until the first loadData call finishes.
        skeletonScreen = ViewHelperFactory.forView(listBinding.scrollView)
                .setLayoutId(LayoutIds.skeleton_fragment_news).setShimmerEnabled(false).build();

        //滚回顶部
        listBinding.imageBackTop.setOnClickListener(this::scrollToTop);
        listBinding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        handleScrollChange(view, scrollX, scrollY, oldScrollX, oldScrollY));

        listBinding.recyclerViewShowData.setLayoutManager(new GridLayoutManager(activity, 2));
        meetingAdapter = new MeetingAdapter(new ArrayList<>());
        listBinding.recyclerViewShowData.setAdapter(meetingAdapter);
        meetingAdapter.setOnItemClickListener(this::onItemClick);
        // 空布局
        View emptyView = activity.getLayoutInflater().inflate(LayoutIds.custom_empty_view, null);
        emptyHintView = emptyView.findViewById(ViewIds4.status_hint_content);
        meetingAdapter.setEmptyView(emptyView);


        listBinding.recyclerViewType.setLayoutManager(new LinearLayoutManager(activity));
        typeAdapter = new ArticleTypeAdapter(new ArrayList<>());
        listBinding.recyclerViewType.setAdapter(typeAdapter);
        typeAdapter.setOnItemSelectListener(new ArticleTypeAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(String type, String id) {
                // type is the showId of the item's group, which loadTypes sets to "time",
                // "category_id" or "code". An unknown value changes no filter but still reloads
                // page 1.
                switch (type) {
                    case "time":
                        time = id;
                        break;
                    case "category_id":
                        categoryId = id;
                        break;
                    case "code":
                        code = id;
                        break;
                }
                listBinding.contentView.setNoMoreData(false);
                page = 1;
                loadData();
            }
        });
        // The grid load and the filter load run independently, and neither waits for the other.
        loadData();

        loadTypes();
    }

    public final void loadTypes() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_type", this, new DialogCallback<ResponseBean<ArticleIndustryCategoryBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryCategoryBean>> response) {
                if (response.body().getData() != null) {
                    showDataList.clear();
                    // Each group is added only when its source list is non-empty, in the order
                    // category, time, type. Its showId is what onItemSelect maps back to a filter
                    // field.
                    if (response.body().getData().getCat() != null &&
                            response.body().getData().getCat().getData() != null &&
                            response.body().getData().getCat().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData category = new ArticleIndustryCategoryBean.AIndustryShowData();
                        category.setmShowTitle("分类");
                        category.setShowId("category_id");
                        // This local list shadows the field of the same name, which is why the
                        // group is added through the outer-class qualifier.
                        List<ArticleIndustryCategoryBean.AIndustryShowData> showDataList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryCatBean cat : response.body().getData().getCat().getData()) {
                            showDataList.add(new ArticleIndustryCategoryBean.AIndustryShowData(cat.getCategory_name(), cat.getId()));
                        }
                        category.setData(showDataList);
                        DNArticleIndustryFragment.this.showDataList.add(category);
                    }
                    if (response.body().getData().getTime() != null &&
                            response.body().getData().getTime() != null &&
                            response.body().getData().getTime().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData time = new ArticleIndustryCategoryBean.AIndustryShowData();
                        time.setmShowTitle("时间");
                        time.setShowId("time");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> showDataList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryTimeBean timeBean : response.body().getData().getTime()) {
                            showDataList.add(new ArticleIndustryCategoryBean.AIndustryShowData(timeBean.getLabel(), timeBean.getValue()));
                        }
                        time.setData(showDataList);
                        DNArticleIndustryFragment.this.showDataList.add(time);
                    }
                    if (response.body().getData().getCatdite() != null &&
                            response.body().getData().getCatdite().getData() != null &&
                            response.body().getData().getCatdite().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData catdite = new ArticleIndustryCategoryBean.AIndustryShowData();
                        catdite.setmShowTitle("类型");
                        catdite.setShowId("code");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> showDataList = new ArrayList<>();
                        for (ArticleIndustryCategoryBean.AIndustryCatDiteBean dite : response.body().getData().getCatdite().getData()) {
                            showDataList.add(new ArticleIndustryCategoryBean.AIndustryShowData(dite.getName(), dite.getCode()));
                        }
                        catdite.setData(showDataList);
                        DNArticleIndustryFragment.this.showDataList.add(catdite);
                    }
                    // Here showDataList is the field again, because the locals are scoped to their
                    // if blocks; the groups are appended to whatever typeAdapter already holds.
                    typeAdapter.getData().addAll(showDataList);
                    typeAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The filter column is hidden when the adapter holds no groups, including after a
                // failed request.
                if (typeAdapter.getData() != null && typeAdapter.getData().size() > 0) {
                    listBinding.recyclerViewType.setVisibility(View.VISIBLE);
                } else {
                    listBinding.recyclerViewType.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void handleScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The threshold is in pixels of vertical scroll: at 1500 the button stays hidden, and at
        // 1501 it appears.
        if (scrollY > 1500) {
            listBinding.imageBackTop.setVisibility(View.VISIBLE);
        } else {
            listBinding.imageBackTop.setVisibility(View.GONE);
        }
    }
}
