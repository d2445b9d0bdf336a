package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductoftenbuy;

public class ProductOftenBuyData {
}
