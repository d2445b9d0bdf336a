/*
 * Opens a WeChat mini program through the WeChat Open SDK. The three-argument overload forwards to
 * the four-argument one with type 0. That method fills a launch request and sends it through an
 * API object built for the fixed app id.
 */
package com.mivaro.mobile.helper;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Description :启动微信小程序的工具类
 */

public class WXLaunchMiniHelper {

    /**
     * 正式版
     */
    public static final int MINIPTOGRAM_TYPE_RELEASE = 0;
    /**
     * 开发版
     */
    public static final int MINIPROGRAM_TYPE_TEST = 1;
    /**
     * 体验版
     */
    public static final int MINIPROGRAM_TYPE_PREVIEW = 2;

    /**
     * Static and never reassigned here, so every launch sends its request through an API object
     * created with this same id.
     */
    private static String appId = "YOUR_WECHAT_APP_ID";


    /**
     * 启动正式版微信小程序
     */
    public static boolean launchWXMiniProgram(Context context, String orgId, String pageId) {
        // The literal 0 equals MINIPTOGRAM_TYPE_RELEASE, and orgId and pageId are passed on as the
        // request's userName and path.
        return launchWXMiniProgram(context, orgId, pageId, 0);
    }

    /**
     * 启动微信小程序
     */
    public static boolean launchWXMiniProgram(Context context, String userName, String path, int miniprogramType) {

        // A fresh API object is created on every call rather than kept in a field.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        //填小程序原始id
        req.userName = userName;
        //拉起小程序页面的可带参路径
        req.path = path;
        //拉起小程序的类型
        req.miniprogramType = miniprogramType;
        // The caller receives whatever boolean sendReq reports for this request.
        return api.sendReq(req);
    }

}
