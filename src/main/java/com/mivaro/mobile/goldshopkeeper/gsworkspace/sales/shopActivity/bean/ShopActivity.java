package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.shopActivity.bean;

public class ShopActivity {
}
