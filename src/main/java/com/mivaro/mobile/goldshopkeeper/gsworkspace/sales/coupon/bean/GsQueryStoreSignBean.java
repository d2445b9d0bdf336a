package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean;

public class GsQueryStoreSignBean {
}
