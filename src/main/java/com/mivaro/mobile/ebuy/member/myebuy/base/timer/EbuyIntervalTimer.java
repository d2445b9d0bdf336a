package com.mivaro.mobile.ebuy.member.myebuy.base.timer;

public class EbuyIntervalTimer {
}
