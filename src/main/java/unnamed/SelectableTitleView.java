/*
 * Pager title that switches bold and text size when its tab is selected or deselected, on top of
 * the base class's own handling. Both sizes start from dimension resources converted to sp. The
 * setters only change what the next selection callback applies.
 */
package unnamed;

import android.content.Context;

import com.evdania.ddshop.util.ScreenUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SelectableTitleView extends SimplePagerTitleView {

    /**
     * Field initializers run after super(context), so getContext and getResources work here; the
     * int cast drops any fractional part of the sp value.
     */
    public int selectedTextSize = (int) ScreenUtil.px2sp(getContext(), getResources().getDimension(Dimens.sp_16));
    public int unselectedTextSize = (int) ScreenUtil.px2sp(getContext(), getResources().getDimension(Dimens.sp_13));
    public boolean selectedFakeBold = true;
    public boolean unselectedFakeBold = false;

    public SelectableTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(unselectedFakeBold);
        // 0 keeps the current size; any other value is passed to setTextSize, which reads it as
        // sp.
        if (unselectedTextSize != 0) {
            setTextSize(unselectedTextSize);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        getPaint().setFakeBoldText(selectedFakeBold);
        if (selectedTextSize != 0) {
            setTextSize(selectedTextSize);
        }
    }

    public void setUnSelectedFakeBold(boolean unSelectedFakeBold) {
        this.unselectedFakeBold = unSelectedFakeBold;
    }

    public void setSelectedFakeBold(boolean selectedFakeBold) {
        this.selectedFakeBold = selectedFakeBold;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setUnSelectedTextSize(int unSelectedTextSize) {
        this.unselectedTextSize = unSelectedTextSize;
    }
}
