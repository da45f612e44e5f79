package com.evdania.ddshop.view.adapter.order;

import com.evdania.ddshop.bean.mine.FeedBackAddPicturesAdapter;

/**
 * Keeps uploadedPaths in step with the grid when a picture is deleted.
 */
public class OrderCommentBillAdapter$2$a implements FeedBackAddPicturesAdapter.OnClickDeteleListener {
        public final OrderCommentBillAdapter$2 this$1;

        public OrderCommentBillAdapter$2$a(OrderCommentBillAdapter$2 orderCommentBillAdapter$2) {
            this$1 = orderCommentBillAdapter$2;
        }

        @Override
        public void onClickDetele(int position) {
            // Removes by the grid's position, so it assumes uploadedPaths is in the same order as
            // the grid's pictures.
            this$1.this$0.uploadedPaths.remove(position);
        }
    }
