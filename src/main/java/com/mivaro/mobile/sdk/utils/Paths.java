package com.mivaro.mobile.sdk.utils;

/**
 * The app's storage paths (see com.mivaro.mobile.util.Paths).
 */
public class Paths extends com.mivaro.mobile.util.Paths {
}
