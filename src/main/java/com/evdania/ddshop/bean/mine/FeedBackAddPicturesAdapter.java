/*
 * Feeds an image grid in which an item with an empty path is the "+" slot and every other item is
 * a picture. showAdd appends that slot while the list is shorter than picturnNum, and HideAdd and
 * autoHideShowAdd remove it. setData and addAll call these so the slot stays at the end, and isAdd
 * records whether a slot is believed present. getView binds each row: taps on the slot go to the
 * add listener, taps on a picture open PhotoViewActivity, and taps on delete remove the item and
 * notify the delete listener.
 */
package com.evdania.ddshop.bean.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.seletpicture.BaseAddAblistViewAdapter;
import com.evdania.ddshop.util.seletpicture.PhotoViewActivity;
import com.evdania.ddshop.util.seletpicture.ViewAddHolderUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds4;

public class FeedBackAddPicturesAdapter extends BaseAddAblistViewAdapter<ImageRemarkItem> {
    /**
     * This field and deteleListener are the ones the click handlers read; the onClick* fields
     * below are only assigned by the constructors.
     */
    private OnClickAddListener listener;
    private OnClickDeteleListener deteleListener;
    private boolean showAdd = true;
    private boolean showdetele = true;
    private boolean showadd = true;
    private boolean isDelete = false;
    /**
     * True while the list is believed to hold a slot. showAdd sets it from a scan, and HideAdd and
     * autoHideShowAdd clear it after removing the slot. addAll reads it to decide whether to strip
     * the slot first.
     */
    private boolean isAdd = true;

    public void setOnClickDeleteListener(OnClickDeteleListener listener) {
        this.deteleListener = listener;
    }

    public interface OnClickDeteleListener {
        void onClickDetele(int position);
    }


