/*
 * Connects a Weex page to a native WXAnimationKit view through two string properties. The
 * framework calls initComponentHostView to build the view, keep it in animationView and link it
 * back to this component. byValueStr and contentStr are each parsed as a JSON array and passed to
 * separate setters on the view. Each property has its own cached copy, so a repeat of one does not
 * block an update of the other. Destroy is forwarded to the view before the base class.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.weex.view.animationKit.WXAnimationKit;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import org.json.JSONArray;

public class SNWXAnimationKit extends WXComponent<WXAnimationKit> {

    public static final String WEEX_BANNER = "SNWXAnimationKit";
    private Context context;
    private WXAnimationKit animationView;
    /**
     * Last accepted contentStr string, used only to drop repeated identical values.
     */
    private String content;
    /**
     * Last accepted byValueStr string, tracked separately from content.
     */
    private  String byValue;

    public SNWXAnimationKit(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, lazy, basicComponentData);
    }

    public SNWXAnimationKit(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public SNWXAnimationKit(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNWXAnimationKit(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected WXAnimationKit initComponentHostView(@NonNull Context context) {
        this.context = context;
        animationView = new WXAnimationKit(this.context);
        animationView.setWXComponent(this);
        return animationView;
    }

    @Override
    public void onActivityDestroy() {
        // animationView stays null until the host view is built, so a destroy arriving earlier
        // skips the view call.
        if (animationView != null) {
            animationView.onActivityDestroy();
        }
        super.onActivityDestroy();
    }

    @WXComponentProp(name = "byValueStr")
    public void setByValueSource(String byValue) {
        // Null or empty input, or the same text as last time, returns early without touching the
        // view.
        if (TextUtils.isEmpty(byValue) || byValue.equals(this.byValue)) {
            return;
        }
        // Recorded before parsing, so text that fails to parse is also treated as seen and ignored
        // if sent again unchanged.
        this.byValue = byValue;
        try{
            // Parse or view failures are swallowed; the view keeps its earlier by-value data.
            JSONArray jsonArray = new JSONArray(byValue);
            animationView.setByValue(jsonArray);
        }catch (Exception e){

        }

    }

    @WXComponentProp(name = "contentStr")
    public void setContentSource(String content) {
        // Same dedup rule as byValueStr, but against its own cached content string.
        if (TextUtils.isEmpty(content) || content.equals(this.content)) {
            return;
        }
        this.content = content;
        try{
            // Text that is not a JSON array throws here and is swallowed, leaving the view's
            // content unchanged.
            JSONArray jsonArray = new JSONArray(content);
            animationView.setContentData(jsonArray);
        }catch (Exception e){

        }

    }

}
