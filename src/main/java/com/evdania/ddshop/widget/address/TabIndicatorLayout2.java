/*
 * Keeps a single child view, the indicator, lined up under the tabs of a separate tab container
 * and moving with a ViewPager2. bindTabs stores the container and pager, and setUpWithViewPager
 * registers a page callback and an adapter observer. onPageScrolled then reaches updateIndicator
 * through dispatchPageScrolled, and updateIndicator slides the indicator between tab centers and,
 * when fillWidth is set, blends its width as well. onFinishInflate must run before any
 * positioning, because it picks up the indicator and decides fillWidth. onSizeChanged places the
 * indicator again whenever this layout is resized.
 */
package com.evdania.ddshop.widget.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import unnamed.ArgumentChecker;

public class TabIndicatorLayout2 extends FrameLayout {
    /**
     * Created on first setup and then reused, so re-binding unregisters this one instance instead
     * of piling up callbacks.
     */
    public PageScrollCallback pageCallback;
    public RecyclerView.AdapterDataObserver adapterObserver;
    /**
     * The adapter that adapterObserver is registered on, kept so the observer can be detached when
     * the pager's adapter changes.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    public ViewPager2 viewPager;
    public ViewGroup tabContainer;
    public View indicator;
    /**
     * Page count from the pager adapter, used to split the width into equal slots when no tab
     * container is bound.
     */
    public int itemCount;
    /**
     * True only when the indicator was declared MATCH_PARENT in XML; the indicator then takes the
     * width of the tab it sits under.
     */
    public boolean fillWidth;

    public TabIndicatorLayout2(@NonNull Context context) {
        super(context);
    }

    public TabIndicatorLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabIndicatorLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Moves the indicator to the tab's left edge, but takes its width from the container child at
     * the pager's current item, not from the tab passed in.
     */
    public final void fitIndicatorTo(View tab) {
        indicator.setX(tab.getX());
        ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
        layoutParams.width = tabContainer.getChildAt(viewPager.getCurrentItem()).getMeasuredWidth();
        indicator.setLayoutParams(layoutParams);
    }

    public final void updateIndicator(int position, float positionOffset) {
        // There is no next tab to blend toward from the last one, and nothing to read from an
        // empty container.
        if (position == tabContainer.getChildCount()-1 || tabContainer.getChildCount() == 0) {
            return;
        }
        int currentOrigin = (int) tabContainer.getChildAt(position).getX();
        int currentWidth = tabContainer.getChildAt(position).getMeasuredWidth();
        int currentCenter = currentOrigin + currentWidth/2;
        // Left edge that centers the indicator on the current tab, e.g. tab x 0, width 100 and
        // indicator 40 give 50 - 20 = 30.
        int indicatorCenter = currentCenter-(indicator.getMeasuredWidth()/2);
        // Distance toward the next tab's center, e.g. widths 100 and 60 at offset 0.5 give (160 /
        // 2) * 0.5 = 40; the integer halving happens before the multiply.
        int offset = (int) ((currentWidth+tabContainer.getChildAt(position+1).getMeasuredWidth())/2*positionOffset);
        int indicatorOffset = indicatorCenter;

        if (tabContainer.getParent() instanceof TabLayout)
        {
            //把TabLayout的scrollX也考虑进去
            int tabScrollX = ((TabLayout) tabContainer.getParent()).getScrollX();
            indicatorOffset += offset - tabScrollX;
        }
        else
        {
            indicatorOffset += offset;
        }

        indicator.setX(indicatorOffset);
        if (fillWidth) {
            int origin = tabContainer.getChildAt(position).getMeasuredWidth();
            // Blends the width from the current tab to the next, e.g. 100 to 60 at 0.5 gives 100 +
            // (-40 * 0.5) = 80.
            int offsetReal = (int)(origin+(tabContainer.getChildAt(position+1).getMeasuredWidth()-origin)*positionOffset);
            ViewGroup.LayoutParams layoutParams = indicator.getLayoutParams();
            layoutParams.width = offsetReal;
            indicator.setLayoutParams(layoutParams);
        }
    }

