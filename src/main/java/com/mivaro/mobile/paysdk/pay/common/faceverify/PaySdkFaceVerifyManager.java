/*
 * Runs the payment SDK's face-verification step: showFaceVerifyDialog or retryCallBack builds the
 * face-check request JSON from a ValidateFaceElement, reads the pay-scene flags from the Bundle,
 * and then starts the face check, optionally behind a confirm dialog. On success, the check's
 * token is written into the same Bundle and PayFaceVerifyActivity is started with it. On failure,
 * cancel or login-required, changePayAays leaves instead through another pay channel, a toast, a
 * fast-pay finish or an SDK exit. The instance fields filled by checkPaySence and
 * initFaceControlJson are read by toFaceVerify, so both entry points fill them first.
 * failToChangePayAays re-reads the flags from its own Bundle and chooses an exit path without
 * starting a check.
 */
package com.mivaro.mobile.paysdk.pay.common.faceverify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.epa.facecheck.FaceCheckResult;
import com.mivaro.mobile.epa.facecheck.FaceCheckUtil;
import com.mivaro.mobile.epa.facecheck.IFaceCheck;
import com.mivaro.mobile.epa.kits.common.SourceConfig;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.businessdelegate.model.ValidateFaceElement;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;
import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.SNPay;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.SDKUtils;
import com.mivaro.mobile.paysdk.pay.config.ConfigCashier;
import com.mivaro.mobile.paysdk.pay.faceverify.PayFaceVerifyActivity;
import com.mivaro.mobile.paysdk.pay.fastpay.SNFastPayManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付SDK人脸验证工具类
 */
public class PaySdkFaceVerifyManager {
    private static final String TAG = "PaySdkFaceVerifyManager";
    /**
     * Both flags start as true, but every shown path into toFaceVerify or changePayAays calls
     * checkPaySence first, which overwrites them, so these defaults are not what gets read there.
     */
    private boolean isFromSinglePay=true;
    private boolean isEbuy=true;
    /**
     * Request body for the face check, rebuilt from scratch by each showFaceVerifyDialog or
     * retryCallBack call.
     */
    private JSONObject faceParamJson;

    /**
     * Static, so it is shared by all instances and holds the activity from the most recent
     * showFaceVerifyDialog call.
     */
    public static FragmentActivity fragmentActivity;
    /**
     * -1 means no pay module was passed. checkPaySence only writes this field when "checkedModel"
     * is present, so a value from an earlier call on the same instance stays in place otherwise.
     */
    private int currentPayModule=-1;//如果是支付模块中传过来的checkModule

