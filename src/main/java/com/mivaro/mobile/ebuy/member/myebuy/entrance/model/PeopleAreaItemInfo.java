package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;
// SKELETON (member helper, to be written)

public class PeopleAreaItemInfo {
}
