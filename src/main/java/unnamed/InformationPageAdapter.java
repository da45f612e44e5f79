package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.bean.information.ZiXunPublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The sections of the information home page. They are built like the other configurable pages;
 * taps are reported to the page through its item-action listener. The futures element
 * (zixun_macro_futures) tells the page its position, and shows the futures the page loads into it
 * (payload "notifyQiData").
 */
public class InformationPageAdapter extends PublicPageAdapter {

    public InformationPageAdapter(List data) {
        super(data);
        addItemType(23, LayoutRes.public_data_hot_list_layout);
    }

    public void setItemActionListener(ItemActionListener listener) {
        setListener(listener);
    }

    @Override
    public void convertPublicPage(BaseViewHolder helper, PublicPageBean bean) {
        if (helper.getItemViewType() != 23) {
            super.convertPublicPage(helper, bean);
            return;
        }
        helper.setIsRecyclable(false);
        LiveEventBus.get(ComNum.NEW_INDEX_ZIXUN_FUTURES_POSITION).post(getItemPosition(bean));
        PublicPageUtils.setTopTitleLayoutUI(helper.getView(ViewIds4.ll_top_title_layout), helper.getView(ViewIds4.tv_data_title),
                helper.getView(ViewIds4.ll_show_more), bean.getTitle(), bean.getUrl(), v -> listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getUrl()));
        RecyclerView futures = helper.getView(ViewIds4.recyclerview_child_data);
        futures.setLayoutManager(new LinearLayoutManager(getContext()));
        futures.setAdapter(new FuturesListAdapter(((ZiXunPublicPageBean) bean).getFutures()));
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, List payloads) {
        convertPublicPage(helper, (PublicPageBean) item);
    }
}
