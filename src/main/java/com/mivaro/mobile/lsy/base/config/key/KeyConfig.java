/*
 * Lists the app codes that KeyFactory switches on. APPNAME is a mutable static whose starting
 * value is the mall code.
 */
package com.mivaro.mobile.lsy.base.config.key;

public class KeyConfig {
    public static final String LSYPOSHD="lsyposhd";
    public static final String B2CPOS = "b2cpos";
    public static final String POS = "pos";
    public static final String HNBC = "hnbc";
    public static final String MASTER = "masterplus";
    public static final String MALL = "mall";

    public static String APPNAME = "mall";//初始值为mall，客户端编码
}
