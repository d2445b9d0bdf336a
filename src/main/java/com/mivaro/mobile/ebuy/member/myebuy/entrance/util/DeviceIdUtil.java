package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

public class DeviceIdUtil {
}
