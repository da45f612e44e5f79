/*
 * Holds one page section: a name, an is_last_recommend flag, a list of PublicPageBean components,
 * nav content and a side advertising entry. MenuBean extends ComponentItemBaseData, so one
 * MenuBean carries the inherited icon, image and url along with its own display fields. content is
 * the only top-level field with a setter, so it is the one part callers can replace after the bean
 * is filled.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    private String name;
    /**
     * A text flag, so callers compare the string and must handle null.
     */
    private String is_last_recommend;
    private List<PublicPageBean> content;
    /**
     * Points at HomeNavContent, which in turn wraps a base data bean and a search word list.
     */
    private HomeNavContent home_nav_content;
    private SideAdvertisingBean side_advertising_content;

    public String getName() {
        return name;
    }

    public String getIs_last_recommend() {
        return is_last_recommend;
    }

    public List<PublicPageBean> getContent() {
        return content;
    }

    public void setContent(List<PublicPageBean> content) {
        this.content = content;
    }

    public HomeNavContent getHome_nav_content() {
        return home_nav_content;
    }

    public SideAdvertisingBean getSide_advertising_content() {
        return side_advertising_content;
    }

    /**
     * An icon and a url, both unvalidated strings, with getters only.
     */
    public static class SideAdvertisingBean implements Serializable {
        private String icon;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Both this class and ComponentItemBaseData implement Serializable, so Java serialization
     * writes the superclass fields along with the ones declared here.
     */
    public static class MenuBean extends ComponentItemBaseData {
        private String id;
        private String name;
        private String title;
        private String subtitle;
        private String subtitle_font_color;
        private String title_style;
        private String label;
        private String label_bg_color;
        private String gif;
        private String h5_url;
        private String alias;
        private String type;
        private String article_id;
        private String file_url;
        private String created_at;
        private String click_count;
        private String goods_name;
        private String goods_price;
        private String goods_thumb;
        private String shop_name;
        private String hot_value;
        private String index_price;
        private String change;
        private String chain;
        private String rate;
        /**
         * Stored as double, so dividing these values keeps fractions: 30 sold against a
         * limit_total of 120 gives 0.25. A limit of 0 yields Infinity or NaN rather than an
         * exception.
         */
        private double sold_quantity;
        private double limit_total;
        /**
         * Primitive booleans, so unset is_login and is_need_vip read as false.
         */
        private boolean is_login;
        private boolean is_need_vip;
        /**
         * One of two fields in MenuBean with a setter (name is the other); unset, it reads as 0.
         */
        private int page;
        /**
         * Elements are typed as the base class, so only the base getters are reachable without a
         * cast.
         */
        private List<ComponentItemBaseData> custom_data;
        private List<ComponentItemBaseData.ChannelItemDataBean> price_data;
        /**
         * A list of rows, each row a list of price entries. With two rows of three entries, the
         * last one is up_down_data.get(1).get(2), and either level may be null.
         */
        private List<List<ComponentItemBaseData.ChannelItemDataBean>> up_down_data;
        /**
         * These trailing fields are plain text, including start_time, which is not parsed into a
         * date here.
         */
        private String status_text;
        private String place;
        private String start_time;
        private String cover_picture;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitle_font_color() {
            return subtitle_font_color;
        }

        public String getTitle_style() {
            return title_style;
        }

        public String getLabel() {
            return label;
        }

        public String getLabel_bg_color() {
            return label_bg_color;
        }



        public String getGif() {
            return gif;
        }


        public String getH5_url() {
            return h5_url;
        }

        public String getAlias() {
            return alias;
        }

        public String getType() {
            return type;
        }

        public String getArticle_id() {
            return article_id;
        }


        public String getFile_url() {
            return file_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getHot_value() {
            return hot_value;
        }

        public String getIndex_price() {
            return index_price;
        }

        public String getChange() {
            return change;
        }

        public String getChain() {
            return chain;
        }

        public String getRate() {
            return rate;
        }

        public double getSold_quantity() {
            return sold_quantity;
        }

        public double getLimit_total() {
            return limit_total;
        }

        public boolean isIs_login() {
            return is_login;
        }

        public boolean isIs_need_vip() {
            return is_need_vip;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<ComponentItemBaseData> getCustom_data() {
            return custom_data;
        }

        public List<ComponentItemBaseData.ChannelItemDataBean> getPrice_data() {
            return price_data;
        }

        public List<List<ComponentItemBaseData.ChannelItemDataBean>> getUp_down_data() {
            return up_down_data;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getPlace() {
            return place;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getCover_picture() {
            return cover_picture;
        }
    }
}
