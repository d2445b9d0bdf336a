package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.repository;
// SKELETON (member helper, to be written)

public class PickSiteRepository {
}
