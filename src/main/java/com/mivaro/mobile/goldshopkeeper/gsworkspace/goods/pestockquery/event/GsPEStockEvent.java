package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.event;

public class GsPEStockEvent {
}
