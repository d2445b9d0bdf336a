// Stand-in for Weex's render strategy enum (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
