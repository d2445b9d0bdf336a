/*
 * Connects a Weex page to a native WXAnim2021 view. The framework calls initComponentHostView,
 * which creates the view, stores it in animView and gives it a back-reference to this component.
 * After that, each new contentStr value is parsed as a JSON array and handed to the view. Activity
 * destruction reaches the view first, then the base class.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.weex.view.animationKit.WXAnim2021;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import org.json.JSONArray;

public class SNWXAnim2021 extends WXComponent<WXAnim2021> {

    public static final String WEEX_BANNER = "SNWXAnim2021";
    private Context context;
    private WXAnim2021 animView;
    /**
     * Last contentStr value accepted, compared against incoming values to skip repeats; null until
     * the first non-empty value arrives.
     */
    private String content;

    public SNWXAnim2021(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, lazy, basicComponentData);
    }

    public SNWXAnim2021(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public SNWXAnim2021(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNWXAnim2021(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected WXAnim2021 initComponentHostView(@NonNull Context context) {
        this.context = context;
        animView = new WXAnim2021(this.context);
        animView.setWXComponent(this);
        return animView;
    }

    @Override
    public void onActivityDestroy() {
        // animView is assigned only when the host view is created, so this check covers a destroy
        // that comes before that.
        if (animView != null) {
            animView.onActivityDestroy();
        }
        super.onActivityDestroy();
    }

    @WXComponentProp(name = "contentStr")
    public void setContentSource(String content) {
        // Null, empty, or a string equal to the last accepted one returns early, so identical JSON
        // is not parsed and pushed to the view twice.
        if (TextUtils.isEmpty(content) || content.equals(this.content)) {
            return;
        }
        // Stored before parsing, so if the parse or the view call throws, sending the same string
        // again is still skipped by the check above.
        this.content = content;
        try {
            // Any exception, including a JSONException when the text is not a JSON array, is
            // swallowed and the view keeps whatever data it had.
            JSONArray jsonArray = new JSONArray(content);
            animView.setContentData(jsonArray);
        } catch (Exception e) {
        }
    }
}
