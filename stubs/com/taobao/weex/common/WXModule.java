// Stand-in for Weex's module base class (Weex SDK, not on Maven Central).
package com.taobao.weex.common;

import com.taobao.weex.WXSDKInstance;

public abstract class WXModule {
    public WXSDKInstance mWXSDKInstance;
}
