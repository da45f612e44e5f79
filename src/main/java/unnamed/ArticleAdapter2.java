/*
 * Fills each list row from a HomePageBean.MenuBean with its title, creation time and a view-count
 * label, and logs the title on every bind. It also toggles the row's top divider by the item's
 * position, so only the first row is drawn without it.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * Function : 首页资讯文章适配器
 */
public class ArticleAdapter2 extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public ArticleAdapter2(@Nullable List<HomePageBean.MenuBean> data) {
        super(LayoutIds.rv_item_index_zixun_article, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomePageBean.MenuBean item) {
        Log.d("TAG", "convert: 文章标题" + item.getTitle());
        helper.setText(ViewIds4.tv_title, item.getTitle());
        helper.setText(ViewIds4.tv_article_time, item.getCreated_at());
        helper.setText(ViewIds4.tv_article_views, item.getClick_count() + "次阅读");
        // 首条隐藏分割线
        if (getItemPosition(item) == 0) {
            helper.setGone(ViewIds4.view_top_divider, true);
        } else {
            // Other rows must set the divider visible again, because a recycled holder that last
            // showed row 0 would otherwise keep it gone.
            helper.setVisible(ViewIds4.view_top_divider, true);
        }
    }
}
