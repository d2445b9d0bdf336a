package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util;

public class DistrictCodes {
}
