package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.util;
// SKELETON (member helper, to be written)

public class DistrictCodes {
}
