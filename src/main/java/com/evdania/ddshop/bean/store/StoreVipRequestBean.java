package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreVipRequestBean implements Serializable {
}
