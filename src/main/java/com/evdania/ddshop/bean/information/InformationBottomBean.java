package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class InformationBottomBean implements Serializable {
    private String font_selection_color;
    private String font_default_color;
    private List<Object> items;

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public String getFont_default_color() {
        return font_default_color;
    }

    public List<Object> getItems() {
        return items;
    }

    public static class InformationBottomItemBean implements Serializable {
        private String alias;

        public String getAlias() {
            return alias;
        }
    }
}
