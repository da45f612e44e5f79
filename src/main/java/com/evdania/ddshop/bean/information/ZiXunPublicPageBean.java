package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;

import java.util.List;

/**
 * A section of the information home page: a page section that may also carry futures prices.
 */
public class ZiXunPublicPageBean extends PublicPageBean {
    private List<HomePageBean.MenuBean> futures;

    public List<HomePageBean.MenuBean> getFutures() {
        return futures;
    }

    public void setFutures(List<HomePageBean.MenuBean> futures) {
        this.futures = futures;
    }

    /** The information page's own mapping from component name and style to view type. */
    @Override
    public int getItemType() {
        return PublicPageUtils.getHomeItemType(this);
    }
}
