package com.mivaro.mobile.shop;

public class ShopBaseTask {
}
