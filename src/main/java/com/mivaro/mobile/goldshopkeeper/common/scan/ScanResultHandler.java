/*
 * Turns a scanned string into an action for the given activity. Strings starting with
 * "snstoreTypeCode" are parsed into a type code and an encrypted addId. The addId is decrypted,
 * and the page router is called if the type code is supported. Other strings are handled according
 * to fromPage: either returned to the caller as a result list or handed to a listener. The
 * activity is finished only when handling reports success and finishing was requested. A prefixed
 * code that cannot be routed shows a toast and posts a message that restarts the camera preview.
 */
package com.mivaro.mobile.goldshopkeeper.common.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.mivaro.mobile.common.secret.AddIdSecretKey;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.base.pageroute.BasePageRouter;
import com.mivaro.mobile.goldshopkeeper.base.pageroute.DefaultPageRouter;
import com.mivaro.mobile.lsy.base.util.SecurityUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二维码通用扫描处理
 *
 */
public class ScanResultHandler {
    private static final String TAG = ScanResultHandler.class.getSimpleName();

    /**
     * The only type codes routeToPage will route; any other code is logged and rejected.
     */
    private static List<String> SUPPORTED_TYPE_CODES = new ArrayList<>();

    static {
        SUPPORTED_TYPE_CODES.add("1026");
        SUPPORTED_TYPE_CODES.add("1027");
        SUPPORTED_TYPE_CODES.add("1028");
        SUPPORTED_TYPE_CODES.add("1029");
    }

    private boolean isSupportedTypeCode(String code) {
        return SUPPORTED_TYPE_CODES.contains(code);
    }

    /**
     * 当前activity
     */
    private SuningActivity activity;
    /**
     * 来自哪里的扫描,根据来源判断扫描后续处理方式
     */
    private final String fromPage;

    /**
     * 跳转路由
     */
    private final BasePageRouter pageRouter;
    /**
     * 用于在主线程执行UI操作
     */
    private final Handler handler = new WeakScanHandler(this);

    /**
     * Holds the ScanResultHandler weakly, so queued messages don't keep it alive. Messages are
     * ignored once it or its activity is gone.
     */
    private static class WeakScanHandler extends Handler {
        private final WeakReference<ScanResultHandler> activityRef;

