/*
 * Sends WeChat share requests for images, text, web pages and mini programs through one lazily
 * created IWXAPI held in a static field. getWxApi must run before any other public method, because
 * that is the only place the field is assigned. Each public share method only picks a scene,
 * either the chat session or the timeline, and hands off to a private builder. Each builder wraps
 * the content in a WXMediaMessage and sends a SendMessageToWX.Req with a transaction id made from
 * a type prefix and the current time.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util;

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

/**
 * 微信分享
 */
@Deprecated
public class WxShare {
    /**
     * Shared by every share and query method here; it stays null until getWxApi is first called.
     */
    private static IWXAPI api;


    /**
     * 初始化WXAPI
     */
    public static IWXAPI getWxApi(Context context) {
        // The API is created and registered only on the first call, and later calls return the
        // same instance; the application context keeps the static field from holding the caller's
        // own context.
        if (null == api) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        return api;
    }



    /**
     * 微信是否已安装
     *
     * @return true为已安装，false未安装
     */
    public static boolean isWXAppInstalled() {
        // Reads the static field directly, so calling this before getWxApi throws a
        // NullPointerException.
        return api.isWXAppInstalled();
    }

    public static boolean isWXAppSupportAPI() {
        // Compares the installed app's reported support level against a fixed minimum, so any
        // lower value returns false.
        return api.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * A null bitmap returns without sending anything; otherwise the bitmap is passed to
     * checkBitmap before it is wrapped and also used to build the thumbnail.
     */
    private static void shareImage(Bitmap bitmap, WXShareParams shareParams, int type) {
        if (bitmap == null) {
            return;
        }
        checkBitmap(bitmap);
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = wxImageObject;
        wxMediaMessage.setThumbImage(MSTBitmapUtils.getWxShareThumb(bitmap));
        // Title and description are optional here, and the image is still sent without them.
        if (shareParams != null) {
            wxMediaMessage.description = shareParams.description;
            wxMediaMessage.title = shareParams.title;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = wxMediaMessage;
        req.scene = type;
        api.sendReq(req);
    }

    /**
     * The text is set without a null check; title and description are copied only when shareParams
     * is given.
     */
    private static void shareText(String text, WXShareParams shareParams, int type) {
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        if (shareParams != null) {
            msg.title = shareParams.title;
            msg.description = shareParams.description;
        }
        msg.mediaObject = textObj;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("txt");
        req.message = msg;
        req.scene = type;
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * Unlike image and text sharing, shareParams is required here, because the page URL comes from
     * it, so a null value is logged and nothing is sent.
     */
    private static void shareWebpage(Bitmap bitmap, WXShareParams shareParams, int shareType) {
        if (shareParams == null) {
            SuningLog.e("WxShare", "wxShareUrl: shareParams is null!");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        // Stays null if the params were built without setUrl.
        webpageObject.webpageUrl = shareParams.url;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.title = shareParams.title;
        mediaMessage.description = shareParams.description;
        // The thumbnail goes in as bytes from MSTBitmapUtils rather than through setThumbImage as
        // in shareImage.
        mediaMessage.thumbData = MSTBitmapUtils.checkWxShareThumbSize(bitmap);
        mediaMessage.mediaObject = webpageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = mediaMessage;
        req.scene = shareType;
        api.sendReq(req);
    }

    /**
     * The public wrappers differ only in scene: WXSceneSession for a chat and WXSceneTimeline for
     * the timeline.
     */
    public static void wxShareImgToFriend(Bitmap bitmap, WXShareParams shareParams) {
        shareImage(bitmap, shareParams, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToFriend(Bitmap bitmap) {
        shareImage(bitmap, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToMoments(Bitmap bitmap, WXShareParams shareParams) {
        shareImage(bitmap, shareParams, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareImgToMoments(Bitmap bitmap) {
        shareImage(bitmap, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Text shares always pass null params, so they never carry a title or description.
     */
    public static void wxShareTxtToFriend(String text) {
        shareText(text, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareTxtToMoments(String text) {
        shareText(text, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareUrlToFriend(Bitmap bitmap, WXShareParams shareParams) {
        shareWebpage(bitmap, shareParams, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareUrlToMoments(Bitmap bitmap, WXShareParams shareParams) {
        shareWebpage(bitmap, shareParams, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Always sends to a chat session and uses the same title for both title and description; data
     * must be non-null since its getters are called directly.
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean data, Bitmap bitmap, String title) {
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = data.getWebPageUrl(); // 网页链接
        // Only the "prd" environment gets type 0; any other value, including an unrecognised one,
        // falls through to type 2.
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        } else {
            miniProgramObj.miniprogramType = 2;// 正式版:0，测试版:1，体验版:2
        }
        miniProgramObj.userName = data.getWdOriginalId();     // 小程序原始id
        miniProgramObj.path = data.getPage();            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;//小程序消息title
        msg.description = title;//小程序消息desc
        //小程序消息封面图片
        msg.thumbData = MSTBitmapUtils.checkWxShareThumbSize(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //会话
        api.sendReq(req);
    }

    /**
     * Unlike the three-argument overload, this always uses type 0 whatever the environment, and it
     * forwards needCompress to the thumbnail helper.
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean data, Bitmap bitmap, String title, boolean needCompress) {
        final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = data.getWebPageUrl(); // 网页链接
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = data.getWdOriginalId();     // 小程序原始id
        miniProgramObj.path = data.getPage();            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;//小程序消息title
        msg.description = title;//小程序消息desc
        //小程序消息封面图片
        msg.thumbData = MSTBitmapUtils.checkWxShareThumbSize(bitmap, needCompress);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  //会话
        api.sendReq(req);
    }

    private static String buildTransactionId(String type) {
        // The prefix is followed directly by the current time in milliseconds, e.g. "img" at 1000
        // ms gives "img1000"; a null type gives only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static void checkBitmap(Bitmap bitmap) {
        // Runs before the bitmap is wrapped, with both limits fixed at these values for every
        // image share.
        MSTBitmapUtils.checkBitmap(bitmap, 10.0, 1290);
    }

    /**
     * A mutable holder whose setters return this so calls can be chained; the outer class reads
     * its private fields directly, and url is null until setUrl is called.
     */
    public static class WXShareParams {
        private String url;
        private String title;
        private String description;

        public WXShareParams(String title, String description) {
            this.title = title;
            this.description = description;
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
