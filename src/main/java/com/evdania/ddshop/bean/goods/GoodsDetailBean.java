/*
 * Assembles the goods detail response: the GoodsBean itself, a gallery, shop info, a cost block of
 * shipping, repository, pay-type and period options each with a selected flag, promotion info with
 * a nested parent block, presale info, a bonus image and attribute name/value pairs. Each field
 * has a plain getter and setter that stores the reference unchanged. Nothing here picks a default
 * option, checks that an option is selected or links the nested blocks to each other; callers read
 * and combine them.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; changing a field
 * here or in a nested class changes that class's value, and older serialized copies then fail to
 * read back.
 */
public class GoodsDetailBean implements Serializable {
    private GoodsCostBean goods_cost;
    /**
     * GoodsGalleryBean is declared outside this class, and it must be Serializable too for an
     * instance with a non-empty gallery to serialize.
     */
    private List<GoodsGalleryBean> goods_gallery;
    private ShopInfoBean shop_info;
    /**
     * cart_number is an int and reads 0 when absent, the same as an explicit 0.
     */
    private int cart_number;
    private PromoteInfoBean promote_info;
    /**
     * server_is_show and vr_url are unchecked strings; a test on server_is_show needs equals after
     * a null check.
     */
    private String server_is_show;
    private BonusImgBean bonus_img;
    private String vr_url;
    /**
     * This pro_sale and goods.getPro_sale() are separate fields of the same ProSaleBean type;
     * filling one does not fill the other, so callers must choose which level to read.
     */
    private ProSaleBean pro_sale;
    /**
     * goods is a GoodsBean, so its nested fields keep that class's rules: numeric strings, nulls
     * for missing objects and 0 or false for missing primitives.
     */
    private GoodsBean goods;
    /**
     * Holds name/value pairs of the GoodsAttrBean declared in this class, unlike
     * GoodsBean.goods_attr, which holds plain strings.
     */
    private List<GoodsAttrBean> goods_attr;
    public GoodsCostBean getGoods_cost() { return goods_cost; }
    public void setGoods_cost(GoodsCostBean goods_cost) { this.goods_cost = goods_cost; }
    public List<GoodsGalleryBean> getGoods_gallery() { return goods_gallery; }
    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) { this.goods_gallery = goods_gallery; }
    public ShopInfoBean getShop_info() { return shop_info; }
    public void setShop_info(ShopInfoBean shop_info) { this.shop_info = shop_info; }
    public int getCart_number() { return cart_number; }
    public void setCart_number(int cart_number) { this.cart_number = cart_number; }
    public PromoteInfoBean getPromote_info() { return promote_info; }
    public void setPromote_info(PromoteInfoBean promote_info) { this.promote_info = promote_info; }
    public String getServer_is_show() { return server_is_show; }
    public void setServer_is_show(String server_is_show) { this.server_is_show = server_is_show; }
    public BonusImgBean getBonus_img() { return bonus_img; }
    public void setBonus_img(BonusImgBean bonus_img) { this.bonus_img = bonus_img; }
    public String getVr_url() { return vr_url; }
    public void setVr_url(String vr_url) { this.vr_url = vr_url; }
    public ProSaleBean getPro_sale() { return pro_sale; }
    public void setPro_sale(ProSaleBean pro_sale) { this.pro_sale = pro_sale; }
    public GoodsBean getGoods() { return goods; }
    public void setGoods(GoodsBean goods) { this.goods = goods; }
    public List<GoodsAttrBean> getGoods_attr() { return goods_attr; }
    public void setGoods_attr(List<GoodsAttrBean> goods_attr) { this.goods_attr = goods_attr; }

    /**
     * Groups the purchase options; each list entry carries its own selected boolean, and nothing
     * here limits how many entries in a list are selected or picks one when none is.
     */
    public static class GoodsCostBean implements Serializable {
        private List<ShippingBean> shipping;
        /**
         * Each repository entry carries its own goods_number and price strings, so these can
         * differ from entry to entry.
         */
        private List<RepositoryBean> repositorys;
        /**
         * payTypes holds PayTypeBean entries, which add selected and price; PayTypesBean is a
         * different type with only id and name.
         */
        private List<PayTypeBean> payTypes;
        private List<PeriodBean> periods;
        public List<ShippingBean> getShipping() { return shipping; }
        public void setShipping(List<ShippingBean> shipping) { this.shipping = shipping; }
        public List<RepositoryBean> getRepositorys() { return repositorys; }
        public void setRepositorys(List<RepositoryBean> repositorys) { this.repositorys = repositorys; }
        public List<PayTypeBean> getPayTypes() { return payTypes; }
        public void setPayTypes(List<PayTypeBean> payTypes) { this.payTypes = payTypes; }
        public List<PeriodBean> getPeriods() { return periods; }
        public void setPeriods(List<PeriodBean> periods) { this.periods = periods; }

        /**
         * Has only id and name, so turning a PayTypeBean into this type drops selected and price.
         */
        public static class PayTypesBean implements Serializable {
            private String id;
            private String name;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }

        /**
         * shipping_id and shipping_name are strings; selected defaults to false when absent.
         */
        public static class ShippingBean implements Serializable {
            private String shipping_id;
            private boolean selected;
            private String shipping_name;
            public String getShipping_id() { return shipping_id; }
            public void setShipping_id(String shipping_id) { this.shipping_id = shipping_id; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
            public String getShipping_name() { return shipping_name; }
            public void setShipping_name(String shipping_name) { this.shipping_name = shipping_name; }
        }

        public static class RepositoryBean implements Serializable {
            private String repositories_id;
            private boolean selected;
            private String name;
            private String goods_number;
            private String price;
            public String getRepositories_id() { return repositories_id; }
            public void setRepositories_id(String repositories_id) { this.repositories_id = repositories_id; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getGoods_number() { return goods_number; }
            public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
        }

        /**
         * price is a string per pay type, so any total that includes it needs parsing first.
         */
        public static class PayTypeBean implements Serializable {
            private String id;
            private boolean selected;
            private String name;
            private String price;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
        }

        /**
         * selected defaults to false, so input that marks no entry leaves every period unselected.
         */
        public static class PeriodBean implements Serializable {
            private String id;
            private boolean selected;
            private String name;
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }

    /**
     * Holds presale settings and progress as strings: buy types, deposit and full-payment bases,
     * deposit prices in raw and formatted pairs, start and end times, a formatted start time,
     * progress, join count and a message. No value is computed from another here, so a formatted
     * field and its raw partner can disagree if the input does.
     */
    public static class ProSaleBean implements Serializable {
        private String buy_type_sale;
        private String buy_type_deposit;
        private String format_deposit_total_price;
        /**
         * is_finish and is_start are strings, not booleans, so tests need equals on the exact
         * value and a null check; neither is derived from start_time or end_time.
         */
        private String is_finish;
        private String logistics_desc;
        private String is_start;
        private String end_time;
        private String start_time;
        private String format_start_time;
        /**
         * progress and join_num are strings; any use as a number needs parsing by the caller.
         */
        private String progress;
        private String join_num;
        private String base_full_payment;
        private String format_deposit_price;
        private String base_deposit;
        private String buy_message;
        private String deposit_total_price;
        private String deposit_price;
        public String getDeposit_price() { return deposit_price; }
        public void setDeposit_price(String deposit_price) { this.deposit_price = deposit_price; }
        public String getBuy_type_sale() { return buy_type_sale; }
        public void setBuy_type_sale(String buy_type_sale) { this.buy_type_sale = buy_type_sale; }
        public String getBuy_type_deposit() { return buy_type_deposit; }
        public void setBuy_type_deposit(String buy_type_deposit) { this.buy_type_deposit = buy_type_deposit; }
        public String getFormat_deposit_total_price() { return format_deposit_total_price; }
        public void setFormat_deposit_total_price(String format_deposit_total_price) { this.format_deposit_total_price = format_deposit_total_price; }
        public String getIs_finish() { return is_finish; }
        public void setIs_finish(String is_finish) { this.is_finish = is_finish; }
        public String getLogistics_desc() { return logistics_desc; }
        public void setLogistics_desc(String logistics_desc) { this.logistics_desc = logistics_desc; }
        public String getIs_start() { return is_start; }
        public void setIs_start(String is_start) { this.is_start = is_start; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getStart_time() { return start_time; }
        public void setStart_time(String start_time) { this.start_time = start_time; }
        public String getFormat_start_time() { return format_start_time; }
        public void setFormat_start_time(String format_start_time) { this.format_start_time = format_start_time; }
        public String getProgress() { return progress; }
        public void setProgress(String progress) { this.progress = progress; }
        public String getJoin_num() { return join_num; }
        public void setJoin_num(String join_num) { this.join_num = join_num; }
        public String getBase_full_payment() { return base_full_payment; }
        public void setBase_full_payment(String base_full_payment) { this.base_full_payment = base_full_payment; }
        public String getFormat_deposit_price() { return format_deposit_price; }
        public void setFormat_deposit_price(String format_deposit_price) { this.format_deposit_price = format_deposit_price; }
        public String getBase_deposit() { return base_deposit; }
        public void setBase_deposit(String base_deposit) { this.base_deposit = base_deposit; }
        public String getBuy_message() { return buy_message; }
        public void setBuy_message(String buy_message) { this.buy_message = buy_message; }
        public String getDeposit_total_price() { return deposit_total_price; }
        public void setDeposit_total_price(String deposit_total_price) { this.deposit_total_price = deposit_total_price; }
    }

    /**
     * rank is an int defaulting to 0, while focus_counts and goods_count are strings, so numeric
     * display or sorting of those needs parsing.
     */
    public static class ShopInfoBean implements Serializable {
        private String shop_type;
        private String seller_id;
        private String shop_name;
        private int rank;
        private String shop_logo;
        private String focus_counts;
        private String goods_count;
        private String is_ziying;
        private String kf_tel;
        public String getShop_type() { return shop_type; }
        public void setShop_type(String shop_type) { this.shop_type = shop_type; }
        public String getSeller_id() { return seller_id; }
        public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
        public String getShop_name() { return shop_name; }
        public void setShop_name(String shop_name) { this.shop_name = shop_name; }
        public int getRank() { return rank; }
        public void setRank(int rank) { this.rank = rank; }
        public String getShop_logo() { return shop_logo; }
        public void setShop_logo(String shop_logo) { this.shop_logo = shop_logo; }
        public String getFocus_counts() { return focus_counts; }
        public void setFocus_counts(String focus_counts) { this.focus_counts = focus_counts; }
        public String getGoods_count() { return goods_count; }
        public void setGoods_count(String goods_count) { this.goods_count = goods_count; }
        public String getIs_ziying() { return is_ziying; }
        public void setIs_ziying(String is_ziying) { this.is_ziying = is_ziying; }
        public String getKf_tel() { return kf_tel; }
        public void setKf_tel(String kf_tel) { this.kf_tel = kf_tel; }
    }

    /**
     * Each entry pairs one attr_name with its attr_value; duplicates are neither merged nor
     * rejected here.
     */
    public static class GoodsAttrBean implements Serializable {
        private String attr_name;
        private String attr_value;
        public String getAttr_name() { return attr_name; }
        public void setAttr_name(String attr_name) { this.attr_name = attr_name; }
        public String getAttr_value() { return attr_value; }
        public void setAttr_value(String attr_value) { this.attr_value = attr_value; }
    }

    /**
     * is_promote_good and is_promote are separate booleans defaulting to false, and
     * parent_promote_info is null when absent, so its fields need a null check first. The getters
     * are named isIs_promote_good and isIs_promote because the field names themselves begin with
     * is_.
     */
    public static class PromoteInfoBean implements Serializable {
        private boolean is_promote_good;
        private boolean is_promote;
        private ParentPromoteInfoBean parent_promote_info;
        private String price;
        private String promote_alias;
        private String show_apply;
        private String url;
        public boolean isIs_promote_good() { return is_promote_good; }
        public void setIs_promote_good(boolean is_promote_good) { this.is_promote_good = is_promote_good; }
        public boolean isIs_promote() { return is_promote; }
        public void setIs_promote(boolean is_promote) { this.is_promote = is_promote; }
        public ParentPromoteInfoBean getParent_promote_info() { return parent_promote_info; }
        public void setParent_promote_info(ParentPromoteInfoBean parent_promote_info) { this.parent_promote_info = parent_promote_info; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getPromote_alias() { return promote_alias; }
        public void setPromote_alias(String promote_alias) { this.promote_alias = promote_alias; }
        public String getShow_apply() { return show_apply; }
        public void setShow_apply(String show_apply) { this.show_apply = show_apply; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }

        /**
         * Its is_promote is independent of the outer PromoteInfoBean.is_promote; setting one does
         * not change the other.
         */
        public static class ParentPromoteInfoBean implements Serializable {
            private boolean is_promote;
            private String user_name;
            private String portrait;
            private String id;
            public String getPortrait() { return portrait; }
            public void setPortrait(String portrait) { this.portrait = portrait; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public boolean isIs_promote() { return is_promote; }
            public void setIs_promote(boolean is_promote) { this.is_promote = is_promote; }
            public String getUser_name() { return user_name; }
            public void setUser_name(String user_name) { this.user_name = user_name; }
        }
    }

    /**
     * image and app_path are strings kept as given; nothing here checks that either is present
     * before use.
     */
    public static class BonusImgBean implements Serializable {
        private String image;
        private String app_path;
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getApp_path() { return app_path; }
        public void setApp_path(String app_path) { this.app_path = app_path; }
    }
}
