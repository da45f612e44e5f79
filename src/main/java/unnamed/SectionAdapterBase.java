/*
 * Section adapter over a raw list, each element of which is cast to StoreNewDateBean. Each element
 * is one section, its goods list gives the item count, and a header shows only when its date is
 * non-empty. Footers are never shown. Each layout getter returns the id fixed in the constructor,
 * whatever view type is asked for.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;

import java.util.List;

public abstract class SectionAdapterBase extends BaseSectionAdapter {

    public List sectionList;

    public int headerLayoutId;
    public int itemLayoutId;
    public int footerLayoutId;

    public SectionAdapterBase(Context context, List sectionList, int headerLayout, int itemLayoutId, int footerLayoutId) {
        super(context);
        this.sectionList = sectionList;
        this.headerLayoutId = headerLayout;
        this.itemLayoutId = itemLayoutId;
        this.footerLayoutId = footerLayoutId;
    }

    @Override
    public boolean hasHeader(int sectionIndex) {

        if (!TextUtils.isEmpty(((StoreNewDateBean) sectionList.get(sectionIndex)).getDate())) {

            return true;
        }

        return false;
    }

    @Override
    public boolean hasFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getSectionCount() {
        // A null list gives zero sections.
        return sectionList == null ? 0 : sectionList.size();
    }

    @Override
    public int getItemCount(int sectionIndex) {
        List<StoreNewGoodsBean> list = ((StoreNewDateBean) sectionList.get(sectionIndex))
                .getList();

        // A section whose goods list is null has zero items.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getHeaderLayoutId(int viewType) {
        return headerLayoutId;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return itemLayoutId;
    }

    @Override
    public int getFooterLayoutId(int viewType) {
        return footerLayoutId;
    }
}
