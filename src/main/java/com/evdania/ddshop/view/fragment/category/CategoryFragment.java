/*
 * Shows a two-level category browser: it requests a category tree for categoryId, lists the top
 * entries on the left and mirrors the selected entry's children into a vertical right list, a
 * horizontal tag strip and a flow-layout dialog. A left click goes through selectLeftItem, which
 * refills rightList and refreshes every right-side view. Clicks on the strip or the dialog go
 * through selectTopTag and scroll both lists to the same index, and scrolling the right list feeds
 * back into selectTopTag. The needsNavLoad flag makes the next loadCategories call also fetch
 * search hints, once, for the top search bar.
 */
package com.evdania.ddshop.view.fragment.category;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.category.CategoryListBean;
import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CategorySearchHints;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.CategoryAdapter3;
import unnamed.CategoryAdapter4;
import unnamed.CategoryBinding2;
import unnamed.CategoryTopAdapter;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.SkeletonScreen;
import unnamed.StatusBarUtils;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

/**
 * Position i in the right list, the top strip and the flow dialog is the same child category,
 * because all three are filled from one children list; the scroll and click handlers depend on
 * that shared indexing.
 */
public class CategoryFragment extends BaseActivityFragment {

    //来源页面
    public String sourceActivity;

    //三级分类
    public List<CateThreeLevelBean> cateList = new ArrayList<>();

    public CategoryAdapter3 leftAdapter;
    public List<CateThreeLevelBean> leftList = new ArrayList<>(); // 一级分类数据
    public CategoryTopAdapter topTagAdapter;
    public TagAdapter<CateThreeLevelBean> tagFlowAdapter;
    public LinearLayoutManager topTagLayoutManager;
    public CategoryAdapter4 rightAdapter;
    public List<CateThreeLevelBean> rightList = new ArrayList<>();
    public LinearLayoutManager rightLayoutManager;
    //当前选择的标签
    public String selectedName = "";
    //三级分类 默认分类
    public String categoryId = "-1";
    public SkeletonScreen skeletonScreen;
    public CategoryBinding2 categoryBinding;
    public int selectedIndex = 0;

