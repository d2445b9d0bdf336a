/*
 * JavaScript bridge plugin for cashier payment and face identity checks in the web page. execute
 * dispatches three actions: an order payment handed to PayAssistant, a face liveness check
 * followed by an image upload, and a camera availability probe. Each flow reports its outcome
 * asynchronously by loading a javascript: URL into the web view (payResult, authCheck or
 * cameraPession) rather than through the callback context. The host activity captured in
 * pluginInitialize is shared by all flows and must be set before execute runs.
 */
package com.mivaro.mobile.goldshopkeeper.base.webview.logical;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sensetime.liveness.silent.util.ISTLive;
import com.sensetime.liveness.silent.util.ISTLiveCancel;
import com.sensetime.liveness.silent.util.STLiveProxy;
import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;
import com.mivaro.mobile.epa.oss.OSSUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.protocol.ComPermisionUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.paysdk.pay.CashierInterface;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.ucwv.plugin.Args;
import com.mivaro.mobile.ucwv.plugin.CallbackContext;
import com.mivaro.mobile.ucwv.plugin.Plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 商品收银台页面
 * webView 的 JSBridge 定义的类
 *
 */
public class Pay extends Plugin {
    protected static final String TAG = "SnappApp";
    Activity hostActivity;

    @Override
    public boolean execute(String action, Args args, final CallbackContext callbackContext) throws JSONException {
        if ("payWithOrderInfo".equals(action)) {
            // success is sent as soon as the cashier is launched; the actual payment outcome
            // reaches the page later through payResult.
            startCashierPay(args.optString(0));
            callbackContext.success("");
            return true;
        } else if ("SNFaceIdcheck".equals(action)) {
            // Without camera permission the user gets a dialog whose right-hand button calls
            // GSCommonUtil.toNotification; in that case no authCheck result is sent to the page.
            if (ComPermisionUtils.checkCameraPermision(hostActivity)) {
                STLiveProxy.getInstance().toSTLive(hostActivity, new ISTLive() {
                    @Override
                    public void confirm() {
                        // Confirming the liveness capture starts the image upload, which reports
                        // authCheck to the page when it finishes.
                        sendOssRequest();
                    }
                }, new ISTLiveCancel() {
                    @Override
                    public void cancel() {
                        // Cancelling the liveness check reports a failed check with an empty
                        // object id.
                        webView.loadUrl("javascript:authCheck('false','')");

                    }
                });

            } else {
                ((SuningLsyBaseActivity) hostActivity).displayDialog(null, hostActivity.getString(R.string.allow_camera), "取消", null, hostActivity.getString(R.string.message_notify_dialog_right), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GSCommonUtil.toNotification(hostActivity);
                    }
                });
            }

            // This action and the camera probe never call the callback context; their results go
            // only through the JavaScript functions.
            return true;
        } else if ("SNGetCameraPermission".equals(action)) {
            notifyCameraPermission();
            return true;
        }
        // Unknown actions report an empty error and return false.
        callbackContext.error("");
        return false;
    }

    @Override
    protected void pluginInitialize() {
        this.hostActivity = mWebviewInterface.getActivity();
    }

    /**
     * Probes the camera by opening and releasing it: a null camera or any exception reports
     * 'false', and a successful open reports 'true'.
     */
    private void notifyCameraPermission() {
        try {
            Camera camera = Camera.open();
            if (camera == null) {
                // loadUrl is posted to the main looper so the web view is touched on the main
                // thread, whatever thread execute runs on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:cameraPession('false')");
                    }
                });
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:cameraPession('true')");
                    }
                });
                // The camera is released straight away; the posted Runnable only loads a fixed
                // string, so it does not depend on the camera.
                camera.release();
            }

        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:cameraPession('false')");
                }
            });
        }
    }

    private void startCashierPay(String orderInfo) {
        // SDK results map to payResult('success'), ('cancel') or ('fail'). NEEDLOGON opens login
        // instead and sends nothing to the page, and any other result is only recorded in
        // statistics.
        CashierInterface cashierCallback = new CashierInterface() {
            @Override
            public void onCashierUpdate(SNPay.SDKResult result, Map<String, Object> params) {
                switch (result) {
                    case SUCCESS:
                        webView.loadUrl("javascript:payResult('success')");
                        break;
                    case ABORT:
                        webView.loadUrl("javascript:payResult('cancel')");
                        break;
                    case FAILURE:
                    case ERROR:
                        webView.loadUrl("javascript:payResult('fail')");
                        break;
                    case NEEDLOGON:
                        if(hostActivity instanceof SuningLsyBaseActivity) {
                            ((SuningLsyBaseActivity)hostActivity).gotoLogin();
                        }
                        break;
                    default:
                        StatisticsToolsUtil.setyfbStatistics("onCashierUpdate", StatisticsToolsUtil.KEY_ERROR);
                        break;
                }
            }
        };

        PayAssistant payAssistant = new PayAssistant(hostActivity);
        // The four-argument overload registers this callback in place of PayAssistant's internal
        // one, so that class's pay result listener and success report are not used here.
        payAssistant.turnToyfbSDK(orderInfo, hostActivity, "", cashierCallback);
    }


//------------------------------人脸------------------------

    public void sendOssRequest() {
        // Shows a loading view, then uploads the liveness images with the .png suffix under the
        // imageObjectId key.
        if (hostActivity instanceof SuningLsyBaseActivity) {
            ((SuningLsyBaseActivity) hostActivity).showLoadingView();
        }
        ArrayList<String> suffixes = new ArrayList<>();
        suffixes.add(".png");
        HashMap postParams = new HashMap<>();
        postParams.put("imageObjectId", STLiveProxy.getInstance().getImagesLive());

        OSSUtils.getInstance().getAndUploadFTPGS(
                "emsOssAuth",
                suffixes,
                postParams,
                new OSSUtils.IOSSSuccess() {
                    @Override
                    public void success(Map<String, String> map) {
                        if (hostActivity instanceof SuningLsyBaseActivity) {
                            ((SuningLsyBaseActivity) hostActivity).hideLoadingView();
                        }
                        // If the liveness activity is already destroyed, the result is dropped and
                        // the page gets no authCheck call.
                        if (ActivityLifeCycleUtil.isActivityDestory(STLiveProxy.getInstance().getSTSilentActivity())) {
                            return;
                        }
                        //返回的URL是对象id
                        String objectId = map.get("imageObjectId");
                        webView.loadUrl("javascript:authCheck('true','" + objectId + "')");
                        STLiveProxy.getInstance().getSTSilentActivity().finish();
                    }
                },

                new OSSUtils.IFail() {
                    @Override
                    public void fail(String jobId) {
                        // On failure the page gets authCheck('false',''), loading is hidden and
                        // the liveness activity is finished.
                        webView.loadUrl("javascript:authCheck('false','')");
                        if (hostActivity instanceof SuningLsyBaseActivity) {
                            ((SuningLsyBaseActivity) hostActivity).hideLoadingView();
                        }
                        STLiveProxy.getInstance().getSTSilentActivity().finish();

                    }
                }
        );
    }
}
