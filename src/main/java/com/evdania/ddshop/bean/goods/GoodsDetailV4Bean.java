/*
 * Holds the goods-detail data as one mutable object graph: a top-level bean whose fields each
 * point to a nested static bean, a list of beans, a string or a flag, all read and written through
 * plain getters and setters. Besides clone, only three methods do more than read or write a field.
 * getCart_number and StoreBean.getRank turn stored strings into ints and fall back to a fixed
 * value on bad input, and getItemType folds act_type into a fixed set of ids for the
 * ItemTypeProvider contract. clone copies only the top level, so the copy and the original share
 * every nested bean and list. Every nested type implements Serializable, and FloorsBean.DataBean
 * reuses several of the other nested types.
 */
package com.evdania.ddshop.bean.goods;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemTypeProvider;

/**
 * Of the three interfaces, only ItemTypeProvider adds a method that computes something,
 * getItemType. Cloneable is what lets super.clone() in clone() copy the object instead of
 * throwing. Serializable covers this class, but serializing an instance also needs every non-null
 * object reachable from its fields to be serializable, which is why each nested class below
 * implements it too.
 */
public class GoodsDetailV4Bean implements ItemTypeProvider, Serializable, Cloneable {

    /**
     * Arrays.asList over an Integer array gives a fixed-size list of 17 boxed values: 0 through
     * 14, then Integer.MAX_VALUE and Integer.MIN_VALUE. add or remove on it throws
     * UnsupportedOperationException. contains compares with Integer.equals, so a matching int
     * value is found whatever box it arrives in. The field is static, so it is shared by all
     * instances and is not written out when an instance is serialized.
     */
    private static List itemTypes = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, Integer.MAX_VALUE, Integer.MIN_VALUE});

    /**
     * Read only by getItemType. An unset bean keeps the int default 0, which is in itemTypes, so a
     * freshly created bean reports item type 0 and not Integer.MIN_VALUE.
     */
    private int act_type;
    /**
     * Each ActivityBean in this list carries its own String type and one or more GiveGoods
     * entries. The same List<ActivityBean> shape also appears as FloorsBean.DataBean.activity.
     */
    private List<ActivityBean> activity;
    private BannerBean banner;
    /**
     * Stored as text, but the only getter returns an int through getCart_number. The raw string
     * can therefore not be read back from this class once it is set.
     */
    private String cart_number;
    private CategoryBean category;
    private String currency;
    /**
     * Typed as Object, so any value can be stored here and callers must check its runtime type
     * before using it. Serializing the outer bean succeeds only if this value is null or itself
     * Serializable. The same holds for SidebarBean.trader_user_info, PeriodsBean.day and
     * PayTypesBean.desc.
     */
    private Object dealer_info;
    private DiscountListBean discount_list;
    /**
     * Each FloorsBean pairs an mId string with a DataBean. The DataBean holds the fields of
     * whichever section that floor stands for.
     */
    private List<FloorsBean> floors;
    private GiveGoods give_goods;
    /**
     * Uses the same GoodsBean type as the elements of store_recommend, so one goods entry and the
     * recommended list share a shape.
     */
    private GoodsBean goods;
    private GoodsAttrBean goods_attr;
    private GoodsCommentBean goods_comment;
    private GoodsCostBean goods_cost;
    private String goods_stock_url;
    private GroupBuyingBean group_buying;
    private GroupRuleBean group_rule;
    private String guobu_discount;
    private HeaderBean header;
    private HotHeatBean hot_heat;
    private InquiryBean inquiry;
    private InviteTemplate invite_template;
    /**
     * Both boolean fields here, this one and show_jicai_demand, default to false when never set. A
     * missing value therefore reads the same as an explicit false.
     */
    private boolean is_goods_stock;
    private PriceDescBean price_desc;
    private PromoteInfoBean promote_info;
    private String server_is_show;
    private ServiceBean service;
    private boolean show_jicai_demand;
    private SidebarBean sidebar;
    /**
     * Typed as GoodsSkuParamListBean, which this class only stores and returns. Nothing here reads
     * into it.
     */
    private GoodsSkuParamListBean sku_param_list;
    private SloganBean slogan;
    private StoreBean store;
    /**
     * Uses the same GoodsCommentBean type as goods_comment, so both sections expose all_count,
     * no_data_desc, title, comment_list and semantics_tag_list.
     */
    private GoodsCommentBean store_comment;
    /**
     * Each StoreCouponsBean has its own nested BtnBean class. That class cannot be swapped with
     * the BtnBean classes inside PromoteInfoBean, DiscountListBean or CouponListBean, even though
     * all four have the same two fields.
     */
    private List<StoreCouponsBean> store_coupons;
    /**
     * A list of the same GoodsBean type as the goods field. Elements can be handed to code that
     * takes a GoodsBean without conversion.
     */
    private List<GoodsBean> store_recommend;


    /**
     * Returns a shallow copy made by Object.clone and declared as Object, so callers cast the
     * result back to GoodsDetailV4Bean.
     */
    @Override
    public Object clone() {
        // The local starts as null only because the assignment sits inside try. The method has no
        // other return path that could produce a value.
        GoodsDetailV4Bean bean = null;
        try {
            // Object.clone copies each field value as-is. act_type, is_goods_stock and
            // show_jicai_demand are independent in the copy, but every list and nested bean is the
            // same object in both. For example, copy.getStore().setRank("3") also changes the
            // original's store, while copy.setStore(otherStore) changes only the copy.
            bean = (GoodsDetailV4Bean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone declares this checked exception and throws it only for classes that do
            // not implement Cloneable. Because this class implements Cloneable, the catch is
            // required by the compiler rather than reached by this class.
            e.printStackTrace();
        }
        return bean;
    }

    public int getAct_type() {
        return act_type;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }


    public BannerBean getBanner() {
        return banner;
    }

    /**
     * Parses the stored text on every call and does not cache the result. A later setCart_number
     * is seen by the next read.
     */
    public int getCart_number() {
        try {
            // Integer.parseInt accepts an optional sign followed by decimal digits. "3" gives 3
            // and "-2" gives -2, while null, "", " 3", "3.0" or "2147483648" (one past
            // Integer.MAX_VALUE) all throw.
            return Integer.parseInt(cart_number);
        } catch (Exception e) {
        }
        // Every failure path ends here. An unset, blank or unreadable count therefore reads as 0,
        // the same as a real count of zero.
        return 0;
    }

    public CategoryBean getCategory() {
        return category;
    }

    public String getCurrency() {
        return currency;
    }

    public Object getDealer_info() {
        return dealer_info;
    }

    public DiscountListBean getDiscount_list() {
        return discount_list;
    }

    public List<FloorsBean> getFloors() {
        return floors;
    }

    public GiveGoods getGive_goods() {
        return give_goods;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public GoodsAttrBean getGoods_attr() {
        return goods_attr;
    }

    public GoodsCommentBean getGoods_comment() {
        return goods_comment;
    }

    public GoodsCostBean getGoods_cost() {
        return goods_cost;
    }

    public String getGoods_stock_url() {
        return goods_stock_url;
    }

    public GroupBuyingBean getGroup_buying() {
        return group_buying;
    }

    public GroupRuleBean getGroup_rule() {
        return group_rule;
    }

    public String getGuobu_discount() {
        return guobu_discount;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public InviteTemplate getInvite_template() {
        return invite_template;
    }

    public boolean isIs_goods_stock() {
        return is_goods_stock;
    }

    // Activity types outside the known list map to Integer.MIN_VALUE
    @Override
    public int getItemType() {
        // act_type is autoboxed for contains. With act_type 7 the method returns 7, and with
        // act_type 20 or -1 it returns Integer.MIN_VALUE. Integer.MIN_VALUE itself is in the list
        // and comes back unchanged, so the fallback and that stored value give the same result.
        if (itemTypes.contains(act_type)) {
            return act_type;
        } else {
            return Integer.MIN_VALUE;
        }
    }

    public PriceDescBean getPrice_desc() {
        return price_desc;
    }

    public PromoteInfoBean getPromote_info() {
        return promote_info;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public ServiceBean getService() {
        return service;
    }

    public boolean isShow_jicai_demand() {
        return show_jicai_demand;
    }

    public SidebarBean getSidebar() {
        return sidebar;
    }

    public GoodsSkuParamListBean getSku_param_list() {
        return sku_param_list;
    }

    public SloganBean getSlogan() {
        return slogan;
    }

    public StoreBean getStore() {
        return store;
    }

    public GoodsCommentBean getStore_comment() {
        return store_comment;
    }

    public List<StoreCouponsBean> getStore_coupons() {
        return store_coupons;
    }

    public List<GoodsBean> getStore_recommend() {
        return store_recommend;
    }

    /**
     * Any int is stored unchecked. The range check runs only when getItemType is called, so a
     * value outside itemTypes stays in the bean and is folded only on read.
     */
    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }


    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Stores the text without validation. Parsing and the fallback to 0 happen in getCart_number,
     * so a bad value is accepted here and only hidden later.
     */
    public void setCart_number(String cart_number) {
        this.cart_number = cart_number;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Accepts any object, including one that is not Serializable. The setter does not check this.
     */
    public void setDealer_info(Object dealer_info) {
        this.dealer_info = dealer_info;
    }

    public void setDiscount_list(DiscountListBean discount_list) {
        this.discount_list = discount_list;
    }

    public void setFloors(List<FloorsBean> floors) {
        this.floors = floors;
    }

    public void setGive_goods(GiveGoods give_goods) {
        this.give_goods = give_goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoods_attr(GoodsAttrBean goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_comment(GoodsCommentBean goods_comment) {
        this.goods_comment = goods_comment;
    }

    public void setGoods_cost(GoodsCostBean goods_cost) {
        this.goods_cost = goods_cost;
    }

    public void setGoods_stock_url(String goods_stock_url) {
        this.goods_stock_url = goods_stock_url;
    }

    public void setGroup_buying(GroupBuyingBean group_buying) {
        this.group_buying = group_buying;
    }

    public void setGroup_rule(GroupRuleBean group_rule) {
        this.group_rule = group_rule;
    }

    public void setGuobu_discount(String guobu_discount) {
        this.guobu_discount = guobu_discount;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public void setInquiry(InquiryBean inquiry) {
        this.inquiry = inquiry;
    }

    public void setInvite_template(InviteTemplate invite_template) {
        this.invite_template = invite_template;
    }

    public void setIs_goods_stock(boolean is_goods_stock) {
        this.is_goods_stock = is_goods_stock;
    }

    public void setPrice_desc(PriceDescBean price_desc) {
        this.price_desc = price_desc;
    }

    public void setPromote_info(PromoteInfoBean promote_info) {
        this.promote_info = promote_info;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public void setShow_jicai_demand(boolean show_jicai_demand) {
        this.show_jicai_demand = show_jicai_demand;
    }

    public void setSidebar(SidebarBean sidebar) {
        this.sidebar = sidebar;
    }

    public void setSku_param_list(GoodsSkuParamListBean sku_param_list) {
        this.sku_param_list = sku_param_list;
    }

    public void setSlogan(SloganBean slogan) {
        this.slogan = slogan;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public void setStore_comment(GoodsCommentBean store_comment) {
        this.store_comment = store_comment;
    }

    public void setStore_coupons(List<StoreCouponsBean> store_coupons) {
        this.store_coupons = store_coupons;
    }

    public void setStore_recommend(List<GoodsBean> store_recommend) {
        this.store_recommend = store_recommend;
    }

    /**
     * Three strings, jump_url, rule_image and title, with no logic. The same type is held by the
     * outer group_rule field and by FloorsBean.DataBean.group_rule.
     */
    public static class GroupRuleBean implements Serializable {
        private String jump_url;
        private String rule_image;
        private String title;

        public String getJump_url() {
            return jump_url;
        }

        public String getRule_image() {
            return rule_image;
        }

        public String getTitle() {
            return title;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setRule_image(String rule_image) {
            this.rule_image = rule_image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A title plus a list of GroupBuyingListBean entries. The outer group_buying field and
     * FloorsBean.DataBean.group_buying both hold this type.
     */
    public static class GroupBuyingBean implements Serializable {
        private String title;
        private List<GroupBuyingListBean> list;

        public List<GroupBuyingListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setList(List<GroupBuyingListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One entry of a group-buying list. id and surplus_number are ints, address and end_time
         * are strings, and portrait is a list of strings.
         */
        public  static class GroupBuyingListBean implements Serializable {
            private String address;
            /**
             * Kept as a raw string. No date parsing or time-zone handling happens in this class,
             * so any comparison with the current time must parse it elsewhere.
             */
            private String end_time;
            private int id;
            private boolean is_ladder;
            private List<String> portrait;
            private int surplus_number;
            /**
             * Uses camelCase unlike the snake_case names around it. Its accessors are isTimeFlag
             * and setTimeFlag, and it defaults to false when unset.
             */
            private boolean timeFlag;

            public String getAddress() {
                return address;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getId() {
                return id;
            }

            public List<String> getPortrait() {
                return portrait;
            }

            public int getSurplus_number() {
                return surplus_number;
            }

            public boolean isIs_ladder() {
                return is_ladder;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_ladder(boolean is_ladder) {
                this.is_ladder = is_ladder;
            }

            public void setPortrait(List<String> portrait) {
                this.portrait = portrait;
            }

            public void setSurplus_number(int surplus_number) {
                this.surplus_number = surplus_number;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }
        }
    }

    /**
     * A title, a subhead and a list of ItemsBean entries. The same type is reused as
     * FloorsBean.DataBean.service.
     */
    public static class ServiceBean implements Serializable {
        private String subhead;
        private String title;
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getSubhead() {
            return subhead;
        }

        public String getTitle() {
            return title;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ItemsBean implements Serializable {
            private String content;
            private String icon;
            /**
             * Held as a String rather than a number. If entries are ordered by comparing this text
             * directly, "10" sorts before "9", so numeric ordering needs a parse first.
             */
            private String sort;
            private String title;

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public String getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Except for the is_show flag, every field here is a String, including id and top. Its act,
     * act_name, h5_url, id, is_show and top fields have matching fields with the same names and
     * types in FloorsBean.DataBean.
     */
    public static class HotHeatBean implements Serializable {
        private String act;
        private String act_name;
        private String h5_url;
        private String id;
        /**
         * Defaults to false when never set, so a section with no value for it is treated as not
         * shown by any check on isIs_show.
         */
        private boolean is_show;
        private String top;

        public String getAct() {
            return act;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setTop(String top) {
            this.top = top;
        }
    }

    /**
     * Groups the collect_goods flag, one ShareBean and a list of SearchWordListBean entries. Each
     * of the two nested types is used only inside this class.
     */
    public static class HeaderBean implements Serializable {
        private boolean collect_goods;
        private ShareBean share;
        private List<SearchWordListBean> search_word_list;

        public List<SearchWordListBean> getSearch_word_list() {
            return search_word_list;
        }

        public ShareBean getShare() {
            return share;
        }

        public boolean isCollect_goods() {
            return collect_goods;
        }

        public void setCollect_goods(boolean collect_goods) {
            this.collect_goods = collect_goods;
        }

        public void setSearch_word_list(List<SearchWordListBean> search_word_list) {
            this.search_word_list = search_word_list;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * desc, title and url strings grouped under HeaderBean.share.
         */
        public static class ShareBean implements Serializable {
            private String desc;
            private String title;
            private String url;

            public String getDesc() {
                return desc;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * One search keyword string paired with its url string.
         */
        public static class SearchWordListBean implements Serializable {
            private String keywords;
            private String url;

            public String getKeywords() {
                return keywords;
            }

            public String getUrl() {
                return url;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * The category id is kept as a String, so equality checks against numeric ids need a
     * conversion first.
     */
    public static class CategoryBean implements Serializable {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }

    /**
     * Holds the store section. Its concern, is_self, kf_tel, open_time, rank, seller_id,
     * shop_logo, shop_name, shop_type and show_recommend_list fields also appear in
     * FloorsBean.DataBean, where rank keeps a plain String getter.
     */
    public static class StoreBean  implements Serializable {
        private String concern;
        /**
         * An int here, while SloganBean.is_self is a String. The same field name therefore needs
         * different comparisons in the two classes.
         */
        private int is_self;
        private String kf_tel;
        private String open_time;
        /**
         * Stored as text but read as an int through getRank. Like cart_number, the raw string
         * cannot be read back from this class.
         */
        private String rank;
        private String seller_id;
        private String shop_logo;
        private String shop_name;
        private String shop_type;
        private String show_recommend_list;
        private String status;
        private List<ItemsBean> items;

        public String getConcern() {
            return concern;
        }

        public int getIs_self() {
            return is_self;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public String getOpen_time() {
            return open_time;
        }

        /**
         * Maps the stored text to an int, with -1 standing for any missing or unreadable rank.
         */
        public int getRank() {
            try {
                // TextUtils.isEmpty is true for both null and "". Both cases return -1 before
                // parseInt is reached.
                if (TextUtils.isEmpty(rank)) {
                    return -1;
                }
                // "5" gives 5. A stored "-1" also gives -1, so a real rank of -1 cannot be told
                // apart from the missing case.
                return Integer.parseInt(rank);
            } catch (Exception e) {
            }
            // Reached when parseInt throws, for example for "4.5", " 4" or a value past
            // Integer.MAX_VALUE, so those also read as -1.
            return -1;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getShow_recommend_list() {
            return show_recommend_list;
        }

        public String getStatus() {
            return status;
        }

        public void setConcern(String concern) {
            this.concern = concern;
        }

        public void setIs_self(int is_self) {
            this.is_self = is_self;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        /**
         * Stores the text unchecked. null, "" and non-numeric strings are all kept as given and
         * only collapse to -1 when getRank is called.
         */
        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setShow_recommend_list(String show_recommend_list) {
            this.show_recommend_list = show_recommend_list;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A row of desc, icon, jump_url, mId and name strings. FloorsBean.DataBean.items holds a
         * list of this same type, so rows from either place can be passed to the same code.
         */
        public static class ItemsBean implements Serializable {
            private String desc;
            private String icon;
            private String jump_url;
            private String mId;
            private String name;

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getMId() {
                return mId;
            }

            public String getName() {
                return name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setMId(String mId) {
                this.mId = mId;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * A list of GoodsGalleryBean entries, video, video_duration and vr strings, and the consult
     * and evaluate flags, which default to false.
     */
    public static class BannerBean implements Serializable {
        private boolean consult;
        private boolean evaluate;
        private String video;
        /**
         * Kept as a string, so any arithmetic on the duration requires a parse. No unit is fixed
         * by this class.
         */
        private String video_duration;
        private String vr;
        private List<GoodsGalleryBean> goods_gallery;

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_duration() {
            return video_duration;
        }

        public String getVr() {
            return vr;
        }

        public boolean isConsult() {
            return consult;
        }

        public boolean isEvaluate() {
            return evaluate;
        }

        public void setConsult(boolean consult) {
            this.consult = consult;
        }

        public void setEvaluate(boolean evaluate) {
            this.evaluate = evaluate;
        }

        public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideo_duration(String video_duration) {
            this.video_duration = video_duration;
        }

        public void setVr(String vr) {
            this.vr = vr;
        }

    }

    /**
     * Four option lists: payTypes, periods, repositorys and shipping. Each element type carries
     * its own isSelected flag, so the current choice lives in the element objects themselves.
     * Nothing in this class keeps one selected entry per list; setting one entry does not clear
     * the others.
     */
    public static class GoodsCostBean implements Serializable {
        private List<PayTypesBean> payTypes;
        private List<PeriodsBean> periods;
        private List<RepositorysBean> repositorys;
        private List<ShippingBean> shipping;

        public List<PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public List<RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public void setPayTypes(List<PayTypesBean> payTypes) {
            this.payTypes = payTypes;
        }

        public void setPeriods(List<PeriodsBean> periods) {
            this.periods = periods;
        }

        public void setRepositorys(List<RepositorysBean> repositorys) {
            this.repositorys = repositorys;
        }

        public void setShipping(List<ShippingBean> shipping) {
            this.shipping = shipping;
        }


        /**
         * One period option. day is an untyped Object, rate is an int and the remaining fields are
         * strings, including is_show, which is text here rather than a boolean.
         */
        public static class PeriodsBean implements Serializable {
            /**
             * Typed as Object, so its runtime type and value must be checked before use.
             */
            private Object day;
            private String desc;
            private String id;
            private String is_show;
            private String name;
            private int rate;
            /**
             * The accessors are isSelected and setSelected. The flag defaults to false, and
             * because clone is shallow, a cloned outer bean shares these entry objects and so sees
             * the same selection.
             */
            private boolean isSelected;

            public Object getDay() {
                return day;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public int getRate() {
                return rate;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDay(Object day) {
                this.day = day;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            /**
             * Assigns the field without the this. prefix because the parameter name, selected,
             * differs from the field name.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One payment option. price is a String, so totals built from it need a parse, and desc is
         * an untyped Object.
         */
        public static class PayTypesBean implements Serializable {
            private Object desc;
            private String id;
            private String is_show;
            private String name;
            private String price;
            private boolean isSelected;

            public Object getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One warehouse entry. id and status are ints, while goods_number and price are strings,
         * so stock counts and prices both arrive as text.
         */
        public static class RepositorysBean implements Serializable {
            private String alias;
            private String goods_id;
            private String goods_number;
            private int id;
            private String name;
            private String price;
            private String repositories_id;
            private String repositories_type_id;
            private int status;
            private boolean isSelected;

            public String getAlias() {
                return alias;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getRepositories_id() {
                return repositories_id;
            }

            public String getRepositories_type_id() {
                return repositories_type_id;
            }

            public int getStatus() {
                return status;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRepositories_id(String repositories_id) {
                this.repositories_id = repositories_id;
            }

            public void setRepositories_type_id(String repositories_type_id) {
                this.repositories_type_id = repositories_type_id;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One shipping option made of code, desc, id and name strings plus the isSelected flag.
         * The flag follows the same rules as in the other three option types above.
         */
        public static class ShippingBean implements Serializable {
            private String shipping_code;
            private String shipping_desc;
            private String shipping_id;
            private String shipping_name;
            private boolean isSelected;

            public String getShipping_code() {
                return shipping_code;
            }

            public String getShipping_desc() {
                return shipping_desc;
            }

            public String getShipping_id() {
                return shipping_id;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public void setShipping_desc(String shipping_desc) {
                this.shipping_desc = shipping_desc;
            }

            public void setShipping_id(String shipping_id) {
                this.shipping_id = shipping_id;
            }

            public void setShipping_name(String shipping_name) {
                this.shipping_name = shipping_name;
            }
        }
    }

    /**
     * All 13 fields are strings, including give_number, number, price and shop_price, so any
     * arithmetic on them needs a parse. The type appears as the outer give_goods field, as
     * ActivityBean.items (one entry) and as ActivityBean.give_items (a list).
     */
    public static class GiveGoods implements Serializable {
        private String act_id;
        private String desc;
        private String give_number;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String name;
        private String number;
        private String price;
        private String shop_price;
        private String thumb;
        private String title;
        private String unit;

        public String getAct_id() {
            return act_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getGive_number() {
            return give_number;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGive_number(String give_number) {
            this.give_number = give_number;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * A background image string and a url string. The same type is held by the outer
     * invite_template field and by FloorsBean.DataBean.invite_template.
     */
    public static class InviteTemplate implements Serializable {
        private String bg_img;
        private String url;

        public String getBg_img() {
            return bg_img;
        }

        public String getUrl() {
            return url;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A name and content text, an is_show flag defaulting to false, and one button.
     */
    public static class PromoteInfoBean implements Serializable {
        private BtnBean btn;
        private String content;
        private boolean is_show;
        private String name;

        public BtnBean getBtn() {
            return btn;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setBtn(BtnBean btn) {
            this.btn = btn;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The name and url of a button. The class is local to PromoteInfoBean, so code outside
         * refers to it as PromoteInfoBean.BtnBean to avoid the other BtnBean classes in this file.
         */
        public static class BtnBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * An is_show flag, a name, one button, a list of short description strings and a nested popup
     * holding coupon and discount lists.
     */
    public static class DiscountListBean implements Serializable {
        private BtnBean btn;
        private boolean is_show;
        private String name;
        private PopupDataBean popup_data;
        /**
         * A plain list of strings, with no ordering or length limit enforced by this class.
         */
        private List<String> short_desc_list;

        public BtnBean getBtn() {
            return btn;
        }

        public String getName() {
            return name;
        }

        public PopupDataBean getPopup_data() {
            return popup_data;
        }

        public List<String> getShort_desc_list() {
            return short_desc_list;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setBtn(BtnBean btn) {
            this.btn = btn;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPopup_data(PopupDataBean popup_data) {
            this.popup_data = popup_data;
        }

        public void setShort_desc_list(List<String> short_desc_list) {
            this.short_desc_list = short_desc_list;
        }

        public static class BtnBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Holds two lists for the discount popup. The list elements are the two classes nested
         * inside this one.
         */
        public static class PopupDataBean implements Serializable {
            private List<CouponListBean> coupon_list;
            /**
             * Its element type is InnerDiscountListBean, a title and desc pair, not the enclosing
             * DiscountListBean, even though the field shares that name.
             */
            private List<InnerDiscountListBean> discount_list;

            public List<CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public List<InnerDiscountListBean> getDiscount_list() {
                return discount_list;
            }

            public void setCoupon_list(List<CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            public void setDiscount_list(List<InnerDiscountListBean> discount_list) {
                this.discount_list = discount_list;
            }

            /**
             * One coupon entry. money and min_amount are strings, start_time and end_time are
             * unparsed strings, and is_new_guest is a String rather than a boolean. limit_info is
             * a list of strings.
             */
            public static class CouponListBean implements Serializable {
                private BtnBean btn;
                private String coupon_id;
                private String desc;
                private String end_time;
                private String is_new_guest;
                /**
                 * A boolean paired with the max_limit_text string. The two are set independently,
                 * so this class does not keep them consistent.
                 */
                private boolean max_limit;
                private String max_limit_text;
                private String min_amount;
                private String money;
                private String name;
                private String start_time;
                private String type;
                private List<String> limit_info;

                public BtnBean getBtn() {
                    return btn;
                }

                public String getCoupon_id() {
                    return coupon_id;
                }

                public String getDesc() {
                    return desc;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getIs_new_guest() {
                    return is_new_guest;
                }

                public List<String> getLimit_info() {
                    return limit_info;
                }

                public String getMax_limit_text() {
                    return max_limit_text;
                }

                public String getMin_amount() {
                    return min_amount;
                }

                public String getMoney() {
                    return money;
                }

                public String getName() {
                    return name;
                }

                public String getStart_time() {
                    return start_time;
                }

                public String getType() {
                    return type;
                }

                public boolean isMax_limit() {
                    return max_limit;
                }

                public void setBtn(BtnBean btn) {
                    this.btn = btn;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setIs_new_guest(String is_new_guest) {
                    this.is_new_guest = is_new_guest;
                }

                public void setLimit_info(List<String> limit_info) {
                    this.limit_info = limit_info;
                }

                public void setMax_limit(boolean max_limit) {
                    this.max_limit = max_limit;
                }

                public void setMax_limit_text(String max_limit_text) {
                    this.max_limit_text = max_limit_text;
                }

                public void setMin_amount(String min_amount) {
                    this.min_amount = min_amount;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public void setType(String type) {
                    this.type = type;
                }


                /**
                 * Nested three levels deep. From outside it is named
                 * DiscountListBean.PopupDataBean.CouponListBean.BtnBean, and that type differs
                 * from the other BtnBean classes here.
                 */
                public static class BtnBean implements Serializable {
                    private String name;
                    private String url;

                    public String getName() {
                        return name;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * A title and desc pair, used only as elements of PopupDataBean.discount_list.
             */
            public static class InnerDiscountListBean implements Serializable {
                private String desc;
                private String title;

                public String getDesc() {
                    return desc;
                }

                public String getTitle() {
                    return title;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

    }

    /**
     * Four strings, is_self, name, url and value. is_self is text here but an int in StoreBean and
     * FloorsBean.DataBean.
     */
    public static class SloganBean implements Serializable {
        private String is_self;
        private String name;
        private String url;
        private String value;

        public String getIs_self() {
            return is_self;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getValue() {
            return value;
        }

        public void setIs_self(String is_self) {
            this.is_self = is_self;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Groups three typed sub-beans with one untyped Object. Each sub-bean type is nested here and
     * used only through this class.
     */
    public static class SidebarBean implements Serializable {

        private LiveInfoBean live_info;
        private ParentPromoteInfoBean parent_promote_info;
        private SideAdvertisingBean side_advertising;
        /**
         * Typed as Object like dealer_info, with the same rule that the outer bean serializes only
         * if this value is null or Serializable.
         */
        private Object trader_user_info;

        public LiveInfoBean getLive_info() {
            return live_info;
        }

        public ParentPromoteInfoBean getParent_promote_info() {
            return parent_promote_info;
        }

        public SideAdvertisingBean getSide_advertising() {
            return side_advertising;
        }

        public Object getTrader_user_info() {
            return trader_user_info;
        }

        public void setLive_info(LiveInfoBean live_info) {
            this.live_info = live_info;
        }

        public void setParent_promote_info(ParentPromoteInfoBean parent_promote_info) {
            this.parent_promote_info = parent_promote_info;
        }

        public void setSide_advertising(SideAdvertisingBean side_advertising) {
            this.side_advertising = side_advertising;
        }

        public void setTrader_user_info(Object trader_user_info) {
            this.trader_user_info = trader_user_info;
        }

        /**
         * An alias string and an is_live flag that defaults to false.
         */
        public static class LiveInfoBean implements Serializable {
            private String alias;
            private boolean is_live;

            public String getAlias() {
                return alias;
            }

            public boolean isIs_live() {
                return is_live;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setIs_live(boolean is_live) {
                this.is_live = is_live;
            }
        }

        /**
         * An id, a portrait and a user_name, all strings, plus an is_promote flag that defaults to
         * false.
         */
        public static class ParentPromoteInfoBean implements Serializable {
            private String id;
            private boolean is_promote;
            private String portrait;
            private String user_name;

            public String getId() {
                return id;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isIs_promote() {
                return is_promote;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_promote(boolean is_promote) {
                this.is_promote = is_promote;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }

        /**
         * sort is an int here, unlike the String sort in ServiceBean.ItemsBean, so values from the
         * two sources compare differently.
         */
        public static class SideAdvertisingBean implements Serializable {
            private String component_name;
            private String icon;
            private int sort;
            private String url;
            private String url_alias;

            public String getComponent_name() {
                return component_name;
            }

            public String getIcon() {
                return icon;
            }

            public int getSort() {
                return sort;
            }

            public String getUrl() {
                return url;
            }

            public String getUrl_alias() {
                return url_alias;
            }

            public void setComponent_name(String component_name) {
                this.component_name = component_name;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrl_alias(String url_alias) {
                this.url_alias = url_alias;
            }
        }
    }

    /**
     * Both lists hold the same StandardBean name/value pairs. Entries from custom and standard can
     * go through the same code.
     */
    public static class GoodsAttrBean implements Serializable {
        private List<StandardBean> custom;
        private List<StandardBean> standard;

        public List<StandardBean> getCustom() {
            return custom;
        }

        public List<StandardBean> getStandard() {
            return standard;
        }

        public void setCustom(List<StandardBean> custom) {
            this.custom = custom;
        }

        public void setStandard(List<StandardBean> standard) {
            this.standard = standard;
        }

        /**
         * One attribute as an attr_name and attr_value pair of strings, with no typing of the
         * value.
         */
        public static class StandardBean implements Serializable {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() {
                return attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }
        }
    }

    /**
     * is_show is a String here rather than the boolean used by HotHeatBean, PromoteInfoBean and
     * DiscountListBean, so a visibility check has to compare text.
     */
    public static class PriceDescBean implements Serializable {
        private String content;
        private String is_show;
        private String title;

        public String getContent() {
            return content;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class GoodsCommentBean implements Serializable {
        /**
         * The total count is held as text, so a numeric comparison or display math needs a parse.
         * An empty list does not imply that this count is zero.
         */
        private String all_count;
        private String no_data_desc;
        private String title;
        private List<CommentListBean> comment_list;
        private List<SemanticsTagListBean> semantics_tag_list;

        public String getAll_count() {
            return all_count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public String getNo_data_desc() {
            return no_data_desc;
        }

        public List<SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }

        public String getTitle() {
            return title;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public void setNo_data_desc(String no_data_desc) {
            this.no_data_desc = no_data_desc;
        }

        public void setSemantics_tag_list(List<SemanticsTagListBean> semantics_tag_list) {
            this.semantics_tag_list = semantics_tag_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One review. rank is an int here, unlike StoreBean's text rank, and is_anonymous is a
         * String rather than a boolean. images is a list of strings.
         */
        public static class CommentListBean implements Serializable {
            private String content;
            private int rank;
            private String nickname;
            private String portrait;
            private String is_anonymous;
            private List<String> images;

            public String getContent() {
                return content;
            }

            public List<String> getImages() {
                return images;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPortrait() {
                return portrait;
            }

            public int getRank() {
                return rank;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setIs_anonymous(String is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }
        }

        /**
         * A tag name with its count and type, all strings. A class with the same three fields is
         * nested in StoreCommentBean, but the two are separate types.
         */
        public static class SemanticsTagListBean implements Serializable {

            private String count;
            private String name;
            private String type;

            public String getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Same header fields as GoodsCommentBean, but comment_list holds this class's own
     * CommentListBean, which has a different field set. FloorsBean.DataBean.comment_list reuses
     * that nested type.
     */
    public static class InquiryBean implements Serializable {
        private String all_count;
        private String no_data_desc;
        private String title;
        private List<CommentListBean> comment_list;

        public String getAll_count() {
            return all_count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public String getNo_data_desc() {
            return no_data_desc;
        }

        public String getTitle() {
            return title;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public void setNo_data_desc(String no_data_desc) {
            this.no_data_desc = no_data_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One question entry. reply_content_num is a String, so a reply count needs a parse.
         */
        public static class CommentListBean implements Serializable {
            private String content;
            private String icon;
            private String jump_url;
            private String reply_content_num;

            public String getContent() {
                return content;
            }

            public String getIcon() {
                return icon;
            }

            public String getJump_url() {
                return jump_url;
            }

            public String getReply_content_num() {
                return reply_content_num;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setJump_url(String jump_url) {
                this.jump_url = jump_url;
            }

            public void setReply_content_num(String reply_content_num) {
                this.reply_content_num = reply_content_num;
            }
        }
    }

    /**
     * Matches GoodsCommentBean minus comment_list. Its SemanticsTagListBean is its own class, and
     * the outer store_comment field uses GoodsCommentBean instead.
     */
    public static class StoreCommentBean implements Serializable {
        private String all_count;
        private String no_data_desc;
        private String title;
        private List<SemanticsTagListBean> semantics_tag_list;

        public String getAll_count() {
            return all_count;
        }

        public String getNo_data_desc() {
            return no_data_desc;
        }

        public List<SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }

        public String getTitle() {
            return title;
        }

        public void setAll_count(String all_count) {
            this.all_count = all_count;
        }

        public void setNo_data_desc(String no_data_desc) {
            this.no_data_desc = no_data_desc;
        }

        public void setSemantics_tag_list(List<SemanticsTagListBean> semantics_tag_list) {
            this.semantics_tag_list = semantics_tag_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Same three string fields as GoodsCommentBean.SemanticsTagListBean, but a distinct type.
         * Instances of one cannot go into a list typed for the other.
         */
        public static class SemanticsTagListBean implements Serializable {
            private String count;
            private String name;
            private String type;

            public String getCount() {
                return count;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

    }

    /**
     * type is a String here, while the outer act_type used by getItemType is an int. No method in
     * this file links the two.
     */
    public static class ActivityBean implements Serializable {
        private String desc;
        /**
         * Holds a single GiveGoods, while give_items holds a list of them. Both can be set at
         * once, and neither is derived from the other.
         */
        private GiveGoods items;
        private String name;
        private String short_desc;
        private String type;
        private List<GiveGoods> give_items;

        public String getDesc() {
            return desc;
        }

        public List<GiveGoods> getGive_items() {
            return give_items;
        }

        public GiveGoods getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public String getType() {
            return type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGive_items(List<GiveGoods> give_items) {
            this.give_items = give_items;
        }

        public void setItems(GiveGoods items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    /**
     * Carries a subset of CouponListBean's fields, without start_time, end_time, min_amount,
     * limit_info and is_new_guest. Its BtnBean is a separate nested class.
     */
    public static class StoreCouponsBean implements Serializable {
        private BtnBean btn;
        private String coupon_id;
        private String desc;
        private boolean max_limit;
        private String max_limit_text;
        private String money;
        private String name;
        private String type;

        public BtnBean getBtn() {
            return btn;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getMax_limit_text() {
            return max_limit_text;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isMax_limit() {
            return max_limit;
        }

        public void setBtn(BtnBean btn) {
            this.btn = btn;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setMax_limit(boolean max_limit) {
            this.max_limit = max_limit;
        }

        public void setMax_limit_text(String max_limit_text) {
            this.max_limit_text = max_limit_text;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }


        /**
         * The name and url of a button, referenced from outside as StoreCouponsBean.BtnBean.
         */
        public static class BtnBean implements Serializable {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * One entry of the outer floors list, pairing an mId string with the floor's DataBean payload.
     */
    public static class FloorsBean implements Serializable {

        private DataBean data;
        private String mId;

        public DataBean getData() {
            return data;
        }

        public String getMId() {
            return mId;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setMId(String mId) {
            this.mId = mId;
        }

        /**
         * Merges fields from several sections into one type: the HotHeatBean-style act fields, the
         * StoreBean shop fields, the comment header fields and several nested beans reused from
         * this file. Fields that are never set stay at their Java defaults: null for objects and
         * strings, 0 for is_self and false for is_show.
         */
        public  static class DataBean implements Serializable {
            private String act;
            private String act_name;
            private String all_count;
            private String concern;
            private String factory_name;
            private String h5_url;
            private String id;
            private int is_self;
            private boolean is_show;
            private String kf_tel;
            private String no_data_desc;
            private String open_time;
            /**
             * Kept as a String with a plain getter. The -1 fallback that StoreBean.getRank applies
             * does not happen here, so a floor's rank may come back null or non-numeric.
             */
            private String rank;
            private String seller_id;
            private String shop_logo;
            private String shop_name;
            private String shop_type;
            private String show_recommend_list;
            private String title;
            private String top;
            private String unit;
            private String value;
            private String carbon_label_traceability_image;
            /**
             * FactoryBean is nested in this class. factory_name sits next to it as a separate
             * string that this class does not keep in step with factory.getName.
             */
            private FactoryBean factory;
            private InviteTemplate invite_template;
            private ServiceBean service;
            private GoodsCommentBean goods_comment;
            private GroupBuyingBean group_buying;
            private GroupRuleBean group_rule;
            private GoodsCommentBean store_comment;
            private List<ActivityBean> activity;
            private List<CarbonTagBean> tags;
            /**
             * Reuses StoreBean.ItemsBean, so a floor's items and the outer store's items share one
             * element type.
             */
            private List<StoreBean.ItemsBean> items;
            /**
             * Reuses InquiryBean.CommentListBean, not GoodsCommentBean.CommentListBean, even
             * though this class also holds a goods_comment of the latter type.
             */
            private List<InquiryBean.CommentListBean> comment_list;

            public String getAct() {
                return act;
            }

            public String getAct_name() {
                return act_name;
            }

            public String getAll_count() {
                return all_count;
            }

            public String getConcern() {
                return concern;
            }

            public String getFactory_name() {
                return factory_name;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getId() {
                return id;
            }

            public int getIs_self() {
                return is_self;
            }

            public String getKf_tel() {
                return kf_tel;
            }

            public String getNo_data_desc() {
                return no_data_desc;
            }

            public String getOpen_time() {
                return open_time;
            }

            /**
             * Returns the stored text as-is, unlike StoreBean.getRank, which parses it.
             */
            public String getRank() {
                return rank;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_type() {
                return shop_type;
            }

            public String getShow_recommend_list() {
                return show_recommend_list;
            }

            public String getTitle() {
                return title;
            }

            public String getTop() {
                return top;
            }

            public String getUnit() {
                return unit;
            }

            public String getValue() {
                return value;
            }

            public String getCarbon_label_traceability_image() {
                return carbon_label_traceability_image;
            }

            public FactoryBean getFactory() {
                return factory;
            }

            public GoodsCommentBean getGoods_comment() {
                return goods_comment;
            }

            public GroupBuyingBean getGroup_buying() {
                return group_buying;
            }

            public GroupRuleBean getGroup_rule() {
                return group_rule;
            }

            public boolean isIs_show() {
                return is_show;
            }

            public void setAct(String act) {
                this.act = act;
            }

            public void setAct_name(String act_name) {
                this.act_name = act_name;
            }

            public void setAll_count(String all_count) {
                this.all_count = all_count;
            }

            public void setConcern(String concern) {
                this.concern = concern;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_self(int is_self) {
                this.is_self = is_self;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }

            public void setKf_tel(String kf_tel) {
                this.kf_tel = kf_tel;
            }

            public void setNo_data_desc(String no_data_desc) {
                this.no_data_desc = no_data_desc;
            }

            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public void setShop_type(String shop_type) {
                this.shop_type = shop_type;
            }

            public void setShow_recommend_list(String show_recommend_list) {
                this.show_recommend_list = show_recommend_list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTop(String top) {
                this.top = top;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setCarbon_label_traceability_image(String carbon_label_traceability_image) {
                this.carbon_label_traceability_image = carbon_label_traceability_image;
            }

            public void setFactory(FactoryBean factory) {
                this.factory = factory;
            }

            public void setGoods_comment(GoodsCommentBean goods_comment) {
                this.goods_comment = goods_comment;
            }

            public void setGroup_buying(GroupBuyingBean group_buying) {
                this.group_buying = group_buying;
            }

            public void setGroup_rule(GroupRuleBean group_rule) {
                this.group_rule = group_rule;
            }

            public List<ActivityBean> getActivity() {
                return activity;
            }

            public List<CarbonTagBean> getTags() {
                return tags;
            }

            public void setActivity(List<ActivityBean> activity) {
                this.activity = activity;
            }

            public void setTags(List<CarbonTagBean> tags) {
                this.tags = tags;
            }

            public InviteTemplate getInvite_template() {
                return invite_template;
            }

            public void setInvite_template(InviteTemplate invite_template) {
                this.invite_template = invite_template;
            }

            public List<InquiryBean.CommentListBean> getComment_list() {
                return comment_list;
            }

            public void setComment_list(List<InquiryBean.CommentListBean> comment_list) {
                this.comment_list = comment_list;
            }

            public List<StoreBean.ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<StoreBean.ItemsBean> items) {
                this.items = items;
            }

            public ServiceBean getService() {
                return service;
            }

            public void setService(ServiceBean service) {
                this.service = service;
            }

            public GoodsCommentBean getStore_comment() {
                return store_comment;
            }

            public void setStore_comment(GoodsCommentBean store_comment) {
                this.store_comment = store_comment;
            }

            /**
             * A code and name pair of strings, held in the DataBean.tags list.
             */
            public static class CarbonTagBean implements Serializable {
                private String code;
                private String name;

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * id, level, name and vr_url, all strings. level is text, so ordering by level needs a
             * parse.
             */
            public static class FactoryBean implements Serializable {
                private String id;
                private String level;
                private String name;
                private String vr_url;

                public String getId() {
                    return id;
                }

                public String getLevel() {
                    return level;
                }

                public String getName() {
                    return name;
                }

                public String getVr_url() {
                    return vr_url;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setVr_url(String vr_url) {
                    this.vr_url = vr_url;
                }
            }
        }
    }
}
