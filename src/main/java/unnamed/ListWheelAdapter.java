/*
 * Feeds a wheel text adapter from a plain List, reporting its size as the item count.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ListWheelAdapter extends BaseWheelTextAdapter {
    public List items;

    public ListWheelAdapter(Context context, List items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // Out-of-range indexes return null instead of throwing; CharSequence items pass through as
        // they are, others go through toString.
        if (index >= 0 && index < items.size()) {
            Object item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }
}
