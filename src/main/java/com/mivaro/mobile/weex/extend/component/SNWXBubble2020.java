/*
 * Connects a Weex page to a native WXBubble2020 view. initComponentHostView creates the view,
 * keeps it in bubbleView and gives it a reference back to this component. Each new, non-empty
 * contentStr is parsed as a JSON array and passed to the view's setContentData. On activity
 * destroy the view is notified before the base class cleans up.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.weex.view.animationKit.WXBubble2020;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import org.json.JSONArray;

public class SNWXBubble2020 extends WXComponent<WXBubble2020> {

    public static final String WEEX_BANNER = "SNWXBubble2020";
    private Context context;
    private WXBubble2020 bubbleView;
    /**
     * Last accepted contentStr value; incoming strings equal to it are dropped.
     */
    private String content;

    public SNWXBubble2020(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, lazy, basicComponentData);
    }

    public SNWXBubble2020(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public SNWXBubble2020(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNWXBubble2020(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected WXBubble2020 initComponentHostView(@NonNull Context context) {
        this.context = context;
        bubbleView = new WXBubble2020(this.context);
        bubbleView.setWXComponent(this);
        return bubbleView;
    }

    @Override
    public void onActivityDestroy() {
        // bubbleView is only set once the host view exists, hence the null check.
        if (bubbleView != null) {
            bubbleView.onActivityDestroy();
        }
        super.onActivityDestroy();
    }

    @WXComponentProp(name = "contentStr")
    public void setContentSource(String content) {
        // Returns early for null, empty, or unchanged text so the same JSON is not re-parsed.
        if (TextUtils.isEmpty(content) || content.equals(this.content)) {
            return;
        }
        // Saved before the parse, so a string that failed to parse is skipped if it arrives again
        // unchanged.
        this.content = content;
        try {
            // Parsing and view errors are caught and dropped silently; the previous content stays
            // on screen.
            JSONArray jsonArray = new JSONArray(content);
            bubbleView.setContentData(jsonArray);
        } catch (Exception e) {
        }
    }
}
