/*
 * Binds each goods row of an order review list and writes the user's star rating and text straight
 * back into that row's GoodsBean. Each row also gets a picture grid whose adapter is cached by
 * bean identity. Tapping "add" opens a crop photo dialog, and each picked file is uploaded in its
 * own request. Each successful upload appends its returned path to the row's path list and to a
 * list shared by all rows, then shows the picture in the grid. Deleting a picture removes the path
 * at the same grid index.
 */
package com.evdania.ddshop.view.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.MyGridView;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

/**
 * The order review adapter; rows are bound only through convertGoodsItem.
 */
public class OrderCommentBillAdapter extends BaseQuickAdapter<OrderCommentBillBean.GoodsBean, BaseViewHolder> {
    /**
     * Cleared and refilled with a single item on every upload success, so it only carries the
     * latest upload into the grid adapter's addAll.
     */
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();
    /**
     * Paths uploaded for all rows, in the order responses arrive; a delete removes a path by its
     * value.
     */
    public List<String> uploadedPaths  = new ArrayList<>();
    /**
     * Keyed by object identity, so two beans that compare equal still keep separate path lists.
     */
    private final IdentityHashMap<OrderCommentBillBean.GoodsBean, List<String>> pathsByGoods = new IdentityHashMap<>();
    /**
     * Keeps a row's grid adapter across rebinds, so a recycled row view gets back the pictures
     * already added for that bean.
     */
    private final IdentityHashMap<OrderCommentBillBean.GoodsBean, FeedBackAddPicturesAdapter> pictureAdapters = new IdentityHashMap<>();

    /**
     * Creates the list on first use, so callers never get null and always share one list for each
     * bean.
     */
    private List<String> pathsFor(OrderCommentBillBean.GoodsBean bean) {
        List<String> paths = pathsByGoods.get(bean);
        if (paths == null) {
            paths = new ArrayList<>();
            pathsByGoods.put(bean, paths);
        }
        return paths;
    }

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
        // The label shows the truncated whole number, for example 4.5 shows as "4分", while the
        // bean stores the float text "4.5".
        simpleRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            holder.setText(ViewIds4.tv_rank,((int)rating)+"分");
            bean.setRank(String.valueOf(rating));
        });
        EditText contentText = holder.getView(ViewIds4.et_content);
        // The previous bind's watcher is stored in the view's tag under et_content. Removing it
        // stops a recycled EditText from writing new text into the bean it showed before.
        Object oldWatcher = contentText.getTag(ViewIds4.et_content);
        if (oldWatcher instanceof TextWatcher) {
            contentText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change stores the whole current text, not just the edited part.
                bean.setContent(s.toString());
            }
        };
        contentText.addTextChangedListener(watcher);
        contentText.setTag(ViewIds4.et_content, watcher);

    }
    public final void initPictureGrid(MyGridView gridview,  OrderCommentBillBean.GoodsBean bean) {
        FeedBackAddPicturesAdapter cached = pictureAdapters.get(bean);
        // A new grid adapter is built with 6, the same number used below to work out how many
        // photos are left to pick.
        FeedBackAddPicturesAdapter adapter = cached != null ? cached : new FeedBackAddPicturesAdapter(getContext(),6);
        pictureAdapters.put(bean, adapter);
        // Set again on every bind so the click handler refers to this row's own bean and adapter.
        adapter.setOnClickAddListener(position -> showPhotoDialog(adapter,bean,position));
        gridview.setAdapter(adapter);
    }

    public final void showPhotoDialog(FeedBackAddPicturesAdapter adapter, OrderCommentBillBean.GoodsBean bean,int position) {
        // If the context is not an AppCompatActivity, tapping "add" does nothing.
        if(getContext() instanceof AppCompatActivity){
            FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
            // Asks for 200x200 crops and limits the pick to the free slots; with 2 photos already
            // added, up to 4 more can be picked.
            TakePhotoDialog.newCropInstance(getContext(), new PhotoUpload(this, adapter, bean),
                    200, 200, false, 6 - adapter.getPhotoCount()).show(fragmentManager);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, OrderCommentBillBean.GoodsBean item) {
        convertGoodsItem(helper,item);
    }

    /**
     * Photo dialog callback tied to one row's grid adapter and bean, and shared by the upload and
     * delete callbacks it creates.
     */
    static class PhotoUpload implements TakePhotoDialog.PhotoCallback {
        public final OrderCommentBillAdapter adapter;
        public final FeedBackAddPicturesAdapter pictureAdapter;
        public final OrderCommentBillBean.GoodsBean goodsBean;

        public PhotoUpload(OrderCommentBillAdapter adapter, FeedBackAddPicturesAdapter pictureAdapter,
        OrderCommentBillBean.GoodsBean goodsBean) {
            this.adapter = adapter;
            this.pictureAdapter = pictureAdapter;
            this.goodsBean = goodsBean;
        }

        @Override
        public void onSuccess(String path) {
        }

        @Override
        public void onPicked(List result) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("auth", "0");
            // Sends one upload request per picked file, and each response is handled by its
            // own UploadResult.
            for (int i = 0; i < result.size(); i++) {
                OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, headers,
                        new File(((LocalMedia) result.get(i)).getRealPath()),
                        new UploadResult(this, adapter.activity));
            }
            // Runs right after the requests are sent, before any upload has finished, so the bean
            // gets the row's path list while it is still being filled.
            goodsBean.setImages(adapter.pathsFor(goodsBean));
            // The delete handler is set only once photos have been picked.
            pictureAdapter.setOnClickDeleteListener(new UploadedPhotoDelete(this));
        }
    }

    /**
     * Handles one file's upload response; it is built with the adapter's activity as the dialog
     * context.
     */
    static class UploadResult extends DialogCallback<ResponseBean<UploadBean>> {
        final PhotoUpload photoUpload;

        public UploadResult(PhotoUpload photoCallback, Context context) {
            super(context);
            photoUpload = photoCallback;
        }

        @Override
        public void onSuccess(Response<ResponseBean<UploadBean>> response) {
            ImageRemarkItem imageRemarkItem = new ImageRemarkItem();
            imageRemarkItem.setPath(response.body().getData().getFile());
            // Clearing first means addAll below adds only this one picture, so the grid grows by
            // one item for each successful upload.
            photoUpload.adapter.remarkItems.clear();
            photoUpload.adapter.remarkItems.add(imageRemarkItem);
            // The path is appended in arrival order, and the delete listener removes from the
            // row's own list by grid index.
            photoUpload.adapter.uploadedPaths.add(response.body().getData().getFile());
            photoUpload.adapter.pathsFor(photoUpload.goodsBean).add(response.body().getData().getFile());
            photoUpload.pictureAdapter.addAll(photoUpload.adapter.remarkItems);
        }
    }

    static class UploadedPhotoDelete implements FeedBackAddPicturesAdapter.OnClickDeteleListener {
        public final PhotoUpload photoUpload;

        public UploadedPhotoDelete(PhotoUpload photoUpload) {
            this.photoUpload = photoUpload;
        }

        @Override
        public void onClickDetele(int position) {
            // Removes by the grid's position from this row's own paths, which are in the same
            // order as the grid's pictures.
            String removed = photoUpload.adapter.pathsFor(photoUpload.goodsBean).remove(position);
            // List.remove(Object) removes the first equal path, so if the same path was uploaded
            // for two rows, the earlier one in the shared list goes.
            photoUpload.adapter.uploadedPaths.remove(removed);
        }
    }
}
