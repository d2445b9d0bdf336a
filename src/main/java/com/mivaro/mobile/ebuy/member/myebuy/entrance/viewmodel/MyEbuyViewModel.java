package com.mivaro.mobile.ebuy.member.myebuy.entrance.viewmodel;

public class MyEbuyViewModel {
}
