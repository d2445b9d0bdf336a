/*
 * Shows a floating marketing view over the host Activity and reports its events back to the Weex
 * page. The component's own view is an empty LinearLayout, used as the anchor passed to the
 * helper. Setting contentStr builds a LuckyFloatViewHelper and a listener and asks the helper to
 * show the float view. The listener turns callbacks into didClickCurrentIndex events carrying
 * clickPos and uploads content with a stage string. A non-Activity context fires clickPos "3" at
 * once.
 */
package com.mivaro.mobile.weex.extend.component;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.mivaro.mobile.components.marketingdialog.AIStatisticsUtils;
import com.mivaro.mobile.components.marketingdialog.LuckyFloatViewHelper;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.bean.WitFloatViewBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.LuckyFloatViewListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

import java.util.HashMap;

public class SNWXKqfc extends WXComponent<LinearLayout> {

    public static final String WEEX_BANNER = "SNWXKqfc";
    /**
     * Empty container returned as the host view; nothing is added to it here.
     */
    private LinearLayout layout;

    public SNWXKqfc(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, lazy, basicComponentData);
    }

    public SNWXKqfc(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public SNWXKqfc(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNWXKqfc(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected LinearLayout initComponentHostView(@NonNull Context context) {
        layout = new LinearLayout(context);
        return layout;
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }

    /**
     * Sends clickPos to the page as a string inside a one-entry map under the event name
     * didClickCurrentIndex.
     */
    private void sendClickEvent(String pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clickPos", String.valueOf(pos));
        SuningLog.d("SNWXKqfc", "clickPos() called with: pos = [" + pos + "]");
        fireEvent("didClickCurrentIndex", params);
    }

    @WXComponentProp(name = "contentStr")
    public void setContentSource(final String content) {
        // The float view needs an Activity. There is no dedup, so each contentStr update creates a
        // new helper and shows the float view again.
        if (getContext() instanceof Activity) {
            final LuckyFloatViewHelper helper = new LuckyFloatViewHelper();
            LuckyFloatViewListener listener = new LuckyFloatViewListener() {
                @Override
                public void onClose(MarketingDialogBaseBean baseBean) {
                    if(baseBean instanceof WitFloatViewBean) {
                        WitFloatViewBean wit = (WitFloatViewBean)baseBean;
                        sendClickEvent("1");
                        AIStatisticsUtils.uploadAIData( content,"3");
                    }

                }

                @Override
                public void onError(MarketingDialogBaseBean baseBean) {
                    // Errors fire clickPos "3" for any bean type, the same value used when there
                    // is no Activity.
                    sendClickEvent("3");
                }

                @Override
                public void onGoUseClick(MarketingDialogBaseBean baseBean) {
                    // The event and the "2" upload happen only for a WitFloatViewBean. The float
                    // view is then closed whatever the bean type.
                    if (baseBean instanceof WitFloatViewBean) {
                        WitFloatViewBean wit = (WitFloatViewBean)baseBean;
                        sendClickEvent("2");
                        AIStatisticsUtils.uploadAIData( content,"2");
                    }
                    helper.closeFloatView();
                }

                @Override
                public void onReceiveClick(MarketingDialogBaseBean baseBean) {

                }

                @Override
                public void onShow(MarketingDialogBaseBean baseBean) {
                    // Show sends no event to the page; it only uploads content with "1" for a
                    // WitFloatViewBean.
                    if (baseBean instanceof WitFloatViewBean) {
                        WitFloatViewBean wit = (WitFloatViewBean)baseBean;
                        AIStatisticsUtils.uploadAIData( content,"1");
                    }
                }
            };
            // The raw content string, the host LinearLayout and the listener go to the helper;
            // content is not parsed here.
            helper.showLuckyFloatView((Activity) getContext(),content, getHostView(), listener);
        } else {
           sendClickEvent("3");
        }

    }
}
