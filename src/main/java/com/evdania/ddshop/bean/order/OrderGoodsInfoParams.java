package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsInfoParams implements Serializable {
}
