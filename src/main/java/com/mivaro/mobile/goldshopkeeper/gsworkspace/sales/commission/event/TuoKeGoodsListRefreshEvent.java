package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.event;

public class TuoKeGoodsListRefreshEvent {
}
