// Stand-in for Weex's slider indicator component (Weex SDK, not on Maven Central).
package com.taobao.weex.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.view.WXCircleIndicator;

public class WXIndicator extends WXComponent<WXCircleIndicator> {
    public WXIndicator(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected WXCircleIndicator initComponentHostView(Context context) {
        return new WXCircleIndicator(context);
    }

    public void setShowIndicators(boolean show) {
        if (getHostView() != null) {
            getHostView().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
