/*
 * Binds flash-sale menu items into list rows. For each row, convert hands off to
 * convertFlashSaleItem, which loads the thumbnail, formats the price, fills a progress bar with
 * the sold quantity against the limit total, and shows a sell-out marker when the rate reads 100%.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;

import java.util.List;

public class FlashSaleAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public FlashSaleAdapter(List<HomePageBean.MenuBean> data) {
        super(LayoutIds.public_rv_flash_sale_child_layout, data);
    }

    public void convertFlashSaleItem(BaseViewHolder helper, HomePageBean.MenuBean item) {
        RoundImageView imageView = helper.findView(ViewIds4.rv_goods_image);
        GlideEngine.loadGoodsImage(this.getContext(), item.getGoods_thumb(), imageView);

        // In big-size mode the four size arguments go up from 13, 13, 10, 10 to 16, 16, 13, 13.
        if (CommonUtils.isBigSizeMode()) {
            AmountUtils.formatAmount(helper.<TextView>getView(ViewIds4.tv_goods_price), item.getGoods_price(),
                    16, 16,
                    13, 13);
        } else {
            AmountUtils.formatAmount(helper.<TextView>getView(ViewIds4.tv_goods_price), item.getGoods_price(),
                    13, 13,
                    10, 10);
        }
        ProgressBar progressBar = helper.getView(ViewIds4.progress_day);
        // The bar's max is the limit total and its progress is the sold quantity, so a limit of 50
        // with 20 sold fills 40% of the bar.
        progressBar.setMax((int) item.getLimit_total());
        progressBar.setProgress((int) item.getSold_quantity());
        // A missing or empty rate leaves the label as the bare prefix rather than adding "null".
        helper.setText(ViewIds4.tv_sale_progress, "已售" + (TextUtils.isEmpty(item.getRate()) ? "" : item.getRate()));

        // Only the exact string "100%" shows the marker; every other rate hides it with setGone,
        // so a recycled row never keeps a marker from its previous item.
        if ("100%".equals(item.getRate()) || "100%".equals(item.getRate())) {
            helper.setVisible(ViewIds4.stv_sell_out, true);
        } else {
            helper.setGone(ViewIds4.stv_sell_out, true);
        }

    }

    @Override
    public void convert(BaseViewHolder helper, HomePageBean.MenuBean homeMenu) {
        convertFlashSaleItem(helper, homeMenu);
    }
}
