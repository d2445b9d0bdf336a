/*
 * Turns scanned QR text into an action: it pulls out a type code and an addId payload, then opens
 * a page, returns a result intent, or calls a callback, chosen by the type code, fromFlag and
 * scanType. Several routes first decrypt addId with SecurityUtils and the AddIdSecretKey key; on
 * failure they keep the encrypted value and report the error. A code whose decoded content is
 * empty shows a toast and posts a message to the private handler, which restarts the camera
 * preview on the hosting scan activity. Most handled codes end by finishing the hosting activity
 * when finishSelf is true.
 */
package com.mivaro.mobile.lsy.newscan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivaro.mobile.common.secret.AddIdSecretKey;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.SecurityUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.newscan.bean.FeedBackBean;
import com.mivaro.mobile.lsy.newscan.utils.UrlUtils;
import com.mivaro.mobile.lsy.scanmod.LsyScanCodeIntent;
import com.mivaro.mobile.lsy.scanmod.statistics.CustomStatisticsUtils;
import com.mivaro.mobile.util.UrlUtil;
import com.mivaro.service.ebuy.service.user.UserService;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 二维码解析类
 */
public class ScanCodeAnalysis {
    //来自扫码页
    public static final int TYPE_SCAN = 0;
    //来自模特屏扫码页
    public static final int TYPE_PROTOTYPE = 1;

    private static final String LOG_TAG = "ScanCodeAnalysis";
    /**
     * Type code the model-screen path accepts; it is the same value as the "1226" case in the main
     * switch and as ScanCodeConstants.SWEEP_CODE_COMBINING.
     */
    public static final String SWEEP_CODE_COMBINING = "1226";
    /**
     * Static list filled with seven type codes by the static block when the class loads, shared by
     * every instance.
     */
    private static List<String> supportedCodes = new ArrayList<>();
    /**
     * Entry source of the scan; "from_goods" and "SCAN_SEARCH" limit parsing to the two pattern
     * parsers, "FROM_STOCK_GOODS" opens goods detail directly, and the value is also forwarded in
     * protocol routes.
     */
    private final String fromFlag;
    /**
     * Receives the restart message sent by showToastAndRestart.
     */
    private final Handler handler;
    private SuningLsyBaseActivity activity;

    /**
     * TYPE_SCAN runs the full type-code switch; any other value applies only the model-screen
     * rule.
     */
    private int scanType = TYPE_SCAN;

    public static final String ADD_ID = "addId";
    public static final String SCAN_TYPE = "scan_type";

    /**
     * Optional receiver set through callback(); every use is null-checked, so without it those
     * paths only show toasts or do nothing.
     */
    private OldModifyPriceCallback priceCallback;

    static {
        supportedCodes.add("1026");
        supportedCodes.add("1027");
        supportedCodes.add("1028");
        supportedCodes.add("1029");
        supportedCodes.add("1226");
        supportedCodes.add("5003");
        supportedCodes.add("1050");
    }

    /**
     * The handler is created here, and Android's no-argument Handler constructor binds it to the
     * calling thread's Looper, so build this object on a thread that has one, such as the main
     * thread.
     */
    public ScanCodeAnalysis(SuningLsyBaseActivity activity, String fromFlag, int type) {
        this.handler = new AnalysisHandler(ScanCodeAnalysis.this);
        this.activity = activity;
        this.fromFlag = fromFlag;
        this.scanType = type;
    }

    /**
     * Same as the two-argument form with finishSelf true, so a handled code closes the hosting
     * activity.
     */
    public void analysisScanCode(String code) {
        analysisScanCode(code, true);
    }

    /**
     * Holds the analysis only through a WeakReference, so a pending message does not keep the
     * analysis or its activity reachable.
     */
    private static class AnalysisHandler extends Handler {
        private final WeakReference<ScanCodeAnalysis> analysisWeakReference;

