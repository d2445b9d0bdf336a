package com.mivaro.mobile.ebuy.member.myebuy.customcard.model;

public class CustomCardModel {
}
