/*
 * Binds IntegralMallListBean goods into grid cells: thumbnail, name, unit suffix and formatted
 * price, with the is_dd_ziying_tv badge, the shop row and the tags hidden. convert() casts each
 * item to the goods bean and hands it to convertGoodsItem().
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class GoodsGridAdapter extends BaseQuickAdapter {
   public GoodsGridAdapter(List data) {
      super(LayoutIds.gridview_goods_item, data);
   }

   public void convertGoodsItem(BaseViewHolder holder, IntegralMallListBean.ListBean.DataBean bean) {
      Context context = holder.itemView.getContext();
      // requireNonNull makes a layout without goods_icon_iv fail here with a NullPointerException
      // instead of inside the image loader.
      GlideEngine.loadGoodsImage(context, bean.getGoods_thumb(), Objects.requireNonNull((ImageView)holder.findView(ItemViewIds.goods_icon_iv)));
      holder.setText(ItemViewIds.title_tv, bean.getGoods_name());
      String unitText;
      // TextUtils.isEmpty also covers null. A unit of "kg" becomes "/kg", while a missing unit
      // leaves the unit text empty.
      if(TextUtils.isEmpty(bean.getUnit())) {
         unitText = "";
      } else {
         StringBuilder builder = new StringBuilder();
         unitText = builder.append("/").append(bean.getUnit()).toString();
      }

      holder.setText(ItemViewIds.unit_tv, unitText);
      holder.setGone(ItemViewIds.is_dd_ziying_tv, true);
      holder.setGone(ItemViewIds.shop_layout, true);
      // The tags row stays hidden but keeps its layout space.
      holder.getView(ItemViewIds.ll_tags).setVisibility(View.INVISIBLE);
      TextView priceView = (TextView)holder.findView(ItemViewIds.price_tv);
      String price = bean.getShop_price();
      AmountUtils.formatAmount(priceView, price, 11, 15, 15, 11);
   }

   @Override
   public void convert(BaseViewHolder holder, Object item) {
      // An item of any other type throws ClassCastException.
      this.convertGoodsItem(holder, (IntegralMallListBean.ListBean.DataBean)item);
   }
}
