/*
 * Shows a two-page pager with orders still awaiting a comment on page 0 and already commented
 * orders on page 1. Tapping a tab label switches the page. A page-change listener bolds the label
 * of the selected page. Event-bus messages update the pending count on the first label or close
 * the screen. initView reads binding, which is only assigned in initIntentData, so initIntentData
 * has to run first.
 */
package com.evdania.ddshop.view.activity.order;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.CommentHasCommentFragment;
import com.evdania.ddshop.view.fragment.order.CommentNoCommentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.LayoutIds;
import unnamed.CommentBinding;
import unnamed.ColorRes3;
import unnamed.StatusBarUtils;

public class CommentActivity extends BaseBindingActivity {

    /**
     * Both fragments are created once and then reused by the adapter rather than rebuilt for each
     * page request.
     */
    public CommentNoCommentFragment noCommentFragment;
    public CommentHasCommentFragment hasCommentFragment;

    public CommentBinding binding;

    private void initFragments() {
        noCommentFragment = new CommentNoCommentFragment();
        hasCommentFragment = new CommentHasCommentFragment();
    }

    private void initViewPager() {
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 maps to the commented list, which is enough because
                // getCount is fixed at 2.
                return position == 0 ? noCommentFragment : hasCommentFragment;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // Observing with this activity as lifecycle owner limits delivery to while the activity is
        // active and drops the observers when it is destroyed.
        LiveEventBus.get("no_comment_event", String.class).observe(this, this::updateNoCommentCount);
        LiveEventBus.get("refresh_comment_selected_tab", String.class)
                .observe(this, this::onRefreshSelectedTab);
        // Bolds the first label up front because the pager starts on page 0, and onPageSelected
        // takes over on later page changes.
        binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void initView() {
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

        binding.tvNoComment.setOnClickListener(this::selectNoCommentTab);

        binding.tvComment.setOnClickListener(this::selectHasCommentTab);
    }

    private void selectNoCommentTab(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void selectHasCommentTab(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    @Override
    public void initIntentData() {
        binding = (CommentBinding) viewBinding;
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor),
                true);
        initFragments();
        initViewPager();
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.backColor));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        if (getIntent() != null) {
            // The optional "index" extra picks the starting page and defaults to 0, the
            // uncommented list, when absent.
            int index = getIntent().getIntExtra("index", 0);
            binding.viewpager.setCurrentItem(index);
        }
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_comment_layout;
    }

    public String getTitleText() {
        return "我的评价";
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    /**
     * Shows the number of orders waiting for a comment on the tab, capped at "99+".
     */
    public final void updateNoCommentCount(String count) {
        try {
            // For example, "150" becomes "99+" and "7" stays "7". A non-numeric string is only
            // logged and then shown unchanged.
            if (Integer.parseInt(count) > 99) count = "99+";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        binding.tvNoComment.setText(String.format("待评价·%s", count));
    }

    /**
     * The payload is ignored, so any event on this key closes the screen.
     */
    public final void onRefreshSelectedTab(String selectEvent) {
        finish();
    }
}
