/*
 * Holds shared string constants: API credentials, a cancel result tag, and the GOODS_TYPE code
 * that selects the removable consent key.
 */
package com.sensetime.liveness.config;

public class StrsConfig {

    public static final String API_KEY             = "YOUR_API_KEY";
    public static final String API_SECRET          = "YOUR_API_SECRET";


    public static final String CANCEL              = "RESULT_CLOSING_SilentLivenessActivity";
    public static final String OPEN_FACE_PAY = "05";//刷脸开卡
}
