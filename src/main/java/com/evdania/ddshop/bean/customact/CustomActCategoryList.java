package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActCategoryList implements Serializable {
}