    /**
     * True means the next loadCategories call also requests the search hints and then clears the
     * flag, so each reload path sets it first to refresh the hints.
     */
    public boolean needsNavLoad = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_category_layout;
    }

    @Override
    public void initView() {
        // The observer is tied to this fragment's lifecycle; a "category" value reloads the tree
        // without the loading dialog.
        LiveEventBus.get("refresh_tab_content", String.class)
                .observe(this, this::onRefreshEvent);

        categoryBinding.llSearch.setOnClickListener(this::onSearchClick);
        categoryBinding.statusView.setOnRetryClickListener(this::onNetworkRetryClick);
    }

    @Override
    public void initData() {

        // All views below and every click handler go through categoryBinding, so it must be assigned
        // before anything else here.
        categoryBinding = (CategoryBinding2) binding;
        // Tints the search box and the error view's buttons with the app's main colour.
        categoryBinding.ivMagnifyingGlass.getDrawable().setTint(CommonUtils.getMainColor());
        categoryBinding.llSearch.setStroke(CommonUtils.getMainColor());
        categoryBinding.errorCodeView.stvRetryView.setTextColor(CommonUtils.getMainColor());
        categoryBinding.errorCodeView.stvRetryView.setMStroke(CommonUtils.getMainColor());
        categoryBinding.errorCodeView.goBackToHome.setMSolid(CommonUtils.getMainColor());

        // The skeleton covers contentView until the first category request finishes, when onFinish
        // hides it.
        skeletonScreen = ViewHelperFactory.forView(categoryBinding.contentView).setLayoutId(LayoutIds.skeleton_fragment_category).setShimmerEnabled(false).build();
        categoryBinding.errorCodeView.emptyView.setVisibility(View.GONE);

        if (getArguments() != null) {
            sourceActivity = getArguments().getString("fromActivity", "");
            if ("PublicCategoryActivity".equals(sourceActivity) || "CategorySecondActivity".equals(sourceActivity)) {
                categoryBinding.llTopSearch.setVisibility(View.GONE);
            } else {
                categoryBinding.llTopSearch.setVisibility(View.VISIBLE);
            }

            // The "id" argument replaces the default and may be null here; the empty check below
            // handles that.
            categoryId = getArguments().getString("id");
        }

        try {
            // Inside MainActivity the search bar is always shown, and the id comes from the label
            // item whose index MainIconUtils maps to the alias "category"; any exception in that
            // lookup falls back to the "id" argument.
            if (getActivity() instanceof MainActivity) {
                categoryBinding.llTopSearch.setVisibility(View.VISIBLE);
                if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
                    categoryId = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("category")).getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            categoryId = getArguments().getString("id");
        }

        // Example: arguments without "id" give null, so the request uses "3"; with no arguments at
        // all categoryId keeps "-1", which is not empty and is sent as is.
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "3";
        }
        // The adapters must exist before loadCategories, because its success callback fills them
        // through bindLeftList.
        initRecyclerViews(); //左右以及上面的RecyclerView
        loadCategories(categoryId, true); // 请求三级分类数据
        //刷新
        categoryBinding.categoryRefresh.setEnableRefresh(false);// 是否启用下拉刷新功能
        categoryBinding.categoryRefresh.setEnableLoadMore(false);
        categoryBinding.categoryRefresh.setOnRefreshListener(this::onRefreshLoad);
        //网络连接异常刷新
        categoryBinding.errorCodeView.stvRetryView.setOnClickListener(this::onErrorRetry);
        //启回首页
        categoryBinding.errorCodeView.goBackToHome.setOnClickListener(this::onGoHome);
    }

    /**
     * Passes the hint currently shown in the view flipper as the search keywords; keywords stay ""
     * when no hint view is showing or when reading the text throws, for example if it is not a
     * plain String.
     */
    private void onSearchClick(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        String textView = "";
        try {
            if (categoryBinding.viewfilpper.getCurrentView() != null) {
                TextView t = categoryBinding.viewfilpper.getCurrentView().findViewById(ViewIds4.tv_search);
                textView = (String) t.getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        intent.putExtra("keywords", textView);
        intent.putExtra("from", "category");
        startActivity(intent);
    }

    /**
     * Reacts only to the no-network retry view; the reload shows the loading dialog and fetches
     * the search hints again.
     */
    private void onNetworkRetryClick(View view) {
        if (view.getId() == ViewIds4.no_network_retry_view) {
            needsNavLoad = true;
            loadCategories(categoryId, true);
        }
    }

    private void onRefreshEvent(String event) {
        // Events other than "category" are ignored, as are blank ones.
        if (!CommonUtils.isBlank(event) && event.equals("category")) {
            needsNavLoad = true;
            loadCategories(categoryId, false);
        }
    }

    private void onRefreshLoad(RefreshLayout refreshController) {
        needsNavLoad = true;
        loadCategories(categoryId, false);
    }

    private void onErrorRetry(View view) {
        needsNavLoad = true;
        loadCategories(categoryId, false);
    }

    /**
     * Inside MainActivity this only shows a toast; from any other host it starts MainActivity in a
     * new, cleared task and finishes the current activity.
     */
    private void onGoHome(View view) {
        if (getActivity() instanceof MainActivity) {
            ToastUtils.show("返回首页todo");
            return;
        }
        Intent homeIntent = new Intent(getActivity(), MainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(homeIntent);
        getActivity().finish();
    }

    private void loadSearchHints() {
        // Hints are requested only while the top search bar is visible, which initData decides
        // from the source page and the host activity.
        if (categoryBinding.llTopSearch.getVisibility() == View.VISIBLE) {
            OkUtil.getRequest("https://api.shop.example/api/app/v4/home/nav", CategoryFragment.this, new JsonCallback<ResponseBean<HomeNavContent>>() {
                @Override
                public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                    categoryBinding.statusView.showContent();
                    HomeNavContent data = response.body().getData();
                    // The flipper rendered here is what onSearchClick reads its keywords from.
                    CategorySearchHints.render(categoryBinding.viewfilpper, data);
                }
            });
        }

    }

    //三级分类 左侧大分类
    private void initRecyclerViews() {
        //左侧
        categoryBinding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Left entries are the top-level categories that bindLeftList loads into leftList.
        leftAdapter = new CategoryAdapter3(leftList);
        categoryBinding.recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);

        //右侧
        rightLayoutManager = new LinearLayoutManager(getActivity());
        categoryBinding.recyclerViewRight.setLayoutManager(rightLayoutManager);
        // The right adapter is given the children list itself in selectLeftItem, while rightList
        // holds copies of the same element references.
        rightAdapter = new CategoryAdapter4(rightList);
        categoryBinding.recyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(this::onRightChildClick);
        rightAdapter.setOnRankClickListener(this::onSubCategoryClick);

        // When scrolling settles or changes state, the first visible right item decides the
        // selected top tag, so the strip follows the list.
        categoryBinding.recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当前停留的position
                if (rightList != null && rightList.size() > 0) {
                    // Example: after a fling leaves child 3 at the top and it is not yet selected,
                    // selectTopTag(3) marks tag 3 and the strip scrolls so tag 3 is first.
                    int position = rightLayoutManager.findFirstVisibleItemPosition();
                    boolean current = rightList.get(position).isSelected();
                    if (!current) {
                        selectTopTag(position);
                        topTagLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy大于0 向下滑动, 向上滑动 dy为负

                if (!recyclerView.canScrollVertically(-1)) {
                    Log.d("TAG", "onScrolled:   onScrolledToTop()");
                } else if (!recyclerView.canScrollVertically(1)) {
                    Log.d("TAG", "onScrolled:   onScrolledToBottom()");
                } else if (dy < 0) {
                    Log.d("TAG", "onScrolled:   onScrolledUp()");
                } else if (dy > 0) {
                    Log.d("TAG", "onScrolled:   onScrolledDown()");
                }
            }
        });

        categoryBinding.ivTopCategoryMore.setOnClickListener(this::onTopMoreClick);
        categoryBinding.categoryLayoutTopFlow.rlMContentDialog.setOnClickListener(this::onDialogHide);
        // A tap on the inner panel is forwarded to the outer overlay's click, so either tap ends
        // in onDialogHide.
        categoryBinding.categoryLayoutTopFlow.llContentDialog.setOnClickListener(this::onDialogBackgroundClick);

        //顶部分类
        topTagLayoutManager = new LinearLayoutManager(getActivity());
        // The top strip is horizontal and shares rightList, so its tags match the right list one
        // for one.
        topTagLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        categoryBinding.recyclerviewTopTag.setLayoutManager(topTagLayoutManager);
        topTagAdapter = new CategoryTopAdapter(rightList);
        categoryBinding.recyclerviewTopTag.setAdapter(topTagAdapter);
        topTagAdapter.setOnItemClickListener(this::onTopTagClick);
        setupTopTagFlow();
    }

    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every flag before setting the clicked one, so exactly one left entry is selected.
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            leftAdapter.getItem(i).setSelected(false);
        }
        leftAdapter.getItem(position).setSelected(true);

        selectedName = leftAdapter.getItem(position).getName();
        // Rebuilds the right side before the left list is redrawn.
        selectLeftItem(position); //更新右侧+标题按钮布局
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the full-category dialog, whitens the bar and status bar, and posts "show" so
     * listeners on that bus key can react.
     */
    public final void onTopMoreClick(View v) {
        categoryBinding.llTopSearch.setBackgroundColor(Color.WHITE);
        LiveEventBus.get("category_show_right_more_cate").post("show");
        StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes3.white), true);
        categoryBinding.categoryLayoutTopFlow.rlMContentDialog.setVisibility(View.VISIBLE);
    }

    /**
     * Posts "hidden" and restores the status bar colour for the source page: white, light grey, or
     * transparent for any other source.
     */
    public final void onDialogHide(View v) {
        categoryBinding.llTopSearch.setBackgroundColor(Color.TRANSPARENT);
        LiveEventBus.get("category_show_right_more_cate").post("hidden");
        if ("PublicCategoryActivity".equals(sourceActivity)) {
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes3.white), true);
        } else if ("CategorySecondActivity".equals(sourceActivity)) {
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes3.color_gray_f4f4f4), true);
        } else {
            StatusBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), ColorRes3.transparent), true);
        }
        categoryBinding.categoryLayoutTopFlow.rlMContentDialog.setVisibility(View.GONE);
    }

    /**
     * Delegates to the overlay's click, so closing always runs through onDialogHide.
     */
    public final void onDialogBackgroundClick(View v) {
        categoryBinding.categoryLayoutTopFlow.rlMContentDialog.callOnClick();
    }

    /**
     * The same index scrolls both the strip and the right list, relying on their shared order.
     */
    public final void onTopTagClick(BaseQuickAdapter adapter, View view, int position) {
        selectTopTag(position);
        //相应步骤 根据position来设置
        topTagLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 1.点击标题弹出dialog 显示全部分类
     * 2.点击顶部分类后 设置为当前选中 定位到右侧分类
     */
    public final void setupTopTagFlow() {
        // Each tag is drawn in the main colours when selected and in grey otherwise;
        // notifyDataChanged redraws the tags after selection flags change.
        tagFlowAdapter = new TagAdapter<CateThreeLevelBean>(topTagAdapter.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, CateThreeLevelBean s) {
                View view = getLayoutInflater().inflate(LayoutIds.item_category_top_layout, categoryBinding.categoryLayoutTopFlow.tagFlowTopCategory, false);
                ShapeTextView textView = view.findViewById(ViewIds4.tv_condition);
                if (s.isSelected()) {
                    textView.setTextColor(CommonUtils.getMainColor());
                    textView.setMStroke(CommonUtils.getMainColor());
                    textView.setMSolid(CommonUtils.getMainSelectedColor(true));
                } else {
                    textView.setTextColor(Color.parseColor("#333333"));
                    textView.setMStroke(Color.parseColor("#ffffff"));
                    textView.setMSolid(Color.parseColor("#F8F8F8"));
                }
                textView.setText(s.getName());
                return view;
            }
        };
        categoryBinding.categoryLayoutTopFlow.tagFlowTopCategory.setAdapter(tagFlowAdapter);
        categoryBinding.categoryLayoutTopFlow.tagFlowTopCategory.setOnTagClickListener(this::onFlowTagClick);
    }

    /**
     * After selecting and scrolling like a strip click, it closes the dialog through the inner
     * panel's click, which leads to onDialogHide.
     */
    public final boolean onFlowTagClick(View tagView, int position, FlowLayout parent) {
        selectTopTag(position);
        topTagLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);

        categoryBinding.categoryLayoutTopFlow.llContentDialog.callOnClick();
        return true;
    }

    //右侧item点击事件
    public final void onRightChildClick(int position, String id, String name, int type) {
        Intent intent;
        VolcanoUtils.appLogGoodsCateClickEvent(
                "", "", "", -1, "", "",
                2 == type ? "" : id,
                2 == type ? "" : name,
                "", "", 2 == type ? name : "",
                "分类");
        //加载二级列表
        intent = new Intent(getContext(), SearchActivity.class)
                .putExtra("catId", id)
                .putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 三级分类 二级分类列表
     */
    public final void onSubCategoryClick(String id, String title) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("catId", id);
        startActivity(intent);
    }

    /**
     * The loading dialog is optional; onFinish dismisses it after either success or error.
     */
    public final void loadCategories(String id, boolean isShowLoading) {
        if (isShowLoading) {
            CommonUtils.showLoadingDialog(getActivity());
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id); // 当前选中的标签ID
        if (needsNavLoad) {
            loadSearchHints();
            needsNavLoad = false;
        }

        OkUtil.getRequest("https://api.shop.example/api/app/v4/cate", getActivity(), params, new JsonCallback<ResponseBean<CategoryListBean>>() {
            @Override
            public void onError(Response<ResponseBean<CategoryListBean>> response) {
                try {
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    // Code 3004 hides the status view and shows the empty view; any other code, or
                    // a failure to read one, such as a failed cast or a null error bean, falls
                    // back to the default error handling.
                    if (3004 == code) {
                        categoryBinding.statusView.setVisibility(View.GONE);
                        categoryBinding.errorCodeView.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error alike, so the dialog, skeleton and refresh header
                // are always cleared; the bus post lets other screens hide their own skeleton.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
                categoryBinding.categoryRefresh.closeHeaderOrFooter();
                LiveEventBus.get("hind_category_skeletonscreen").post("");
            }

            @Override
            public void onSuccess(Response<ResponseBean<CategoryListBean>> response) {
                // A later success reverses the 3004 state by showing the status view and hiding
                // the empty view again.
                categoryBinding.statusView.showContent();
                CategoryListBean categoryListBean = response.body().getData();
                //修改首页名称
                LiveEventBus.get("update_category_act_title").post(categoryListBean.getName());
                //  这是一级分类内容
                List<CateThreeLevelBean> cate_data = categoryListBean.getCate_data();

                // 绑定左侧列表 且设置第一个item展开
                bindLeftList(cate_data);

                categoryBinding.statusView.setVisibility(View.VISIBLE);
                categoryBinding.errorCodeView.emptyView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Replaces leftList in place and selects the first entry; when the new list is empty the right
     * side is not rebuilt and keeps its previous children.
     */
    public final void bindLeftList(List<CateThreeLevelBean> children) {
        leftList.clear();
        leftList.addAll(children);
        if (leftAdapter.getData().size() > 0) {
            // 4. 同步 展开左边的第一个 item
            leftAdapter.getItem(0).setSelected(true);
        }
        leftAdapter.notifyDataSetChanged();
        // 5. 同步 更新右侧
        if (leftAdapter.getData().size() > 0) {
            // The adapter's reported selected position decides which left entry fills the right
            // side.
            selectLeftItem(leftAdapter.getSelectedPosition());
        }
    }

    public final void selectLeftItem(int position) {
        // 获取二级分类数据
        CateThreeLevelBean cateLevel2 = leftAdapter.getData().get(position);
        //更新右侧二级item数据
        CateThreeLevelBean item = leftAdapter.getData().get(position);

        // Only the first child is flagged, so the top strip starts on tag 0.
        List<CateThreeLevelBean> children = item.getChildren();
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                children.get(i).setSelected(false);
            }
            children.get(0).setSelected(true);
        }
        rightList.clear();
        // A null children list empties rightList; a non-null one, empty or not, is copied into it.
        rightList.addAll(children != null && children.size() >= 0 ? children : new ArrayList<>());
        rightAdapter.setNewInstance(children);
        rightAdapter.notifyDataSetChanged();

        if (rightAdapter.getData().size() > 0) {
            rightList.get(0).setSelected(true);
            topTagAdapter.notifyDataSetChanged();
            tagFlowAdapter.notifyDataChanged();
        }

        // The strip row is hidden when the flow adapter has no tags, so entries with no children
        // show no tag bar.
        if (tagFlowAdapter.getCount() > 0) {
            categoryBinding.llTopTag.setVisibility(View.VISIBLE);
        } else {
            categoryBinding.llTopTag.setVisibility(View.GONE);
        }

        // The dialog title shows the left entry the right side was built from.
        categoryBinding.categoryLayoutTopFlow.tvNameTitle.setText(leftAdapter.getData().get(position).getName());
    }

    /**
     * Flags only the tag at position and clears the rest; a position outside the list clears every
     * tag. Both the flow dialog and the strip are redrawn from these flags.
     */
    public final void selectTopTag(int position) {
        for (int i = 0; i < topTagAdapter.getData().size(); i++) {
            if (i == position) {
                ((CateThreeLevelBean) topTagAdapter.getData().get(i)).setSelected(true);
            } else {
                ((CateThreeLevelBean) topTagAdapter.getData().get(i)).setSelected(false);
            }
        }
        tagFlowAdapter.notifyDataChanged();
        topTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError() {
        // Shows the no-network page with a light grey background; its retry button leads to
        // onNetworkRetryClick.
        categoryBinding.statusView.showNoNetwork();
        categoryBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    @Override
    public void onResume() {
        // Records a page view each time the fragment resumes, not only on first display.
        super.onResume();
        //浏览记录
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "分类");
    }
}
