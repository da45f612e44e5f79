/*
 * Carries one page of buy requests together with paging meta, a page title and share data for the
 * page. Each request in data is an InquiryDataBean whose goods are InquiryGoodBean entries;
 * InquiryGoodBean adds nothing to InquiryGoodsParams, so those entries carry exactly its fields.
 * Every setter stores the reference it is given without copying or checking, so any field stays
 * null until it is set.
 */
package com.evdania.ddshop.bean.inqiruy;

import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

public class BuyInquiryListBean implements Serializable {
    /**
     * The requests of this page, kept in the order of the list passed to setData; null until then,
     * so callers must guard before iterating.
     */
    private List<InquiryDataBean> data;
    /**
     * Paging details use ResponseBean's Meta type rather than a type from this package.
     */
    private ResponseBean.Meta meta;
    private String page_title;
    private CommonShareData share_data;

    public List<InquiryDataBean> getData() {
        return data;
    }

    public void setData(List<InquiryDataBean> data) {
        this.data = data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }

    public void setMeta(ResponseBean.Meta meta) {
        this.meta = meta;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public CommonShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(CommonShareData share_data) {
        this.share_data = share_data;
    }

    /**
     * One buy request as shown in the list. Every field is a String, status and created_at
     * included, so status checks compare text and dates must be parsed before any arithmetic.
     */
    public static class InquiryDataBean implements Serializable {
        private String id;
        private String status;
        private String portrait;
        private String created_at;
        private String link_name;
        private String title;
        private String com_name;
        private String address;
        /**
         * Goods lines of this request; the setter keeps the caller's list itself, so an empty or
         * null list is passed through unchanged.
         */
        private List<InquiryGoodBean> goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<InquiryGoodBean> getGoods() {
            return goods;
        }

        public void setGoods(List<InquiryGoodBean> goods) {
            this.goods = goods;
        }
    }

    /** A goods line of a buy request: the goods entry a request is published with. */
    public static class InquiryGoodBean extends InquiryGoodsParams {
    }
}