    /**
     * 使用人脸核身结果失败后切换支付方式
     * @param activity 页面上下文
     */
    private void changePayAays(FragmentActivity activity){
        // A passed pay module takes priority over the scene flags. For example, checkedModel 2
        // goes straight to toPayNewChannel(activity, 2), whatever isFromSinglePay says.
        if (currentPayModule != -1) {
            SDKUtils.toPayNewChannel(activity,currentPayModule);
        } else {
            if (isFromSinglePay){
                // Single-item pay shows the give-up toast for the Ebuy case and otherwise finishes
                // the fast-pay flow with ABORT. Non-single pay exits the whole SDK.
                if (isEbuy)
                    SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_gitup_pay),true);
                else
                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT,null);
            } else {
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        }
    }

    /**
     * 检测是从单品支付还是非单品走的人脸中转页
     * @param bundle 传参
     */
    private void checkPaySence(Bundle bundle) {
        // A missing key counts as false rather than keeping the previous value, unlike
        // checkedModel below.
        if (bundle.containsKey("isFromSinglePay")) {
            isFromSinglePay = bundle.getBoolean("isFromSinglePay");
        } else {
            isFromSinglePay = false;
        }

        if (bundle.containsKey("isEbuy")) {
            isEbuy = bundle.getBoolean("isEbuy");
        } else {
            isEbuy = false;
        }

        if (bundle.containsKey("checkedModel")) {
            currentPayModule = bundle.getInt("checkedModel");
        }
    }
    /**
     * 拼装DialogClick
     */
    private Map<String, String> getDialogClickMap(boolean isContinuePay) {
        // Builds the click-statistics map for the two risk-dialog buttons. Only eleid differs,
        // chosen by whether the user pressed the start-verification button (true) or the other-way
        // button (false).
        String pageId, modid, eleid;
        pageId = "JR01010100310009000A";
        modid = "div20200212100323657";  //开启人脸支付
        eleid = isContinuePay ? "pit20200212100355803" : "pit20200212100428507";
        Map<String, String> map = new HashMap<>();
        map.put("pageid", pageId);
        map.put("modid", modid);
        map.put("eleid", eleid);

        return map;
    }
    /**
     * 拼装人脸控制接口所需字段
     *
     * @param param 参数信息
     */
    private void initFaceControlJson(ValidateFaceElement param) {
        // A new object is made on each call. A JSONException is only printed, leaving whatever
        // fields were already put.
        faceParamJson = new JSONObject();
        try {
            faceParamJson.put("merchantNo", "EPPSSSCS");
            faceParamJson.put("serialNo", param.getSerialNo());
            faceParamJson.put("userNo", param.getUserNo());
            faceParamJson.put("sourceNo", "6004");
            faceParamJson.put("sceneSource", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始人脸核身
     * @param  activity 页面上下文
     * @param  bundle 传递参数
     */
    private void toFaceVerify(final FragmentActivity activity,final Bundle bundle) {
        // The in-face-verify flag is raised before the check starts and cleared first in the
        // callback, whatever the result.
        SNPay.getInstance().setInFaceVerify(true);
        LogUtils.i(TAG, "-------start face verify-------");
        FaceCheckUtil.instance.faceCheckWithAccountNoAndChannelId(activity, faceParamJson,
                new IFaceCheck() {
                    @Override
                    public void update(FaceCheckResult result, String msg) {
                        SNPay.getInstance().setInFaceVerify(false);
                        LogUtils.d(TAG, "update：" + result + "::" + msg);
                        SnStatisticUtils.log(TAG,"toFaceVerify-result："+result+",msg: "+msg);
                        switch (result) {
                            case SUCCESS: {
                                SnStatisticUtils.log(TAG,"toFaceVerify-SUCCESS");
                                // The token is added to the caller's own Bundle, so the transit
                                // page receives the original extras, the serial number and the
                                // scene flag, plus isFaceMode true.
                                bundle.putString("faceVerifyToken", msg);
                                bundle.putBoolean("isFromSinglePay",isFromSinglePay);
                                bundle.putBoolean("isFaceMode",true);
                                toFaceVerifyResultPage(activity,bundle);
                            }
                            break;
                            case NEEDLOGON:
                            case CANCEL:
                            case FAILURE: {
                                SnStatisticUtils.log(TAG,"toFaceVerify-FAILURE");
                                changePayAays(activity);
                            }
                            break;
                            // Results outside the three listed cases are matched by their string
                            // form. One that matches none of the names is only logged and leads to
                            // no navigation.
                            default: {
                                SnStatisticUtils.log(TAG,"toFaceVerify-default: "+result.toString());
                                if ("SUCCESS".equals(result.toString())) {
                                    SnStatisticUtils.log(TAG,"toFaceVerify-default-SUCCESS");
                                    bundle.putString("faceVerifyToken", msg);
                                    bundle.putBoolean("isFromSinglePay",isFromSinglePay);
                                    bundle.putBoolean("isFaceMode",true);
                                    toFaceVerifyResultPage(activity,bundle);
                                } else if ("CANCEL".equals(result.toString()) ||
                                        "NEEDLOGON".equals(result.toString()) ||
                                        "FAILURE".equals(result.toString())) {
                                    SnStatisticUtils.log(TAG,"toFaceVerify-default-FAILURE");
                                    changePayAays(activity);
                                }
                            }
                            break;
                        }
                    }
                }, SourceConfig.SourceType.SDK_ANDROID, ConfigCashier.getInstance().getVersionName(), ConfigCashier.getInstance().getAccessAppID());


    }

    /**
     * 跳转人脸核验中转页
     * @param activity 页面上下文
     * @param bundle 传递参数
     */
    private void toFaceVerifyResultPage(final FragmentActivity activity, Bundle bundle) {
        // All Bundle extras, including the token put in by toFaceVerify, travel to
        // PayFaceVerifyActivity.
        Intent intent = new Intent(activity, PayFaceVerifyActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 使用人脸核验失败后切换支付方式
     * @param activity 页面上下文
     */
    public void failToChangePayAays(FragmentActivity activity, Bundle bundle) {
        // Trace: isFromSinglePay true, callCashierType "1" and no checkedModel shows the failure
        // toast and returns. The same call with checkedModel 3 also continues below to
        // toPayNewChannel(activity, 3). Without the isFromSinglePay key, the flag reads false, so
        // with no module the SDK exits with ABORT.
        checkPaySence(bundle);
        //支付失败
        if (bundle.containsKey("isFromSinglePay")) {
            boolean isSinglePay = bundle.getBoolean("isFromSinglePay");
            if (isSinglePay) {
                String calledType = bundle.getString("callCashierType");
                //不同调用方式进行toast文案区分
                if ("1".equals(calledType)){
                    SDKUtils.singleClickError(ResUtil.getString(R.string.paysdk_fastpay_failed), true);
                }else {
                    SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT, bundle);
                }
                if (currentPayModule == -1) {
                    return;
                }
            }
        }

        // Runs after the single-pay handling above, unless that already ended the flow.
        if (currentPayModule !=-1){//支付模块中传过来的人脸验证
            SDKUtils.toPayNewChannel(activity, currentPayModule);
        }else {
            if (isFromSinglePay){
                SNFastPayManager.getInstance().finish(KernelConfig.SDKResult.ABORT,null);
            }else{
                SDKUtils.exitSDK(SNPay.SDKResult.ABORT);
            }
        }
    }

    /**
     * 强制关闭人脸核身基础页面
     */
    public void forceFinish() {
        // Uses the application context, so no activity is needed to close the face-check page.
        FaceCheckUtil.instance.closeLive(PayKernelApplication.getInstance());
    }

    /**
     * 重试回调
     * @param activity 页面上下文
     * @param bundle 传递参数
     */
    public void retryCallBack(FragmentActivity activity, Bundle bundle, ValidateFaceElement param) {
        // A retry rebuilds the request from the new param and starts the check directly, with no
        // risk dialog.
        initFaceControlJson(param);
        bundle.putString("faceVerifySerialNo", param.getSerialNo());
        checkPaySence(bundle);
        toFaceVerify(activity,bundle);
    }

    /**
     * 人脸核验弹框开启人脸支付
     * @param activity 页面上下文
     * @param bundle 传递参数
     */
    public void showFaceVerifyDialog(final FragmentActivity activity, final Bundle bundle, ValidateFaceElement param, boolean showRiskDialog) {
        initFaceControlJson(param);
        bundle.putString("faceVerifySerialNo", param.getSerialNo());
        checkPaySence(bundle);
        fragmentActivity = activity;
        // When showRiskDialog is false, the check starts at once with the same prepared state.
        if (showRiskDialog) {
            // The risk page statistic opened here is closed by onNewPause in whichever button is
            // pressed, before that button acts.
            StatisticUtil.onNewResume(activity, ResUtil.getString(R.string.paysdk_static_face_risk));
            Bundle bundleDailog = new Bundle();
            CustomDialog.setLeftBtnTxt(bundleDailog, R.string.paysdk_continue_dailig_otherway);
            CustomDialog.setLeftBtnColor(bundleDailog, R.color.paysdk_color_333333);
            CustomDialog.setRightBtnTxt(bundleDailog, R.string.paysdk_face_verify_start);

            View view = activity.getLayoutInflater().inflate(R.layout.paysdk_dialog_face_authority, null);
            CustomDialog.setDialogBackground(bundleDailog, R.drawable.paysdk_bg_buttongray_normal);
            CustomDialog.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getDialogClickMap(false));
                    StatisticUtil.onNewPause(activity, ResUtil.getString(R.string.paysdk_static_face_risk));
                    changePayAays(activity);
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SnStatisticUtils.setClickEvent(getDialogClickMap(true));
                    StatisticUtil.onNewPause(activity, ResUtil.getString(R.string.paysdk_static_face_risk));
                    toFaceVerify(activity, bundle);
                    CustomDialog.dismissDialog();
                }
            });
            CustomDialog.setContentLayoutView(view);
            // With cancel disabled, the dialog can only be left through one of the two buttons, so
            // one of those paths always runs.
            bundleDailog.putBoolean("isCancelable", false);
            CustomDialog.show(activity.getSupportFragmentManager(), bundleDailog);
        } else {
            toFaceVerify(activity, bundle);
        }
    }

    /**
     * Shows the risk dialog by default.
     */
    public void showFaceVerifyDialog(FragmentActivity activity, Bundle bundle, ValidateFaceElement param) {
        showFaceVerifyDialog(activity, bundle, param, true);
    }
}
