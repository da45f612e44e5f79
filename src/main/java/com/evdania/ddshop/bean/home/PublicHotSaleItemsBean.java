/*
 * Holds one hot-sale section: id, title, a title_is_show value, icon and url, plus its category
 * tabs as RecommendCategoryBean and its goods as PublicHomeRecommendGoodsBean.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHotSaleItemsBean implements Serializable {
    private String id;
    private String title;
    /**
     * title_is_show is text, not a boolean, so callers compare it against a string value.
     */
    private String title_is_show;
    private String icon;
    private String url;
    private List<RecommendCategoryBean> category_list;
    private List<PublicHomeRecommendGoodsBean> goods;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_is_show() {
        return title_is_show;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public List<RecommendCategoryBean> getCategory_list() {
        return category_list;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }
}
