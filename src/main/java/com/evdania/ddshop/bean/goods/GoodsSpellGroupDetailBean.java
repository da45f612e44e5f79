/*
 * Gathers what a group-buy detail view reads: the goods being grouped, the viewer's group state, a
 * recommended goods list, an address, a rule link and share data. The top-level fields point at
 * three nested static classes declared below, plus a share type taken from OrderDetailBean, so
 * serializing an instance walks into each of them. The three nested classes implement
 * Serializable. Any field type added here that does not would make ObjectOutputStream throw
 * NotSerializableException. Beyond the get/set pairs there is no behaviour.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.order.OrderDetailBean;

import java.io.Serializable;
import java.util.List;

public class GoodsSpellGroupDetailBean implements Serializable {
    /**
     * Kept as a raw string; nothing here checks that it is a well-formed link.
     */
    private String group_rule_url;
    private GoodsBean goods;
    private GroupBean group;
    /**
     * Null until set, so callers iterating it must check first. The setter stores the caller's
     * list itself, so later changes to that list show through the getter.
     */
    private List<RecommendBean> recommend;
    private String address;
    /**
     * Reuses the share type nested in OrderDetailBean, so any change to that class changes what
     * this bean carries too.
     */
    private OrderDetailBean.GroupBean.ShareDataBean share_data;

    public String getGroup_rule_url() {
        return group_rule_url;
    }

    public void setGroup_rule_url(String group_rule_url) {
        this.group_rule_url = group_rule_url;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public OrderDetailBean.GroupBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(OrderDetailBean.GroupBean.ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * The goods being grouped. act_type is an int here but a String in RecommendBean, so code that
     * handles both must convert one side.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private int act_type;
        private String attribute_source;
        /**
         * is_group and people_number stay text, so testing the flag or using the count means
         * comparing or parsing a string that may be null.
         */
        private String is_group;
        private String people_number;
        /**
         * Both price fields are Strings, so any arithmetic on them needs parsing first.
         */
        private String price_format;
        private String shop_price_format;
        private String sign;
        private String unit;
        private String goods_attr;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getAct_type() {
            return act_type;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getPeople_number() {
            return people_number;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public String getPrice_format() {
            return price_format;
        }

        public void setPrice_format(String price_format) {
            this.price_format = price_format;
        }

        public String getShop_price_format() {
            return shop_price_format;
        }

        public void setShop_price_format(String shop_price_format) {
            this.shop_price_format = shop_price_format;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }
    }

    /**
     * One recommended goods entry. Every field, flags and prices included, is a String, so an
     * unset field reads as null rather than 0 or false.
     */
    public static class RecommendBean implements Serializable {
        private String goods_id;
        private String image;
        private String shop_price;
        /**
         * is_ziying and is_group are text here, while GroupListBean keeps both as int. Code shared
         * between the two beans needs a conversion.
         */
        private String is_ziying;
        private String is_group;
        private String act_type;
        private String attribute_source;
        private String people_number;
        private String goods_name;
        private String unit;
        private String sign;
        /**
         * price and shop_price are separate strings; nothing in this class derives one from the
         * other.
         */
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getAct_type() {
            return act_type;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public String getPeople_number() {
            return people_number;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * The viewer's state in the group. The booleans default to false and the ints to 0, so an
     * unset group reads as not joined, not leader, status 0.
     */
    public static class GroupBean implements Serializable {
        private boolean is_join_group;
        private boolean is_leader;
        private int status;
        /**
         * end_time and service_time share the int type, so they can be compared or subtracted
         * directly. For example, 1500 minus 1200 gives 300 in whatever unit the two values share.
         */
        private int end_time;
        private String msg;
        private String order_id;
        /**
         * The setter stores the given list reference without copying, and the order is whatever
         * the caller supplied.
         */
        private List<String> portrait;
        private int service_time;

        /**
         * JavaBeans introspection derives the property name is_join_group from this doubled "isIs"
         * getter, so renaming the getter changes that property name.
         */
        public boolean isIs_join_group() {
            return is_join_group;
        }

        public void setIs_join_group(boolean is_join_group) {
            this.is_join_group = is_join_group;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public void setIs_leader(boolean is_leader) {
            this.is_leader = is_leader;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getEnd_time() {
            return end_time;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public int getService_time() {
            return service_time;
        }

        public void setService_time(int service_time) {
            this.service_time = service_time;
        }
    }
}
