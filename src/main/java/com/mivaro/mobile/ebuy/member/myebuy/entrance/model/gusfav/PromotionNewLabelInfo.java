package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.gusfav;

public class PromotionNewLabelInfo {
}
