package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleTypeBean implements Serializable {
    private List<Object> content;
    private ArticleInfoBean.ShareDataBean share_data;

    public List<Object> getContent() {
        return content;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }
}
