/*
 * RecyclerView item decoration that draws a section title above the first item of each group and
 * keeps the current group's title pinned at the top. Items in dataList are read as SuspensionItem.
 * A group starts at position 0 or wherever an item's tag differs from the previous item's, and
 * headerCount is subtracted from layout positions so leading header rows get no title.
 * getItemOffsets reserves titleHeight above those items, onDraw paints titles into the gap, and
 * onDrawOver paints the pinned title and pushes it up as the next group arrives. All three share
 * this grouping rule, so they must change together.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 可吸顶的分类悬浮的标题布局模式
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is static, so each new instance overwrites the text size for all of them; the
     * constructor sets it in pixels from 15sp.
     */
    public static int titleTextSize;
    public int headerCount = 0;
    /**
     * The colors are static, so they are shared by every instance, and reassigning them restyles
     * all decorations.
     */
    public static int titleBackgroundColor = Color.parseColor("#F7F8FA");
    public static int titleTextColor = Color.parseColor("#86909C");
    /**
     * A raw list whose entries must be SuspensionItem. The decoration keeps a reference, not a
     * copy, so edits to the list show up on the next layout or draw pass.
     */
    public List dataList;

    public Paint paint;
    public Rect textBounds;
    public int titleHeight;

    public LayoutInflater inflater;

    public SuspensionDecoration(Context context, List data) {
        dataList = data;
        paint = new Paint();
        textBounds = new Rect();
        // 40dp converted to pixels for the current display; for example, at density 2.0 this is 80
        // px.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        titleTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics());
        paint.setTextSize(titleTextSize);
        paint.setAntiAlias(true);
        inflater = LayoutInflater.from(context);
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public SuspensionDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    public SuspensionDecoration setDataList(List dataList) {
        this.dataList = dataList;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Converts the layout position to a dataList index. Header rows and positions past the end
        // fall out of range and get no offset.
        int position = lp.getViewLayoutPosition() - getHeaderCount();
        if (null != dataList && !dataList.isEmpty()) {
            if (position > (dataList.size() - 1) || position <= -1) return;
            SuspensionItem item = (SuspensionItem) dataList.get(position);
            if (item.isShowSuspension()) {
                // The first item always starts a group, so it gets a title gap whenever it shows a
                // suspension.
                if (position == 0) {
                    outRect.set(0, titleHeight, 0, 0);
                } else {
                    // A null tag never starts a new group here, and an item with the same tag as
                    // the previous one shares its title. For example, tags A, A, B leave gaps
                    // above positions 0 and 2 only.
                    if (item.getSuspensionTag() != null && !item.getSuspensionTag().equals(((SuspensionItem) dataList.get(position - 1)).getSuspensionTag())) {
                        outRect.set(0, titleHeight, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Titles span the parent's width inside its horizontal padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            final int position = params.getViewLayoutPosition() - getHeaderCount();
            // These are the same range, isShowSuspension and tag checks as in getItemOffsets, so
            // titles are drawn only where a gap was reserved.
            if (null != dataList && !dataList.isEmpty() && (position <= (dataList.size() - 1) && position >= 0 && ((SuspensionItem) dataList.get(position)).isShowSuspension())) {
                if (position > -1) {
                    if (position == 0) {
                        drawTitle(c, left, right, view, params, position);
                    } else {
                        if (((SuspensionItem) dataList.get(position)).getSuspensionTag() != null && !((SuspensionItem) dataList.get(position)).getSuspensionTag().equals(((SuspensionItem) dataList.get(position - 1)).getSuspensionTag())) {
                            drawTitle(c, left, right, view, params, position);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The first visible position, minus the headers, chooses the group whose title is pinned.
        // The cast requires a LinearLayoutManager.
        final int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - getHeaderCount();
        if (null != dataList && !dataList.isEmpty()) {
            if (position > (dataList.size() - 1) || position < 0) return;
            if (((SuspensionItem) dataList.get(position)).isShowSuspension()) {
                boolean b = false;
                final String tag = ((SuspensionItem) dataList.get(position)).getSuspensionTag();
                // The first visible item's view supplies both the text indent and the push-up
                // offset.
                final View view = parent.findViewHolderForLayoutPosition(position + getHeaderCount()).itemView;
                //解决切换tag的时候，ItemView和Head头部重叠的问题
                if (position + 1 < dataList.size() && null != tag && !tag.equals(((SuspensionItem) dataList.get(position + 1)).getSuspensionTag())) {
                    // This is reached only when the next item starts a different group, the one
                    // case where the pinned title has to be pushed up.
                    Log.d("zxt", "onDrawOver() called with: c = [" + view.getTop());
                    //说明悬浮Item即将到达头部，悬浮之后，悬浮Item的位置是0，再加上Item本身的高度，就是最新的位置高度（举个例子就是，初始position是50px,加上Item高度100，就是当前Item的位置150）
                    if (view.getHeight() + view.getTop() < titleHeight) {
                        // Once the first visible item's bottom rises above titleHeight, the canvas
                        // shifts up by the shortfall. For example, titleHeight 80 with the item's
                        // bottom at 50 translates by -30, which slides the pinned title out as the
                        // next title approaches.
                        c.save();
                        b = true;
                        c.translate(0, view.getHeight() + view.getTop() - titleHeight);
                    }
                }
                paint.setColor(titleBackgroundColor);
                // The background band starts at the parent's top padding and is titleHeight tall,
                // covering the items that scroll beneath it.
                c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(), parent.getPaddingTop() + titleHeight, paint);
                paint.setColor(titleTextColor);
                if (null != tag) {
                    paint.getTextBounds(tag, 0, tag.length(), textBounds);
                    // The baseline works out to the band's center plus half the text height; for
                    // example, a band from 0 to 80 with 20 px text puts the baseline at 50.
                    c.drawText(tag, view.getPaddingLeft(), parent.getPaddingTop() + titleHeight - ((titleHeight / 2) - textBounds.height() / 2), paint);
                }
                // Restores only when the canvas was saved above, which keeps save and restore
                // paired.
                if (b) c.restore();
            }
        }
    }

    public final void drawTitle(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        paint.setColor(titleBackgroundColor);
        // The band fills the gap that getItemOffsets reserved and ends at the child's top minus
        // its top margin.
        c.drawRect(left, child.getTop() - params.topMargin - titleHeight, right, child.getTop() - params.topMargin, paint);
        paint.setColor(titleTextColor);
        // A null tag leaves only the background band. onDraw reaches this point with a null tag
        // only for position 0.
        if (null == ((SuspensionItem) dataList.get(position)).getSuspensionTag()) return;
        paint.getTextBounds(((SuspensionItem) dataList.get(position)).getSuspensionTag(), 0, ((SuspensionItem) dataList.get(position)).getSuspensionTag().length(), textBounds);
        // The text is indented by the child's left padding and centered in the band the same way
        // as the pinned title.
        c.drawText(((SuspensionItem) dataList.get(position)).getSuspensionTag(), child.getPaddingLeft(), child.getTop() - params.topMargin - ((titleHeight / 2) - textBounds.height() / 2), paint);
    }
}
