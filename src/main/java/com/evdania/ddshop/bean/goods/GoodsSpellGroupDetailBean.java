package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSpellGroupDetailBean implements Serializable {
    private String group_rule_url;
    private String goods;
    private String group;
    private List<RecommendBean> recommend;
    private com.evdania.ddshop.bean.order.OrderApplyDeliveryBean.AddressBean address;
    private String share_data;
    public String getGroup_rule_url() { return group_rule_url; }
    public void setGroup_rule_url(String group_rule_url) { this.group_rule_url = group_rule_url; }
    public String getGoods() { return goods; }
    public void setGoods(String goods) { this.goods = goods; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public List<RecommendBean> getRecommend() { return recommend; }
    public void setRecommend(List<RecommendBean> recommend) { this.recommend = recommend; }
    public com.evdania.ddshop.bean.order.OrderApplyDeliveryBean.AddressBean getAddress() { return address; }
    public void setAddress(com.evdania.ddshop.bean.order.OrderApplyDeliveryBean.AddressBean address) { this.address = address; }
    public String getShare_data() { return share_data; }
    public void setShare_data(String share_data) { this.share_data = share_data; }

    public static class GoodsBean implements Serializable {
    }

    public static class RecommendBean implements Serializable {
        private String image;
        private String shop_price;
        private String is_ziying;
        private int is_group;
        private int act_type;
        private String attribute_source;
        private String people_number;
        private String goods_name;
        private String unit;
        private String sign;
        private String price;
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getShop_price() { return shop_price; }
        public void setShop_price(String shop_price) { this.shop_price = shop_price; }
        public String getIs_ziying() { return is_ziying; }
        public void setIs_ziying(String is_ziying) { this.is_ziying = is_ziying; }
        public int getIs_group() { return is_group; }
        public void setIs_group(int is_group) { this.is_group = is_group; }
        public int getAct_type() { return act_type; }
        public void setAct_type(int act_type) { this.act_type = act_type; }
        public String getAttribute_source() { return attribute_source; }
        public void setAttribute_source(String attribute_source) { this.attribute_source = attribute_source; }
        public String getPeople_number() { return people_number; }
        public void setPeople_number(String people_number) { this.people_number = people_number; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public String getSign() { return sign; }
        public void setSign(String sign) { this.sign = sign; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }

    public static class GroupBean implements Serializable {
    }

    public static class ShareDataBean implements Serializable {
    }
}
