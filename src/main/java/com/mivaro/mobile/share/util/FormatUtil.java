package com.mivaro.mobile.share.util;

public class FormatUtil {
}
