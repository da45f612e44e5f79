/*
 * Holds one auction search result: the companies and goods offered as filters, a page of matching
 * auctions inside info, and the server's time as text. It only stores and returns what it is
 * given. The getters hand back the same list objects that were set, so edits made through them
 * show in this bean.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.mine.TagBean;

import java.io.Serializable;
import java.util.List;

public class AuctionSearchBeam implements Serializable {
    private List<CompanyInfoDTO> company_info;
    private List<AuctionProduceGoods> goods_info;
    private InfoDTO info;
    private String service_time;

    public List<CompanyInfoDTO> getCompany_info() {
        return company_info;
    }

    public void setCompany_info(List<CompanyInfoDTO> company_info) {
        this.company_info = company_info;
    }

    public List<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(List<AuctionProduceGoods> goods_info) {
        this.goods_info = goods_info;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public void setInfo(InfoDTO info) {
        this.info = info;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    /** A company to filter auctions by: a named choice, as a tag is. */
    public static class CompanyInfoDTO extends TagBean {
    }

    /**
     * Wraps the result list in its own object, so the matches are reached as getInfo().getData().
     * Both levels start null until set.
     */
    public static class InfoDTO implements Serializable {
        private List<AuctionListBean.GoodsDataDTO> data;

        public List<AuctionListBean.GoodsDataDTO> getData() {
            return data;
        }

        public void setData(List<AuctionListBean.GoodsDataDTO> data) {
            this.data = data;
        }
    }
}
