package com.mivaro.mobile.ebuy.member.myebuy.base.view;

public class LikeStar {
}
