package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

public class WaitEvaListInfo {
}
