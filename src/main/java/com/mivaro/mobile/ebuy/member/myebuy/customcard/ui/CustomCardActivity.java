package com.mivaro.mobile.ebuy.member.myebuy.customcard.ui;

public class CustomCardActivity {
}
