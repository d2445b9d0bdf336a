// Stand-in for Weex's image quality enum (Weex SDK, not on Maven Central).
package com.taobao.weex.dom;

public enum WXImageQuality {
}
