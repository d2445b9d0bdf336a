package com.mivaro.mobile.ebuy.member.myebuy.util;
// SKELETON (member helper, to be written)

public class TextEncodeUtil {
}
