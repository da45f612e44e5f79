/*
 * Shows the comment page and mirrors the star rating bar into a score label, so each rating
 * change, whether by the user or not, rewrites the text.
 */
package com.evdania.ddshop.view.activity.comment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;

import unnamed.GoodsInfoBinding;
import unnamed.LayoutIds;

/**
 * 描述：评论页
 */
public class AddCommentActivity extends BaseBindingActivity {
    public GoodsInfoBinding binding;

    @Override
    public void initIntentData() {
        binding = (GoodsInfoBinding) dataBinding;
        binding.srbStar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Float concatenation keeps one decimal at least, so a rating of 4 shows as "4.0分"
                // and 3.5 as "3.5分".
                binding.tvStarCount.setText(rating + "分");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_add_comment;
    }
}