        public AnalysisHandler(ScanCodeAnalysis analisis) {
            analysisWeakReference = new WeakReference<ScanCodeAnalysis>(analisis);
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the analysis has been collected or its activity is null.
            if (analysisWeakReference.get() != null && analysisWeakReference.get().activity != null) {
                switch (msg.what) {
                    case 10215:
                        try {
                            // The cast assumes the activity is a CommonScanActivity; any other
                            // activity throws ClassCastException here, the catch logs it, and no
                            // restart happens.
                            CommonScanActivity scanActivity = (CommonScanActivity) analysisWeakReference.get().activity;
                            // 初始化照相机，重启扫码
                            scanActivity.initCamera(scanActivity.surfaceHolder);
                            // When the scan activity has no decode handler yet, only the camera is
                            // reinitialised.
                            if (scanActivity.handler != null) {
                                scanActivity.handler.restartPreviewAndDecode();
                            }
                        } catch (Exception e) {
                            SuningLog.e(this, e);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: empty input, the fromFlag-limited modes, login codes, then type
     * code and addId extraction, FROM_STOCK_GOODS, the model-screen rule, a missing type code, a
     * URL addId, and finally the switch on the type code.
     */
    public void analysisScanCode(String code, boolean finishSelf) {
        if (TextUtils.isEmpty(code)) {
            return;
        } else if ("from_goods".equals(fromFlag) ||
                "SCAN_SEARCH".equals(fromFlag)) {
            // In these modes only the two parsers are tried; parseProtocolQrCode returns true
            // whenever activity is non-null, so the activity finishes unless activity is null.
            if (parseStoreAndAddId(code, fromFlag) ||
                    parseProtocolQrCode(code, fromFlag)) {
                finishIfNeeded(finishSelf);
            }
            return;
        } else if ((code.contains("qrToken") || code.contains("uuid")) && code.contains("actionTag")) {
            handleLoginAction(code);
            finishIfNeeded(finishSelf);
            return;
        }

        // 去掉snstoreTypeCode之前的部分
        String qrCode = code;
        // Cuts off any prefix before the first "snstoreTypeCode":
        // "abc?snstoreTypeCode=1226&addId=b2c_123" splits into "abc?" and "=1226&addId=b2c_123",
        // and removing "abc?" leaves "snstoreTypeCode=1226&addId=b2c_123"; with zero or several
        // occurrences the text is kept as is.
        String[] splitFirst = code.split("snstoreTypeCode");
        if (splitFirst.length == 2) {
            qrCode = code.replace(splitFirst[0], "");
        }
        String snstoreTypeCode = "";
        String addId = "";
        String originAddID = "";
        // Three-part form; the lazy groups stop at the first "&addId=" and "&Protocol=", so
        // "snstoreTypeCode=1027&addId=XYZ&Protocol=p" gives type "1027" and addId "XYZ".
        if (qrCode.contains("Protocol")) {
            Pattern pa = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)&Protocol=(.*?)$");
            Matcher ma = pa.matcher(qrCode);
            if (ma.find()) {
                snstoreTypeCode = ma.group(1);
                originAddID = ma.group(2);
                String protocol = ma.group(3);
            }
        } else if (qrCode.contains("addId")) {
            // Two-part form anchored at both ends, e.g. "snstoreTypeCode=1226&addId=b2c_123" gives
            // "1226" and "b2c_123"; anything with extra parameters falls to the else branch.
            Pattern pattern = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)$");
            Matcher matcher = pattern.matcher(qrCode);
            boolean isMatchFind = matcher.find();
            if (isMatchFind) {
                snstoreTypeCode = matcher.group(1);
                originAddID = matcher.group(2);
            } else {
                // Fallback for URL-like codes: addId comes from GeneralUtils.obtainAddId, and the
                // type code is searched among the URL-decoded "&"-separated parameters.
                originAddID = CommonUtils.urlDecode(GeneralUtils.obtainAddId(qrCode));
                String urlDecode = CommonUtils.urlDecode(qrCode);
                String linkStr = urlDecode;
                String[] codeParam = linkStr.split("&");
                for (String paramStr : codeParam) {
                    String[] paramArray = paramStr.split("=");
                    // Only segments with exactly one "=" and a non-empty name count; endsWith lets
                    // a name that still carries a URL prefix, such as "abc?snstoreTypeCode",
                    // match.
                    if (paramArray.length == 2 && !TextUtils.isEmpty(paramArray[0])) {
                        if (paramArray[0].endsWith("snstoreTypeCode")) {
                            snstoreTypeCode = paramArray[1];
                        }
                    }
                }
                // A type code embedded in the decoded addId overrides one found among the outer
                // parameters.
                if (originAddID.contains("snstoreTypeCode")) {
                    snstoreTypeCode = UrlUtils.getParam(originAddID, "snstoreTypeCode");
                }
            }
        }
        // addId is still the raw, possibly encrypted or URL-encoded value here; only some cases
        // below decrypt it.
        addId = originAddID;

        if ("FROM_STOCK_GOODS".equals(fromFlag)) {
            String goodsInfo = addId;
            // replace removes every occurrence of these markers, not only a leading one, so
            // "b2c_123" becomes "123".
            goodsInfo = goodsInfo.replace("b2b_", "");
            goodsInfo = goodsInfo.replace("b2c_", "");
            new LsyScanCodeIntent(activity).toGoodsDetailForScanCode(goodsInfo);
            finishIfNeeded(finishSelf);
            return;
        } else if (GeneralUtils.isNullOrZeroLenght(snstoreTypeCode)) {
            // Last attempt to find a type code, read from the full original code rather than the
            // trimmed qrCode.
            snstoreTypeCode = UrlUtils.getParam(code, "snstoreTypeCode");
        }

        // Model-screen scans accept only the combined-sweep code, whose addId goes to
        // handleSACode; every other code shows a toast and calls unCorrectCode, and neither path
        // finishes the activity.
        if (scanType != TYPE_SCAN) {
            if (SWEEP_CODE_COMBINING.equals(snstoreTypeCode)) {
                handleSACode(addId);
            } else {
                ToastUtil.showMessage("门店上样，请扫描价签二维码");
                if (priceCallback != null) {
                    priceCallback.unCorrectCode();
                }
            }
            return;
        }

        // Without a type code the activity stays open so the user can scan again.
        if (GeneralUtils.isNullOrZeroLenght(snstoreTypeCode)) {
            ToastUtil.showMessage("获取snstoreTypeCode失败");
            if (priceCallback != null) {
                priceCallback.unCorrectCode();
            }
            return;
        }

        // A valid URL in addId is routed directly, before and regardless of the type code.
        if (!TextUtils.isEmpty(addId) && URLUtil.isValidUrl(addId)) {
            String decodeAddId = CommonUtils.urlDecode(addId);
            PageRouterParse.getInstance().gotoDestPage(activity, decodeAddId);
            finishIfNeeded(finishSelf);
            return;
        }

        // Cases that return skip the finishIfNeeded call at the end; cases that break reach it.
        switch (snstoreTypeCode) {
            case "1226":
            case "2c1002":// 门店自有货-直播间解析二维码标记为2c1002货品id
                addId = addId.replace("b2b_", "");
                addId = addId.replace("b2c_", "");

                String activityCode = "0";
                // "2c1002" passes activityCode "1" to goods detail; "1226" passes "0".
                if (snstoreTypeCode.equals("2c1002")) {
                    activityCode = "1";
                }
                new LsyScanCodeIntent(activity).toGoodsDetailForScanCode(addId, "from_home_page", activityCode);
                finishIfNeeded(finishSelf);
                return;
            case "8312":// 8312为收银码类型编码
            case "lsyh5":
                String activityId = UrlUtils.getParam(code, "activityCode");
                String watermark = UrlUtils.getParam(code, "watermark");
                // "#" would start a URI fragment and cut the addId query value short, so it is
                // swapped for a placeholder before parsing and swapped back before URL-decoding.
                Uri scanContentUri = Uri.parse(code.replace("#", "0000000000000"));
                String scanH5Url = scanContentUri.getQueryParameter("addId");
                if (GeneralUtils.isNotNullOrZeroLenght(scanH5Url)) {
                    try {
                        scanH5Url = URLDecoder.decode(scanH5Url.replace("0000000000000", "#"),
                                "UTF8");
                        StoreInfo store = AddressUtil.getCurrentStoreInfo();
                        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager()
                                .getPSCUserService();
                        // An empty string is used when no PSC user service is available.
                        final String promoterSelfCustno = (GeneralUtils.isNotNull(pscUserService) ? pscUserService.getSnCustNum() : "");
                        Bundle bundle = new Bundle();
                        // The extra parameters are appended with "&", so the decoded addId is
                        // expected to carry a query string already.
                        bundle.putString("url", scanH5Url + "&storeCode=" + GeneralUtils.dealNull(store.getStoreCode()) + "&promoterSelfCustno=" + promoterSelfCustno);
                        bundle.putBoolean("EventCalendarType", true);
                        bundle.putBoolean("notUseCache", true);
                        bundle.putBoolean("isShowTitle", false);
                        bundle.putBoolean("IS_SHOW_STATUS", false);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1001", bundle);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "1032":   //门店反馈
                Bundle bundle = new Bundle();
                // For this case addId must be a JSON array of FeedBackBean objects; only the first
                // element is used, and a null or empty list returns without finishing.
                List<FeedBackBean> list = new Gson().fromJson(addId, new TypeToken<List<FeedBackBean>>() {
                }.getType());
                if (GeneralUtils.isNullOrZeroSize(list)) {
                    return;
                } else {
                    FeedBackBean bean = list.get(0);
                    if (GeneralUtils.isNull(bean)) {
                        return;
                    }
                    String currentStoreCode = bean.getStoreCode();
                    // The feedback code must belong to the store currently selected in the app;
                    // otherwise only a toast is shown.
                    if (!AddressUtil.getCurrentStoreInfo().getStoreCode().equals(currentStoreCode)) {
                        ToastUtil.showMessage("请选择同一家店铺");
                        return;
                    } else {
                        String source = bean.getSource();
                        String storetype = bean.getStoreType();
                        String productid = bean.getProductid();
                        String shopcode = bean.getShopcode();
                        // storeCode, storeType and source are always added; productid and shopcode
                        // only when non-empty. Every path in this case returns without finishing.
                        StringBuilder mFeedBackUrl = new StringBuilder(SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/home?");
                        mFeedBackUrl.append("storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode());
                        mFeedBackUrl.append("&storeType=" + storetype);
                        mFeedBackUrl.append("&source=" + source);
                        if (GeneralUtils.isNotNullOrZeroLenght(productid)) {
                            mFeedBackUrl.append("&productid=" + productid);
                        }
                        if (GeneralUtils.isNotNullOrZeroLenght(shopcode)) {
                            mFeedBackUrl.append("&shopcode=" + shopcode);
                        }
                        bundle.putString("url", mFeedBackUrl.toString());
                        bundle.putBoolean("isShowTitle", true);
                        BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1001", bundle);
                        return;
                    }
                }
            case "1031": //批量零售加购
                // Batch add-to-cart is delegated to the callback and the activity stays open.
                if (priceCallback != null && !TextUtils.isEmpty(addId)) {
                    priceCallback.batchAddCart(addId);
                }
                return;
            case "6017":    //回收
                // qrCode is passed through, but routeToRecoveryConfirm uses only the type code and
                // addId.
                routeToRecoveryConfirm(qrCode, snstoreTypeCode, addId);
                break;
            case "5003":    //联系客户
                // addId goes to the 5003 route undecrypted.
                Bundle contactBundle = new Bundle();
                contactBundle.putString("addId", addId);
                PageRouterParse.getInstance().getPageRoute().routePage(activity, "5003", null, contactBundle);
                break;
            //添加服务人员
            case "1029":
                // true means the decrypted addId was empty and a restart is already queued, so the
                // activity must stay open.
                if (routeToScanTypeWithProtocol(qrCode, snstoreTypeCode, addId)) return;
                break;
            case "1027":
                if (routeToScanTypeWithProtocol(qrCode, snstoreTypeCode, addId)) return;
                break;
            case "1026"://门店添加
            case "1050":
                //判断权限
                if (TextUtils.equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService()
                        .getMaxRoleCode(), "9")) {
                    //采购
                    ToastUtil.showMessage("您暂无权限操作");
                } else {
                    if (routeToScanTypeWithProtocol(qrCode, snstoreTypeCode, addId)) return;
                }
                break;
            case "1034":
                // routeToScanSearch returns true only when decryption yields an empty value.
                if (routeToScanSearch(snstoreTypeCode, addId)) return;
                break;
            //开单页面的二维码
            case "6020":
                // The bill id is routed as is, without decryption.
                bundle = new Bundle();
                bundle.putString("billId", addId);
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "21022", bundle);
                finishIfNeeded(finishSelf);
                return;
            //使用这个编码表示是老的扫码登录，跳转到老的扫码登录页面
            case "4016":
                // addId is forwarded unchanged for page 4016.
                bundle = new Bundle();
                bundle.putString("addId", addId);
                PageRouterParse.getInstance().getPageRoute().routePage(activity, "4016", null, bundle);
                break;
            default:
                // URL addIds were already routed before the switch, so this mostly routes the
                // whole URL-decoded code.
                if (!TextUtils.isEmpty(addId) && URLUtil.isValidUrl(addId)) {
                    String decodeAddId = CommonUtils.urlDecode(addId);
                    PageRouterParse.getInstance().gotoDestPage(activity, decodeAddId);
                } else {
                    String decodeCode = CommonUtils.urlDecode(code);
                    PageRouterParse.getInstance().gotoDestPage(activity, decodeCode);
                }
                break;
        }

        // Reached by every case that breaks rather than returns.
        finishIfNeeded(finishSelf);
    }

    /**
     * 回收
     *
     * @param code
     * @param snstoreTypeCode
     * @param actionTag
     */
    private void routeToRecoveryConfirm(String code, String snstoreTypeCode, String actionTag) {
        // Decryption failure keeps the encrypted value, logs it and reports it; only an empty
        // result stops the route.
        String key = AddIdSecretKey.getAddIdKey();
        try {
            actionTag = SecurityUtils.decode2Str(actionTag, key);
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, "toWhereByRouter: " + e);
            StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + actionTag + ",errorMsg = " + e.getMessage());
        }
        // Empty content shows a toast and restarts the camera instead of opening the confirm page.
        if (TextUtils.isEmpty(actionTag)) {
            showToastAndRestart("二维码内容为空");
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("addId", actionTag);
            new LsyScanCodeIntent(activity).toRouterConfirmRecoveryActivity(bundle);
        }
    }

    /**
     * 解析二维码获取storeTypeCode 、addId ，如果匹配到正确的Url 则判断是老链接，直接通过URL 跳转，
     * 反之判断是新的二维码，则通过二维码的协议进行跳转
     *
     * @param code     二维码扫码内容
     * @param fromFlag 扫码进入来源
     * @return 如果匹配到正确的addId，则通过addId路由，否则表示跳转URL
     */
    private boolean parseStoreAndAddId(String code, String fromFlag) {
        // With a null activity nothing is matched and false is returned, letting the caller try
        // parseProtocolQrCode.
        if (activity != null) {
            // Matches only a code that is exactly "snstoreTypeCode=<type>&addId=<value>" with no
            // prefix or extra parameters.
            Pattern pa = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)$");
            Matcher ma = pa.matcher(code);
            if (ma.find()) {
                String snstoreTypeCode = ma.group(1);
                String addId = ma.group(2);
                SuningLog.i(LOG_TAG, "parseQrCode: snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId);
                String key = AddIdSecretKey.getAddIdKey();
                try {
                    // On failure addId keeps its encrypted form and is still routed or returned.
                    addId = SecurityUtils.decode2Str(addId, key);
                } catch (Exception e) {
                    SuningLog.e(LOG_TAG, "toWhereByRouter: " + e);
                    StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId + ",errorMsg = " + e.getMessage());
                }
                // SCAN_SEARCH opens the scan-type page; any other source returns the decrypted
                // value to the caller as a result.
                if ("SCAN_SEARCH".equals(fromFlag)) {
                    routeToScanTypePage(addId);
                } else {
                    Intent intent = new Intent();
                    ArrayList<String> codelist = new ArrayList<>();
                    codelist.add(addId);
                    intent.putStringArrayListExtra("codelist", codelist);
                    // The result is a one-element "codelist" list; the caller's finishIfNeeded
                    // then delivers it to the starting activity.
                    activity.setResult(Activity.RESULT_OK, intent);
                }

                return true;
            }
        }
        return false;
    }

    /**
     * 解析通过协议形式的二维码
     *
     * @param code     二维码扫码内容
     * @param fromFlag 扫码页进入来源
     * @return ture: 二维码已处理, false: 二维码未处理
     */
    private boolean parseProtocolQrCode(String code, String fromFlag) {
        // If the code lacks "snstoreTypeCode", splitFirst[0] is the whole code, so qrCodeProtocol
        // becomes empty and the pattern below cannot match; a code starting with it is kept whole.
        String[] splitFirst = code.split("snstoreTypeCode");
        String pageInfo = splitFirst[0];
        String qrCodeProtocol = code.replace(pageInfo, "");
        if (activity != null) {
            // Requires the three-part form with a Protocol parameter; the Protocol value itself is
            // not used.
            Pattern pa = Pattern.compile("^snstoreTypeCode=(.*?)&addId=(.*?)&Protocol=(.*?)$");
            Matcher ma = pa.matcher(qrCodeProtocol);
            if (ma.find()) {
                String snstoreTypeCode = ma.group(1);
                String addId = ma.group(2);
                SuningLog.i(LOG_TAG, "parseQrCode: snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId);
                String key = AddIdSecretKey.getAddIdKey();
                try {
                    addId = SecurityUtils.decode2Str(addId, key);
                } catch (Exception e) {
                    SuningLog.e(LOG_TAG, "toWhereByRouter: " + e);
                    StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId + ",errorMsg = " + e.getMessage());
                }
                // Underscore parts map by position: "b2c_000123_1" gives productId "b2c",
                // supplierCode "000123" and prdtType "1"; missing parts stay empty.
                String[] addIds = addId.split("_");
                String productId = "";
                String supplierCode = "";
                String prdtType = "";
                for (int i = 0; i < addIds.length; i++) {
                    if (i == 0) {
                        productId = addIds[i];
                    }
                    if (i == 1) {
                        supplierCode = addIds[i];
                    }
                    if (i == 2) {
                        prdtType = addIds[i];
                    }
                }

                // A leading "b2b" or "b2c" marker means the real id sits in the second part, so
                // "b2c_000123_1" yields "000123" and "000123_x" yields "000123".
                if (TextUtils.equals(productId, "b2b") || TextUtils.equals(productId, "b2c")) {
                    code = supplierCode;
                } else {
                    code = productId;
                }
            }

            // Runs whether or not the pattern matched; an unmatched code is passed on unchanged,
            // which is why this returns true whenever activity is non-null.
            if ("SCAN_SEARCH".equals(fromFlag)) {
                routeToScanTypePage(code);
            } else {
                Intent intent = new Intent();
                ArrayList<String> codelist = new ArrayList<>();
                codelist.add(code);
                intent.putStringArrayListExtra("codelist", codelist);
                activity.setResult(Activity.RESULT_OK, intent);
            }
            return true;
        }
        return false;
    }

    /**
     * 跳转到三级页面
     *
     * @param addId
     */
    private void routeToScanTypePage(String addId) {
        // Opens scan-type page "1004", with searchScanType "0" marking a QR-code origin.
        Bundle thirdPageBundle = new Bundle();
        thirdPageBundle.putString(ADD_ID, addId);
        thirdPageBundle.putString("searchScanType", "0");//二维码过来的扫码，标记为0
        PageRouterParse.getInstance().getPageRoute().routePage(activity, PageCode.PageType.SCAN_TYPE, "1004", null,
                thirdPageBundle);
    }

    private void handleLoginAction(String code) {
        // All query parameters of the code become bundle extras, and the same bundle is forwarded
        // to the login page.
        final Bundle extras = UrlUtil.getParamsInBundle(code);
        String actionTag = extras.getString("actionTag");
        // actionTag "1" opens the scan-login page directly; "2" first logs out a logged-in user;
        // any other tag does nothing.
        if ("1".equals(actionTag)) {
            extras.putString("from", "masterplus");
            new LsyScanCodeIntent(activity).toScanLoginMobileActivity(extras);
        } else if ("2".equals(actionTag)) {
            // The bundle is captured by the callback, so the extras added later are set only once
            // the logout result arrives.
            if (activity.isLogin()) {
                activity.getUserService().logout(new UserService.LogoutCallback() {
                    @Override
                    public void onLogoutResult(boolean b) {
                        // A failed logout closes the activity instead of opening the login page.
                        if (b) {
                            extras.putString("from", "masterplus");
                            new LsyScanCodeIntent(activity).toScanLoginMobileActivity(extras);
                        } else {
                            activity.finish();
                        }
                    }
                });
            } else {
                extras.putString("from", "masterplus");
                new LsyScanCodeIntent(activity).toScanLoginMobileActivity(extras);
            }
        }
    }

    /**
     * @param snstoreTypeCode
     * @param addId
     * @return 如果返回true直接return
     */
    private boolean routeToScanSearch(String snstoreTypeCode, String addId) {
        // Same decryption rule as the other routes: failure keeps the encrypted value, empty
        // content triggers a restart.
        String key = AddIdSecretKey.getAddIdKey();
        try {
            addId = SecurityUtils.decode2Str(addId, key);
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, "toWhereByRouter: " + e);
            StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId + ",errorMsg = " + e.getMessage());
        }
        if (TextUtils.isEmpty(addId)) {
            showToastAndRestart("二维码内容为空");
            return true;
        }

