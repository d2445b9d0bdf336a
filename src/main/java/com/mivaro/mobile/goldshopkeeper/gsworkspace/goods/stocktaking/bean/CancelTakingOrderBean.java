package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.bean;

public class CancelTakingOrderBean {
}
