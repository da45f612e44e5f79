package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentHasCommentListBean implements Serializable {
    private ResultBean result;
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean implements Serializable {

        public static class DataBean implements Serializable {
        }
    }
}
