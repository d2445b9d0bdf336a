package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.whalehi;

public class WhaleHiFloor {
}
