// Stand-in for Weex's HTTP request holder (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

import java.util.Map;

public class WXRequest {
    public Map<String, String> paramMap;
    public String url;
    public String method;
}
