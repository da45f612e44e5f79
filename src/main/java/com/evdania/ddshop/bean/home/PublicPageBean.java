/*
 * Describes one section of a configurable page. It holds component name, type and style strings,
 * display text, an image, size strings, category ids and a login requirement. Its payload comes in
 * one of several forms: menu items, a custom data block, a hot-sale block, news category lists, or
 * ZixunIndexBean's hong and qi menu lists. Through MultiItemEntity, a multi-type
 * BaseRecyclerViewAdapterHelper list asks each section for its view type, which getItemType gets
 * from PublicPageUtils.getHomeItemType. items is the only top-level field with a setter.
 */
package com.evdania.ddshop.bean.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.util.PublicPageUtils;
import java.io.Serializable;
import java.util.List;

public class PublicPageBean implements Serializable, MultiItemEntity {
    private String id;
    private String component_name;
    private String type;
    private String style;
    private String show_style;
    private String product_type;
    private String name;
    private String title;
    private String is_show_title;
    private String icon;
    private String image;
    private String url;
    /**
     * width, height and number are strings, so a caller computing a size or count has to parse
     * them and handle null or non-numeric text.
     */
    private String width;
    private String height;
    private String number;
    private String more_cate;
    private String cate_id;
    private String cate_page_id;
    /**
     * A primitive boolean, so it reads false when not set.
     */
    private boolean is_need_login;
    private List<HomePageBean.MenuBean> items;
    private PublicCustomDataBean data;
    private PublicHotSaleItemsBean hot_sale_items;
    private List<PublicNewsCateShowBean> primary_class;
    private List<PublicNewsCateShowBean> second_class;
    private ZixunIndexBean zixun_index;

    public String getId() {
        return id;
    }

    public String getComponent_name() {
        return component_name;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIs_show_title() {
        return is_show_title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getNumber() {
        return number;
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

    public boolean isIs_need_login() {
        return is_need_login;
    }

    /** The section's view type, worked out from its component name and style. */
    @Override
    public int getItemType() {
        // Recomputed on each call by passing the whole bean to PublicPageUtils; nothing is cached
        // here.
        return PublicPageUtils.getHomeItemType(this);
    }

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }

    /**
     * Replaces the list reference; the previous list is neither copied nor merged.
     */
    public void setItems(List<HomePageBean.MenuBean> items) {
        this.items = items;
    }

    public PublicCustomDataBean getData() {
        return data;
    }

    public PublicHotSaleItemsBean getHot_sale_items() {
        return hot_sale_items;
    }

    public List<PublicNewsCateShowBean> getPrimary_class() {
        return primary_class;
    }

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public ZixunIndexBean getZixun_index() {
        return zixun_index;
    }

    /**
     * Holds two separate menu lists, hong and qi, plus selectedIndex. selectedIndex starts at 0,
     * is the only field here with a setter, and accepts any int. A caller must therefore check it
     * against a list's size before using it as an index.
     */
    public static class ZixunIndexBean implements Serializable {
        private List<HomePageBean.MenuBean> hong;
        private List<HomePageBean.MenuBean> qi;
        private int selectedIndex;

        public List<HomePageBean.MenuBean> getHong() {
            return hong;
        }

        public List<HomePageBean.MenuBean> getQi() {
            return qi;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }
}