        // Sets the statistics code id to "5" before routing.
        CustomStatisticsUtils.setCodeId("5");
        if (!TextUtils.isEmpty(addId) && addId.contains("_")) {
            // "A01_B02" gives costCode "A01" and leaseBusCode "B02"; "A01_" splits to a single
            // element, so values[1] throws and the catch only logs it.
            String values[] = addId.split("_");
            try {
                String costCode = values[0];
                String leaseBusCode = values[1];

                new LsyScanCodeIntent(activity).toScanSearchActivity(costCode, leaseBusCode);
            } catch (Exception e) {
                SuningLog.e("SuningIntent_toScanSearchActivity", "解析零售云货架搜索页二维码异常");
            }
        }
        // Returns false even when nothing was opened, so the caller still finishes the activity.
        return false;
    }

    /**
     * 解密addId后通过路由跳转扫码类型页面
     *
     * @param code            二维码扫码内容
     * @param snstoreTypeCode 二维码Code
     * @param addId           添加id
     * @return 返回false 表示路由跳转，返回true 二维码解析异常，直接return
     */
    private boolean routeToScanTypeWithProtocol(String code, String snstoreTypeCode, String addId) {
        // On decryption failure the encrypted addId is kept and routed; only an empty result stops
        // the route.
        String key = AddIdSecretKey.getAddIdKey();
        try {
            addId = SecurityUtils.decode2Str(addId, key);
        } catch (Exception e) {
            SuningLog.e(LOG_TAG, "toWhereByRouter: " + e);
            StatisticsToolsUtil.setSecurityError(activity.getClass().getSimpleName() + " decode error, snstoreTypeCode = " + snstoreTypeCode + ",addId = " + addId + ",errorMsg = " + e.getMessage());
        }
        // true tells the caller a restart is queued and it must return without finishing.
        if (TextUtils.isEmpty(addId)) {
            showToastAndRestart("二维码内容为空");
            return true;
        } else {
            Bundle thirdPageBundle = new Bundle();
            thirdPageBundle.putString(ADD_ID, addId);
            // The protocol extra is always empty here; the raw code travels as the route argument,
            // and the type code is the page code.
            thirdPageBundle.putString(ScanCodeConstants.PROTOCOL, "");
            thirdPageBundle.putString("from_flag", fromFlag);
            // searchScanType "2" marks a protocol-route entry, unlike the "0" used by
            // routeToScanTypePage.
            thirdPageBundle.putString(ScanCodeConstants.SEARCH_SCAN_TYPE, "2");
            PageRouterParse.getInstance().getPageRoute().routePage(activity, PageCode.PageType.SCAN_TYPE, snstoreTypeCode, code,
                    thirdPageBundle);
        }
        return false;
    }