    public void bindTabs(ViewGroup tabContainer, ViewPager2 viewPager2){
        this.tabContainer = tabContainer;
        // Detaches from the previous pager first, so it stops moving this indicator.
        if (null != this.viewPager && null != pageCallback) {
            this.viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        this.viewPager = viewPager2;
        setUpWithViewPager(viewPager2);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        indicator = getChildAt(0);
        // Read here, before onSizeChanged swaps the MATCH_PARENT width for a pixel width.
        if(indicator.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT){
            fillWidth = false;
        }else {
            fillWidth = true;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(getChildCount() > 1){
            // More than one child leaves it unclear which view is the indicator, so positioning is
            // skipped.
            ArgumentChecker.report("只能有一个indicator布局");
            return;
        }

        int viewWidth = getMeasuredWidth();
        View indicatorView = getChildAt(0);
        indicator = indicatorView;

        int indicatorWidth;
        if (indicatorView.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT && itemCount > 0){
            // Equal share per page, e.g. 300 px over 3 pages gives an indicator 100 px wide.
            int itemWidth = getMeasuredWidth()/itemCount;
            indicatorWidth = itemWidth;

            ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
            layoutParams.width = indicatorWidth;
            indicatorView.setLayoutParams(layoutParams);
        }else {
            indicatorWidth = indicatorView.getMeasuredWidth();
        }
        if (null != tabContainer && null != viewPager) {
            final View tab = tabContainer.getChildAt(viewPager.getCurrentItem());
            if (fillWidth) {
                // Posted to run after the current layout pass, since fitIndicatorTo reads measured
                // widths.
                indicatorView.post(() -> fitIndicatorTo(tab));
            }else {
                // Centers the indicator on the current tab, e.g. tab x 100 and width 80 with
                // indicator 40 give 100 + 40 - 20 = 120.
                indicatorView.setX(tab.getX()+(tab.getMeasuredWidth()>>1)-(indicator.getMeasuredWidth()>>1));
            }
        }else if(0 != itemCount){
            // With no tabs bound, centers the indicator in the first equal slot, e.g. 300 / 3 / 2
            // - 20 = 30.
            indicatorView.setX((viewWidth/itemCount)/2 - (indicatorWidth>>1));
        }
    }

    public void setUpWithViewPager(@NonNull final ViewPager2 viewPager) {
        if (viewPager.getAdapter() != null){
            itemCount = viewPager.getAdapter().getItemCount();
        }
        if(null != pageCallback){
            // Unregistering first keeps the reused callback from being registered on the same
            // pager twice.
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }else {
            pageCallback = new PageScrollCallback();
        }
        viewPager.registerOnPageChangeCallback(pageCallback);

        if(viewPager.getAdapter() != null) {
            if(null != adapterObserver){
                // The observer is moved off the old adapter before it is attached to the new one.
                if (null != observedAdapter) {
                    observedAdapter.unregisterAdapterDataObserver(adapterObserver);
                }
            }else {
                adapterObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Only full onChanged notifications refresh itemCount; item-range
                        // notifications leave it as it was, and nothing is repositioned here.
                        setItemCount(TabIndicatorLayout2.this, observedAdapter.getItemCount());
                    }
                };
            }
            Objects.requireNonNull(viewPager.getAdapter()).registerAdapterDataObserver(adapterObserver);
            observedAdapter = viewPager.getAdapter();
        }
    }

    public static void setItemCount(TabIndicatorLayout2 indicatorLayout, int itemCount){
        indicatorLayout.itemCount = itemCount;
    }

    public static void dispatchPageScrolled(TabIndicatorLayout2 indicatorLayout, int position, float positionOffset){
        indicatorLayout.updateIndicator(position, positionOffset);
    }

    public class PageScrollCallback extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            dispatchPageScrolled(TabIndicatorLayout2.this, position, positionOffset);
        }
    }
}
