/*
 * Holds an auction listing response: a list of goods entries plus a service_time string.
 * GoodsDataDTO carries every per-item value as given, with prices, counts, times and codes all
 * stored as strings and three booleans for flags. BannerDTO and ShareDataDTO are declared
 * alongside it with their own string fields and, for sharing, a ShareWechatMiniBean reference.
 * Nothing here parses, validates or derives values: each getter returns the stored field and each
 * setter overwrites it, null included. Every class implements Serializable, which the outer bean
 * needs because its data list holds GoodsDataDTO elements.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.ShareWechatMiniBean;

import java.io.Serializable;
import java.util.List;

public class AuctionListBean implements Serializable
{

    /**
     * No constructor creates this list, so it is null until setData is called.
     */
    private List<GoodsDataDTO> data;
    /**
     * Kept as a string; this class does no time parsing, so a caller comparing it with an entry's
     * start_time or end_time has to convert both first.
     */
    private String service_time;

    /**
     * A banner record of strings only: an id, category, image, title, theme_color and several link
     * forms (app_path, mini_url, url, web_path, web_url) kept side by side; nothing in this class
     * picks among the links.
     */
    public static class BannerDTO implements Serializable
    {
        private String app_path;
        private String cateid;
        private String id;
        private String image;
        private String mini_url;
        /**
         * Stored as given, with no format check on the colour string.
         */
        private String theme_color;
        private String title;
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path()
        {
            return app_path;
        }

        public String getCateid()
        {
            return cateid;
        }

        public String getId()
        {
            return id;
        }

        public String getImage()
        {
            return image;
        }

        public String getMini_url()
        {
            return mini_url;
        }

        public String getTheme_color()
        {
            return theme_color;
        }

        public String getTitle()
        {
            return title;
        }

        public String getUrl()
        {
            return url;
        }

        public String getWeb_path()
        {
            return web_path;
        }

        public String getWeb_url()
        {
            return web_url;
        }

        public void setApp_path(String app_path)
        {
            this.app_path = app_path;
        }

        public void setCateid(String cateid)
        {
            this.cateid = cateid;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setMini_url(String mini_url)
        {
            this.mini_url = mini_url;
        }

        public void setTheme_color(String theme_color)
        {
            this.theme_color = theme_color;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setUrl(String url)
        {
            this.url = url;
        }

        public void setWeb_path(String web_path)
        {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url)
        {
            this.web_url = web_url;
        }
    }

    /**
     * One auction goods entry. Values that read as numbers, such as apply_count, bid_number,
     * number, per_person_number and views, are strings, so arithmetic needs parsing first;
     * Integer.parseInt would throw NumberFormatException on a non-numeric or empty value.
     */
    public static class GoodsDataDTO implements Serializable
    {
        private String act_id;
        /**
         * The raw price and its formatted form are independent fields, and setting one never
         * updates the other, so both have to be set together to stay consistent; deposit and
         * deposit_format work the same way.
         */
        private String activity_price;
        private String activity_price_format;
        private String apply_count;
        /**
         * auction_start_price is independent of activity_price; no field here is computed from
         * another.
         */
        private String auction_start_price;
        private String bid_number;
        private String com_name;
        private String deposit;
        private String deposit_format;
        private String desc;
        /**
         * end_time, now_time, start_time, trans_start and trans_end are plain strings; this class
         * does no ordering or range checks between them.
         */
        private String end_time;
        private String goods_name;
        private String image;
        private String mode;
        /**
         * no_applies_text is stored text, not derived from apply_count or has_applie; nothing here
         * ties them together.
         */
        private String no_applies_text;
        private String now_time;
        private String number;
        private String per_person_number;
        /**
         * seckill_code and seckill_id are separate values; neither is derived from the other here.
         */
        private String seckill_code;
        private String seckill_id;
        private String seller_id;
        private String shop_name;
        /**
         * sign is stored as an opaque string; this class neither computes nor checks it.
         */
        private String sign;
        private String start_time;
        /**
         * status is a string with no set of allowed values defined in this class.
         */
        private String status;
        private String trans_end;
        private String trans_start;
        private String unit;
        private String views;
        /**
         * These three booleans default to false, so all three getters return false for an entry
         * whose flags were never set.
         */
        private boolean has_applie;
        private boolean is_guest_show_price;
        private boolean is_stream_beat;

        public String getAct_id()
        {
            return act_id;
        }

        public String getActivity_price()
        {
            return activity_price;
        }

        public String getActivity_price_format()
        {
            return activity_price_format;
        }

        public String getApply_count()
        {
            return apply_count;
        }

        public String getAuction_start_price()
        {
            return auction_start_price;
        }

        public String getBid_number()
        {
            return bid_number;
        }

        public String getCom_name()
        {
            return com_name;
        }

        public String getDeposit()
        {
            return deposit;
        }

        public String getDeposit_format()
        {
            return deposit_format;
        }

        public String getDesc()
        {
            return desc;
        }

        public String getEnd_time()
        {
            return end_time;
        }

        public String getGoods_name()
        {
            return goods_name;
        }

        public String getImage()
        {
            return image;
        }

        public String getMode()
        {
            return mode;
        }

        public String getNo_applies_text()
        {
            return no_applies_text;
        }

        public String getNow_time()
        {
            return now_time;
        }

        public String getNumber()
        {
            return number;
        }

        public String getPer_person_number()
        {
            return per_person_number;
        }

        public String getSeckill_code()
        {
            return seckill_code;
        }

        public String getSeckill_id()
        {
            return seckill_id;
        }

        public String getSeller_id()
        {
            return seller_id;
        }

        public String getShop_name()
        {
            return shop_name;
        }

        public String getSign()
        {
            return sign;
        }

        public String getStart_time()
        {
            return start_time;
        }

        public String getStatus()
        {
            return status;
        }

        public String getTrans_end()
        {
            return trans_end;
        }

        public String getTrans_start()
        {
            return trans_start;
        }

        public String getUnit()
        {
            return unit;
        }

        public String getViews()
        {
            return views;
        }

        /**
         * The getter names follow the JavaBeans boolean convention of is plus the field name,
         * which yields isIs_guest_show_price and isIs_stream_beat for fields that already start
         * with is.
         */
        public boolean isHas_applie()
        {
            return has_applie;
        }

        public boolean isIs_guest_show_price()
        {
            return is_guest_show_price;
        }

        public boolean isIs_stream_beat()
        {
            return is_stream_beat;
        }

        public void setAct_id(String act_id)
        {
            this.act_id = act_id;
        }

        public void setActivity_price(String activity_price)
        {
            this.activity_price = activity_price;
        }

        public void setActivity_price_format(String activity_price_format)
        {
            this.activity_price_format = activity_price_format;
        }

        public void setApply_count(String apply_count)
        {
            this.apply_count = apply_count;
        }

        public void setAuction_start_price(String auction_start_price)
        {
            this.auction_start_price = auction_start_price;
        }

        public void setBid_number(String bid_number)
        {
            this.bid_number = bid_number;
        }

        public void setCom_name(String com_name)
        {
            this.com_name = com_name;
        }

        public void setDeposit(String deposit)
        {
            this.deposit = deposit;
        }

        public void setDeposit_format(String deposit_format)
        {
            this.deposit_format = deposit_format;
        }

        public void setDesc(String desc)
        {
            this.desc = desc;
        }

        public void setEnd_time(String end_time)
        {
            this.end_time = end_time;
        }

        public void setGoods_name(String goods_name)
        {
            this.goods_name = goods_name;
        }

        public void setHas_applie(boolean has_applie)
        {
            this.has_applie = has_applie;
        }

        public void setImage(String image)
        {
            this.image = image;
        }

        public void setIs_guest_show_price(boolean is_guest_show_price)
        {
            this.is_guest_show_price = is_guest_show_price;
        }

        public void setIs_stream_beat(boolean is_stream_beat)
        {
            this.is_stream_beat = is_stream_beat;
        }

        public void setMode(String mode)
        {
            this.mode = mode;
        }

        public void setNo_applies_text(String no_applies_text)
        {
            this.no_applies_text = no_applies_text;
        }

        public void setNow_time(String now_time)
        {
            this.now_time = now_time;
        }

        public void setNumber(String number)
        {
            this.number = number;
        }

        public void setPer_person_number(String per_person_number)
        {
            this.per_person_number = per_person_number;
        }

        public void setSeckill_code(String seckill_code)
        {
            this.seckill_code = seckill_code;
        }

        public void setSeckill_id(String seckill_id)
        {
            this.seckill_id = seckill_id;
        }

        public void setSeller_id(String seller_id)
        {
            this.seller_id = seller_id;
        }

        public void setShop_name(String shop_name)
        {
            this.shop_name = shop_name;
        }

        public void setSign(String sign)
        {
            this.sign = sign;
        }

        public void setStart_time(String start_time)
        {
            this.start_time = start_time;
        }

        public void setStatus(String status)
        {
            this.status = status;
        }

        public void setTrans_end(String trans_end)
        {
            this.trans_end = trans_end;
        }

        public void setTrans_start(String trans_start)
        {
            this.trans_start = trans_start;
        }

        public void setUnit(String unit)
        {
            this.unit = unit;
        }

        public void setViews(String views)
        {
            this.views = views;
        }
    }

    /**
     * Sharing data: a description, title, url and a ShareWechatMiniBean. Serializing a
     * ShareDataDTO also serializes that nested bean, so the bean's type has to be Serializable as
     * well, or writeObject throws NotSerializableException.
     */
    public static class ShareDataDTO implements Serializable
    {
        private String share_desc;
        private String share_title;
        private String share_url;
        private ShareWechatMiniBean share_wechat_mini;

        public String getShare_desc()
        {
            return share_desc;
        }

        public String getShare_title()
        {
            return share_title;
        }

        public String getShare_url()
        {
            return share_url;
        }

        /**
         * Returns the stored bean itself, so changes made through it show up in this ShareDataDTO.
         */
        public ShareWechatMiniBean getShare_wechat_mini()
        {
            return share_wechat_mini;
        }

        public void setShare_desc(String share_desc)
        {
            this.share_desc = share_desc;
        }

        public void setShare_title(String share_title)
        {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url)
        {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini)
        {
            this.share_wechat_mini = share_wechat_mini;
        }
    }

    /**
     * Returns the list itself rather than a copy, so adding or removing entries changes this bean.
     */
    public List<GoodsDataDTO> getData()
    {
        return data;
    }

    public String getService_time()
    {
        return service_time;
    }

    /**
     * Replaces the reference outright; the previous list is neither merged nor copied.
     */
    public void setData(List<GoodsDataDTO> data)
    {
        this.data = data;
    }

    public void setService_time(String service_time)
    {
        this.service_time = service_time;
    }
}
