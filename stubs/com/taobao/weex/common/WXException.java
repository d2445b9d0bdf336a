// Stand-in for Weex's checked exception (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public class WXException extends Exception {
}
