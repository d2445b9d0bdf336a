package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean;

public class GSInStockListResp {
}
