/*
 * Models a page built from category groups, banners, a static image, a page title, share data and
 * an img1 image list. Each DataBeanXX group holds a category name, an int id, a DataBean with a
 * goods list and a total, and secondCatArr, a list of further DataBeanXX. Groups can therefore
 * nest to any depth. BannerBean, Img1Bean and StaticImgBean each hold only an image and an
 * app_path, yet they are separate types. Every field is read through getters only.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import java.util.List;

public class SupermarketBean implements Serializable {
    private List<DataBeanXX> data;
    private StaticImgBean static_img;
    private List<BannerBean> banner;
    private ArticleInfoBean.ShareDataBean share_data;
    private String page_title;
    private List<Img1Bean> img1;

    public List<DataBeanXX> getData() {
        return data;
    }

    public StaticImgBean getStatic_img() {
        return static_img;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public String getPage_title() {
        return page_title;
    }

    public List<Img1Bean> getImg1() {
        return img1;
    }

    /**
     * A recursive group: a top-level entry lists its sub-groups in secondCatArr, each shaped the
     * same and able to nest further. A leaf has a null or empty secondCatArr.
     */
    public static class DataBeanXX implements Serializable {
        private String cat_name;
        /**
         * An int, unlike the String ids in other beans of this package, so it reads 0 when not
         * set.
         */
        private int cat_id;
        private DataBean data;
        private List<DataBeanXX> secondCatArr;

        public String getCat_name() {
            return cat_name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public DataBean getData() {
            return data;
        }

        public List<DataBeanXX> getSecondCatArr() {
            return secondCatArr;
        }

        public static class DataBean implements Serializable {
            private List<GoodsOrderDoneSuccessBean.RecommendBean> data;
            /**
             * total is stored apart from the list and is never checked against data.size().
             */
            private int total;

            public List<GoodsOrderDoneSuccessBean.RecommendBean> getData() {
                return data;
            }

            public int getTotal() {
                return total;
            }
        }
    }

    public static class BannerBean implements Serializable {
        private String image;
        private String app_path;

        public String getApp_path() {
            return app_path;
        }

        public String getImage() {
            return image;
        }
    }

    public static class Img1Bean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }
    }

    public static class StaticImgBean implements Serializable {
        private String app_path;
        private String image;

        public String getApp_path() {
            return app_path;
        }

        public String getImage() {
            return image;
        }
    }
}
