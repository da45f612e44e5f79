package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;

public class LiveSquareInitBean implements Serializable {
}
