package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderBean implements Serializable {
    private OrderListBean order_list;
    private String user_buy_sell;
    private boolean has_recommend;
    public OrderListBean getOrder_list() { return order_list; }
    public void setOrder_list(OrderListBean order_list) { this.order_list = order_list; }
    public String getUser_buy_sell() { return user_buy_sell; }
    public void setUser_buy_sell(String user_buy_sell) { this.user_buy_sell = user_buy_sell; }
    public boolean isHas_recommend() { return has_recommend; }
    public void setHas_recommend(boolean has_recommend) { this.has_recommend = has_recommend; }

    public static class OrderListBean implements Serializable {
        private List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> data;
        private MetaBean meta;
        public List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> getData() { return data; }
        public void setData(List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> data) { this.data = data; }
        public MetaBean getMeta() { return meta; }
        public void setMeta(MetaBean meta) { this.meta = meta; }

        public static class DataBean implements Serializable {
            private String seller_id;
            private int status;
            private String is_new_guest;
            private String money;
            private String min_amount;
            private String start_time;
            private String end_time;
            private String info;
            private String order_info;
            private GroupBean group;
            private List<ButtonBean> button;
            private com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods;
            private String unit;
            private String id;
            private String desc;
            public String getSeller_id() { return seller_id; }
            public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
            public int getStatus() { return status; }
            public void setStatus(int status) { this.status = status; }
            public String getIs_new_guest() { return is_new_guest; }
            public void setIs_new_guest(String is_new_guest) { this.is_new_guest = is_new_guest; }
            public String getMoney() { return money; }
            public void setMoney(String money) { this.money = money; }
            public String getMin_amount() { return min_amount; }
            public void setMin_amount(String min_amount) { this.min_amount = min_amount; }
            public String getStart_time() { return start_time; }
            public void setStart_time(String start_time) { this.start_time = start_time; }
            public String getEnd_time() { return end_time; }
            public void setEnd_time(String end_time) { this.end_time = end_time; }
            public String getInfo() { return info; }
            public void setInfo(String info) { this.info = info; }
            public String getOrder_info() { return order_info; }
            public void setOrder_info(String order_info) { this.order_info = order_info; }
            public GroupBean getGroup() { return group; }
            public void setGroup(GroupBean group) { this.group = group; }
            public List<ButtonBean> getButton() { return button; }
            public void setButton(List<ButtonBean> button) { this.button = button; }
            public com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData getGoods() { return goods; }
            public void setGoods(com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods) { this.goods = goods; }
            public String getUnit() { return unit; }
            public void setUnit(String unit) { this.unit = unit; }
            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getDesc() { return desc; }
            public void setDesc(String desc) { this.desc = desc; }

            public static class GroupBean implements Serializable {
                private String end_time;
                private ShareDataBean share_data;
                private String order_id;
                private int status;
                private boolean is_join_group;
                private boolean is_leader;
                private String service_time;
                private List<String> portrait;
                private String msg;
                private String now_time;
                private List default_portrait;
                public String getEnd_time() { return end_time; }
                public void setEnd_time(String end_time) { this.end_time = end_time; }
                public ShareDataBean getShare_data() { return share_data; }
                public void setShare_data(ShareDataBean share_data) { this.share_data = share_data; }
                public String getOrder_id() { return order_id; }
                public void setOrder_id(String order_id) { this.order_id = order_id; }
                public int getStatus() { return status; }
                public void setStatus(int status) { this.status = status; }
                public boolean isIs_join_group() { return is_join_group; }
                public void setIs_join_group(boolean is_join_group) { this.is_join_group = is_join_group; }
                public boolean isIs_leader() { return is_leader; }
                public void setIs_leader(boolean is_leader) { this.is_leader = is_leader; }
                public String getService_time() { return service_time; }
                public void setService_time(String service_time) { this.service_time = service_time; }
                public List<String> getPortrait() { return portrait; }
                public void setPortrait(List<String> portrait) { this.portrait = portrait; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }
                public String getNow_time() { return now_time; }
                public void setNow_time(String now_time) { this.now_time = now_time; }
                public List getDefault_portrait() { return default_portrait; }
                public void setDefault_portrait(List default_portrait) { this.default_portrait = default_portrait; }

                public static class ShareDataBean implements Serializable {
                    private String share_title;
                    private String share_desc;
                    private String share_url;
                    public String getShare_title() { return share_title; }
                    public void setShare_title(String share_title) { this.share_title = share_title; }
                    public String getShare_desc() { return share_desc; }
                    public void setShare_desc(String share_desc) { this.share_desc = share_desc; }
                    public String getShare_url() { return share_url; }
                    public void setShare_url(String share_url) { this.share_url = share_url; }
                }
            }

            public static class ButtonBean implements Serializable {
                private String alias;
                public String getAlias() { return alias; }
                public void setAlias(String alias) { this.alias = alias; }
            }

            public static class GoodsBean implements Serializable {
            }

            public static class OrderInfoBean implements Serializable {
            }
        }

        public static class MetaBean implements Serializable {
            private PaginationBean pagination;
            public PaginationBean getPagination() { return pagination; }
            public void setPagination(PaginationBean pagination) { this.pagination = pagination; }

            public static class PaginationBean implements Serializable {
                private int total_pages;
                public int getTotal_pages() { return total_pages; }
                public void setTotal_pages(int total_pages) { this.total_pages = total_pages; }
            }
        }
    }

    public static class UserBuySellBean implements Serializable {
        private List<ItemBean> items;
        private List<String> name;
        public List<ItemBean> getItems() { return items; }
        public void setItems(List<ItemBean> items) { this.items = items; }
        public List<String> getName() { return name; }
        public void setName(List<String> name) { this.name = name; }

        public static class ItemBean implements Serializable {
            private String goods_pattern;
            private String goods_id;
            private String goods_thumb;
            private String sign;
            public String getGoods_pattern() { return goods_pattern; }
            public void setGoods_pattern(String goods_pattern) { this.goods_pattern = goods_pattern; }
            public String getGoods_id() { return goods_id; }
            public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
            public String getGoods_thumb() { return goods_thumb; }
            public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
            public String getSign() { return sign; }
            public void setSign(String sign) { this.sign = sign; }
        }
    }
}
