package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralBenefitBean implements Serializable {
    private List<String> banner;

    public List<String> getBanner() {
        return banner;
    }
}
