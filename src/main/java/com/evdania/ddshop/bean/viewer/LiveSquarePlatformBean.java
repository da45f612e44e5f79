package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;

public class LiveSquarePlatformBean implements Serializable {
}
