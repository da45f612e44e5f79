/*
 * Shows a row of overlapping circular avatars, each an inflated child view whose image is loaded
 * through GlideEngine. initAttributes reads radius, overlap ratio, count, order and frame settings
 * from XML, and populateAvatars builds one child per address. onMeasure forces every child to a
 * square of 2 * radius and sums widths with the overlap. onLayout then places them left to right.
 * lastComplete decides child order: when true, children follow list order and the last avatar,
 * drawn last, sits on top; when false, children are added in reverse so the first list item is
 * still leftmost but drawn on top.
 */
package com.evdania.ddshop.widget.discussionavatarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.ArrayList;

import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.ViewAttrIds;
import unnamed.ViewIds4;

public class DiscussionAvatarView extends ViewGroup {

    public float radius;                        //圆半径

    /**
     * Fraction of a child's width by which each next avatar moves right, so 0.5 makes neighbours
     * overlap by half.
     */
    public float spacing;                       //圆之间的距离

    /**
     * Pixels by which the whole row is shifted left in onLayout.
     */
    public int startOffset;                     //起始偏移量

    /**
     * Only the first maxCount children add to the measured width, and setMaxCount trims children
     * above it.
     */
    public int maxCount;                        //最大数量

    public boolean lastComplete;                //当最后一张与其它重叠时，是否显示最后一张

    public boolean showAnimation;               // 显示动画

    public boolean showFrame;                   // 显示边框

    public int frameColor;                      // 边框颜色

    public LayoutInflater inflater;

    public Context context;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 设置头像
     *
     * @param list            头像地址
     * @param isShowFirstText 是否显示第一个头像文字
     */
    public void setAvatars(ArrayList<String> list, boolean isShowFirstText) {
        populateAvatars(list, isShowFirstText, DrawableIds2.icon_group_default_question_mark);
    }

    /**
     * 设置头像
     *
     * @param list             头像地址
     * @param isShowFirstText  是否显示第一个头像文字
     * @param defaultAvatarRes 默认头像
     */
    public void populateAvatars(ArrayList<String> list, boolean isShowFirstText, @DrawableRes int defaultAvatarRes) {
        // A null list keeps the current avatars, while an empty list clears them all.
        if (list == null) {
            return;
        }
        removeAllViews();
        int size = list.size();
        // Replaces the XML limit with the list size, so every new avatar counts toward the
        // measured width.
        maxCount = size;
        for (int i = 0; i < size; i++) {
            View view = inflater.inflate(LayoutIds.avatar, this, false);
            RelativeLayout rlPortrait = view.findViewById(ViewIds4.rl_portrait);
            ViewGroup.LayoutParams lp = rlPortrait.getLayoutParams();
            // Diameter from radius, e.g. radius 34 gives a 68 px square.
            lp.height = lp.width = (int) (2 * radius);
            rlPortrait.setLayoutParams(lp);

            ImageView ivPortrait = view.findViewById(ViewIds4.iv_portrait);

            TextView tvPortrait = view.findViewById(ViewIds4.tv_portrait);

            if (lastComplete) {
                // Entries without "http" get the default drawable and their text is hidden.
                if (list.get(i).contains("http")) {
                    GlideEngine.loadCircleImageView(context, list.get(i), ivPortrait, showFrame, frameColor);
                    if (isShowFirstText && i == 0) {
                        tvPortrait.setVisibility(VISIBLE);
                    }
                } else {
                    GlideEngine.loadLocalCircleBorder(context, getResources().getDrawable(defaultAvatarRes), ivPortrait, frameColor);
                    tvPortrait.setVisibility(GONE);
                }
            } else {
                // Children are filled from the end of the list, so child i holds list item size -
                // 1 - i.
                if (list.get(size - i - 1).contains("http")) {
                    GlideEngine.loadCircleImageView(context, list.get(size - i - 1), ivPortrait, showFrame, frameColor);
                    // When i is size - 1 this is list item 0, so the text goes on the same first
                    // avatar as in the other branch.
                    if (isShowFirstText && i == size - 1) {
                        tvPortrait.setVisibility(VISIBLE);
                    }
                } else {
                    GlideEngine.loadLocalCircleBorder(context, getResources().getDrawable(defaultAvatarRes), ivPortrait, frameColor);
                    tvPortrait.setVisibility(GONE);
                }
            }
            addView(view);
        }

    }

