// Stand-in for Weex's Destroyable interface (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

public interface Destroyable {
    void destroy();
}
