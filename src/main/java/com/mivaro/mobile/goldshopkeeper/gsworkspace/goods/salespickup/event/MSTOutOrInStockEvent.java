package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.event;

public class MSTOutOrInStockEvent {
}
