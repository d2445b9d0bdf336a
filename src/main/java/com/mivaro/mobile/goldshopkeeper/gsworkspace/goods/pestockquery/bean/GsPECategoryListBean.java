package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.bean;

public class GsPECategoryListBean {
}
