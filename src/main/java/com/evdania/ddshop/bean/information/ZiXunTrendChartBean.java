package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class ZiXunTrendChartBean implements Serializable {
}
