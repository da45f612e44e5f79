package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreStreetGoodsBean implements Serializable {
}
