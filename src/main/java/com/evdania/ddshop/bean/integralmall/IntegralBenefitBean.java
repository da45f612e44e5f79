/*
 * Wraps a banner list that reuses IntegralMallBean.BannerBean. With no setter, the list is filled
 * only by deserialization or reflection.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralBenefitBean implements Serializable {
    private List<IntegralMallBean.BannerBean> banner;

    public List<IntegralMallBean.BannerBean> getBanner() {
        return banner;
    }
}