    /**
     * 初始化xml自定义属性
     *
     * @param attrs xml传递的属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, ViewAttrIds.DiscussionAvatarView);
        if (ta != null) {
            // The defaults are 34 px radius, half-width overlap, 6 avatars, and every flag on.
            radius = ta.getDimension(ViewAttrIds.DiscussionAvatarView_dis_radius, 34.0F);
            spacing = ta.getFloat(ViewAttrIds.DiscussionAvatarView_dis_space, 0.5F);
            maxCount = ta.getInteger(ViewAttrIds.DiscussionAvatarView_dis_maxCount, 6);
            lastComplete = ta.getBoolean(ViewAttrIds.DiscussionAvatarView_dis_isLastComplete, true);
            showAnimation = ta.getBoolean(ViewAttrIds.DiscussionAvatarView_dis_isShowAnimation, true);
            showFrame = ta.getBoolean(ViewAttrIds.DiscussionAvatarView_dis_isShowFrame, true);

            frameColor = ta.getColor(ViewAttrIds.DiscussionAvatarView_dis_frameColor, context.getColor(ColorRes3.default_frame_color));
            //recycle自定义属性
            ta.recycle();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Each child is laid out with its full width: right edge = left edge + width. Left edges
        // move by width * spacing, e.g. 68 px and 0.5 give [0,68], [34,102], [68,136].
        int offset = -startOffset;
        int currentOffset = offset;
        for (int i = 0; i < count; i++) {
            View view;
            if (lastComplete) {
                view = getChildAt(i);
            } else {
                // Reading children from the end shows list item 0 leftmost in reverse mode as
                // well.
                view = getChildAt(count - i - 1);
            }
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            if (i == 0) {
                offset = offset + measuredWidth;
            } else {
                offset = (int) (offset + measuredWidth * spacing);
            }
            view.layout(currentOffset, 0, offset, measuredHeight);
            currentOffset = (int) (currentOffset + measuredWidth * spacing);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredWidth = 0;  //最后使用的宽度
        int measuredHeight = 0; //最后使用的高度
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Done again here so children added outside populateAvatars are also forced to the
            // diameter.
            lp.height = lp.width = (int) (2 * radius);
            child.setLayoutParams(lp);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int lWidth = child.getMeasuredWidth();
            int lHeight = child.getMeasuredHeight();
            // Example: three 68 px children at 0.5 give 68 + 34 + 34 = 136; height still uses
            // every child.
            if (i < maxCount) {
                if (i == 0) {
                    measuredWidth = measuredWidth + lWidth;
                } else {
                    measuredWidth = (int) (measuredWidth + lWidth * spacing);
                }
            }
            measuredHeight = Math.max(measuredHeight, lHeight);
        }

         /*
            如果不是精确尺寸，设置为我们计算的值
         */
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : measuredWidth,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : measuredHeight);
    }

    /**
     * Both branches remove list item 0 and its successors first: index 0 in list order, or the
     * last index in reverse order. For example, 5 children and max 3 remove two avatars, and a max
     * at or above the child count removes none.
     */
    public void setMaxCount(int max) {
        maxCount = max;
        int childCount = getChildCount();
        int delta = childCount - maxCount;
        if (childCount > maxCount) {
            for (int i = 0; i < delta; i++) {
                if (lastComplete) {
                    removeViewAt(0);
                } else {
                    removeViewAt(getChildCount() - 1);
                }
            }
        }
    }
}
