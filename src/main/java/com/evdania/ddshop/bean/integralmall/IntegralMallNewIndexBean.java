/*
 * Holds the points-mall index response: a category tree, page title, share data, banners, areas
 * with their goods, an ad block and a row of classes. Only IntegralKingClass has setters, for name
 * and image, so all other values come from deserialization or reflection and otherwise stay null
 * or 0. Lists are returned by reference and may be null, so callers check them before iterating.
 */
package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.home.ArticleInfoBean;

import java.io.Serializable;
import java.util.List;

public class IntegralMallNewIndexBean implements Serializable {
    private List<IntegralClass> integral_class;
    private String page_title;
    private ArticleInfoBean.ShareDataBean share_data;
    private List<IntegralMallBean.BannerBean> banner;
    /**
     * Keeps the capital A in integral_Area, matched by getIntegral_Area. Renaming it changes the
     * field set that Java serialization records.
     */
    private List<IntegralArea> integral_Area;
    private IntegralAad integral_ad;
    private List<IntegralKingClass> integral_king_class;

    public List<IntegralClass> getIntegral_class() {
        return integral_class;
    }

    public String getPage_title() {
        return page_title;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public List<IntegralMallBean.BannerBean> getBanner() {
        return banner;
    }

    public List<IntegralArea> getIntegral_Area() {
        return integral_Area;
    }

    public IntegralAad getIntegral_ad() {
        return integral_ad;
    }

    public List<IntegralKingClass> getIntegral_king_class() {
        return integral_king_class;
    }

    /**
     * Holds an int type beside two ad layouts: integral_ad_info_five with its left and right
     * lists, and the flat integral_ad_info list. Nothing here ties either layout to a type value,
     * so both may be null.
     */
    public static class IntegralAad implements Serializable {
        private int type;
        private IntegralAdFive integral_ad_info_five;
        private List<IntegralAadImage> integral_ad_info;

        public int getType() {
            return type;
        }

        public IntegralAdFive getIntegral_ad_info_five() {
            return integral_ad_info_five;
        }

        public List<IntegralAadImage> getIntegral_ad_info() {
            return integral_ad_info;
        }
    }

    public static class IntegralAadImage implements Serializable {
        private String type;
        private String url;
        private String parent_id;
        private String name;
        private String img;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }

    public static class IntegralArea implements Serializable {
        private String name;
        /**
         * Text bounds, so compare them only after parsing. As Strings, "900" sorts after "1000".
         */
        private String min_integral;
        private String max_integral;
        private String app_img_url;
        private List<IntegralMallBean.IntegralClassDataBean.DataBean> goods;
        private String id;

        public String getName() {
            return name;
        }

        public String getMin_integral() {
            return min_integral;
        }

        public String getMax_integral() {
            return max_integral;
        }

        public String getApp_img_url() {
            return app_img_url;
        }

        public List<IntegralMallBean.IntegralClassDataBean.DataBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Recursive, because children holds more IntegralClass nodes. A walk over the tree must stop
     * at a node whose children list is null or empty.
     */
    public static class IntegralClass implements Serializable {
        private String label;
        private List<IntegralClass> children;
        private String id;

        public String getLabel() {
            return label;
        }

        public List<IntegralClass> getChildren() {
            return children;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * image is an int and icon a String, held in separate fields. Only name and image have
     * setters, so local code can build an entry but cannot set id or icon.
     */
    public static class IntegralKingClass implements Serializable {
        private String name;
        private int image;
        private String id;
        private String icon;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * No field of the outer class holds this type. It is a separate paged goods list whose
     * last_page is an int defaulting to 0.
     */
    public static class RecommendBean implements Serializable {
        private List<IntegralMallBean.IntegralClassDataBean.DataBean> data;
        private int last_page;

        public List<IntegralMallBean.IntegralClassDataBean.DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }
    }

    public static class IntegralAdFive implements Serializable {
        private List<IntegralAadImage> left;
        private List<IntegralAadImage> right;

        public List<IntegralAadImage> getLeft() {
            return left;
        }

        public List<IntegralAadImage> getRight() {
            return right;
        }
    }
}
