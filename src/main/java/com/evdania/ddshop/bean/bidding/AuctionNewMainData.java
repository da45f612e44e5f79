/*
 * Gathers the data for an auction page: banners, share data, help text, page title, service time,
 * three goods lists (auction_finish, auction_ing and auction_will) and a goods_info list of
 * AuctionProduceGoods. The banner, share and goods item types are borrowed from AuctionListBean,
 * so items from either bean share one type and can go to the same code. Every field has a setter,
 * so a caller can swap one list without touching the others.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionNewMainData implements Serializable {
    private List<AuctionListBean.BannerDTO> banner;
    private AuctionListBean.ShareDataDTO share_data;
    private List<AuctionListBean.GoodsDataDTO> auction_finish;
    private String auction_help;
    private List<AuctionListBean.GoodsDataDTO> auction_ing;
    private List<AuctionListBean.GoodsDataDTO> auction_will;
    /**
     * Declared as ArrayList rather than List, so its setter accepts only an ArrayList; the getter
     * returns the stored list, so toggling selected on an item changes this bean's state.
     */
    private ArrayList<AuctionProduceGoods> goods_info;
    private String page_title;
    /**
     * A string, so comparing it with any goods time needs parsing, and it is null when absent.
     */
    private String service_time;

    public List<AuctionListBean.BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<AuctionListBean.BannerDTO> banner) {
        this.banner = banner;
    }

    public AuctionListBean.ShareDataDTO getShare_data() {
        return share_data;
    }

    public void setShare_data(AuctionListBean.ShareDataDTO share_data) {
        this.share_data = share_data;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_finish() {
        return auction_finish;
    }

    public void setAuction_finish(List<AuctionListBean.GoodsDataDTO> auction_finish) {
        this.auction_finish = auction_finish;
    }

    public String getAuction_help() {
        return auction_help;
    }

    public void setAuction_help(String auction_help) {
        this.auction_help = auction_help;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_ing() {
        return auction_ing;
    }

    public void setAuction_ing(List<AuctionListBean.GoodsDataDTO> auction_ing) {
        this.auction_ing = auction_ing;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_will() {
        return auction_will;
    }

    public void setAuction_will(List<AuctionListBean.GoodsDataDTO> auction_will) {
        this.auction_will = auction_will;
    }

    public ArrayList<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ArrayList<AuctionProduceGoods> goods_info) {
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
