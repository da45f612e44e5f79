package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

/** The welfare list of a live room, as the room detail carries it: the welfares the anchor has pushed. */
public class LvWelfareListBean implements Serializable {
    private List<LvWelfareBean> welfare;

    public List<LvWelfareBean> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<LvWelfareBean> welfare) {
        this.welfare = welfare;
    }
}
