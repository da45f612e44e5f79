package unnamed;

import android.content.Context;

import com.example.vhalllib.bean.LvGoodsBean;

import java.util.List;

/** The room's goods already shown to viewers: name, live price and stock. */
public class PushedGoodsAdapter extends LiveListRowAdapter {
    public PushedGoodsAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public CharSequence rowText(Object item) {
        LvGoodsBean goods = (LvGoodsBean) item;
        return goods.getGoods_name() + "  ¥" + goods.getShop_price() + "  库存" + goods.getMax_number();
    }
}
