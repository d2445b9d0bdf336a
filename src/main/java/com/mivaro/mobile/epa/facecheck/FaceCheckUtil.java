/*
 * Starts ID-card OCR or face liveness verification from one shared instance. Each public entry
 * checks its input, records the source module info and the callback, and then races two paths: a
 * module switch query through SwitchProxy, whose answer loads FCSwitchUtil properties, and a
 * 3-second Handler timeout. The shared hasSwitch flag lets whichever path finishes first start
 * verification, while the later one resets the flag and returns. Verification goes to
 * FaceOcrVerifyProxy with callback objects that upload the capture and send the auth request
 * through the presenters.
 */
package com.mivaro.mobile.epa.facecheck;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.mivaro.mobile.epa.facecheck.Config.FaceCheckStrs;
import com.mivaro.mobile.epa.facecheck.presenter.FaceCheckPresenter;
import com.mivaro.mobile.epa.facecheck.presenter.IDCheckPresenter;
import com.mivaro.mobile.epa.facecheck.util.FCIDParamsCheckUtil;
import com.mivaro.mobile.epa.facecheck.util.FCParamsCheckUtil;
import com.mivaro.mobile.epa.facecheck.util.FCSwitchUtil;
import com.mivaro.mobile.epa.facecheck.util.FaceCheckModuleInfo;
import com.mivaro.mobile.epa.faceocrmanager.FaceOcrVerifyProxy;
import com.mivaro.mobile.epa.faceocrmanager.common.FaceWBOcrSdkType;
import com.mivaro.mobile.epa.kits.common.SourceConfig;
import com.mivaro.mobile.epa.kits.utils.LogUtils;
import com.mivaro.mobile.epa.switchmodule.SwitchProxy;
import com.mivaro.mobile.epa.switchmodule.model.ModuleSwitchBean;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceCheckUtil {

    /**
     * Single shared instance, since the constructor is private; its fields carry over between
     * checks.
     */
    public static FaceCheckUtil instance = new FaceCheckUtil();
    /**
     * Created lazily by IdCardVerifyCallback on the first confirmed card capture.
     */
    IDCheckPresenter idCheckPresenter;
    public IFaceCheck iLivenessCheck;
    /**
     * Set by whichever runs first, the switch reply or the timeout; cleared by the one that runs
     * second.
     */
    private boolean hasSwitch = false;
    /**
     * Reached through FaceVerifyCallback by OssSuccessCallback to send the face auth request.
     */
    FaceCheckPresenter faceCheckPresenter = new FaceCheckPresenter();

    private FaceCheckUtil() {

    }

    /**
     * Same as the channel variant with an empty channel id.
     */
    public void IDCheck(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType, String sourceNo) {
        IDCheckWithChannelId(context, params, iLivenessCheck, sourceType, sourceNo, "");
    }

    public void IDCheckWithChannelId(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType, String sourceNo, String channelId) {
        // With no context or callback the call returns silently; nothing is reported.
        if (context == null || iLivenessCheck == null) {
            return;
        }

        // On failed validation the user sees a toast, the callback gets FAILURE with "-1", and no
        // switch query is made.
        if (!FCIDParamsCheckUtil.checkParams(params)) {
            Toast.makeText(context, "入参存在空值", Toast.LENGTH_SHORT).show();
            if (iLivenessCheck != null) {
                iLivenessCheck.update(FaceCheckResult.FAILURE, "-1");
            }
            return;
        }

        // Stored before verification because the verify methods read
        // FaceCheckModuleInfo.getGoodsTypeExtras.
        FaceCheckModuleInfo.setModuleInfo(sourceType, sourceNo);
        this.iLivenessCheck = iLivenessCheck;
        // isFaceVerify false makes the switch reply start idCardOcrVerify.
        checkSwitchAndVerify(context, sourceType, sourceNo, iLivenessCheck, FCIDParamsCheckUtil.getParams(), "fviss/idcardOcrAndVerify", false, channelId);
        // fall back to verification if the switch query has not answered within the delay
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LogUtils.d("FaceCheckUtil", "IDCheck 延迟结束 hasSwitch:" + hasSwitch);
                if (hasSwitch) {
                    hasSwitch = false;
                    return;
                }
                // Example: if the switch reply arrives at 1 s, it sets the flag and starts
                // verification; at 3 s this runnable sees true, resets it to false and returns.
                hasSwitch = true;
                idCardOcrVerify(context, iLivenessCheck, FCIDParamsCheckUtil.getParams(), "fviss/idcardOcrAndVerify");
            }
        }, 3000);
    }

    /**
     * Same as the channel variant with an empty channel id.
     */
    public void faceCheckWithAccountNo(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType, String sourceNo) {
        faceCheckWithAccountNoAndChannelId(context, params, iLivenessCheck, sourceType, sourceNo, "");
    }

    public void faceCheckWithAccountNoAndChannelId(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType, String sourceNo, String channelId) {
        if (context == null || iLivenessCheck == null) {
            return;
        }

        if (!FCParamsCheckUtil.checkSerialNoParams(params)) {
            Toast.makeText(context, "入参存在空值", Toast.LENGTH_SHORT).show();
            if (iLivenessCheck != null) {
                iLivenessCheck.update(FaceCheckResult.FAILURE, "-1");
            }
            return;
        }

        FaceCheckModuleInfo.setModuleInfo(sourceType, sourceNo);
        this.iLivenessCheck = iLivenessCheck;
        // isFaceVerify true makes the switch reply start faceOcrVerify with this endpoint path.
        checkSwitchAndVerify(context, sourceType, sourceNo, iLivenessCheck, FCParamsCheckUtil.getParamsWithSerialNo(), "fviss/faceVerifyByUserNoWithToken", true, channelId);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LogUtils.d("FaceCheckUtil", "faceCheckWithAccountNo 延迟结束 hasSwitch:" + hasSwitch);
                if (hasSwitch) {
                    hasSwitch = false;
                    return;
                }
                hasSwitch = true;
                faceOcrVerify(context, iLivenessCheck, FCParamsCheckUtil.getParamsWithSerialNo(), "fviss/faceVerifyByUserNoWithToken");
            }
        }, 3000);
    }

    /**
     * Same as the channel variant with an empty channel id.
     */
    public void faceCheckWithIdName(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType,
                                    String sourceNo, String accountId) {
        faceCheckWithIdNameAndChannelId(context, params, iLivenessCheck, sourceType, sourceNo, accountId, "");
    }

    public void faceCheckWithIdNameAndChannelId(final Context context, JSONObject params, final IFaceCheck iLivenessCheck, SourceConfig.SourceType sourceType,
                                                String sourceNo, String accountId, String channelId) {
        if (context == null || iLivenessCheck == null) {
            return;
        }

        // Same validation flow as the other entries, checked by checkIDParams and with a different
        // toast text.
        if (!FCParamsCheckUtil.checkIDParams(params)) {
            Toast.makeText(context, "js参数存在空值", Toast.LENGTH_SHORT).show();
            if (iLivenessCheck != null) {
                iLivenessCheck.update(FaceCheckResult.FAILURE, "-1");
            }
            return;
        }
        FaceCheckModuleInfo.setModuleInfo(sourceType, sourceNo);
        this.iLivenessCheck = iLivenessCheck;
        // Same race as the other entries; only the params and the endpoint path differ.
        checkSwitchAndVerify(context, sourceType, sourceNo, iLivenessCheck, FCParamsCheckUtil.getParamsWithId(), "fviss/faceVerifyRecordWithToken", true, channelId);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                LogUtils.d("FaceCheckUtil", "faceCheckWithAccountNo 延迟结束 hasSwitch:" + hasSwitch);
                if (hasSwitch) {
                    hasSwitch = false;
                    return;
                }
                hasSwitch = true;
                faceOcrVerify(context, iLivenessCheck, FCParamsCheckUtil.getParamsWithId(), "fviss/faceVerifyRecordWithToken");
            }
        }, 3000);
    }

    /**
     * Queries the switch for one function key and version, applies any returned switch properties,
     * and then starts the verification kind chosen by isFaceVerify unless the timeout already
     * started it.
     */
    private void checkSwitchAndVerify(final Context context, final SourceConfig.SourceType sourceType, String sourceNumber, final IFaceCheck CallBack, final Map<String, String> params, final String path, final boolean isFaceVerify, final String channelId) {

        JSONArray functionVersions = new JSONArray();
        JSONObject json = new JSONObject();
        try {
            json.put("functionKey", "FaceIdentityVerification_SDK");
            json.put("functionVersion", "2.4.0");
            functionVersions.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d("FaceCheckUtil", "请求开关开始 hasSwitch:" + hasSwitch + ", isFaceVerify:" + isFaceVerify);
        // The source type is passed through its result string and back through fromString.
        SwitchProxy.queryModuleSwitchWithVersion(channelId, SourceConfig.SourceType.fromString(sourceType.getResult()), sourceNumber, functionVersions, context, null,
                new SwitchProxy.NewQueryModuleSwitchListener() {
                    @Override
                    public void callBack(SwitchProxy.QuerySwitchResult querySwitchResult, Map<String, List<ModuleSwitchBean>> listMap, String resultMessage) {
                        // Only SUCCESS applies switch properties; any other result still falls
                        // through to the flag check, so verification goes ahead with whatever
                        // switch values were loaded earlier.
                        switch (querySwitchResult) {
                            case SUCCESS:
                                // Each module's list is handed to setProperties in turn.
                                if (!listMap.isEmpty()) {
                                    for (Map.Entry<String, List<ModuleSwitchBean>> entry : listMap.entrySet()) {
                                        List<ModuleSwitchBean> moduleSwitchs = entry.getValue();
                                        FCSwitchUtil.setProperties(moduleSwitchs);
                                    }
                                }
                                break;
                        }

                        LogUtils.d("FaceCheckUtil", "请求开关结束 hasSwitch:" + hasSwitch + ", isFaceVerify:" + isFaceVerify);
                        // The timeout already started verification; reset the flag for the next
                        // check and stop.
                        if (hasSwitch) {
                            hasSwitch = false;
                            return;
                        }
                        hasSwitch = true;
                        if (isFaceVerify) {
                            faceOcrVerify(context, CallBack, params, path);
                        } else {
                            idCardOcrVerify(context, CallBack, params, path);
                        }

                    }
                });
    }

    private void faceOcrVerify(final Context context, final IFaceCheck iLivenessCheck, final Map<String, String> params, final String path) {
        // The sourceNo comes from the params map; the OCR switch value is whatever FCSwitchUtil
        // holds now, which may predate this query if the timeout won.
        FaceOcrVerifyProxy.getInstance().toFaceVerify(context, params.get(FaceCheckStrs.SOURCENO), FCSwitchUtil.getFaceOcrSwitch(), FaceCheckModuleInfo.getGoodsTypeExtras(), new FaceVerifyCallback(this, context, params, path, iLivenessCheck));
    }

    private void idCardOcrVerify(final Context context, final IFaceCheck iLivenessCheck, final Map<String, String> params, final String path) {
        // Uses the normal OCR SDK type; the result continues in IdCardVerifyCallback.
        FaceOcrVerifyProxy.getInstance().toIdCardVerify(context, params.get(FaceCheckStrs.SOURCENO), FCSwitchUtil.getFaceOcrSwitch(),
                FaceCheckModuleInfo.getGoodsTypeExtras(), FaceWBOcrSdkType.WBOCRSDKTypeNormal,new IdCardVerifyCallback(this, context, params, path, iLivenessCheck));

    }

    /**
     * Has no effect; calling it does nothing.
     */
    @Deprecated
    public void closeLive(Context activity) {
    }

}
