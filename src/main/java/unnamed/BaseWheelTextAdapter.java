package unnamed;

import android.content.Context;

/**
 * The texts a WheelView shows: how many items, and the text of each.
 */
public abstract class BaseWheelTextAdapter {
    public Context context;

    public BaseWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