        public WeakScanHandler(ScanResultHandler resultHandler) {
            activityRef = new WeakReference<>(resultHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null || activityRef.get().activity == null) {
                return;
            }
            switch (msg.what) {
                // Posted by handleDefaultCode after an unroutable code.
                case 10215: // 重新开始预览
                    try {
                        // The cast assumes the activity is a CommonScanActivity. A
                        // ClassCastException or camera error is caught below and only logged.
                        CommonScanActivity scanActivity = (CommonScanActivity) activityRef.get().activity;
                        scanActivity.initCamera(scanActivity.surfaceHolder);
                        if (scanActivity.handler != null) {
                            scanActivity.handler.restartPreviewAndDecode();
                        }
                    } catch (Exception e) {
                        SuningLog.e(this, e);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 是否找到的二维码需要自动关闭当前activity
     *
     * @param originCode
     */
    public void handleScanResult(String originCode) {
        handleScanResult(originCode, true);
    }

    /**
     * 是否找到的二维码需要自动关闭当前activity
     *
     * @param originCode
     * @param isFinish
     */
    public void handleScanResult(String originCode, boolean isFinish) {
        // A null or empty string does nothing. Strings containing the marker somewhere other than
        // the start take the same handleOtherResult path as strings without it.
        if (!TextUtils.isEmpty(originCode)) {
            if (isTypeCodePrefixed(originCode)) {
                if (handleCode(originCode)) {
                    finishActivity(isFinish);
                }
            } else if (containsTypeCode(originCode)) {
                if (handleOtherResult(originCode)) {
                    finishActivity(isFinish);
                }
            } else {
                if (handleOtherResult(originCode)) {
                    finishActivity(isFinish);
                }
            }
        }
    }

    private boolean isTypeCodePrefixed(String originCode) {
        return originCode.startsWith("snstoreTypeCode");
    }

    private boolean containsTypeCode(String originCode) {
        return originCode.contains("snstoreTypeCode");
    }

    /**
     * 关闭当前activity
     *
     * @param isFinish
     */
    private void finishActivity(boolean isFinish) {
        if (isFinish && activity != null) {
            activity.finish();
        }
    }

    /**
     * 处理扫描的code信息
     *
     * @param originCode
     * @return 是否处理了
     */
    private boolean handleCode(String originCode) {
        // The query form is tried first, then the concatenated form, then the default. For
        // example, "snstoreTypeCode=1026&addId=abc" is routed by handleQrCode with type "1026".
        // The default always returns false, so the activity stays open.
        boolean handle = handleQrCode(originCode);
        if (!handle) {
            handle = handleBarCode(originCode);
        }

        if (!handle) {
            handle = handleDefaultCode(originCode);
        }
        return handle;
    }

    private boolean handleDefaultCode(String originCode) {
        SuningLog.i(TAG, "defaultHandleScanCode: " + originCode);
        ToastUtil.showMessage("当前版本不支持，请升级到最新版本");
        // Restarts the camera preview after the toast so scanning can continue. Returning false
        // keeps the caller from finishing the activity.
        handler.sendEmptyMessage(10215);
        return false;
    }

    /**
     * 处理条码样式的code
     *
     * @param originCode
     * @return 是否处理了
     */
    private boolean handleBarCode(String originCode) {
        // Both lazy groups need at least one character. "snstoreTypeCode1027addIdXYZ" gives "1027"
        // and "XYZ". A query-form string such as "snstoreTypeCode=9999&addId=a" also matches here,
        // giving "=9999&" and "=a", which routeToPage rejects.
        Pattern codePattern = Pattern.compile("^snstoreTypeCode(.+?)addId(.+?)$");
        Matcher matcher = codePattern.matcher(originCode);
        boolean isHandled = false;
        if (matcher.find()) {
            String snstoreTypeCode = matcher.group(1);
            String addId = matcher.group(2);
            SuningLog.i(TAG, "parseBarCode: snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId);
            isHandled = routeToPage(originCode, snstoreTypeCode, addId);
        }
        return isHandled;
    }

    /**
     * 用于处理URL参数样式二维码中的特定参数
     *
     * @param originCode
     * @return 是否处理了
     */
    private boolean handleQrCode(String originCode) {
        // Either group may be empty. An empty type code is rejected in routeToPage, which lets
        // handleCode try the next form.
        Pattern codePattern = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)$");
        Matcher matcher = codePattern.matcher(originCode);
        boolean isHandled = false;
        if (matcher.find()) {
            String snstoreTypeCode = matcher.group(1);
            String addId = matcher.group(2);
            SuningLog.i(TAG, "parseQrCode: snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId);
            isHandled = routeToPage(originCode, snstoreTypeCode, addId);
        }
        return isHandled;
    }

    /**
     * 跳转到对应页面
     *
     * @param originCode
     * @param snstoreTypeCode
     * @param addId
     * @return 是否跳转了
     */
    private boolean routeToPage(String originCode, String snstoreTypeCode, String addId) {
        boolean hasRoute = false;
        if (!TextUtils.isEmpty(snstoreTypeCode) && !TextUtils.isEmpty(originCode)) {
            String key = AddIdSecretKey.getAddIdKey();
            try {
                // If decryption throws, addId keeps its scanned value and routing still continues
                // with it.
                addId = SecurityUtils.decode2Str(addId, key);
            } catch (Exception e) {
                SuningLog.e(TAG, "toWhereByRouter: " + e);
                StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId + ",errorMsg = " + e.getMessage());
            }

            if (isSupportedTypeCode(snstoreTypeCode)) { // 判断code号
                Bundle bundle = new Bundle();
                bundle.putString("addId", addId);
                // The router receives the type code, the full scanned string and the addId in the
                // bundle.
                pageRouter.route(snstoreTypeCode, originCode, bundle);
                hasRoute = true;
            } else {
                SuningLog.e(TAG, "toWhereByRouter: invalid snstoreTypeCode:" + snstoreTypeCode);
            }
        } else {
            SuningLog.e(TAG, "toWhereByRouter: snstoreTypeCode or originCode is null!");
        }

        return hasRoute;
    }

    /**
     * 统一处理app内部无法识别的其他扫描结果
     *
     * @param originCode
     */
    private boolean handleOtherResult(String originCode) {
        // True only in the from_add_pos branch. The listener branch and any other fromPage return
        // false, so handleScanResult never finishes the activity for them.
        boolean voting = false;
        if (activity != null) {
            if ("from_add_pos".equals(fromPage)) { // 扫商品
                Intent intent = new Intent();
                ArrayList<String> proCodeList = new ArrayList<>();
                proCodeList.add(originCode);
                voting = true;
                intent.putStringArrayListExtra("codelist", proCodeList);
                // Result code 200 with a one-item list under "codelist". This only records the
                // result; the activity is finished afterwards by finishActivity when isFinish is
                // true.
                activity.setResult(200, intent);
            } else if (("from_home_page".equals(fromPage) ||
                    "add_monitor_page".equals(fromPage)) && resultListener != null) {// 首页或监控页
                resultListener.handleResult(originCode);
            }
        }

        return voting;
    }

    /**
     * 创建处理扫描结果的处理器
     *
     * @param activity
     */
    public ScanResultHandler(SuningActivity activity, String from) {
        this.activity = activity;
        this.fromPage = from;
        // Routing uses this activity as its context.
        pageRouter = new DefaultPageRouter(activity);
    }

    /**
     * Optional: without it, scans from the home and monitor pages are dropped.
     */
    private ResultListener resultListener;

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * 扫描结果处理监听
     */
    public interface ResultListener {
        void handleResult(String content);
    }
}
