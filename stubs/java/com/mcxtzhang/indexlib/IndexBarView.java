// Stand-in for SuspensionIndexBar's side index bar (com.github.mcxtzhang:SuspensionIndexBar, not served),
// under the name and the shipped minified setter names the code calls: a column of the letters A-Z and #;
// touching one shows it in the hint view and scrolls the list to the first item whose section tag it is.
package com.mcxtzhang.indexlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.SuspensionItem;

public class IndexBarView extends View {
    private static final List<String> LETTERS = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexes = LETTERS;
    private List<? extends SuspensionItem> sourceDatas = new ArrayList<>();
    private TextView hintView;
    private LinearLayoutManager layoutManager;
    private boolean needRealIndex;
    private boolean showSelectedColor;
    private int headerViewCount;
    private int selected = -1;

    public IndexBarView(Context context) {
        this(context, null);
    }

    public IndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setShowSelectedColor(boolean showSelectedColor) {
        this.showSelectedColor = showSelectedColor;
    }

    /** The view that shows the touched letter (setmPressedShowTextView). */
    public IndexBarView n(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    /** true: only the tags the data holds; false: all of A-Z and # (setNeedRealIndex). */
    public IndexBarView l(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    /** The list's layout manager, scrolled on touch (setmLayoutManager). */
    public IndexBarView m(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** The list's items, each tagged with its section (setmSourceDatas). */
    public IndexBarView o(List<? extends SuspensionItem> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (needRealIndex) {
            List<String> tags = new ArrayList<>();
            for (SuspensionItem item : sourceDatas) {
                if (item.getSuspensionTag() != null && !tags.contains(item.getSuspensionTag())) {
                    tags.add(item.getSuspensionTag());
                }
            }
            indexes = tags;
        }
        return this;
    }

    /** The rows the list shows ahead of the items (setHeaderViewCount). */
    public IndexBarView k(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indexes.isEmpty()) return;
        float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            paint.setColor(showSelectedColor && i == selected ? Color.parseColor("#FF4A4A") : Color.parseColor("#86909C"));
            float baseline = getPaddingTop() + rowHeight * i + (rowHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(indexes.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexes.isEmpty()) return false;
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            if (hintView != null) hintView.setVisibility(GONE);
        } else {
            float rowHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexes.size();
            int index = Math.max(0, Math.min(indexes.size() - 1, (int) ((event.getY() - getPaddingTop()) / rowHeight)));
            selected = index;
            String tag = indexes.get(index);
            if (hintView != null) {
                hintView.setVisibility(VISIBLE);
                hintView.setText(tag);
            }
            for (int i = 0; i < sourceDatas.size(); i++) {
                if (tag.equals(sourceDatas.get(i).getSuspensionTag())) {
                    if (layoutManager != null) layoutManager.scrollToPositionWithOffset(i + headerViewCount, 0);
                    break;
                }
            }
        }
        invalidate();
        return true;
    }
}
