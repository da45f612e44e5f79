package unnamed;

import java.util.List;

/**
 * The shop search results as a two-column grid: the same cell content as the list rows
 * (StoreSearchGoodsAdapter) in the grid cell layout.
 */
public class GoodsGridAdapter6 extends StoreSearchGoodsAdapter {

    public GoodsGridAdapter6(List data) {
        super(LayoutIds.item_store_search_goods, data);
    }
}
