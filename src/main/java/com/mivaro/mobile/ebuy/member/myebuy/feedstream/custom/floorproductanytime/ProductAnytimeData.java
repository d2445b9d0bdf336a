package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductanytime;

public class ProductAnytimeData {
}
