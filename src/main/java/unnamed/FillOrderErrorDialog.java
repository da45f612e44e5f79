/*
 * Dialog that shows two sections, one for goods removed from an order and one for out-of-stock
 * goods, each with a title and its own list, plus a negative and a positive button. Builder.build
 * copies the builder's fields onto a new dialog. initView then works out the titles and the
 * buttons, fills the two RecyclerViews and sets the container height, and initData afterwards
 * attaches the two click handlers. Both buttons run their listener, if one is set, and then
 * dismiss the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;

/**
 * Lists deleted goods and sold-out goods in two sections. initView picks the titles and buttons
 * from which lists are non-empty and from partialOrder. Callers fill the fields through Builder.
 */
public class FillOrderErrorDialog extends BaseDialogFragment2 {
    public interface ClickListener {
        void onClick();
    }

    public List deleteGoods;
    public List soldOutGoods;
    public String negativeText;
    public String positiveText;
    /**
     * false selects the titles that speak of all goods, and in that mode every branch of initView
     * reduces the dialog to one button.
     */
    public boolean partialOrder = false;
    public String deleteGoodsTitle;
    public String soldOutGoodsTitle;
    public int gravity = Gravity.CENTER;
    public ClickListener negativeListener;
    public ClickListener positiveListener;
    /**
     * Taken from the base class's viewBinding in initView and null before that.
     */
    public DeleteSoldOutDialogBinding binding;

    public static class Builder {
        public List deleteGoods;
        public List soldOutGoods;
        /**
         * An empty negative text makes initView hide the negative button, so the negative button
         * appears only if a text is set.
         */
        public String negativeText="";
        public String positiveText = "";
        public ClickListener negativeListener;
        public ClickListener positiveListener;
        public String deleteGoodsTitle;
        public String soldOutGoodsTitle;
        public boolean cancelable;
        public boolean partialOrder = false;

