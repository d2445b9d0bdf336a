// Stand-in for Weex's JS callback interface (Weex SDK, not on Maven Central).
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
