/*
 * Shows text in a TextView whose links respond to taps. The host view is built with a link
 * movement method, and the "tel" property turns the given number into a span that targets a tel:
 * URI. The property setter writes to the host view, so it relies on initComponentHostView having
 * created that view first.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

/**
 * 富文本
 */
public class RichText extends WXComponent<TextView> {

    public RichText(WXSDKInstance instance, WXVContainer parent, String
            type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    @WXComponentProp(name = "tel")
    public void setTelLink(String mobile) {
        // The span covers the whole string, from 0 to its length, so a tap anywhere on the number
        // follows the link; for example "12345" becomes text linked to "tel:12345".
        SpannableString ss = new SpannableString(mobile);
        URLSpan span = new URLSpan("tel:" + mobile);
        ss.setSpan(span, 0, mobile.length(), 33);
        getHostView().setText(ss);
    }

    public RichText(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData
            basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected TextView initComponentHostView(Context context) {
        TextView view = new TextView(context);
        // Without this movement method the URLSpan would be drawn, but taps on it would not be
        // handled.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    public RichText(WXSDKInstance instance, WXVContainer parent, BasicComponentData
            basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public RichText(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData
            basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }



}
