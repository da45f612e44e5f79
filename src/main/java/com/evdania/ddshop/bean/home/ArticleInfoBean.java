/*
 * Holds an article detail response: a list of detail entries, a hot list that reuses
 * ArticleListBean.DataBean, two contact fields, an is_zixun_article flag and share data. Most
 * fields have getters only. Setters exist only for share_data, the like and collect fields of
 * DetailBean, and SubscribeBean.is_collect, so those are the values callers can change after the
 * bean is filled.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.bean.CommonShareData;

import java.io.Serializable;
import java.util.List;

public class ArticleInfoBean implements Serializable {
    /**
     * Arrives as a list, so callers must check for null or an empty list before taking an element.
     */
    private List<DetailBean> detail;
    /**
     * Shares its element type with ArticleListBean, so any change to that class changes the hot
     * entries too.
     */
    private List<ArticleListBean.DataBean> hot;
    /**
     * Kept as text; nothing here parses it.
     */
    private String is_zixun_article;
    private String contribute_phone;
    private String contribute_email;
    private ShareDataBean share_data;

    public List<DetailBean> getDetail() {
        return detail;
    }

    public List<ArticleListBean.DataBean> getHot() {
        return hot;
    }

    public String getIs_zixun_article() {
        return is_zixun_article;
    }

    public String getContribute_phone() {
        return contribute_phone;
    }

    public String getContribute_email() {
        return contribute_email;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * One article's content and counters. like_num and collect_num are Strings, so changing a
     * count means parsing, adjusting and storing text again; for example, "12" becomes "13"
     * through setLike_num.
     */
    public static class DetailBean implements Serializable {
        private String article_id;
        private String article_type;
        private String article_type_sign;
        private String title;
        private String author;
        private String add_time;
        private String description;
        private String content;
        private String abstract_url;
        private String file_url1;
        private String click_count;
        private String like_num;
        private String is_like;
        private String collect_num;
        private String is_collect;
        private SubscribeBean subscribe;

        public String getArticle_id() {
            return article_id;
        }

        public String getArticle_type() {
            return article_type;
        }

        public String getArticle_type_sign() {
            return article_type_sign;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getAbstract_url() {
            return abstract_url;
        }

        public String getFile_url1() {
            return file_url1;
        }

        public String getClick_count() {
            return click_count;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public SubscribeBean getSubscribe() {
            return subscribe;
        }
    }

    /**
     * Here is_collect is a boolean, while DetailBean.is_collect is a String, so a value cannot be
     * copied between them without conversion.
     */
    public static class SubscribeBean implements Serializable {
        private String id;
        private String name;
        private String image;
        private boolean is_collect;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }
    }

    /**
     * Declares nothing beyond what CommonShareData has; ArticleTypeBean refers to this named type
     * as well.
     */
    public static class ShareDataBean extends CommonShareData {
    }
}
