/*
 * Shows a paged list of reviews for one goods item or one store, with a row of title filters and a
 * flow of tag filters above the list. Every load goes through loadComments, which reads goods_id
 * and seller_id from the intent and reads page, type and tagType from fields. Page 0 calls the
 * summary endpoint, which also rebuilds the titles and tags; higher pages call the list endpoint.
 * Pull-to-refresh resets page to 0 and load-more increments it. Tapping a title or tag jumps to
 * page 1 with filterChanged set, so that response replaces the list instead of appending to it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.goods.GoodsCommentsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommentFilterTypeAdapter;
import unnamed.CommentsAdapter;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.FragmentCommentsBinding;
import unnamed.LayoutIds;
import unnamed.OnItemClickListener;
import unnamed.ViewIds4;

public class GoodsCommentsActivity extends BaseBindingActivity {

    private FragmentCommentsBinding binding;
    //标签
    private CommentFilterTypeAdapter titleAdapter;
    /**
     * Title filters from the last page 0 response. After a page 0 load the first entry is marked
     * selected, and after a tap only the tapped entry is.
     */
    private List<GoodsCommentsBean.TitleBean> titles = new ArrayList<>();
    //评论
    private CommentsAdapter commentsAdapter;
    /**
     * Backing list handed to commentsAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<GoodsCommentsBean.DataBean> comments = new ArrayList<>();
    /**
     * 0 means the first request, which uses the summary endpoint and resets titles and tags; 1 and
     * up use the list endpoint.
     */
    private int page = 0;
    /**
     * Read once from the intent; selects the store endpoints and the store title instead of the
     * goods ones.
     */
    private boolean isStoreComments = false;
    /**
     * Sent as tag_type. It starts empty, changes only on a tag tap, and is kept across refreshes.
     */
    private String tagType = "";
    /**
     * Sent as type; it is null until a title is tapped.
     */
    private String type;
    /**
     * Set when a title or tag is tapped, so the next page 1 response starts a new list.
     */
    private boolean filterChanged = false;
    private LayoutInflater inflater;
    /**
     * Views for the current tags, kept so a tap can restyle every tag; rebuilt on each page 0
     * response.
     */
    private List<TextView> tagViews = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        // The cast must come first because every init step below reads binding. loadComments runs
        // last because its callback uses both adapters.
        binding = (FragmentCommentsBinding) dataBinding;
        isStoreComments = getIntent().getBooleanExtra("isStoreComment", false);
        initHeader(binding.headerLayout, getTitleText());
        initCommentList();
        initRefresh();
        loadComments();
    }

    private void initCommentList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTitle.setLayoutManager(linearLayoutManager);
        titleAdapter = new CommentFilterTypeAdapter(new ArrayList<>());
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CommonUtils.isNotEmpty(titles)) {
                    // Uses the tapped title's type as the new filter, marks only that title
                    // selected, and reloads from page 1. The isNotEmpty check ignores taps while
                    // no titles are loaded.
                    type = titles.get(position).getType();
                    for (int i = 0; i < titles.size(); i++) {
                        if (i == position) {
                            titles.get(i).setSelected(true);
                        } else {
                            titles.get(i).setSelected(false);
                        }
                    }
                    titleAdapter.notifyDataSetChanged();
                    filterChanged = true;
                    page = 1;
                    loadComments();
                }
            }
        });
        binding.rvTitle.setAdapter(titleAdapter);

        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter = new CommentsAdapter(comments, this);
        binding.rvComments.setAdapter(commentsAdapter);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears filterChanged so the page 0 response takes its own full-reset path.
            filterChanged = false;
            page = 0;
            loadComments();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Going from page 0 to page 1 here appends, because filterChanged is always false
            // after an initial load or a refresh.
            page += 1;
            loadComments();
        });
    }

    private void renderTags(List<GoodsCommentsBean.TagsBean> tags) {
        inflater = LayoutInflater.from(this);
        // Old views are dropped so the flow layout holds only the latest tags. Each label is the
        // name, a space and the count, so a name of Good with count 12 gives "Good 12".
        tagViews.clear();
        for (int i = 0; i < tags.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(LayoutIds.item_comment_tags, binding.zflTags, false);
            tagView.setText(tags.get(i).getName() + " " + tags.get(i).getCount());
            tagViews.add(tagView);
        }
        binding.zflTags.setChildren(tagViews);
        //标签点击事件
        binding.zflTags.setOnTagClickListener((view, position) -> {
            // Gives the tapped tag the highlight colour and outline and resets all others to the
            // normal style, then filters by that tag's type from page 1.
            for (int i = 0; i < tagViews.size(); i++) {
                if (i == position) {
                    tagViews.get(i).setTextColor(Color.parseColor("#F71111"));
                    tagViews.get(i).setBackgroundResource(DrawableIds2.shape_corner_outline_cb0000_15);
                } else {
                    tagViews.get(i).setTextColor(Color.parseColor("#3D3D3D"));
                    tagViews.get(i).setBackgroundResource(DrawableIds2.shape_corner_outline_666666_15);
                }
            }
            tagType = tags.get(position).getType();
            filterChanged = true;
            page = 1;
            loadComments();
        });
    }

    private void loadComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", getIntent().getStringExtra("goods_id"));
        params.put("seller_id", getIntent().getStringExtra("seller_id"));
        params.put("tag_type", tagType);
        params.put("type", type);
        params.put("page", String.valueOf(page));
        // The URL comes from two switches: isStoreComments picks store versus goods, and page 0
        // picks the summary endpoint over the list endpoint. For example, a goods load-more at
        // page 2 goes to the goods list endpoint.
        OkUtil.postHeaderRequest(isStoreComments ? (page == 0 ? "https://api.shop.example/api/app/v4/store/comment" : "https://api.shop.example/api/app/v4/store/comment/list") : (page == 0 ? "https://api.shop.example/api/app/v4/goods/comment" : "https://api.shop.example/api/app/v4/goods/comment/list"), this, params, new DialogCallback<ResponseBean<GoodsCommentsBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsCommentsBean>> response) {
                GoodsCommentsBean commentsBean = response.body().getData();
                // The empty view is rebuilt and set again on every successful response.
                View emptyView = LayoutInflater.from(GoodsCommentsActivity.this).inflate(LayoutIds.empty_data_layout, null);
                ImageView imageView = emptyView.findViewById(ViewIds4.iv_empty);
                imageView.setImageResource(DrawableIds.icon_comment_empty_data);
                TextView textView = emptyView.findViewById(ViewIds4.tv_desc);
                textView.setText("暂时没有评论");
                commentsAdapter.setEmptyView(emptyView);
                // Page 0 replaces everything: comments, titles with the first one selected, and
                // the tag views.
                if (page == 0) {
                    comments.clear();
                    titles.clear();
                    titles.addAll(commentsBean.getTitle());
                    if (titles.size() > 0) {
                        titles.get(0).setSelected(true);
                    }
                    titleAdapter.setNewInstance(titles);
                    renderTags(commentsBean.getTags());
                }else {
                    // Page 1 normally appends after page 0. After a title or tag is tapped,
                    // page 1 starts a new list instead of appending to the previous
                    // results.
                    if (page == 1 && filterChanged) {
                        comments.clear();
                    }
                }

                // New rows are appended in every case; the branches above only decide whether the
                // list was emptied first.
                comments.addAll(commentsBean.getData());
                commentsAdapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Resetting no-more-data first lets load-more work again after a refresh or a new
                // filter. It is then switched off if the server reports the last page.
                binding.refreshLayout.setNoMoreData(false);
                if (commentsBean.isOn_last_page()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();//数据全部加载完毕
                }




            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure and hides the tag area whenever the adapter holds
                // no comments.
                if (commentsAdapter.getData().size() == 0) {
                    binding.zflTags.setVisibility(View.GONE);
                } else {
                    binding.zflTags.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_comments;
    }

    public String getTitleText() {
        return isStoreComments ? "店铺评价" : "全部商品评价";
    }
}
