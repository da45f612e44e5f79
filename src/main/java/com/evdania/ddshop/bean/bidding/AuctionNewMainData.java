package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionNewMainData implements Serializable {
    private List<AuctionListBean.BannerDTO> banner;
    private BiddingDetailBean.ShareDataBean share_data;
    private String auction_finish;
    private String auction_help;
    private String auction_ing;
    private String auction_will;
    private String goods_info;
    private String page_title;
    private String service_time;

    public List<AuctionListBean.BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<AuctionListBean.BannerDTO> banner) {
        this.banner = banner;
    }

    public BiddingDetailBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(BiddingDetailBean.ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public String getAuction_finish() {
        return auction_finish;
    }

    public void setAuction_finish(String auction_finish) {
        this.auction_finish = auction_finish;
    }

    public String getAuction_help() {
        return auction_help;
    }

    public void setAuction_help(String auction_help) {
        this.auction_help = auction_help;
    }

    public String getAuction_ing() {
        return auction_ing;
    }

    public void setAuction_ing(String auction_ing) {
        this.auction_ing = auction_ing;
    }

    public String getAuction_will() {
        return auction_will;
    }

    public void setAuction_will(String auction_will) {
        this.auction_will = auction_will;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }
}
