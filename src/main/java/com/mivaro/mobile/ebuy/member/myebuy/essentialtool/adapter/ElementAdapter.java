package com.mivaro.mobile.ebuy.member.myebuy.essentialtool.adapter;
// SKELETON (member helper, to be written)

public interface ElementAdapter {
}
