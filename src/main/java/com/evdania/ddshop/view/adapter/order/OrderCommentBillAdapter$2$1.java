package com.evdania.ddshop.view.adapter.order;

import android.content.Context;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * Handles one finished upload from a single picked file, and runs once per file.
 */
class OrderCommentBillAdapter$2$1 extends DialogCallback<ResponseBean<UploadBean>> {
        final OrderCommentBillAdapter$2 this$1;

        public OrderCommentBillAdapter$2$1(OrderCommentBillAdapter$2 photoCallback, Context context) {
            super(context);
            this$1 = photoCallback;
        }

        @Override
        public void onSuccess(Response<ResponseBean<UploadBean>> response) {
            ImageRemarkItem imageRemarkItem = new ImageRemarkItem();
            imageRemarkItem.setPath(response.body().getData().getFile());
            // Clearing first makes remarkItems hold only this upload, so addAll appends one
            // picture instead of re-adding earlier ones.
            this$1.this$0.remarkItems.clear();
            this$1.this$0.remarkItems.add(imageRemarkItem);
            // The path is appended in arrival order, and the delete listener removes from this
            // list by grid index.
            this$1.this$0.uploadedPaths.add(response.body().getData().getFile());
            this$1.pictureAdapter.addAll(this$1.this$0.remarkItems);
        }
    }
