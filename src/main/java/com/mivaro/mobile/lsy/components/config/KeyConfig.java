/*
 * String keys for app variants. APPNAME starts as the mall key and, being non-final, can be
 * reassigned at runtime.
 */
package com.mivaro.mobile.lsy.components.config;

public class KeyConfig {
    public static String APPNAME = "mall";
    //商城
    public static final String MALL = "mall";
    public static final String MASTER = "masterplus";
    public static final String POS = "pos";

    public static final String B2CPOS = "b2cpos";
    public static final String HNBC = "hnbc";


}
