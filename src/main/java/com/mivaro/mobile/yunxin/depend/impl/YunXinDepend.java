/*
 * Bridges the chat module's callbacks into the host app. It routes ad-style links through
 * BridgeFactory's page router, forwards packets on the event bus, and reports clicks, page visits
 * and errors to the statistics tools. The lazily created singleton holds no instance state. The
 * public static mContext must be assigned before login or route, because both pass it on
 * unchecked.
 */
package com.mivaro.mobile.yunxin.depend.impl;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;
import com.mivaro.mobile.yunxin.depend.bean.UomErrDetail;
import com.mivaro.mobile.yunxin.depend.utils.StatisticsUtils;
import com.mivaro.mobile.yunxin.ui.service.im.event.YXPacketEvent;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Header;
import com.mivaro.mobile.yunxin.ui.service.im.socket.core.Packet;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.service.statistics.StatisticsData;

import java.util.Map;

public class YunXinDepend {
    private static YunXinDepend instance;
    /**
     * Shared by every call that needs a Context; nothing in this class assigns it.
     */
    public static Context mContext;

    //单例模式
    private YunXinDepend() {
    }

    public static synchronized YunXinDepend getInstance() {
        if (instance == null)
            instance = new YunXinDepend();
        return instance;
    }

    public void logout() {
    }

    /**
     * 启动云信
     */
    public void login() {
        YunXinUtils.login(mContext);
    }

    public void route(int source, String type, String value, Bundle extras) {
        SuningLog.e("source", source + "");
        SuningLog.e("adId", value + "");
        SuningLog.e("adTypeCode", type + "");
        // Statistics are recorded before the empty-type check, so even a call that routes nowhere
        // is counted.
        StatisticsToolsUtil.yunxinCustomData(type, value);
        if (TextUtils.isEmpty(type)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("adId", value);
        bundle.putString("adTypeCode", type);
        // Type "1002" needs a non-null value: one containing "snstoreTypeCode=" goes to page
        // "1017", other values go to "1018", and every other non-empty type goes to "1019"; e.g.
        // goWebView with a plain page address lands on "1018".
        if (TextUtils.equals("1002", type)) {
            if (value.contains("snstoreTypeCode=")) {
                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1017", bundle);
            } else {
                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1018", bundle);
            }
        } else {
            BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1019", bundle);
        }
    }

    /**
     * Opens the web page in the host's web view (page type "1002").
     */
    public void goWebView(String url) {
        // Skips null or empty addresses, which also keeps route from calling contains on a null
        // value.
        if (!TextUtils.isEmpty(url)) {
            route(0, "1002", url, null);
        }
    }

    /**
     * Hands a push packet on to the page in front of the host app (YXPacketEvent on the event bus).
     */
    public void passthrough(Header head, Map<String, ?> body) {
        // Wraps header and body in one Packet so subscribers receive them as a single
        // YXPacketEvent.
        EventBusProvider.postEvent(new YXPacketEvent(new Packet<Map<String, ?>>(head, body)));
    }

    public void setClickEvent(String clickEvent) {

    }

    public void setCustomEvent(String moduleName, String pageName, String eventName) {
        // Reports the click only when both the page and event names are non-empty.
        if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(eventName)) {
            StatisticsToolsUtil.statisticsOnClick(eventName, pageName, null, null, null, null);
        }
    }

    public void staticitsErrorLog(Context context, String bizKey, String bizName, String errInterface, String errorCode) {

    }

    public void statisticsErrorLog(Context context, String bizKey, String bizName, String errInterface, String errorCode) {

    }

    /**
     * 上报错误统计日志
     */
    public void statisticsErrorLog(Context context, String bizKey, String bizName, String errInterface, String errorCode, String errorDesc) {
        // Goods, shop and trace ids are sent as empty strings; only the interface, code and
        // description come from the caller.
        StatisticsUtils.statisticsBiz(bizKey, bizName, new UomErrDetail.Builder()
                .errInterface(errInterface)
                .errorCode(errorCode)
                .errorDesc(errorDesc)
                .goodsCode("")
                .shopCode("")
                .traceId("")
                .build()
        );
    }

    public void setPageHidePoint(Context context, String pageName) {
        SuningLog.i("YunXinDepend--onResume", "空");
        // Records the page view only with a non-null context and a non-empty page name; the first
        // log line is written either way.
        if (!TextUtils.isEmpty(pageName) && context != null) {
            SuningLog.i("YunXinDepend--onResume", pageName);
            StatisticsProcessor.onResume(context, pageName);
        }
    }

    public void setPageHidePoint(Context context, StatisticsData data) {
        if (data != null && context != null) {
            // An empty page name is reported as the literal text "null", and the same name is
            // passed twice to onPause.
            String pageName = "null";
            if (!TextUtils.isEmpty(data.getPageName())) {
                pageName = data.getPageName();
            }
            StatisticsProcessor.onPause(context, pageName, "", data.getPageLayerData(), pageName);
            SuningLog.i("YunXinDepend--onPause", pageName);
        }
    }

    public boolean yunxinNewPushMessage(Map<String, ?> map) {
        return false;
    }

    /**
     * 应用是否在后台
     *
     * @return 固定返回 true
     */
    public boolean getAppIsBackground() {
        return true;
    }


    public void thirdTokenInvalid() {
    }


}
