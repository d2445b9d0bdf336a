package com.mivaro.mobile.ebuy.member.myebuy.customcard.hodler;

public class CustomTypeAHolder {
}
