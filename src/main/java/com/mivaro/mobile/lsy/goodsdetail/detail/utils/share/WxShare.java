/*
 * Wraps the WeChat OpenSDK. getWxApi lazily creates and registers one static IWXAPI, which every
 * other method reads, so it must be called before any check or send. sendImage and sendText put an
 * image or text object into a WXMediaMessage, wrap that in a SendMessageToWX.Req with a
 * timestamped transaction id and a scene, and pass it to the API. wxShareMiniProgram does the same
 * for a mini-program card. The public share methods only choose the scene and the optional title
 * and description.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.utils.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.mivaro.mobile.lsy.base.util.BitmapUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Deprecated
public class WxShare {

    /**
     * Null until getWxApi runs. Because it is public and static, any caller can read or replace
     * it.
     */
    public static IWXAPI wxAPI;

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//应用注册的appId

    /**
     * 构造事务id
     *
     * @param type 事务的类型
     */
    private static String createTransactionId(String type) {
        // The type prefix is followed by the current milliseconds, for example "img" plus the
        // timestamp. Two requests of the same type in the same millisecond get the same id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 对bitmap进行压缩
     *
     * @param bitmap
     */
    private static void compressBitmap(Bitmap bitmap) {
        // Passes 10 as limitKB and 1290 as the longest-side pixel limit.
        GSBitmapUtils.checkBitmap(bitmap, 10, 1290);
    }

    public static boolean isWXAppInstalled() {
        return wxAPI.isWXAppInstalled();
    }

    public static boolean isWXAppSupportAPI() {
        return wxAPI.getWXAppSupportAPI() >= 570425345;
    }

    private static void sendImage(Bitmap bitmap, WXShareParams params, int scene) {
        // A null bitmap returns quietly and nothing is sent.
        if (bitmap == null)
            return;
        //进行分享前的图片压缩
        compressBitmap(bitmap);
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        //构造缩略图
        Bitmap thumb = GSBitmapUtils.getWxShareThumb(bitmap);
        message.setThumbImage(thumb);

        // Title and description are set only when params is given; the bitmap-only overloads pass
        // null.
        if (null != params) {
            message.description = params.description;
            message.title = params.title;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("img");
        req.message = message;
        req.scene = scene;
        wxAPI.sendReq(req);
    }

    /**
     * The text fills both the text object and the message description. params is not read here,
     * and both callers pass null.
     */
    private static void sendText(String text, WXShareParams params, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.description = text;
        msg.mediaObject = textObject;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("txt");
        req.message = msg;
        req.scene = scene;
        wxAPI.sendReq(req);
    }

    public static void wxShareImgToFriend(Bitmap bitmap, WXShareParams params) {
        sendImage(bitmap, params, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToMoments(Bitmap bitmap, WXShareParams params) {
        sendImage(bitmap, params, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareTxtToFriend(String text) {
        sendText(text, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareTxtToMoments(String text) {
        sendText(text, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareImgToFriend(Bitmap bitmap) {
        sendImage(bitmap, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToMoments(Bitmap bitmap) {
        sendImage(bitmap, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareMiniProgram(PosShareParamsResp.DataBean dataBean, Bitmap image, String title) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        // dataBean supplies the fallback web page URL, the original id and the page path. The
        // title also serves as the description, and BitmapUtils.checkWxShareThumbSize turns the
        // image into the thumbnail bytes.
        miniProgramObject.webpageUrl = dataBean.getWebPageUrl(); // 兼容低版本的网页链接
        miniProgramObject.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObject.userName = dataBean.getWdOriginalId();     // 小程序原始id
        miniProgramObject.path = dataBean.getPage();            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;                    // 小程序消息title

        msg.description = title;               // 小程序消息desc
        msg.thumbData = BitmapUtils.checkWxShareThumbSize(image);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        wxAPI.sendReq(req);
    }

    public static IWXAPI getWxApi(Context context) {
        // The first call creates the API with the app id and the check flag set to true, then
        // registers the id. Later calls return the same instance and ignore their context.
        if (wxAPI == null) {
            wxAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            wxAPI.registerApp(WX_APP_ID);
        }
        return wxAPI;
    }

    /**
     * Optional title and description for image shares. The setters return this so calls can be
     * chained, and sendImage reads the private fields directly from the enclosing class.
     */
    public static class WXShareParams {
        private String title;
        private String description;

        public WXShareParams(String title, String des) {
            this.title = title;
            this.description = des;
        }

        public WXShareParams setTitle(String title) {
            this.title = title;
            return this;
        }

        public WXShareParams setDescription(String description) {
            this.description = description;
            return this;
        }

    }
}
