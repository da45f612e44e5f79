package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentNoCommentListBean implements Serializable {
    private String noCommentCount;
    private ResultBean result;
    public String getNoCommentCount() { return noCommentCount; }
    public void setNoCommentCount(String noCommentCount) { this.noCommentCount = noCommentCount; }
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean implements Serializable {
        private List<String> data;
        public List<String> getData() { return data; }
        public void setData(List<String> data) { this.data = data; }

        public static class DataBean implements Serializable {
        }
    }
}
