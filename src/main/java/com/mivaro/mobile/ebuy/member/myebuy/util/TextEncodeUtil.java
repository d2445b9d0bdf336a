package com.mivaro.mobile.ebuy.member.myebuy.util;

public class TextEncodeUtil {
}
