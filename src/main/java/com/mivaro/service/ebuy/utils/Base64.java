package com.mivaro.service.ebuy.utils;

/**
 * Standard Base64 (see com.mivaro.mobile.ebuy.snsdk.util.Base64).
 */
public class Base64 extends com.mivaro.mobile.ebuy.snsdk.util.Base64 {
}
