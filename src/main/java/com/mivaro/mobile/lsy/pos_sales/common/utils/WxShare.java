/*
 * Builds WeChat SDK share requests for images, text, web pages and mini programs, and sends them
 * to either the session scene or the timeline scene. One IWXAPI is kept in a static field that is
 * created by getWxApi. Every share method and both isWXApp checks use that field directly, so
 * getWxApi must run first or they throw NullPointerException. Public methods pick the scene and
 * content, then either call a private builder or build the message inline. Each request fills a
 * WXMediaMessage, gets a type-prefixed timestamp as its transaction id, and is passed to sendReq.
 */
package com.mivaro.mobile.lsy.pos_sales.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShare {
    /**
     * Shared by every call and stays null until getWxApi creates it.
     */
    private static IWXAPI api;

    private static String buildTransactionId(String type) {
        // The id is the type followed by the current millisecond count, so two requests of the
        // same type in the same millisecond share an id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static void checkImageSize(Bitmap bmp) {
        // Runs the bitmap through MSTBitmapUtils.checkBitmap with the fixed arguments 10.0 and
        // 1290 before it is wrapped.
        MSTBitmapUtils.checkBitmap(bmp, 10.0, 1290);
    }

    private static void shareImage(Bitmap bmp, WXShareParams shareParams, int wxShareType) {
        // A null bitmap returns quietly, and no request is sent.
        if (bmp == null) {
            return;
        }
        checkImageSize(bmp);
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail is derived from the same bitmap that is being shared.
        Bitmap thumbBmp = MSTBitmapUtils.getWxShareThumb(bmp);
        msg.setThumbImage(thumbBmp);
        // Title and description are optional; without params, the message carries only the image
        // and its thumbnail.
        if (shareParams != null) {
            msg.description = shareParams.description;
            msg.title = shareParams.title;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        req.scene = wxShareType;
        api.sendReq(req);
    }

    /**
     * 分享文字
     *
     * @param text 文字
     */
    private static void shareText(String text, WXShareParams shareParams, int wxShareType) {
        // Title and description are set only when params are given, and both public text methods
        // pass null, so their messages carry just the text.
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();

        if (null != shareParams) {
            msg.title = shareParams.title;
            msg.description = shareParams.description;
        }
        msg.mediaObject = textObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("txt");
        req.message = msg;
        req.scene = wxShareType;
        api.sendReq(req);
    }

    /**
     * 分享网页
     *
     * @param shareParams WXShareParams
     */
    private static void shareWebpage(Bitmap thumb, WXShareParams shareParams, int wxShareType) {
        // A web page needs params for its URL, so null params are logged and nothing is sent; a
        // URL never set with setUrl stays null.
        if (shareParams == null) {
            SuningLog.e("WxShare", "wxShareUrl: shareParams is null!");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareParams.url;
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = shareParams.title;
        msg.description = shareParams.description;
        // MSTBitmapUtils turns the thumbnail bitmap into the byte data that the message takes.
        msg.thumbData = MSTBitmapUtils.checkWxShareThumbSize(thumb);
        msg.mediaObject = webpage;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = wxShareType;
        api.sendReq(req);
    }

    public static IWXAPI getWxApi(Context context) {
        // Created lazily from the application context and registered once with the same app id;
        // later calls return that instance whatever context they pass.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
        }
        return api;
    }

    public static boolean isWXAppInstalled() {
        // Needs getWxApi to have been called first.
        return api.isWXAppInstalled();
    }

    public static boolean isWXAppSupportAPI() {
        // True when the installed client reports an API level at or above the fixed threshold
        // 0x22000001.
        return api.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 分享图片->微信朋友
     *
     * @param bmp 图片
     */
    public static void wxShareImgToFriend(Bitmap bmp, WXShareParams shareParams) {
        shareImage(bmp, shareParams, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片->微信朋友圈
     *
     * @param bmp        图片
     * @param shareParams WXShareParams
     */
    public static void wxShareImgToMoments(Bitmap bmp, WXShareParams shareParams) {
        shareImage(bmp, shareParams, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 微信分享小程序
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean data, Bitmap thumbBmp, String desc) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = data.getWebPageUrl();//兼容低版本的网页链接
        // The mini program type depends on the build environment: release only when
        // SuningUrl.ENVIRONMENT is "prd", preview otherwise.
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        } else {
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW;
        }
        miniProgramObj.userName = data.getWdOriginalId();     // 小程序原始id
        miniProgramObj.path = data.getPage();            //小程序页面路径
        //小程序消息对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        // The same text is used for both the title and the description.
        msg.title = desc;                 // 小程序消息title
        msg.description = desc;           // 小程序消息desc
        msg.thumbData = MSTBitmapUtils.checkWxShareThumbSize(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;            // 目前支持会话
        api.sendReq(req);
    }

    /**
     * 分享文字 -> 微信朋友
     *
     * @param text 文字
     */
    public static void wxShareTxtToFriend(String text) {
        shareText(text, null, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享文字 -> 微信朋友圈
     *
     * @param text 文字
     */
    public static void wxShareTxtToMoments(String text) {
        shareText(text, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享网页
     *
     * @param shareParams WXShareParams
     */
    public static void wxShareUrlToFriend(Bitmap thumb, WXShareParams shareParams) {
        shareWebpage(thumb, shareParams, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享网页
     *
     * @param shareParams WXShareParams
     */
    public static void wxShareUrlToMoments(Bitmap thumb, WXShareParams shareParams) {
        shareWebpage(thumb, shareParams, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 分享图片->微信朋友
     */
    public static void wxShareImgToFriend(Bitmap bmp) {
        shareImage(bmp, null, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享图片->微信朋友圈
     */
    public static void wxShareImgToMoments(Bitmap bmp) {
        shareImage(bmp, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * 微信分享小程序
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean data, Bitmap thumbBmp, String desc, boolean checkSize) {
        // Unlike the three-argument variant, this one always sends the release type whatever the
        // environment, and passes checkSize on to the thumbnail conversion.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = data.getWebPageUrl();//兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 小程序类型设置为正式版
        miniProgramObj.userName = data.getWdOriginalId();     // 小程序原始id
        miniProgramObj.path = data.getPage();            //小程序页面路径
        //小程序消息对象
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = desc;                 // 小程序消息title
        msg.description = desc;           // 小程序消息desc
        msg.thumbData = MSTBitmapUtils.checkWxShareThumbSize(thumbBmp, checkSize);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;            // 目前支持会话
        api.sendReq(req);
    }

    /**
     * Carries the optional title, description and URL for a share. Setters return this so calls
     * can be chained, as in new WXShareParams(t, d).setUrl(u). The URL is set only through setUrl
     * and is read by shareWebpage.
     */
    public static class WXShareParams {
        private String title;
        private String description;
        private String url;

        public WXShareParams(String title, String desc) {
            this.title = title;
            this.description = desc;
        }

        public String getUrl() {
            return url;
        }

        public WXShareParams setDescription(String description) {
            this.description = description;
            return this;
        }

        public WXShareParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public WXShareParams setUrl(String url) {
            this.url = url;
            return this;
        }

    }
}
