package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center;

public class DividerGridItemDecoration {
}
