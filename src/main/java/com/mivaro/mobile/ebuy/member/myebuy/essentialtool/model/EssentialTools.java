package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.model;

public class EssentialTools {
}
