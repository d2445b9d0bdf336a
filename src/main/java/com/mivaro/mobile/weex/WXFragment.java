/*
 * A tab fragment that downloads a Weex bundle and renders it into a container, with an error panel
 * for retrying. onCreate reads bundleUrl from the arguments set by newInstance, and onCreateView
 * builds the views and calls loadWeex. loadWeex creates a WXSDKInstance on first use, fetches the
 * bundle through WXHttpManager and, on success, renders the response body. The instance reports
 * back through IWXRenderListener: onViewCreated adds the rendered view, and success or an
 * exception hides the loading view. A download error hides the container and shows the error
 * panel, whose text view retries the load on tap, and onDestroy releases the instance.
 */
package com.mivaro.mobile.weex;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.snbase.SNTabFragment;
import com.mivaro.mobile.weex.https.WXHttpManager;
import com.mivaro.mobile.weex.https.WXHttpTask;
import com.mivaro.mobile.weex.https.WXRequestListener;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXRenderStrategy;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class WXFragment extends SNTabFragment implements IWXRenderListener, View.OnClickListener{
    private View rootView;
    private FrameLayout container;
    private LinearLayout errorLayout;

    private WXSDKInstance wxInstance;
    /**
     * Options passed to render; created once with bundleUrl and reused across retries.
     */
    private HashMap<String, Object> renderParams;
    private String bundleUrl;


    /**
     * Inflates its own layout rather than using the inflater from onCreateView; the error text
     * view acts as the retry button.
     */
    private void initView() {
        rootView = View.inflate(getActivity(), R.layout.activity_wxpage_wm, null);
        container = (FrameLayout) rootView.findViewById(R.id.container);
        errorLayout = (LinearLayout)rootView.findViewById(R.id.ll_weex_error);
        TextView textView = (TextView) rootView.findViewById(R.id.tv_weex_error);
        textView.setOnClickListener(this);
    }

    /**
     * Does nothing when bundleUrl is null or empty. The instance is created once and reused on
     * retries, so the render listener is registered only once.
     */
    private void loadWeex(){
        if (!TextUtils.isEmpty(bundleUrl)) {
            if (null == wxInstance) {
                wxInstance = new WXSDKInstance(getActivity());
                wxInstance.registerRenderListener(this);
            }

            if (renderParams == null) {
                renderParams = new HashMap<>();
                renderParams.put("bundleUrl" ,bundleUrl);
            }
            WXHttpTask httpTask = new WXHttpTask();
            httpTask.url = bundleUrl;
            httpTask.requestListener = new WXRequestListener() {
                @Override
                public void onError(WXHttpTask job) {
                    SuningLog.e(TAG,"into--[http:onError]");
                    hideLoadingView();
                    container.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRetry(WXHttpTask job) {
                    SuningLog.e(TAG,"into--[http:onRetry]");
                    hideLoadingView();
                    container.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(WXHttpTask task) {
                   try {
                       // onDestroy sets wxInstance to null, so a response that arrives after
                       // destruction is dropped here.
                       if (null == wxInstance) {
                           return;
                       }
                       SuningLog.e(TAG, "into--[http:onSuccess] url:"+bundleUrl);

                       renderParams.put("bundleUrl" ,bundleUrl);

                       String wxurl = null;
                       // The body bytes are decoded as UTF-8; on an encoding failure or an
                       // OutOfMemoryError, wxurl stays null and the else branch hides the loading
                       // view.
                       try {
                           wxurl = new String(task.response.data, "utf-8");
                       } catch (UnsupportedEncodingException e) {
                           SuningLog.e(WXManager.TAG, e);
                       } catch (OutOfMemoryError e) {
                           SuningLog.e(WXManager.TAG, e);
                       }
                       if (!TextUtils.isEmpty(wxurl)) {
                           // wxurl holds the downloaded bundle text, which render takes as its
                           // template, sized to the display width and the screen height.
                           wxInstance.render(TAG, wxurl, renderParams, null, ScreenUtil.getDisplayWidth(getActivity()), ScreenUtil.getScreenHeight(getActivity()), WXRenderStrategy.APPEND_ASYNC);
                       } else {
                           hideLoadingView();
                       }

                   }catch (Exception e){
                       // Any other failure here is only logged, and the error panel stays hidden.
                       SuningLog.e(WXManager.TAG,e);
                   }
                }
            };
            // The request goes through the shared manager, and the listener above handles all
            // three outcomes.
            WXHttpManager.getInstance().sendRequest(httpTask);

        }
    }

    /**
     * The URL travels in the arguments Bundle, which the framework restores when it re-creates the
     * fragment, and onCreate reads it back.
     */
    public static WXFragment newInstance(String url) {
        WXFragment mActivity = new WXFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundleUrl", url);
        mActivity.setArguments(bundle);
        return mActivity;
    }

    @Override
    public void onClick(View v) {
        // Retry: switch back to the container, show the loading view and load again.
        if(v.getId() == R.id.tv_weex_error){
            errorLayout.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            showLoadingView();
            loadWeex();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundleUrl = getArguments().getString("bundleUrl");
        } else {
            bundleUrl = null;
        }
    }

    /**
     * The container parameter shadows the field; initView fills the field, which the request
     * listener and onViewCreated use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initView();
        loadWeex();
        return rootView;
    }

    @Override
    public void onException(WXSDKInstance instance, String errCode, String msg) {
        SuningLog.e(TAG,"onException errCode " + errCode + " msg " + msg);
        hideLoadingView();
    }

    @Override
    public void onRenderSuccess(WXSDKInstance instance, int width, int height) {
        SuningLog.i(TAG,"onRenderSuccess width " + width + " height " + height);
        hideLoadingView();
    }

    @Override
    public void onViewCreated(WXSDKInstance instance, View view) {
        // The instance hands over its root view, which is added to the container.
        container.addView(view);
    }

    @Override
    public void onRefreshSuccess(WXSDKInstance instance, int width, int height) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying and clearing the instance also makes any pending onSuccess return early.
        if (wxInstance != null) {
            wxInstance.onActivityDestroy();
            wxInstance = null;
        }
    }

}
