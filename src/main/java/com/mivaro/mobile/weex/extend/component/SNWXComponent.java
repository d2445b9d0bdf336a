package com.mivaro.mobile.weex.extend.component;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import androidx.annotation.NonNull;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.view.PullToRefreshWeexView;
import com.mivaro.mobile.weex.view.WXSegmentView;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.ui.action.BasicComponentData;
import com.taobao.weex.ui.component.WXComponent;
import com.taobao.weex.ui.component.WXComponentProp;
import com.taobao.weex.ui.component.WXVContainer;

/**
 * WeexView
 */
public class SNWXComponent extends WXComponent<PullToRefreshWeexView> {
    /**
     * Public name constant; not read anywhere in this class.
     */
    public static final String WEEX_SNWXCOMPONENT = "SNWXComponent";
    private Context context;
    /**
     * Built around pullRefreshView in initComponentHostView. Every property setter and lifecycle
     * call below goes through it, so it must exist before they run.
     */
    private WXSegmentView segmentView;
    private PullToRefreshWeexView pullRefreshView;

    public SNWXComponent(WXSDKInstance instance, WXVContainer parent, String instanceId, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, instanceId, lazy, basicComponentData);
    }

    public SNWXComponent(WXSDKInstance instance, WXVContainer parent, boolean lazy, BasicComponentData basicComponentData) {
        super(instance, parent, lazy, basicComponentData);
    }

    public SNWXComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public SNWXComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected PullToRefreshWeexView initComponentHostView(@NonNull Context context) {
        // The host view is a pull-to-refresh container whose content is managed by a
        // WXSegmentView. Pull-to-load is turned off before the segment view is built, and
        // pull-to-refresh is then enabled. The container is returned to Weex, and segmentView
        // keeps the reference.
        SuningLog.d("WXSegmentView", "initComponentHostView() called with: context = [" + context + "]");
        this.context = context;
        pullRefreshView = new PullToRefreshWeexView(context, null);
        pullRefreshView.setPullLoadEnabled(false);
        // The segment view receives the container, so later refresh and URL changes act on the
        // view Weex is displaying.
        segmentView = new WXSegmentView(context, pullRefreshView);
        pullRefreshView.setIsReadToRefresh(true);
        pullRefreshView.setPullRefreshEnabled(true);
        return pullRefreshView;
    }

    @WXComponentProp(name = "loadUrl")
    public void loadUrl(String url) {
        SuningLog.d("WXSegmentView", "loadUrl() called with: url = [" + url + "]");
        segmentView.setRenderUrl(url);

    }

    @WXComponentProp(name = "refresh")
    public void setRefresh(String refresh) {
        SuningLog.d("WXSegmentView", "setRefresh() called with: refresh = [" + refresh + "]");
        // Constant-first equals keeps a null refresh value from throwing and sends it to the
        // enable branch.
        if ("false".equals(refresh)) {
            segmentView.setCanRefresh(false);
            pullRefreshView.setPullRefreshEnabled(false);
        } else {
            segmentView.setCanRefresh(true);
            pullRefreshView.setPullRefreshEnabled(true);
        }
    }

    @Override
    public boolean onActivityBack() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * This and every lifecycle override after it forward only to segmentView when it exists; none
     * of them call the superclass version.
     */
    @Override
    public void onActivityCreate() {
        if (segmentView != null) {
            segmentView.onActivityCreate();
        }
    }

    @Override
    public void onActivityDestroy() {
        if (segmentView != null) {
            segmentView.onActivityDestroy();
        }
    }

    @Override
    public void onActivityPause() {
        if (segmentView != null) {
            segmentView.onActivityPause();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (segmentView != null) {
            segmentView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onActivityResume() {
        if (segmentView != null) {
            segmentView.onActivityResume();
        }
    }

    @Override
    public void onActivityStart() {
        if (segmentView != null) {
            segmentView.onActivityStart();
        }
    }

    @Override
    public void onActivityStop() {
        if (segmentView != null) {
            segmentView.onActivityStop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (segmentView != null) {
            segmentView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
