// Stand-in for Weex's HTTP response holder (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public class WXResponse {
    public String statusCode;
    public byte[] originalData;
    public String errorCode;
    public String errorMsg;
}
