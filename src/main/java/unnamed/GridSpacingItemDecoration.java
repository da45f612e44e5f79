/*
 * Gives grid RecyclerView items even spacing by setting each item's offsets from its column, with
 * a top offset only on the first row and a bottom offset on every item.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;//是否包含边沿

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // item position
        int position = parent.getChildAdapterPosition(view);
        // item column
        int column = position % spanCount;
        // With spanCount 3, spacing 30 and includeEdge, columns 0, 1 and 2 get left/right 30/10,
        // 20/20 and 10/30, so outer edges and gaps all total 30. Without the edge, they get 0/20,
        // 10/10 and 20/0, so gaps still total 30 and the outer edges get none.
        if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) { // top edge
                outRect.top = spacing; //设置顶部
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing; //设置顶部
            }

            outRect.bottom = spacing; // item bottom
        }

    }
}
