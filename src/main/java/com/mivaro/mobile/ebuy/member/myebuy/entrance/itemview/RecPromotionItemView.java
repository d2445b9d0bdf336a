package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;
// SKELETON (member helper, to be written)

public class RecPromotionItemView {
}
