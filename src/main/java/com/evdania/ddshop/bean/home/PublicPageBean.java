package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicPageBean implements Serializable {
    private String component_name;
    private String height;
    private String style;
    private String show_style;
    private String type;
    private PublicHotSaleItemsBean hot_sale_items;
    private List<HomePageBean.MenuBean> items;
    private String url;
    private String title;
    private boolean width;
    private String name;
    private String is_show_title;
    private boolean icon;
    private int number;
    private List data;
    private String image;
    private List<PublicNewsCateShowBean> primary_class;
    private List<PublicNewsCateShowBean> second_class;
    private String id;
    private String more_cate;
    private String cate_id;
    private String cate_page_id;
    private int itemType;

    public String getComponent_name() {
        return component_name;
    }

    public String getHeight() {
        return height;
    }

    public String getStyle() {
        return style;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getType() {
        return type;
    }

    public PublicHotSaleItemsBean getHot_sale_items() {
        return hot_sale_items;
    }

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWidth() {
        return width;
    }

    public String getName() {
        return name;
    }

    public String getIs_show_title() {
        return is_show_title;
    }

    public boolean isIcon() {
        return icon;
    }

    public int getNumber() {
        return number;
    }

    public List getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public List<PublicNewsCateShowBean> getPrimary_class() {
        return primary_class;
    }

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public String getId() {
        return id;
    }

    public String getMore_cate() {
        return more_cate;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_page_id() {
        return cate_page_id;
    }

    public int getItemType() {
        return itemType;
    }
}
