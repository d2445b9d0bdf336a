package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.event;

public class SaleOrderEvent {
}
