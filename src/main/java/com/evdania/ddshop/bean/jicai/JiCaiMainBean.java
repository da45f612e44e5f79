/*
 * Getter-only response of the bulk list page. banners and list each stay null when their key is
 * missing, so callers check them before iterating.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

/** The bulk-purchase list page (jicai/index): banners, activities and the page title. */
public class JiCaiMainBean implements Serializable {
    private List<JiCaiMainBannerBean> banners;
    private List<JiCaiMainListBean> list;
    private TdkBean tdk;

    public List<JiCaiMainBannerBean> getBanners() {
        return banners;
    }

    public List<JiCaiMainListBean> getList() {
        return list;
    }

    public TdkBean getTdk() {
        return tdk;
    }

    /**
     * Carries only the page title, which is read as delivered.
     */
    public static class TdkBean implements Serializable {
        private String page_title;

        public String getPage_title() {
            return page_title;
        }
    }
}
