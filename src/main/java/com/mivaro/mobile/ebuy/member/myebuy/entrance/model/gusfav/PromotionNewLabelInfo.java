package com.mivaro.mobile.ebuy.member.myebuy.entrance.model.gusfav;
// SKELETON (member helper, to be written)

public class PromotionNewLabelInfo {
}
