/*
 * Carries one custom activity block: its ids, times, style settings, goods style, game, parameter
 * lists and basic data. It also reports an item type through ItemTypeProvider. getItemType checks
 * act_type against a fixed allow-list and returns Integer.MIN_VALUE for any value not in it. For
 * act_type 27 it copies style_type into act_type when style_type is 6 to 9. Because that copy is
 * stored, the first call to getItemType can change what getAct_type and later calls return.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.ItemTypeProvider;

/**
 * Implements ItemTypeProvider, so the item type comes from getItemType below rather than from
 * getAct_type directly.
 */
public class CustomActInfoBean  implements ItemTypeProvider,Serializable {

    private List<CustomActivityInfoData> activity_info;
    private CustomActCategoryBean category_data;
    private CustomActCountDownBean count_down;
    private String id;
    private String name;
    private String act_logo;
    private int act_type;
    private int coupon_style_type;
    private int style_type;
    private CustomActStyleParamsBean style_params;
    /**
     * The start, end and now times are plain ints. This class enforces no ordering among them.
     */
    private int start_time;
    private int end_time;
    private int now_time;
    private int sort;
    private List<CustomActIdsData> act_ids_data;
    private int href_type;
    private CustomActGoodsStyleBean goods_style;
    private CustomActGameBean game;
    private List<CustomActParamsBean> params;
    private List<CustomBasicDataBean> basic_data;




    /**
     * 自定义字段
     */
    private boolean timeFlag; //判确时间是否倒计时
    // act_type values that have a known item type
    private static List itemTypes = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11,
            14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
            29, 30,
            Integer.MAX_VALUE,
            Integer.MIN_VALUE
            );


    public String getName() {
        return name;
    }

    public int getAct_type() {
        return act_type;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public List<CustomActivityInfoData> getActivity_info() {
        return activity_info;
    }

    public CustomActCategoryBean getCategory_data() {
        return category_data;
    }

    public List<CustomActIdsData> getAct_ids_data() {
        return act_ids_data;
    }

    public String getId() {
        return id;
    }

    public CustomActCountDownBean getCount_down() {
        return count_down;
    }

    public int getCoupon_style_type() {
        return coupon_style_type;
    }

    public int getNow_time() {
        return now_time;
    }

    public int getSort() {
        return sort;
    }

    public String getAct_logo() {
        return act_logo;
    }

    public int getHref_type() {
        return href_type;
    }

    public int getStyle_type() {
        return style_type;
    }

    public List<CustomActParamsBean> getParams() {
        return params;
    }

    public CustomActStyleParamsBean getStyle_params() {
        return style_params;
    }

    public List<CustomBasicDataBean> getBasic_data() {
            return basic_data;
    }

    public CustomActGoodsStyleBean getGoods_style() {
        return goods_style;
    }

    public CustomActGameBean getGame() {
        return game;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    /**
     * timeFlag is changed only through this setter, so it stays false until a caller sets it.
     */
    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setActivity_info(List<CustomActivityInfoData> activity_info) {
        this.activity_info = activity_info;
    }

    public void setCategory_data(CustomActCategoryBean category_data) {
        this.category_data = category_data;
    }

    public void setCount_down(CustomActCountDownBean count_down) {
        this.count_down = count_down;
    }

    /**
     * Setting act_type directly changes what getItemType returns. For example, setting 12 makes
     * getItemType return Integer.MIN_VALUE, because 12 is not in the allow-list.
     */
    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setCoupon_style_type(int coupon_style_type) {
        this.coupon_style_type = coupon_style_type;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setAct_ids_data(List<CustomActIdsData> act_ids_data) {
        this.act_ids_data = act_ids_data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(List<CustomActParamsBean> params) {
        this.params = params;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setAct_logo(String act_logo) {
        this.act_logo = act_logo;
    }

    public void setHref_type(int href_type) {
        this.href_type = href_type;
    }

    public void setStyle_type(int style_type) {
        this.style_type = style_type;
    }

    public void setBasic_data(List<CustomBasicDataBean> basic_data) {
        this.basic_data = basic_data;
    }

    public void setStyle_params(CustomActStyleParamsBean style_params) {
        this.style_params = style_params;
    }

    public void setGoods_style(CustomActGoodsStyleBean goods_style) {
        this.goods_style = goods_style;
    }

    public void setGame(CustomActGameBean game) {
        this.game = game;
    }

    @Override
    public int getItemType() {
        // The int act_type is autoboxed to Integer, so contains matches it against the boxed
        // values in itemTypes by equals.
        if(itemTypes.contains(act_type)) {
            // act_type 27 takes its item type from style_type
            if(27 == act_type) {
                // Only style_type values 6, 7, 8 and 9 are accepted for act_type 27.
                if( 6 == style_type || 7 == style_type || 8 == style_type  || 9 == style_type) {
                    // This overwrites act_type for good. For example, with act_type 27 and
                    // style_type 7, the first call stores 7 and returns 7. Later calls then find 7
                    // in the list and return 7 directly.
                    setAct_type(style_type);
                    return getAct_type();
                }else {
                    // For act_type 27 with any other style_type, act_type stays 27. Every later
                    // call therefore returns Integer.MIN_VALUE again.
                    return Integer.MIN_VALUE;
                }
            } else {
                // Any allowed value other than 27 is returned unchanged, including
                // Integer.MAX_VALUE and Integer.MIN_VALUE.
                return act_type;
            }
        }else {
            // For example, act_type 12, 13 or 28 is not in the list and falls through to
            // Integer.MIN_VALUE. That is the same result as an unsupported style under type 27.
            return Integer.MIN_VALUE;
        }
    }
}
