package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.event;

public class ListRefreshEvent {
}
