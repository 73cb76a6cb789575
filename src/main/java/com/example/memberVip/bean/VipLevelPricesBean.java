package com.example.memberVip.bean;

/** A membership level with its prices, as the purchase page lists them. */
public class VipLevelPricesBean {
}
