/*
 * Shows each points-mall area as a row with its name, a points-range caption, a background image
 * and a nested horizontal goods list. bindArea builds a fresh child adapter per row. Child clicks
 * on a goods cell open IntegralShopDetailActivity with that goods id. Child clicks on the more
 * cell and clicks on the row's more button both open IntegralShareActivity, passing the area id
 * and the caption currently shown as the title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShareActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;

import java.util.List;

/**
 * 积分商城分类按钮
 */
public class IntegralCategoryAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralArea, BaseViewHolder> {

    public IntegralCategoryAdapter(List<IntegralMallNewIndexBean.IntegralArea> integralClassData) {
        super(R.layout.rv_item_imtegral_category, integralClassData);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralArea item) {
        bindArea(helper, item);
    }

    public void bindArea(BaseViewHolder helper, final IntegralMallNewIndexBean.IntegralArea item) {
        // The holder is kept out of recycling, so each row keeps its own nested list and adapter
        // instead of having them rebuilt by a reused holder.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_item_title_name, item.getName());
        // Caption rule: a non-empty minimum other than "0" gives "min-max积分", e.g. 100 and 500
        // give "100-500积分"; otherwise only the maximum is used, e.g. "500积分以下".
        if (!TextUtils.isEmpty(item.getMin_integral()) && !"0".equals(item.getMin_integral())) {
            helper.setText(R.id.tv_item_title_desc, String.format("%s-%s积分", item.getMin_integral(), item.getMax_integral()));
        } else {
            helper.setText(R.id.tv_item_title_desc, String.format("%s积分以下", item.getMax_integral()));
        }

        GlideEngine.loadUrlImage(getContext(), item.getApp_img_url(), helper.getView(R.id.iv_item_image_bg));
        RecyclerView mRecyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A new child adapter is created on every bind, so the click wiring below is attached to
        // that fresh adapter.
        IntegralGoodsAdapter integralAdapter = new IntegralGoodsAdapter(item.getGoods());
        mRecyclerView.setAdapter(integralAdapter);

        // 绑定子控件
        integralAdapter.addChildClickViewIds(R.id.goods_parent_ll, R.id.ll_item_goods_more);
        integralAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onGoodsClick(item, helper, adapter, view, position);
        });
        helper.getView(R.id.sll_item_title_more).setOnClickListener(v -> {
            onMoreClick(item, helper, v);
        });
    }

    /**
     * 点击查看更多
     *
     * @param item
     * @param helper
     * @param v
     */
    public final void onMoreClick(IntegralMallNewIndexBean.IntegralArea item, BaseViewHolder helper, View v) {
        // The share screen's title is read back from the caption view, so it always matches the
        // range text built in bindArea.
        String title = ((TextView) helper.getView(R.id.tv_item_title_desc)).getText().toString();
        openShareActivity(item, title);
    }

    /**
     * 商品点击事件处理
     *
     * @param item
     * @param helper
     * @param adapter
     * @param view
     * @param position
     */
    public final void onGoodsClick(IntegralMallNewIndexBean.IntegralArea item, BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        if (R.id.goods_parent_ll == view.getId()) {
            Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
            // The child adapter's items are cast to
            // IntegralMallBean.IntegralClassDataBean.DataBean to read the goods id.
            intent.putExtra("goods_id", ((IntegralMallBean.IntegralClassDataBean.DataBean) adapter.getItem(position)).getGoods_id());
            getContext().startActivity(intent);
        } else if (R.id.ll_item_goods_more == view.getId()) {
            String title = ((TextView) helper.getView(R.id.tv_item_title_desc)).getText().toString();
            openShareActivity(item, title);
        }
    }


    /**
     * The extras class_id, title and from="area" are what the share screen receives for an area.
     */
    public final void openShareActivity(IntegralMallNewIndexBean.IntegralArea item, String title) {
        Intent intent = new Intent(getContext(), IntegralShareActivity.class);
        intent.putExtra("class_id", item.getId());
        intent.putExtra("title", title);
        intent.putExtra("from", "area");
        getContext().startActivity(intent);
    }
}