        public FillOrderErrorDialog build(){
            FillOrderErrorDialog dialog = new FillOrderErrorDialog();
            dialog.deleteGoodsTitle = this.deleteGoodsTitle;
            dialog.deleteGoods = this.deleteGoods;
            dialog.soldOutGoodsTitle = this.soldOutGoodsTitle;
            dialog.soldOutGoods = this.soldOutGoods;
            dialog.negativeListener = this.negativeListener;
            dialog.positiveListener = this.positiveListener;
            dialog.negativeText = this.negativeText;
            dialog.positiveText = this.positiveText;
            dialog.partialOrder = this.partialOrder;
            // Only cancelable goes through a setter; everything else is a plain field assignment,
            // so the dialog holds the same list objects as the caller.
            dialog.setCancelable(this.cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public Builder setPartialOrder(boolean partialOrder) {
            this.partialOrder = partialOrder;
            return this;
        }
        public Builder setDeleteGoods(List deleteGoods) {
            this.deleteGoods = deleteGoods;
            return this;
        }
        public Builder setDeleteGoodsTitle(String deleteGoodsTitle) {
            this.deleteGoodsTitle = deleteGoodsTitle;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNegativeListener(ClickListener negativeListener) {
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveListener(ClickListener positiveListener) {
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }
        public Builder setSoldOutGoods(List soldOutGoods) {
            this.soldOutGoods = soldOutGoods;
            return this;
        }
        public Builder setSoldOutGoodsTitle(String soldOutGoodsTitle) {
            this.soldOutGoodsTitle = soldOutGoodsTitle;
            return this;
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fill_order_error;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads binding, which is assigned only in initView, so initView must have run before
        // this.
        binding.tvNegative.setOnClickListener(this::onNegativeClick);
        binding.tvPositive.setOnClickListener(this::onPositiveClick);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DeleteSoldOutDialogBinding) viewBinding;
        // Titles from the Builder are overwritten in most branches. With partialOrder and no
        // deleted goods only the sold-out title is written, and the deleted section is hidden
        // further down.
        if (partialOrder){
            if (deleteGoods == null || deleteGoods.size() <= 0){ //没有订单商品被删除/下架
                soldOutGoodsTitle="抱歉，您本单购买的商品部分无货！";
            }else {// 有订单商品被删除/下架
                if (soldOutGoods == null || soldOutGoods.size() <= 0){//没有订单商品无货
                    deleteGoodsTitle="抱歉，您本单购买的部分商品已被删除/下架！";
                }else { //有订单商品无货
                    deleteGoodsTitle="抱歉，您本单购买的部分商品已被删除/下架！";
                    soldOutGoodsTitle="抱歉，您本单购买的商品部分无货！";

                    // With both lists non-empty the dialog keeps one button: the positive button
                    // takes over the negative listener and text, and the cleared negative text
                    // hides the negative button below. The original positiveListener is discarded.
                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                }
            }
        }else {
            // Every non-partial branch makes the same one-button swap, so tapping the positive
            // button then runs negativeListener.
            if (deleteGoods == null || deleteGoods.size() <= 0){//没有订单商品被删除/下架
                soldOutGoodsTitle = "抱歉，您本单购买的商品全部无货！";
                positiveListener = negativeListener;
                positiveText = negativeText;
                negativeText = "";
            }else {// 有订单商品被删除/下架
                if (soldOutGoods == null || soldOutGoods.size() <= 0){//没有订单商品无货
                    deleteGoodsTitle="抱歉，您本单购买的全部商品已被删除/下架！";

                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                }else { //有订单商品无货
                    deleteGoodsTitle="抱歉，您本单购买的部分商品已被删除/下架！";
                    soldOutGoodsTitle="抱歉，您本单购买的商品部分无货！";

                    positiveListener = negativeListener;
                    positiveText = negativeText;
                    negativeText = "";
                }
            }
        }


        // An empty title leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(deleteGoodsTitle)){
            binding.tvDeleteGoodsTitle.setText(deleteGoodsTitle);
        }
        if (!TextUtils.isEmpty(soldOutGoodsTitle)){
            binding.tvSoldOutGoodsTitle.setText(soldOutGoodsTitle);
        }
        if (!TextUtils.isEmpty(negativeText)){
            binding.tvNegative.setVisibility(View.VISIBLE);
            binding.tvNegative.setText(negativeText);
        }else {
            binding.tvNegative.setVisibility(View.GONE);
        }
        // An empty positive text keeps the layout's own label, and this code never hides the
        // positive button.
        if (!TextUtils.isEmpty(positiveText)){
            binding.tvPositive.setText(positiveText);
        }

        // Each section is shown, and given a vertical list, only when its list has at least one
        // item.
        if (deleteGoods != null && deleteGoods.size() > 0){
            binding.llDeleteGoods.setVisibility(View.VISIBLE);
            binding.recyclerViewDeleteGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            DeleteGoodsAdapter deleteGoodsAdapter = new DeleteGoodsAdapter(deleteGoods);
            binding.recyclerViewDeleteGoods.setAdapter(deleteGoodsAdapter);
        }else {
            binding.llDeleteGoods.setVisibility(View.GONE);
        }

        if (soldOutGoods != null && soldOutGoods.size() > 0){
            binding.llSoldOutGoods.setVisibility(View.VISIBLE);
            binding.recyclerViewSoldOut.setLayoutManager(new LinearLayoutManager(getContext()));
            SoldOutGoodsAdapter soldOutGoodsAdapter = new SoldOutGoodsAdapter(soldOutGoods);
            binding.recyclerViewSoldOut.setAdapter(soldOutGoodsAdapter);
        }else {
            binding.llSoldOutGoods.setVisibility(View.GONE);
        }

        ViewGroup.LayoutParams layoutParams = binding.llParent.getLayoutParams();
        int deleteCount = deleteGoods == null ? 0 : deleteGoods.size();
        int soldOutCount = soldOutGoods == null ? 0 : soldOutGoods.size();
        // More than two items in total fix the container at 210dp. For example, 2 deleted plus 1
        // sold out gives 3 and a fixed height, while 1 plus 1 gives 2 and wraps the content.
        if ((deleteCount+soldOutCount) > 2){
            layoutParams.height = ScreenUtil.dip2px(210.0F);
        }else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        binding.llParent.setLayoutParams(layoutParams);
    }

    private void onNegativeClick(View v){
        if (negativeListener != null){
            negativeListener.onClick();
        }
        // Dismisses whether or not a listener was set.
        dismiss();
    }

    private void onPositiveClick(View v){
        if (positiveListener != null){
            positiveListener.onClick();
        }
        // Dismisses whether or not a listener was set, just as the negative handler does.
        dismiss();
    }

}
