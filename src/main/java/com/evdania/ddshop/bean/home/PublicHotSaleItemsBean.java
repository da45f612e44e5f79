package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import java.util.List;

public class PublicHotSaleItemsBean implements Serializable {
    private String title_is_show;
    private boolean url;
    private String title;
    private boolean icon;
    private String category_list;
    private String id;
    private List<CustomActGoodsBean> goods;

    public String getTitle_is_show() {
        return title_is_show;
    }

    public boolean isUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIcon() {
        return icon;
    }

    public String getCategory_list() {
        return category_list;
    }

    public String getId() {
        return id;
    }

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }
}
