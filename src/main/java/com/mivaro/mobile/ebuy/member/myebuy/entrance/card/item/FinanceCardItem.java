package com.mivaro.mobile.ebuy.member.myebuy.entrance.card.item;

public class FinanceCardItem {
}
