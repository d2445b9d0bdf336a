package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter;

public interface ElementAdapter {
}
