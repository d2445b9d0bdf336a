package com.mivaro.mobile.epa.oss;

public class OSSUtils {
}
