/*
 * Pager title view whose text stays in fake bold in both the selected and deselected states,
 * because the flag is set again after each superclass state change.
 */
package unnamed;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BoldTitleView extends SimplePagerTitleView {

    public BoldTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        this.getPaint().setFakeBoldText(true);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        this.getPaint().setFakeBoldText(true);
    }
}
