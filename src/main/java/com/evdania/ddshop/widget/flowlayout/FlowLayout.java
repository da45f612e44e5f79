/*
 * Measures the children in order, starting a new line when the next child's width plus margins
 * would pass the width inside the padding, and records the child count of each line and the total
 * line count; onLayout repeats the same wrapping to place them. With a maximum set, lines beyond
 * it add no height and their children get zero-size bounds. Children that are GONE are skipped in
 * both passes.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Lays its children out left to right, wrapping to a new line when a child no longer fits; setMaxLine limits the lines shown. */
public class FlowLayout extends ViewGroup {
    /**
     * Negative means no limit; with 0 no line is shown, since both passes drop every line numbered
     * above it.
     */
    private int maxLine = -1;
    private int totalLine;
    /** The number of children on each line, at the last measure. */
    protected final List<Integer> lineViewCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The lines shown at most; -1 shows all. */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    /** The lines the children need, counted at the last measure (before setMaxLine cuts them). */
    public int getTotalLine() {
        return totalLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0, lines = 0;
        lineViewCounts.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child always opens line one, and under an UNSPECIFIED width spec
            // nothing wraps, so all children share one line. A child wider than the space ends up
            // on a line of its own.
            if (lines == 0 || (widthMode != MeasureSpec.UNSPECIFIED && lineWidth + cw > available)) {
                // Adds the height of the line just finished while its number is within maxLine.
                // Example with maxLine 2 and line heights 10, 20, 30: 10 and 20 are added, 30 is
                // not, giving 30 plus padding.
                if (maxLine < 0 || lines <= maxLine) height += lineHeight;
                lines++;
                lineViewCounts.add(0);
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
            width = Math.max(width, lineWidth);
            lineViewCounts.set(lines - 1, lineViewCounts.get(lines - 1) + 1);
        }
        if (maxLine < 0 || lines <= maxLine) height += lineHeight;
        totalLine = lines;
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Width is the given size when EXACTLY, the widest line capped by the given size when
        // AT_MOST, and the widest line when UNSPECIFIED; the height is resolved against its own
        // spec.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(width, widthMode == MeasureSpec.AT_MOST ? widthSize : width),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrapping rule as onMeasure, but always checked against the actual width, with
            // no exception for an UNSPECIFIED spec.
            if (lines == 0 || x - getPaddingLeft() + cw > available) {
                lines++;
                if (lines > 1) {
                    x = getPaddingLeft();
                    y += lineHeight;
                }
                lineHeight = 0;
            }
            if (maxLine >= 0 && lines > maxLine) {
                // Children on lines past maxLine get empty bounds, which hides them without
                // changing their visibility.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * These LayoutParams overrides make every child's params a MarginLayoutParams, which both
     * passes cast to in order to read margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