    private void showToastAndRestart(String tips) {
        // Message 10215 is handled by AnalysisHandler, which reinitialises the camera and restarts
        // preview and decoding on the scan activity.
        ToastUtil.showMessage(tips);
        // 提示扫码结果无效，重启扫码
        handler.sendEmptyMessage(10215);
    }

    private void finishIfNeeded(boolean finishSelf) {
        // Needs both the flag and a live activity reference; otherwise nothing happens.
        if (finishSelf && activity != null) {
            activity.finish();
        }
    }

    public void callback(OldModifyPriceCallback callback) {
        // Replaces any earlier callback; passing null turns off every callback path.
        this.priceCallback = callback;
    }

    /**
     * 0 扫码栏扫码
     * 1 模特屏扫码
     */
    public void setType(int type) {
        // Any value other than TYPE_SCAN makes analysisScanCode apply only the model-screen rule.
        this.scanType = type;
    }

    private void handleSACode(String saCode) {
        //6位：门店编码7位：超级导购随机的唯一码

        String sellerCode = "";
        String saRandomCode = "";
        // "123456_7654321" gives sellerCode "123456" and saRandomCode "7654321"; a missing second
        // part leaves saRandomCode empty.
        String addIds[] = saCode.split("_");
        try {
            for (int i = 0; i < addIds.length; i++) {
                if (i == 0) {
                    sellerCode = addIds[i];
                }
                if (i == 1) {
                    saRandomCode = addIds[i];
                }
            }
            // Without a callback the parsed codes are dropped silently.
            if (priceCallback != null) {
                priceCallback.checkSA(sellerCode, saRandomCode);
            }
        } catch (Exception e) {
            SuningLog.e("SuningIntent_toCommodityDetail", "超级导购四级页B2c商品二维码内容异常");
        }
    }

    /**
     * 零售店长模特屏扫码
     */
    public interface OldModifyPriceCallback {
        /**
         * 查询营销授权
         */
        void onModifyPriceAuthorize(String addId);

        /**
         * 二维码不支持
         */
        void unCorrectCode();

        /**
         * 查询购买授权，是否成为超级导购
         */
        void checkSA(String sellerCode, String saRandomCode);

        /**
         * 批量零售加购
         * @param addId
         */
        void batchAddCart(String addId);
    }

}
