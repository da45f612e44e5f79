package com.evdania.ddshop.bean;

/**
 * A blank row of an article list; SuperCouponFragment's retry makes six of them and reads none of its members.
 */
public class DNewRvBean {
}
