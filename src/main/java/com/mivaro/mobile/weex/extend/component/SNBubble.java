/*
 * Hosts a WXViewBubble that shows an ad overlay built from a JSON array passed as text in the
 * pictureSourceStr property. initComponentHostView creates and stores the view, so the setter
 * relies on it existing. An unchanged string is skipped, and a parse or apply failure is logged
 * and forgets the stored string. The bubble view is torn down both when the component is destroyed
 * and when the hosting activity is destroyed.
 */
package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.view.bubble.WXViewBubble;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import org.json.JSONArray;

/**
 * Description 广告浮层
 */
public class SNBubble extends WXComponent<WXViewBubble> {

    /**
     * Used as the log tag when setting the picture source fails.
     */
    public static final String WEEX_BANNER = "SNBubble";

    private String pictureSource;


    private WXViewBubble bubbleView;

    private Context context;

    public SNBubble(WXSDKInstance instance, WXVContainer parent, String type, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, type, lazy, basicComponentData);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check covers destruction before initComponentHostView has created the bubble
        // view.
        if (bubbleView!=null){
            bubbleView.destroy();
        }
    }

    @Override
    public void onActivityDestroy() {
        if (bubbleView!=null){
            bubbleView.destroy();
        }
    }

    @WXComponentProp(name = "pictureSourceStr")
    public void setPictureSource(String source) {
        // Null or empty text is ignored rather than clearing the bubble.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        if (source.equals(pictureSource)) {
            return;
        }
        // This is recorded before parsing and cleared again if parsing or applying fails.
        pictureSource = source;

        // The source must be JSON array text. Parse or apply errors are logged and leave the
        // bubble as it was.
        try {
            JSONArray jsonArray = new JSONArray(source);
            bubbleView.setPictureSource(jsonArray);
        } catch (Exception e) {
            // Forgetting the value means that sending the same string again triggers a fresh parse
            // instead of being skipped as a duplicate.
            pictureSource = null;
            SuningLog.e(WEEX_BANNER, "setPictureSource failed", e);
        }

    }


    public SNBubble(WXSDKInstance instance, WXVContainer parent, boolean isLazy, BasicComponentData basicComponentData) {
        super(instance, parent, isLazy, basicComponentData);
    }

    @Override
    protected WXViewBubble initComponentHostView(@NonNull Context context) {

        this.context = context;
        bubbleView = new WXViewBubble(context);
        bubbleView.setWXComponent(this);

        return bubbleView;
    }

    public SNBubble(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNBubble(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


}
