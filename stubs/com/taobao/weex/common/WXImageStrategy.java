// Stand-in for Weex's image strategy holder (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public class WXImageStrategy {
}
