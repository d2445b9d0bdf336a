package com.mivaro.mobile.user.utils;

public class StringUtil {
}
