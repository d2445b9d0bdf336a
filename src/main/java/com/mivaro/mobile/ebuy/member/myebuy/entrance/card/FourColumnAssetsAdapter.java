package com.mivaro.mobile.ebuy.member.myebuy.entrance.card;

public class FourColumnAssetsAdapter {
}
