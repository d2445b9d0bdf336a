package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.event;

public class GsStoragePurchasingEvent {
}
