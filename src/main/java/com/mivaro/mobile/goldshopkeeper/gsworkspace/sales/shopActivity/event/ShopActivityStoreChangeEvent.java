package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.event;

public class ShopActivityStoreChangeEvent {
}
