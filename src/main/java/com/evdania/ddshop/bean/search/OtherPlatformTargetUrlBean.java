package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class OtherPlatformTargetUrlBean implements Serializable {
}
