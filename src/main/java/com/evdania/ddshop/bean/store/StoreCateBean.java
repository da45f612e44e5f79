package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreCateBean implements Serializable {
}
