package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.repository;

public class PickSiteRepository {
}
