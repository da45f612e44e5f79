package com.evdania.ddshop.view.adapter.order;

import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Photo-dialog callback for one goods row, which uploads what was picked and attaches the results
 * to that row's grid and bean.
 */
public class OrderCommentBillAdapter$2 implements TakePhotoDialog.PhotoCallback {
            public final OrderCommentBillAdapter this$0;
            public final FeedBackAddPicturesAdapter pictureAdapter;
            public final OrderCommentBillBean.GoodsBean goodsBean;

            public OrderCommentBillAdapter$2(OrderCommentBillAdapter adapter, FeedBackAddPicturesAdapter pictureAdapter,
                    OrderCommentBillBean.GoodsBean goodsBean) {
                this$0 = adapter;
                this.pictureAdapter = pictureAdapter;
                this.goodsBean = goodsBean;
            }

            /**
             * A single-path result is ignored; only onPicked uploads anything.
             */
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onPicked(List result) {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("auth", "0");
                // Sends one upload request per picked file, and each response is handled by its
                // own OrderCommentBillAdapter$2$1.
                for (int i = 0; i < result.size(); i++) {
                    OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, headers,
                            new File(((LocalMedia) result.get(i)).getRealPath()),
                            new OrderCommentBillAdapter$2$1(this, this$0.activity));
                }
                goodsBean.setImages(this$0.uploadedPaths);
                // The delete listener is set only after a pick, so deletions before the first pick
                // leave uploadedPaths untouched.
                pictureAdapter.setOnClickDeleteListener(new OrderCommentBillAdapter$2$a(this));
            }
        }
