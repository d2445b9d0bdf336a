/*
 * Hosts a Weex page inside a pull-to-refresh container. Each load downloads the JS bundle through
 * WXHttpManager and renders it into a WXSDKInstance. A pull refresh first destroys the old
 * instance and makes a new one. When the instance creates its root view, that view goes into this
 * layout, and this layout goes into the container's content view. Scroll callbacks allow the
 * container to pull only while the page rests at its top, and report that to the page as the
 * global "isTop" event. The public onActivity* methods forward lifecycle calls to whichever
 * instance is current.
 */
package com.mivaro.mobile.weex.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.commonview.pading.IPullAction;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.weex.https.WXHttpManager;
import com.mivaro.mobile.weex.https.WXHttpTask;
import com.mivaro.mobile.weex.https.WXRequestListener;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.OnWXScrollListener;
import com.taobao.weex.common.WXRenderStrategy;

import java.util.HashMap;
import java.util.Map;

public class WXSegmentView extends LinearLayout implements IWXRenderListener {
    /**
     * Replaced on every refresh and set to null by destory, so every forwarder and callback checks
     * it before use.
     */
    protected WXSDKInstance mInstance;
    /**
     * Set only by setRenderUrl and reused by onRefreshWeex, so a pull refresh before setRenderUrl
     * loads a null url.
     */
    private String renderUrl;
    private Context context;
    private PullToRefreshWeexView pullRefreshView; //weex下拉刷新
    private WXContentView contentView; //weex渲染内容层
    //define whether weex list can refresh
    private boolean canRefresh = true;
    //define whether WeexContainer can refresh
    private boolean pullRefreshEnabled = true;

    /**
     * The refresh listener rebuilds the instance and starts the download, then closes the header
     * at once without waiting for it; the request callbacks call onPullRefreshCompleted again when
     * the download ends.
     */
    public WXSegmentView(Context context, PullToRefreshWeexView refreshView) {
        super(context);
        this.context = context;
        this.pullRefreshView = refreshView;
        this.contentView = refreshView.getContentView();
        refreshView.setOnRefreshListener(new IPullAction.OnRefreshListener<WXContentView>() {
            @Override
            public void onRefresh(WXContentView weexLayout) {
                onRefreshWeex();
                pullRefreshView.onPullRefreshCompleted();
            }
        });
        createWeexInstance2();
    }

