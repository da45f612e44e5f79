/*
 * Holds one module entry: a module_type that doubles as its item type, a category name, and
 * whichever banner list, coupon list or title object the module carries. There is no constructor
 * beyond the default, so every field stays 0 or null until its setter runs. The list setters store
 * the caller's list reference itself, so later changes to that list show up here.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

import unnamed.ItemTypeProvider;

public class StoreIndexLoopBean implements ItemTypeProvider, Serializable {
    private int module_type;
    private String cat_name;
    private List<StoreIndexBannerBean> values;
    private List<StoreCouponBean> loop_list;
    private StoreGoodsTitleBean module_values;

    public String getCat_name() {
        return cat_name;
    }

    @Override
    public int getItemType() {
        return module_type;
    }

    public List<StoreCouponBean> getLoop_list() {
        return loop_list;
    }

    public int getModule_type() {
        return module_type;
    }

    public StoreGoodsTitleBean getModule_values() {
        return module_values;
    }

    public List<StoreIndexBannerBean> getValues() {
        return values;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setLoop_list(List<StoreCouponBean> loop_list) {
        this.loop_list = loop_list;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setModule_values(StoreGoodsTitleBean module_values) {
        this.module_values = module_values;
    }

    public void setValues(List<StoreIndexBannerBean> values) {
        this.values = values;
    }
}
