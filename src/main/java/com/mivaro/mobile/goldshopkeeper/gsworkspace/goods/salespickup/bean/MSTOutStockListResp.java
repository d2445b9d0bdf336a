package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean;

public class MSTOutStockListResp {
}
