package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.bean;

public class SaleViewData {
}
