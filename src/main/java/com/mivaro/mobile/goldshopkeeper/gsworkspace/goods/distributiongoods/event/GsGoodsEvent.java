package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.event;

public class GsGoodsEvent {
}
