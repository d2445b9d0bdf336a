package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductchannel;

public class ProductChannelData {
}
