package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.event;

public class GetStoreEvent {
}
