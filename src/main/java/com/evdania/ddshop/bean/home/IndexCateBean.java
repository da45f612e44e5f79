package com.evdania.ddshop.bean.home;
import java.io.Serializable;
public class IndexCateBean implements Serializable {
}
