/*
 * Writes an uploaded image URL into the picture slot tapped in FillInTheNumberActivity. While
 * fewer than three slots exist, it also appends a new empty slot.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;

import java.util.List;

public class PicUploadCallback implements TakePhotoDialog.PhotoCallback {
    private final FillInTheNumberActivity activity;
    private final int position;

    public PicUploadCallback(FillInTheNumberActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(String imageUrl) {
        activity.picAdapter.getData().get(position).setUrl(imageUrl);
        // So [empty] becomes [A, empty], then [A, B, empty], then [A, B, C] with no slot left.
        if (activity.picAdapter.getData().size() < 3) {
            activity.picAdapter.getData().add(new CustomAddReportBean.ReportImage());
        }
        activity.picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicked(List result) {

    }
}
