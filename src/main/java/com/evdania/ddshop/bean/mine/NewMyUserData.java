/*
 * Models a page assembled from a list of components, together with a seller-center url and a
 * recommend_need_page flag. Each ComponentListBean names its component and carries optional
 * payloads: asset figures, recommended goods with a paging flag, custom or order settings, and a
 * goods list. Through ItemTypeProvider, getItemType turns the component name into a view-type
 * number; for mine_custom it also uses the plate height and style. The remaining nested classes
 * are plain serializable data holders.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ItemTypeProvider;

public class NewMyUserData implements Serializable {

    private String seller_center_url;
    private boolean recommend_need_page;
    /**
     * Each element is one component whose view type comes from its getItemType.
     */
    private List<ComponentListBean> component_data;

    public String getSeller_center_url() {
        return seller_center_url;
    }

    public void setSeller_center_url(String seller_center_url) {
        this.seller_center_url = seller_center_url;
    }

    public boolean isRecommend_need_page() {
        return recommend_need_page;
    }

    public void setRecommend_need_page(boolean recommend_need_page) {
        this.recommend_need_page = recommend_need_page;
    }

    public List<ComponentListBean> getComponent_data() {
        return component_data;
    }

    public void setComponent_data(List<ComponentListBean> component_data) {
        this.component_data = component_data;
    }

    /**
     * Counts are held as strings, and nothing here parses them.
     */
    public static class ComponentCollectDataBean implements Serializable  {

        private String goods_num;
        private String shop_num;

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }
    }

    /**
     * Serves as both custom_data and order_data of a ComponentListBean. Besides display fields, it
     * carries collect counts, menu entries and order entries.
     */
    public static class ComponentDataBean implements Serializable  {

        /**
         * getItemType returns this value directly for a mine_custom component whose plate_height
         * is not -1.
         */
        private int style;
        /**
         * A value of -1 makes getItemType return 1 whatever style holds.
         */
        private int plate_height;
        private String name;
        private String url;
        private int number_row;
        private ComponentCollectDataBean collect;
        /**
         * Menu entries reuse HomePageBean.MenuBean.
         */
        private List<HomePageBean.MenuBean> menu;
        /**
         * Each entry carries an icon, a name, a url and a count.
         */
        private List<ComponentOrderDataBean> order_items;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getPlate_height() {
            return plate_height;
        }

        public void setPlate_height(int plate_height) {
            this.plate_height = plate_height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getNumber_row() {
            return number_row;
        }

        public void setNumber_row(int number_row) {
            this.number_row = number_row;
        }

        public ComponentCollectDataBean getCollect() {
            return collect;
        }

        public void setCollect(ComponentCollectDataBean collect) {
            this.collect = collect;
        }

        public List<HomePageBean.MenuBean> getMenu() {
            return menu;
        }

        public void setMenu(List<HomePageBean.MenuBean> menu) {
            this.menu = menu;
        }

        public List<ComponentOrderDataBean> getOrder_items() {
            return order_items;
        }

        public void setOrder_items(List<ComponentOrderDataBean> order_items) {
            this.order_items = order_items;
        }
    }

    public static class ComponentOrderDataBean implements Serializable  {

        /**
         * Starts at 0, so an entry whose count is never set reads as 0.
         */
        private int count = 0;
        private String icon;
        private String name;
        private String url;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Amounts are held as strings beside separate boolean _show flags, and the class derives
     * neither from the other.
     */
    public static class ComponentAssetData implements Serializable {

        private String coupon;
        private String bonus;
        private boolean duo_coin_show;
        private boolean coupon_show;
        private boolean bonus_show;
        private String integral;
        private String pay_points;
        private boolean integral_show;
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }

        public boolean isIntegral_show() {
            return integral_show;
        }

        public void setIntegral_show(boolean integral_show) {
            this.integral_show = integral_show;
        }

        public boolean isBonus_show() {
            return bonus_show;
        }

        public void setBonus_show(boolean bonus_show) {
            this.bonus_show = bonus_show;
        }

        public boolean isCoupon_show() {
            return coupon_show;
        }

        public void setCoupon_show(boolean coupon_show) {
            this.coupon_show = coupon_show;
        }

        public boolean isDuo_coin_show() {
            return duo_coin_show;
        }

        public void setDuo_coin_show(boolean duo_coin_show) {
            this.duo_coin_show = duo_coin_show;
        }
    }

    /**
     * One batch of recommended goods with a no_last_page flag; the goods reuse OrderRUGoodsBean.
     */
    public static class RecommendData implements Serializable {

        private boolean no_last_page;
        private List<OrderRUGoodsBean> goods;

        public boolean isNo_last_page() {
            return no_last_page;
        }

        public void setNo_last_page(boolean no_last_page) {
            this.no_last_page = no_last_page;
        }

        public List<OrderRUGoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<OrderRUGoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * One entry of component_data. Only component_name and custom_data affect getItemType; the
     * other payloads are carried as given.
     */
    public static class ComponentListBean implements ItemTypeProvider,Serializable {

        private String component_name;
        /**
         * Defaults to 710 when never set, while height has no initializer and reads 0.
         */
        private int width = 710;
        private int height;
        private String name;
        /**
         * These payloads stay null until set, and getItemType guards only custom_data against
         * null.
         */
        private ComponentAssetData asset_data;
        private RecommendData data;
        private ComponentDataBean custom_data;
        private ComponentDataBean order_data;
        private List<OrderRUGoodsBean> items;

        public String getComponent_name() {
            return component_name;
        }

        public void setComponent_name(String component_name) {
            this.component_name = component_name;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ComponentAssetData getAsset_data() {
            return asset_data;
        }

        public void setAsset_data(ComponentAssetData asset_data) {
            this.asset_data = asset_data;
        }

        public RecommendData getData() {
            return data;
        }

        public void setData(RecommendData data) {
            this.data = data;
        }

        public ComponentDataBean getCustom_data() {
            return custom_data;
        }

        public void setCustom_data(ComponentDataBean custom_data) {
            this.custom_data = custom_data;
        }

        public ComponentDataBean getOrder_data() {
            return order_data;
        }

        public void setOrder_data(ComponentDataBean order_data) {
            this.order_data = order_data;
        }

        public List<OrderRUGoodsBean> getItems() {
            return items;
        }

        public void setItems(List<OrderRUGoodsBean> items) {
            this.items = items;
        }

        /**
         * Maps the component to a view-type number, resolving mine_custom through its custom data.
         */
        @Override
        public int getItemType() {
            // A switch on a null String throws NullPointerException, so component_name must be
            // set. recommend_left gives 4, advertising_one 3, buy_and_sell 5, bottom_empty_view 0,
            // and any unlisted name Integer.MAX_VALUE.
            switch (getComponent_name()) {
                case "recommend_left":
                    return 4;
                case "mine_custom":
                    // Without custom_data, mine_custom falls back to Integer.MAX_VALUE, like an
                    // unknown name. Otherwise, style 2 with plate_height 120 returns 2, while
                    // style 2 with plate_height -1 returns 1.
                    if (getCustom_data() != null) {
                        if (-1 == getCustom_data().getPlate_height()) {
                            return 1;
                        } else {
                            return getCustom_data().getStyle();
                        }
                    } else {
                        return Integer.MAX_VALUE;
                    }
                case "advertising_one":
                    return 3;
                case "buy_and_sell":
                    return 5;
                case "bottom_empty_view":
                    return 0;
                default:
                    return Integer.MAX_VALUE;
            }
        }

    }

}
