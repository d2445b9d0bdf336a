package com.mivaro.mobile.lsy.pos_sales.couponmanger.bean;

public class CategoryListNewBean {
}
