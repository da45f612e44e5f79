/*
 * Fills each row of a list of activity entries: convert hands every row to bindItem, which writes
 * the name and description, hides every optional view, then restyles the row by the entry's type
 * string. An entry of type "gift" that has give items gets a nested vertical list driven by a
 * fresh GiftAdapter. Tapping one of that list's rows starts GoodDetailsActivity with that item's
 * goods_id. The reset-then-style order matters because rows are recycled between entries of
 * different types.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.List;

public class ActivityDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {
    public ActivityDialogAdapter(List<GoodsDetailV4Bean.ActivityBean> data) {
        // The row layout is fixed here; the given list becomes the adapter's data.
        super(LayoutIds.item_goods_detail_activity_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsDetailV4Bean.ActivityBean o) {
        bindItem(holder, o);
    }

    /**
     * Reads five views up front; recycler_gift is fetched again later, and only when a gift list
     * is built.
     */
    public void bindItem(BaseViewHolder holder, GoodsDetailV4Bean.ActivityBean bean) {
        ShapeLinearLayout sll_parent = holder.getView(ViewIds4.sll_parent);
        ImageView iv_arrows_right = holder.getView(ViewIds4.iv_arrows_right);
        TextView tv_desc_gift = holder.getView(ViewIds4.tv_desc_gift);
        TextView tv_name = holder.getView(ViewIds4.tv_name);
        ShapeTextView stv_btn = holder.getView(ViewIds4.stv_btn);

        tv_name.setText(bean.getName());

        String desc = bean.getDesc();
        // Null or empty descriptions skip the rewrite and are set as they are. The pattern ignores
        // case and allows spaces and a slash, so "a<BR />b" becomes "a", a newline, then "b".
        if (!TextUtils.isEmpty(desc)) {
            // turn <br> tags into line breaks
            desc = desc.replaceAll("(?i)<br\\s*/?\\s*>", "\n");
        }
        holder.setText(ViewIds4.tv_desc, desc);

        // Hide every type-specific view first, so a recycled row never keeps the button, arrow or
        // gift list of the entry it showed before.
        iv_arrows_right.setVisibility(View.GONE);
        stv_btn.setVisibility(View.GONE);
        tv_desc_gift.setVisibility(View.GONE);
        holder.setGone(ViewIds4.recycler_gift, true);

        // Removes any click listener left on the row container; no branch below sets a new one.
        sll_parent.setOnClickListener(null);

        holder.setVisible(ViewIds4.tv_desc, true);

        // Any type other than these three keeps the reset state: plain description visible, no
        // button, no gift list, and the name's background and color left as they were.
        switch (bean.getType()) {
            case "sample":
                tv_name.setBackgroundResource(DrawableIds2.shape_corner_outline_ff8f1f_solid_fff9f2_5);
                tv_name.setTextColor(Color.parseColor("#FF8F1F"));
                stv_btn.setVisibility(View.VISIBLE);
                stv_btn.setText("立即下单");
                break;
            case "gift":
                holder.setGone(ViewIds4.tv_desc, true);
                holder.setVisible(ViewIds4.tv_desc_gift, true);
                holder.setText(ViewIds4.tv_desc_gift, desc);

                tv_name.setBackgroundResource(DrawableIds2.shape_corner_outline_f71111_solid_ffefef_5);
                tv_name.setTextColor(Color.parseColor("#F71111"));

                iv_arrows_right.setVisibility(View.GONE);

                // With null or empty give items the gift list stays gone from the reset above,
                // while the description still shows in tv_desc_gift.
                if (bean.getGive_items() != null && bean.getGive_items().size() > 0) {
                    RecyclerView recycler_gift = holder.getView(ViewIds4.recycler_gift);
                    recycler_gift.setNestedScrollingEnabled(false);
                    recycler_gift.setLayoutManager(new LinearLayoutManager(getContext()));
                    // A new layout manager and GiftAdapter are set on every bind of a gift row.
                    GiftAdapter giftAdapter = new GiftAdapter(bean.getGive_items());
                    recycler_gift.setAdapter(giftAdapter);

                    giftAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                            // Takes the item from the gift adapter's own data at the tapped
                            // position, not from this row's entry.
                            intent.putExtra("goods_id", giftAdapter.getData().get(position).getGoods_id());
                            getContext().startActivity(intent);
                        }
                    });

                    holder.setVisible(ViewIds4.recycler_gift, true);
                }

                break;
            case "jicai_demand":
                tv_name.setBackgroundResource(DrawableIds2.shape_corner_outline_00b578_solid_f0fbf7_5);
                tv_name.setTextColor(Color.parseColor("#00B578"));
                stv_btn.setVisibility(View.VISIBLE);
                stv_btn.setText("填写需求");
                break;
        }
    }
}
