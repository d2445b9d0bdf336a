package com.mivaro.mobile.ebuy.member.myebuy.entrance.holder;

public class RcmdGoodsHolder {
}
