/*
 * Shows a short-lived icon that pops up at a touch point inside a host ViewGroup, drifts up and to
 * one side while fading out, then stays attached but invisible. The constructor converts its fixed
 * dp sizes to pixels once. showAt picks a random icon and drift, adds the view to the host on
 * first use only, positions and rotates it, and starts a new AnimationSet whose end callback calls
 * hide. Repeated showAt calls reuse the same view and restart from full alpha.
 */
package com.evdania.ddshop.viewer.wegiht;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import java.util.Random;

import unnamed.DrawableIds2;

/**
 * 点赞效果的自定义View
 * 支持设置不同的图片
 * 必须配合一个viewGroup使用
 */
@SuppressLint("AppCompatCustomView")
public class VideoLikeHeartView extends ImageView {

    public float density;
    public Random random;
    public boolean visible;
    public Context context;
    /**
     * Default icon pool. showAt picks an index from 0 to length minus 1, so an empty array passed
     * to setImageResIdList makes Random.nextInt throw.
     */
    public int[] imageResIds = {
            DrawableIds2.emotion01,DrawableIds2.emotion02,DrawableIds2.emotion03,DrawableIds2.emotion04,DrawableIds2.emotion05,
            DrawableIds2.emotion06,DrawableIds2.emotion07,DrawableIds2.emotion08,DrawableIds2.emotion09,DrawableIds2.emotion10,
            DrawableIds2.emotion11,DrawableIds2.emotion12,DrawableIds2.emotion13,DrawableIds2.emotion14,DrawableIds2.emotion15,
            DrawableIds2.emotion16,DrawableIds2.emotion17,DrawableIds2.emotion18,DrawableIds2.emotion19,DrawableIds2.emotion20,
            DrawableIds2.emotion21,DrawableIds2.emotion22,DrawableIds2.emotion23,DrawableIds2.emotion24,DrawableIds2.emotion25
    };
    public int heartSize;
    public int halfHeartSize;
    public int offsetY;
    public AnimationSet animationSet;

    public VideoLikeHeartView(Context context) {
        this(context, null);
    }

    public VideoLikeHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLikeHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        heartSize = dpToPx(30);
        halfHeartSize = heartSize / 2;
        offsetY = dpToPx(45);
        random = new Random();
        this.context = context;
    }

    public int dpToPx(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 30 dp gives
        // 82.5 + 0.5 = 83 px.
        return (int) (density * dp + 0.5f);
    }


    /**
     * @param targetViewGroup 点赞弹窗展示区域
     * @param x               坐标x
     * @param y               坐标y
     * @param rotate          角度
     * @description 开始点赞动画
     */
    public void showAt(ViewGroup targetViewGroup, float x, float y, int rotate) {
        //正在展示时，隐藏当前点赞图标
        if (visible) {
            visible = false;
        }
        // 复位透明度
        setAlpha(1f);
        animationSet = null;

        //装载动画效果
        animationSet = new AnimationSet(true);
        animationSet.setDuration(3000);

        Animation translateAnimation;
        //随机向左上或右上飘动
        int translateX = random.nextInt(30) + 20;
        int translateY = random.nextInt(40) + 20;
        // nextInt(4) returns 0 to 3. Even values (0, 2) drift right and odd values (1, 3) drift
        // left, so each side is equally likely.
        if (random.nextInt(4) % 2 == 0) {
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, translateX, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -translateY);
        } else {
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -translateX, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -translateY);
        }

        //设置透明度动画，用于消失时透明度变化过渡
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        //添加到动画集
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);

        visible = true;
        //首次添加
        if (getParent() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(heartSize, heartSize));
            targetViewGroup.addView(this);
        }
        setImageResource(imageResIds[random.nextInt(imageResIds.length)]);
        // Centers the icon horizontally on x and places it offsetY (45 dp) above y, so it appears
        // above the touch point.
        setX(x - halfHeartSize);
        setY(y - (offsetY));

        setRotation(rotate);
        startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view Animation does not keep its end state by default, so without hide the
                // icon would jump back to full opacity at its starting position.
                hide();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public void hide() {
        // Keeps the view attached and only makes it transparent, so the next showAt can reuse it
        // after resetting alpha to 1.
        setAlpha(0f);
        visible = false;
    }

    /**
     * @param idList
     * @description 修改表情资源
     */
    public void setImageResIdList(int[] idList) {
        // Stores the array reference; it takes effect from the next showAt pick.
        imageResIds = idList;
    }

}
