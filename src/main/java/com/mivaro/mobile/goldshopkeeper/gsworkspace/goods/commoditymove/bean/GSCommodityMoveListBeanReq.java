package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.bean;

public class GSCommodityMoveListBeanReq {
}
