package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductcarrefour;

public class ProductCarrefourData {
}
