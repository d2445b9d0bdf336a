package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;
// SKELETON (member helper, to be written)

public class NewPersonHelper {
}
