package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleInfoBean implements Serializable {
    private ShareDataBean share_data;
    private List<Object> detail;
    private boolean hot;
    private boolean is_zixun_article;
    private boolean contribute_phone;
    private boolean contribute_email;

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public List<Object> getDetail() {
        return detail;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isIs_zixun_article() {
        return is_zixun_article;
    }

    public boolean isContribute_phone() {
        return contribute_phone;
    }

    public boolean isContribute_email() {
        return contribute_email;
    }

    public static class DetailBean implements Serializable {
        private String article_type_sign;
        private String article_id;
        private String like_num;
        private String is_like;
        private String collect_num;
        private String is_collect;
        private String click_count;

        public String getArticle_type_sign() {
            return article_type_sign;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getLike_num() {
            return like_num;
        }

        public String getIs_like() {
            return is_like;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getClick_count() {
            return click_count;
        }
    }

    public static class ShareDataBean implements Serializable {
        private ShareDataBean.ShareWechatMiniDTO share_wechat_mini;
        private String logo;
        private String share_url;
        private String share_title;
        private String share_desc;

        public ShareDataBean.ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareDataBean.ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public static class ShareWechatMiniDTO implements Serializable {
            private String user_name;
            private String web_path_url;
            private String path;
            private String hd_image_data;
            private boolean with_share_ticket;
            private int mini_program_type;

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }
        }
    }

    public static class SubscribeBean implements Serializable {
        private String image;
        private String name;
        private boolean is_collect;
        private boolean id;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public boolean isId() {
            return id;
        }
    }
}
