package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorproductrankinglist;

public class ProductRankingListData {
}
