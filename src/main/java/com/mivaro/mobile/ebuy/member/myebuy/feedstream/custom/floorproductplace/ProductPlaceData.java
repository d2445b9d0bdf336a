package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductplace;

public class ProductPlaceData {
}
