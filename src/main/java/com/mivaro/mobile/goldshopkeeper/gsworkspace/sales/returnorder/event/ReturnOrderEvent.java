package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.event;

public class ReturnOrderEvent {
}
