package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/** One spec of a goods (name and its values), or one value of a spec; selected marks the chosen value. */
public class IntegralGoodsSpecsBean implements Serializable {
    private String id;
    private String name;
    private boolean selected;
    private boolean hidden;
    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }
    private List<IntegralGoodsSpecsBean> values;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public List<IntegralGoodsSpecsBean> getValues() { return values; }
    public void setValues(List<IntegralGoodsSpecsBean> values) { this.values = values; }
}