    /**
     * This constructor leaves pullRefreshView and contentView null, so there is no refresh
     * listener and onViewCreated only adds the page view to this layout; the null checks elsewhere
     * exist for this case.
     */
    public WXSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        createWeexInstance2();
    }

    /**
     * Takes effect at the next idle scroll state; it does not change the container's current pull
     * setting.
     */
    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    private void createWeexInstance2() {
        // Tearing down first keeps one live instance and detaches the old one's render listener
        // before the field is replaced.
        destroyWeexInstance2();
        SuningLog.d("WXSegmentView", mInstance + "  createWeexInstance() called");
        mInstance = new WXSDKInstance(context);
        mInstance.registerRenderListener(this);
        mInstance.registerOnWXScrollListener(new OnWXScrollListener() {
            @Override
            public void onScrollStateChanged(View view, int x, int y, int newState) {
                // State 0 is treated as scrolling having stopped. For example, with canRefresh
                // true, stopping at y 0 enables pulling and sends isTop "1", while stopping at y
                // 150 disables it and sends "0".
                if (newState == 0) {
                    //分发weex的滚动事件当前视图一直滚动到顶部在，容器才允许拉动刷新
                    pullRefreshEnabled = canRefresh && y == 0;
                    SuningLog.e("WXSegmentView", "onScrollStateChanged() called with: scrollY = [" + view.getScrollY() + "]");
                    SuningLog.e("WXSegmentView", "onScrollStateChanged() called with: view = [" + view + "], x = [" + x + "], y = [" + y + "], newState = [" + newState + "]  + pullRefreshEnabled = " + pullRefreshEnabled);
                    if (pullRefreshView != null) {
                        pullRefreshView.setPullRefreshEnabled(pullRefreshEnabled);
                    }
                    Map<String, Object> params = new HashMap<>();
                    if (pullRefreshEnabled) {
                        params.put("isTop", "1");
                    } else {
                        params.put("isTop", "0");
                    }
                    //通知jsWeex容器是否可以上拉刷新
                    mInstance.fireGlobalEventCallback("isTop", params);
                }
            }

            @Override
            public void onScrolled(final View view, int x, int y) {
                final View scrollView = view;
                SuningLog.v("WXSegmentView", "onScrolled() called with: view = [" + view + "], x = [" + x + "], y = [" + y + "]");
                // A y of 0 alone is not trusted. After 120 ms the first child's top is checked,
                // and if it is offset (for example, top -40) the list is not really at its top and
                // pulling is turned off. This path only ever disables; re-enabling happens only in
                // onScrollStateChanged.
                if (y == 0 && pullRefreshEnabled) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Scroll views that are not ViewGroups are never checked, so the flag
                            // stays as it was.
                            if (scrollView instanceof ViewGroup) {
                                ViewGroup viewGroup = (ViewGroup) scrollView;
                                View headView = viewGroup.getChildAt(0);
                                if (headView != null) {
                                    int diff = headView.getTop();
                                    if (diff != 0) {
                                        pullRefreshEnabled = false;
                                        if (pullRefreshView != null) {
                                            pullRefreshView.setPullRefreshEnabled(pullRefreshEnabled);
                                        }
                                    }
                                    SuningLog.e("WXSegmentView", "onScrolled() called with: view = [" + scrollView + "],  setPullRefreshEnabled   " + pullRefreshEnabled + " ,  top =  " + diff);
                                }
                            }
                        }
                    }, 120);
                }
            }
        });
    }

    private void destroyWeexInstance2() {
        // Does nothing when no instance exists, so destory and repeated refreshes can call it
        // freely.
        if (mInstance != null) {
            SuningLog.d("WXSegmentView", mInstance + " destroyWeexInstance() called");
            // Clearing the listener before destroy stops the old instance from calling back into
            // this view.
            mInstance.registerRenderListener(null);
            mInstance.destroy();
            mInstance = null;
        }
    }

    /**
     * Builds one task per call. The listener closes over url for the bundleUrl option and over
     * httpTask so that a retry resends the same task.
     */
    private void loadBundle(final String url) {
        final WXHttpTask httpTask = new WXHttpTask();
        //设置请求连接
        httpTask.url = url;
        //设置请求监听
        httpTask.requestListener = new WXRequestListener() {

            @Override
            public void onError(WXHttpTask task) {
                SuningLog.d("WXSegmentView", this + "   onError() called with: task = [" + task + "]");
                SuningLog.d("WXSegmentView", this + "   onError() called with:  task.response = [" + task.response + "]");
                try {
                    String msg = new String(task.response.data, "utf-8");
                    SuningLog.d("WXSegmentView", this + "   onError() called with:  task.response.dat = [" + msg + "]");
                } catch (Exception e) {
                    SuningLog.e("WXSegmentView", e);
                }
                if (task != null && task.response != null && task.response.data != null) {
                    try {
                        String msg = new String(task.response.data);
                    } catch (Exception e) {
                        SuningLog.e("WXSegmentView", this + "  onError() called with" + e.getMessage());
                    }
                }
                // Failure is reported through the instance with the fixed code "404" and message
                // "Net Error", then the refresh header is closed.
                if (mInstance != null) {
                    mInstance.onRenderError("404", "Net Error");
                }
                if (pullRefreshView != null) {
                    pullRefreshView.onPullRefreshCompleted();
                }
            }

            @Override
            public void onSuccess(WXHttpTask task) {
                SuningLog.d("WXSegmentView", "onSuccess() called with: task = [" + task + "]");
                // The header is closed before any decoding, so it closes even when the body is
                // unusable or the instance is gone.
                if (pullRefreshView != null) {
                    pullRefreshView.onPullRefreshCompleted();
                }
                try {
                    // A null instance means destory ran while the request was in flight, so
                    // nothing is rendered.
                    if (mInstance == null) {
                        return;
                    }
                    String jsFileStr = null;
                    try {
                        jsFileStr = new String(task.response.data, "utf-8");
                    } catch (Exception e) {
                        SuningLog.e("WXSegmentView", e);
                    }
                    // An empty or undecodable body is treated like a network failure and gets the
                    // same error code.
                    if (!TextUtils.isEmpty(jsFileStr)) {
                        Map<String, Object> options = new HashMap<>();
                        // Passes the address the script was loaded from to the instance along with
                        // the script text.
                        options.put("bundleUrl", url);
                        //以WXSegmentView为标识，添加页面Js渲染
                        mInstance.render("WXSegmentView", jsFileStr, options, null, WXRenderStrategy.APPEND_ASYNC);
                    } else {
                        // TODO: 显示网络故障
                        mInstance.onRenderError("404", "Net Error");
                    }
                } catch (Exception e) {
                    SuningLog.e("SNWEEX", e);
                }
            }

            @Override
            public void onRetry(WXHttpTask task) {
                SuningLog.d("WXSegmentView", " onRetry() called with: task = [" + task + "]");
                //设置重新请求
                WXHttpManager.getInstance().sendRequest(httpTask);
            }

        };
        //发送请求
        WXHttpManager.getInstance().sendRequest(httpTask);
    }

    /**
     * After this the lifecycle forwarders do nothing until onRefreshWeex creates a new instance.
     */
    public void destory() {
        destroyWeexInstance2();
    }

    private void handleException(String code, String msg) {
        // TODO: 显示网络故障
    }

    public void onActivityCreate() {
        if (mInstance != null) {
            mInstance.onActivityCreate();
        }
    }

    public void onActivityDestroy() {
        if (mInstance != null) {
            mInstance.onActivityDestroy();
        }
    }

    public void onActivityPause() {
        if (mInstance != null) {
            mInstance.onActivityPause();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mInstance != null) {
            mInstance.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onActivityResume() {
        if (mInstance != null) {
            mInstance.onActivityResume();
        }
    }

    public void onActivityStart() {
        if (mInstance != null) {
            mInstance.onActivityStart();
        }
    }

    public void onActivityStop() {
        if (mInstance != null) {
            mInstance.onActivityStop();
        }
    }

    @Override
    public void onException(WXSDKInstance wxsdkInstance, String errCode, String msg) {
        SuningLog.d("WXSegmentView", "onException() called with: instance = [" + wxsdkInstance + "], errCode = [" + errCode + "], msg = [" + msg + "]");
        // Only the error code and message are passed on; the instance argument is only logged.
        handleException(errCode, msg);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {
        SuningLog.d("WXSegmentView", "onRefreshSuccess() called with: instance = [" + wxsdkInstance + "], width = [" + i + "], height = [" + i1 + "]");

    }

    /**
     * The new instance must exist before loadBundle, because the download callback renders into
     * whatever mInstance holds when it arrives.
     */
    public void onRefreshWeex() {
        SuningLog.d("WXSegmentView", this + "onRefreshWeex() called");
        createWeexInstance2();
        loadBundle(renderUrl);
    }

    @Override
    public void onRenderSuccess(WXSDKInstance wxsdkInstance, int i, int i1) {
        SuningLog.d("WXSegmentView", "onRenderSuccess() called with: instance = [" + wxsdkInstance + "], width = [" + i + "], height = [" + i1 + "]");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mInstance != null) {
            mInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(WXSDKInstance wxsdkInstance, View view) {
        SuningLog.d("WXSegmentView", this + "onViewCreated() called with: instance = [" + wxsdkInstance + "], view = [" + view + "]");
        //每次onRefreshWeex之后onViewCreated()都会被触发，重复add(view)会导致view不可见
        this.removeAllViews();
        this.addView(view);
        //每次onRefreshWeex之后onViewCreated()都会被触发，重复add(this)会导致weex同类型事件会通知两次
        if (contentView != null) {
            contentView.removeAllViews();
            contentView.addView(this);
        }

    }


    /**
     * 设置渲染的url地址
     *
     * @param url 渲染url地址
     */
    public void setRenderUrl(String url) {
        // Stores the url for later refreshes, then loads into the current instance instead of
        // creating a new one as onRefreshWeex does.
        this.renderUrl = url;
        loadBundle(url);
    }
}
