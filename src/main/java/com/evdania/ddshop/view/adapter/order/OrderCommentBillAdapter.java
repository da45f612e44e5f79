package com.evdania.ddshop.view.adapter.order;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * Each goods row has its own picture grid, rating and text field, and these write straight into
 * that row's bean.
 */
public class OrderCommentBillAdapter extends BaseQuickAdapter<OrderCommentBillBean.GoodsBean, BaseViewHolder> {
    /**
     * Shared by every row of this adapter, not kept per goods item.
     */
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();
    /**
     * Upload results from every row are appended here in the order they arrive.
     */
    public List<String> uploadedPaths  = new ArrayList<>();

    public Activity activity;

    public OrderCommentBillAdapter(List<OrderCommentBillBean.GoodsBean> data, Activity activity) {
        super(LayoutIds.item_common_bill_layout, data);
        this.activity = activity;
    }

    public void convertGoodsItem(BaseViewHolder holder, OrderCommentBillBean.GoodsBean bean) {
        MyGridView gridview = holder.getView(ViewIds4.gridview);
        initPictureGrid(gridview,bean);
        GlideEngine.loadGoodsImage(getContext(),bean.getImage(), (ImageView) holder.getView(ViewIds4.iv_image));
        holder.setText(ViewIds4.tv_goods_name,bean.getGoods_name());
        SimpleRatingBar simpleRatingBar = holder.getView(ViewIds4.srb_star);
        // The rank is stored as the float's string, and the label shows the truncated int; for
        // example, 4.5 stores "4.5" and shows "4分".
        simpleRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            holder.setText(ViewIds4.tv_rank,((int)rating)+"分");
            bean.setRank(String.valueOf(rating));
        });
        EditText contentText = holder.getView(ViewIds4.et_content);
        // Content is copied into the bean on every edit, so the bean always holds the latest text.
        contentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setContent(s.toString());
            }
        });

    }
    public final void initPictureGrid(MyGridView gridview,  OrderCommentBillBean.GoodsBean bean) {
        // The grid allows at most 6 pictures, and 6 is also the base of the remaining-slot count
        // in showPhotoDialog.
        FeedBackAddPicturesAdapter adapter = new FeedBackAddPicturesAdapter(getContext(),6);
        adapter.setOnClickAddListener(position -> showPhotoDialog(adapter,bean,position));
        gridview.setAdapter(adapter);
    }

    public final void showPhotoDialog(FeedBackAddPicturesAdapter adapter, OrderCommentBillBean.GoodsBean bean,int position) {
        // The dialog needs a support FragmentManager, so with any other context the add click does
        // nothing.
        if(getContext() instanceof AppCompatActivity){
            FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            // Crops to 200x200, and the pick limit is whatever is left of the 6 slots; for
            // example, 2 photos already in the grid leaves 4.
            TakePhotoDialog.newCropInstance(getContext(), new OrderCommentBillAdapter$2(this, adapter, bean),
                    200, 200, false, 6 - adapter.getPhotoCount()).show(fragmentManager);
        }
    }


    @Override
    public void convert(BaseViewHolder helper, OrderCommentBillBean.GoodsBean item) {
        convertGoodsItem(helper,item);
    }
}
