/*
 * Fills each shop row with a logo, a name, a follower count, a sign label, a five-star rank, and a
 * three-column grid of the shop's goods. Tapping a good opens the detail screen with its goods_id.
 * The optional launcher decides how that screen opens, and the optional countdown handler is
 * cleared before the launcher is used. Both fields may stay null. They are set only through the
 * two-argument constructor and setCountdownHandler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class StoreStreetAdapter extends BaseQuickAdapter<StoreStreetBean, BaseViewHolder> {

    /** Set on the browse-shops task: goods open through it, and the task's countdown pauses meanwhile. */
    public ActivityResultLauncher launcher;
    /**
     * The handler's pending work is cleared only on the launcher path, and a null value skips that
     * step.
     */
    public Handler countdownHandler;

    public StoreStreetAdapter(List data) {
        super(R.layout.item_store_street, data);
    }

    /**
     * Delegates to the single-argument constructor, so the layout is the same for both forms.
     */
    public StoreStreetAdapter(List data, ActivityResultLauncher launcher) {
        this(data);
        this.launcher = launcher;
    }

    public void setCountdownHandler(Handler countdownHandler) {
        this.countdownHandler = countdownHandler;
    }

    public void convertStore(BaseViewHolder helper, StoreStreetBean item) {
        GlideEngine.loadShopLogoImage(getContext(), item.getStreet_logo(), (ImageView) helper.findView(R.id.iv_logo));

        TextView tvStoreName = helper.findView(R.id.tv_store_name);
        TextView tvAttention = helper.findView(R.id.tv_attention_count);
        TextView tvType1 = helper.findView(R.id.tv_type1);
        TextView tvType2 = helper.findView(R.id.tv_type2);

        // A null or empty shop name shows as an empty string.
        tvStoreName.setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        tvAttention.setText(item.getFocus_counts()+"人关注");
        // With no sign, both labels are hidden. Otherwise is_ziying "1" shows the sign in the
        // first label, and any other value shows it in the second, so exactly one label is
        // visible.
        if(TextUtils.isEmpty(item.getSign())){
            tvType2.setVisibility(View.GONE);
            tvType1.setVisibility(View.GONE);
        }else{
            if("1".equals(item.getIs_ziying())){
                tvType2.setVisibility(View.GONE);
                tvType1.setVisibility(View.VISIBLE);
                tvType1.setText(item.getSign());

            }else{
                tvType2.setVisibility(View.VISIBLE);
                tvType1.setVisibility(View.GONE);
                tvType2.setText(item.getSign());

            }
        }

        ImageView ivStar1 = helper.findView(R.id.iv_star1);
        ImageView ivStar2 = helper.findView(R.id.iv_star2);
        ImageView ivStar3 = helper.findView(R.id.iv_star3);
        ImageView ivStar4 = helper.findView(R.id.iv_star4);
        ImageView ivStar5 = helper.findView(R.id.iv_star5);

        try {
            // A non-numeric rank makes parseInt throw. The catch below then shows all five stars
            // empty.
            int starCount = Integer.parseInt(TextUtils.isEmpty(item.getRank()) ? "0" : item.getRank());
            // An empty or null rank is turned into "0" first, so it reaches this branch rather
            // than the catch.
            if (starCount == 0) {
                ivStar1.setImageResource(R.drawable.ic_star_empty);
                ivStar2.setImageResource(R.drawable.ic_star_empty);
                ivStar3.setImageResource(R.drawable.ic_star_empty);
                ivStar4.setImageResource(R.drawable.ic_star_empty);
                ivStar5.setImageResource(R.drawable.ic_star_empty);
            } else if (starCount == 1) {
                ivStar1.setImageResource(R.drawable.ic_star_fill);
                ivStar2.setImageResource(R.drawable.ic_star_empty);
                ivStar3.setImageResource(R.drawable.ic_star_empty);
                ivStar4.setImageResource(R.drawable.ic_star_empty);
                ivStar5.setImageResource(R.drawable.ic_star_empty);
            } else if (starCount == 2) {
                ivStar1.setImageResource(R.drawable.ic_star_fill);
                ivStar2.setImageResource(R.drawable.ic_star_fill);
                ivStar3.setImageResource(R.drawable.ic_star_empty);
                ivStar4.setImageResource(R.drawable.ic_star_empty);
                ivStar5.setImageResource(R.drawable.ic_star_empty);
            } else if (starCount == 3) {
                ivStar1.setImageResource(R.drawable.ic_star_fill);
                ivStar2.setImageResource(R.drawable.ic_star_fill);
                ivStar3.setImageResource(R.drawable.ic_star_fill);
                ivStar4.setImageResource(R.drawable.ic_star_empty);
                ivStar5.setImageResource(R.drawable.ic_star_empty);
            } else if (starCount == 4) {
                ivStar1.setImageResource(R.drawable.ic_star_fill);
                ivStar2.setImageResource(R.drawable.ic_star_fill);
                ivStar3.setImageResource(R.drawable.ic_star_fill);
                ivStar4.setImageResource(R.drawable.ic_star_fill);
                ivStar5.setImageResource(R.drawable.ic_star_empty);
            } else {
                ivStar1.setImageResource(R.drawable.ic_star_fill);
                ivStar2.setImageResource(R.drawable.ic_star_fill);
                ivStar3.setImageResource(R.drawable.ic_star_fill);
                ivStar4.setImageResource(R.drawable.ic_star_fill);
                ivStar5.setImageResource(R.drawable.ic_star_fill);
            }
        } catch (Exception e) {
            ivStar1.setImageResource(R.drawable.ic_star_empty);
            ivStar2.setImageResource(R.drawable.ic_star_empty);
            ivStar3.setImageResource(R.drawable.ic_star_empty);
            ivStar4.setImageResource(R.drawable.ic_star_empty);
            ivStar5.setImageResource(R.drawable.ic_star_empty);
        }

        RecyclerView recyclerView = helper.findView(R.id.rv_goods);
        // Every bind creates a fresh layout manager, list and goods adapter. Because of this, a
        // recycled row never shows the previous shop's goods.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        recyclerView.setLayoutManager(layoutManager);
        List<StoreStreetGoodsBean> goodsBeans = new ArrayList<>();
        StoreStreetGoodsAdapter goodsAdapter = new StoreStreetGoodsAdapter(goodsBeans);

        recyclerView.setAdapter(goodsAdapter);
        // Goods are copied only when the list is non-empty. Otherwise the new adapter keeps its
        // empty list and the grid shows nothing.
        if(item.getGoods() != null && item.getGoods().size() > 0){
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(item.getGoods());
            goodsAdapter.notifyDataSetChanged();
        }
        // The lambda captures this row's goods adapter, so the click position indexes this shop's
        // goods.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            openGoodsDetail(goodsAdapter, adapter, view, position);
        });

    }

    /**
     * position is the index into goodsAdapter's data for the tapped cell.
     */
    public final void openGoodsDetail(StoreStreetGoodsAdapter goodsAdapter, BaseQuickAdapter adapter, View view, int position) {
        StoreStreetGoodsBean returnInfoBean = goodsAdapter.getData().get(position);
        if (launcher != null) {
            if (countdownHandler != null) {
                // The null token removes every pending callback and message on the handler, not
                // just one.
                countdownHandler.removeCallbacksAndMessages(null);
            }
            launcher.launch(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", returnInfoBean.getGoods_id()));
            // Returning here keeps the screen from being opened a second time by the path below.
            return;
        }
        // Without a launcher, the detail screen is started directly and no result comes back to
        // this adapter's owner.
        ActivityUtil.create(getContext())
                .go(GoodDetailsActivity.class)
                .put("goods_id", returnInfoBean.getGoods_id()).start();
    }

    @Override
    public void convert(BaseViewHolder helper, StoreStreetBean item) {
        convertStore(helper, item);
    }
}
