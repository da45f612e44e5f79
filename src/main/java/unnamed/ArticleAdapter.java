/*
 * Binds each ArticleShowData into a row that holds a coloured title and a nested single-column
 * list built by ArticleListAdapter. Tapping a nested entry opens its URL through onExpertClick.
 * Tapping either "more" view posts the group's category id on LiveEventBus.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<ArticleIndexBean.ArticleShowData, BaseViewHolder> {
    public ArticleAdapter(@Nullable List<ArticleIndexBean.ArticleShowData> data) {
        super(LayoutIds.rv_item_article_show_data, data);
    }

    /**
     * Reads the URL of the nested adapter's entry at position, cast to ExpertsData.
     * TextUtils.isEmpty stops on both a null and an empty URL; otherwise NavigateUtils.navigate
     * opens it with this adapter's context.
     */
    public final void onExpertClick(ArticleListAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        if (TextUtils.isEmpty(((ArticleIndexBean.ExpertsData) adapter.getData().get(position)).getUrl())) {
            return;
        }
        NavigateUtils.navigate(getContext(), ((ArticleIndexBean.ExpertsData) adapter.getData().get(position)).getUrl());
    }

    @Override
    public void convert(final BaseViewHolder helper, ArticleIndexBean.ArticleShowData item) {
        bindArticleData(helper, item);
    }

    public void bindArticleData(@NonNull BaseViewHolder helper, @NonNull ArticleIndexBean.ArticleShowData item) {
        // Calling equals on the literal keeps a null title from throwing; a null title and every
        // other title get the blue background.
        if ("论文展示".equals(item.getTitle())){
            helper.setBackgroundResource(ViewIds4.tv_data_title, DrawableIds.iv_article_red_bg);
        }else {
            helper.setBackgroundResource(ViewIds4.tv_data_title, DrawableIds.iv_article_blue_bg);
        }

        helper.setText(ViewIds4.tv_data_title, item.getTitle());
        //设置数据
        final ArticleListAdapter expertsAdapter = new ArticleListAdapter(item.getData());
        RecyclerView recyclerView_data = helper.getView(ViewIds4.recyclerView_data);
        recyclerView_data.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerView_data.setAdapter(expertsAdapter);
        expertsAdapter.setOnItemClickListener((adapter, view, position) -> onExpertClick(expertsAdapter, adapter, view, position));
        // The text view forwards to the icon's listener, so both views trigger the same post.
        helper.findView(ViewIds4.tv_experts_more).setOnClickListener(v -> {
            helper.findView(ViewIds4.iv_experts_more).callOnClick();
        });
        helper.findView(ViewIds4.iv_experts_more).setOnClickListener(v -> {
            // Only the first entry's cat_id is sent; a null or empty list posts nothing.
            if (item.getData() != null && item.getData().size() > 0){
                LiveEventBus.get("selected_dn_article_new").post(item.getData().get(0).getCat_id());
            }
        });
    }

}
