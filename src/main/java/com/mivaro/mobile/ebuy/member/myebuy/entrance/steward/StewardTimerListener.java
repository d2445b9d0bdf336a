package com.mivaro.mobile.ebuy.member.myebuy.entrance.steward;

public class StewardTimerListener {
}
