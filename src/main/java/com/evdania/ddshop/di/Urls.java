package com.evdania.ddshop.di;

/**
 * 接口地址与签名密钥
 */
public class Urls {
    /** 签名密钥 (Md5Util.createdSign) */
    public static final String MD5_KEY = "YOUR_MD5_KEY";
    /** 搜索发现/热词 */
    public static final String SEARCH_FIND = "https://api.shop.example/api/app/v3/search/find";
    /** 商品搜索, 第一页 */
    public static final String URL_SEARCH = "https://api.shop.example/api/app/v4/search";
    /** 商品搜索, 后续页 */
    public static final String URL_SEARCH_PAGE = "https://api.shop.example/api/app/v4/search/page";
}
