package com.evdania.ddshop.bean.home;
import java.io.Serializable;
public class AdvertisementBannerBean implements Serializable {
}