    public void setOnClickAddListener(OnClickAddListener listener) {
        this.listener = listener;
    }

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }


    /**
     * Cap used by showAdd: a slot is appended only while the list, then holding pictures only, is
     * shorter than this.
     */
    private int picturnNum;
    private OnClickAddListener onClickAddListener;
    private OnClickDeteleListener onClickDeleteListener;

    public FeedBackAddPicturesAdapter(Context context, int picturnNum) {
        super(context);
        this.picturnNum = picturnNum;
        showAdd();
    }

    public FeedBackAddPicturesAdapter(Context context, int picturnNum, OnClickAddListener onClickAddListener) {
        super(context);
        this.picturnNum = picturnNum;
        this.onClickAddListener = onClickAddListener;
        this.listener = onClickAddListener;
        showAdd();
    }

    public FeedBackAddPicturesAdapter(Context context, int picturnNum, OnClickAddListener onClickAddListener, OnClickDeteleListener onClickDetele) {
        super(context);
        this.picturnNum = picturnNum;
        this.onClickAddListener = onClickAddListener;
        this.onClickDeleteListener = onClickDetele;
        this.listener = onClickAddListener;
        this.deteleListener = onClickDetele;
        showAdd();
    }

    private int getHasPicSize() {
        int num = 0;
        for (ImageRemarkItem item : getData()) {
            if (!TextUtils.isEmpty(item.getPath())) {
                num += 1;
            }
        }
        return num;
    }

    /**
     * Acts only when the last item is non-null and has an empty path. A slot elsewhere, or an
     * empty list, is left alone.
     */
    public void HideAdd() {
        int end = getData().size() - 1;
        if (end >= 0 && getData().get(end) != null) {
            if (TextUtils.isEmpty(getData().get(end).getPath())) {
                getData().remove(end);
                isAdd = false;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Drops the trailing slot once the list is one longer than picturnNum; with picturnNum 3, four
     * items ending in an empty path become three. Otherwise, if isAdd is false, showAdd re-adds
     * the slot when there is room. getView calls this while binding, so the data can change during
     * a layout pass.
     */
    public void autoHideShowAdd() {
        int end = getData().size() - 1;
        if (end == picturnNum && getData().get(end) != null
                && TextUtils.isEmpty(getData().get(end).getPath())) {
            getData().remove(end);
            isAdd = false;
            notifyDataSetChanged();
            return;
        }
        if (!isAdd) {
            // 数量未达到时，恢复增加图标
            showAdd();
        }
    }
    @Override
    public void setData(List<ImageRemarkItem> data) {
        // This local shadows the field of the same name. data must be non-null. If it already
        // holds an empty-path item, no slot is appended; otherwise showAdd may add one.
        boolean showAdd = false;
        for(int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i).getPath())) {
                showAdd = true;
                break;
            }
        }
        super.setData(data);
        if(!showAdd){
            showAdd();
        }

    }

    public int getPhotoCount() {
        return getHasPicSize();
    }

    @Override
    public void addAll(List<ImageRemarkItem> data) {
        // Stripping the trailing slot first keeps the new items ahead of it, and showAdd then
        // restores it at the end if room remains.
        if (isAdd) {
            // 入参时，移除末尾的加号图片
            HideAdd();
        }
        super.addAll(data);
        // 入参后，判断是否显示加号图标
        showAdd();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(LayoutIds.item_feed_back_image, parent, false);
        }
        ImageView mImageView = ViewAddHolderUtil.get(convertView, ViewIds4.img_photo);
        RelativeLayout mImageDelete = ViewAddHolderUtil.get(convertView, ViewIds4.img_delete);
        View ivAdd = ViewAddHolderUtil.get(convertView, ViewIds4.img_photo_add);
        final String url = getData().get(position).getPath();
        Log.d("TAG", "getView: " + url);
        // The slot shows only the add icon. A picture shows its image and delete button, loaded
        // with 5dp converted to pixels.
        if (TextUtils.isEmpty(url) && showAdd) {
            mImageDelete.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            mImageView.setVisibility(View.GONE);
        } else {
            mImageDelete.setVisibility(View.VISIBLE);
            GlideEngine.loadImage(mContext, url, mImageView, ScreenUtil.dip2px(5));
            ivAdd.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
        }
        if (!showdetele) {
            mImageDelete.setVisibility(View.GONE);
        }
        // With showadd set, binding re-checks the slot; otherwise the last row's image view is
        // hidden.
        if (showadd) {
            autoHideShowAdd();
        } else {
            if (position == getData().size() - 1) {
                mImageView.setVisibility(View.GONE);
            }
        }
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(url)) {
                    //点击"+"，去添加图片
                    if (FeedBackAddPicturesAdapter.this.listener != null) {
                        listener.onClickAdd(position);
                    }
                } else {
                    //点击有图片的图标，预览放大图片
                    ArrayList<ImageRemarkItem> imgList = new ArrayList<>();
                    imgList.addAll(getData());
                    for (int i = 0; i < getData().size(); i++) {
                        if (TextUtils.isEmpty(getData().get(i).getPath())) {
                            imgList.remove(i);
                        }
                    }
                    Intent intent = new Intent(MyApplication.getTopActivity(), PhotoViewActivity.class);
                    intent.putExtra("data", imgList);
                    intent.putExtra("position", position);
                    mContext.startActivity(intent);
                }

            }
        };
        ivAdd.setOnClickListener(itemClickListener);
        mImageView.setOnClickListener(itemClickListener);
        mImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting from a full list adds no slot here. notifyDataSetChanged rebinds the
                // rows, and with showadd set, getView's autoHideShowAdd call reaches showAdd,
                // which appends the slot because isAdd is false.
                FeedBackAddPicturesAdapter.this.remove(position);
                // Whenever the list becomes empty, a fresh placeholder is added.
                if (getCount() < 1) {
                    add(new ImageRemarkItem());
                    isDelete = true;
                }

                if (FeedBackAddPicturesAdapter.this.deteleListener != null) {
                    deteleListener.onClickDetele(position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * Returns early with isAdd set if any empty-path item exists, wherever it sits. With
     * picturnNum 3 and two pictures, a slot is appended, making three items. With three pictures
     * nothing is added and isAdd stays false.
     */
    public void showAdd() {
        isAdd = false;
        for (ImageRemarkItem item : getData()) {
            if (TextUtils.isEmpty(item.getPath())) {
                isAdd = true;
                return;
            }
        }
        if (getData().size() < picturnNum) {
            addAt(getData().size(), new ImageRemarkItem());
            isAdd = true;
            notifyDataSetChanged();
        }

    }

}
