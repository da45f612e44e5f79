/*
 * Gives each grid cell left and right insets that share one fixed spacing across its span, with
 * top and bottom left at zero. Left and right are swapped for right-to-left layouts. addIfAbsent
 * installs one instance, sized from a dimension resource, unless an instance is already present.
 * Layout managers other than GridLayoutManager, and views without an adapter position, get empty
 * insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持 RTL 布局的网格间距装饰
 */
public final class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingItemDecoration2(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 若 RecyclerView 尚未添加此装饰，则为其添加
     *
     * @param recyclerView 目标 RecyclerView
     */
    public static void addIfAbsent(RecyclerView recyclerView) {
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            // The check is by type only, so an existing instance with a different spacing also
            // counts as present.
            if (recyclerView.getItemDecorationAt(i) instanceof GridSpacingItemDecoration2) {
                return;
            }
        }
        recyclerView.addItemDecoration(new GridSpacingItemDecoration2(recyclerView.getResources().getDimensionPixelSize(Dimens.dp_5)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The rect is cleared first so that the early return and the non-grid path both report
        // zero insets.
        outRect.setEmpty();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            int spanCount = layoutManager.getSpanCount();
            int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(position, spanCount);
            int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
            // Uses integer division. With spacing 10 and 3 spans, span indexes 0, 1 and 2 give
            // left/right pairs of 10/3, 7/6 and 4/10.
            int left = spacing - spacing * spanIndex / spanCount;
            int right = spacing * (spanIndex + spanSize) / spanCount;
            if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                outRect.set(right, 0, left, 0);
            } else {
                outRect.set(left, 0, right, 0);
            }
        }
    }
}
