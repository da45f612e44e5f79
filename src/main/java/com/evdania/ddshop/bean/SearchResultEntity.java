/*
 * Holds one search response: the keywords, a page of goods rows, brand and category choices, a
 * FiltersBean of filter options and a list of RecommendOtherPlatformBean. Nested types are reused
 * across branches. CategoriesBean appears at the top level and inside FiltersBean,
 * AttributeChildBean serves both filter attributes and each row's attributes, and LabelDescBean
 * backs two row fields. Only the selection flags on CategoriesBean and BrandsBean can be changed.
 * Everything else has getters only and gets values through means such as reflection-based mapping
 * or Java deserialization.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.search.FilterDateBean;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import java.io.Serializable;
import java.util.List;

public class SearchResultEntity implements Serializable {
    private String keywords;
    /**
     * Null until filled; getList returns the stored list, so removing rows from it changes this
     * entity.
     */
    private List<ListBean> list;
    private List<BrandsBean> brands;
    /**
     * Same element type as FiltersBean.categories, so one adapter can show either list; they are
     * separate fields, and nothing here keeps their selected flags in step.
     */
    private List<FiltersBean.CategoriesBean> categories;
    private FiltersBean filters;
    private List<RecommendOtherPlatformBean> cross_platform_recommendations;

    public String getKeywords() {
        return keywords;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<BrandsBean> getBrands() {
        return brands;
    }

    public List<FiltersBean.CategoriesBean> getCategories() {
        return categories;
    }

    public FiltersBean getFilters() {
        return filters;
    }

    public List<RecommendOtherPlatformBean> getCross_platform_recommendations() {
        return cross_platform_recommendations;
    }

    /**
     * Filter options for the search page. attribute_sources is a single ItemsBean holding a label
     * and items, while attributes is a list of AttributeBean groups.
     */
    public static class FiltersBean implements Serializable {
        private List<PlacesBean> places;
        private List<FilterDateBean> date_range;
        private List<CategoriesBean> categories;
        private GoodsPatternsBean goods_patterns;
        private ItemsBean attribute_sources;
        private List<AttributeBean> attributes;

        public List<PlacesBean> getPlaces() {
            return places;
        }

        public List<FilterDateBean> getDate_range() {
            return date_range;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        public GoodsPatternsBean getGoods_patterns() {
            return goods_patterns;
        }

        public ItemsBean getAttribute_sources() {
            return attribute_sources;
        }

        public List<AttributeBean> getAttributes() {
            return attributes;
        }

        /**
         * A label with plain String items, unlike ItemsBean, whose items each carry a label and a
         * value.
         */
        public static class GoodsPatternsBean implements Serializable {
            private String label;
            private List<String> items;

            public String getLabel() {
                return label;
            }

            public List<String> getItems() {
                return items;
            }
        }

        /**
         * Each ItemBean pairs a label with a separate value String.
         */
        public static class ItemsBean implements Serializable {
            private String label;
            private List<ItemBean> items;

            public String getLabel() {
                return label;
            }

            public List<ItemBean> getItems() {
                return items;
            }

            public static class ItemBean implements Serializable {
                private String label;
                private String value;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }
            }
        }

        /**
         * Each level carries both an id and a name String; ids are text, so compare them with
         * equals.
         */
        public static class PlacesBean implements Serializable {
            private String country_id;
            private String country;
            private String province_id;
            private String province;
            private String city_id;
            private String city;

            public String getCountry_id() {
                return country_id;
            }

            public String getCountry() {
                return country;
            }

            public String getProvince_id() {
                return province_id;
            }

            public String getProvince() {
                return province;
            }

            public String getCity_id() {
                return city_id;
            }

            public String getCity() {
                return city;
            }
        }

        /**
         * selected is the only settable field and defaults to false; the flag lives on this
         * object, so it lasts only as long as this instance.
         */
        public static class CategoriesBean implements Serializable {
            private String cat_id;
            private String cat_name;
            private String cat_logo;
            private boolean selected;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getCat_logo() {
                return cat_logo;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * One attribute group: a label and its child label/value pairs; children stays null until
         * filled.
         */
        public static class AttributeBean implements Serializable {
            private String label;
            private List<AttributeChildBean> children;

            public String getLabel() {
                return label;
            }

            public List<AttributeChildBean> getChildren() {
                return children;
            }
        }

        /**
         * Also the element type of ListBean.attributes, so a change here affects both the filters
         * and the goods rows.
         */
        public static class AttributeChildBean implements Serializable {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class BrandsBean implements Serializable {
        private String brand_id;
        private String brand_name;
        private String brand_logo;
        /**
         * Public and without a getter, so readers use the field directly while writers may call
         * setSelected; both reach the same boolean, which starts false.
         */
        public boolean isSelected;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }
    }

    /**
     * One goods row of the results. Unlike the String flags elsewhere, is_ziying is an int here
     * and reads 0 when unset.
     */
    public static class ListBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_subtitle;
        private String goods_thumb;
        private String shop_price;
        private String unit;
        private String seller_id;
        private String shop_name;
        private String shop_sign;
        private int is_ziying;
        private String attribute_source;
        private String isDanger;
        /**
         * Holds AttributeChildBean items, the same type as a filter attribute's children.
         */
        private List<FiltersBean.AttributeChildBean> attributes;
        private String act_type;
        private String act_name;
        private String act_desc;
        /**
         * Its getter is named isIs_group, following the field name.
         */
        private boolean is_group;
        /**
         * group_info and member_info share LabelDescBean, so each is a label with a desc.
         */
        private LabelDescBean group_info;
        private CouponInfoBean coupon_info;
        private LabelDescBean member_info;
        /**
         * Despite the is_ prefix this is a FrequentShopBean object, not a boolean; it is null
         * until set, so null-check it before calling isIs_show.
         */
        private FrequentShopBean is_frequent_shop;
        private HeatInfoBean heat_info;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_sign() {
            return shop_sign;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getIsDanger() {
            return isDanger;
        }

        public List<FiltersBean.AttributeChildBean> getAttributes() {
            return attributes;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public LabelDescBean getGroup_info() {
            return group_info;
        }

        public CouponInfoBean getCoupon_info() {
            return coupon_info;
        }

        public LabelDescBean getMember_info() {
            return member_info;
        }

        public FrequentShopBean getIs_frequent_shop() {
            return is_frequent_shop;
        }

        public HeatInfoBean getHeat_info() {
            return heat_info;
        }

        public static class LabelDescBean implements Serializable {
            private String label;
            private String desc;

            public String getLabel() {
                return label;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class CouponInfoBean implements Serializable {
            private String type;
            private String desc;

            public String getType() {
                return type;
            }

            public String getDesc() {
                return desc;
            }
        }

        /**
         * The label field is spelled lable, as is its getter getLable; any mapping by name must
         * use that spelling.
         */
        public static class FrequentShopBean implements Serializable {
            private boolean is_show;
            private String lable;

            public boolean isIs_show() {
                return is_show;
            }

            public String getLable() {
                return lable;
            }
        }

        /**
         * hot_rank is a String, so ordering rows by it needs parsing: "10".compareTo("9") is
         * negative because '1' sorts before '9'.
         */
        public static class HeatInfoBean implements Serializable {
            private String label;
            private String heat_name;
            private String hot_rank;
            private String target_url;

            public String getLabel() {
                return label;
            }

            public String getHeat_name() {
                return heat_name;
            }

            public String getHot_rank() {
                return hot_rank;
            }

            public String getTarget_url() {
                return target_url;
            }
        }
    }
}
