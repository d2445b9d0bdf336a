package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;
// SKELETON (member helper, to be written)

public class MyEbuyRefreshCoordinatorLayout {
}
