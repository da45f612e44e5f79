package unnamed;

import android.view.View;

/** A click on an item of the live-room lists: the view, its position and a kind the list gives. */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position, int type);
}
