/*
 * Sends shares to WeChat through the Tencent OpenSDK: web pages, mini-program cards, plain text
 * and images, each to a chat or to Moments. Two static WeChat API clients are created lazily, one
 * for each value of MIN_PROGRAM_TYPE, and are registered together. Every share method builds an
 * SDK object and wraps it in a WXMediaMessage, with a title, description and thumbnail where
 * given. It then wraps that message in a SendMessageToWX.Req with a transaction id and a scene.
 * Finally it hands the request to the client picked by getWxApi(MIN_PROGRAM_TYPE), which creates
 * both clients on first use from the application context.
 */
package com.mivaro.mobile.lsy.base.util.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.Key;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.util.BitmapUtils;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShare {

    /**
     * Client for MIN_PROGRAM_TYPE.CARE_CHOICE_STORE, and the fallback for any other type; stays
     * null until one of the getWxApi methods runs and the key lookup returns a key.
     */
    public static IWXAPI wxAPI;
    /**
     * Client for MIN_PROGRAM_TYPE.QUICK_FIX_STORE; only created in the same step that creates
     * wxAPI, so the two are either both set or both null.
     */
    public static IWXAPI wxQfAPI;
    /**
     * App id used to create and register wxQfAPI; it is public and non-final, so any assignment
     * must happen before the first getWxApi call to take effect.
     */
    public static String QUICK_FIX_APPID = "YOUR_QUICK_FIX_WX_APP_ID";

    /**
     * Encodes the bitmap as JPEG at full quality and returns the bytes, for use as a message
     * thumbnail.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling happens only after compress has copied the pixels into the stream, so the
        // returned bytes stay valid; the caller must not touch bmp afterwards when needRecycle is
        // true.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream has no effect on the array already taken, so a failure
        // here is only logged and the result is still returned.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a request transaction id from the type prefix and the current time in milliseconds;
     * for example "img" at 1234 ms gives "img1234", and a null type gives just "1234".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Delegates to BitmapUtils.checkBitmap with the fixed arguments 10 and 1290; it is only called
     * on images before they are wrapped in a WXImageObject.
     */
    private static void checkBitmap(Bitmap share) {
        BitmapUtils.checkBitmap(share, 10, 1290);
    }

    /**
     * Creates and registers both clients, but only while wxAPI is still null; later calls return
     * the cached wxAPI and ignore the context. If getSuningKey returns null, nothing is created
     * and null is returned.
     */
    public static IWXAPI getWxApi(Context mContext) {
        if (wxAPI == null) {
            Key suningKey = new KeyFactory(KeyConfig.APPNAME).getSuningKey();
            if (suningKey != null) {
                final String WX_APP_ID = suningKey.getWxShareAppId();
                wxAPI = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
                wxAPI.registerApp(WX_APP_ID);

                wxQfAPI = WXAPIFactory.createWXAPI(mContext, QUICK_FIX_APPID, true);
                wxQfAPI.registerApp(QUICK_FIX_APPID);
            }
        }
        return wxAPI;
    }

    /**
     * Reads from wxAPI directly, so a getWxApi call must have created the client first.
     */
    public static boolean isWXAppInstalled() {
        return wxAPI.isWXAppInstalled();
    }

    public static boolean isWXAppSupportAPI() {
        // Compares the installed WeChat's reported API level against a fixed minimum value.
        return wxAPI.getWXAppSupportAPI() >= 570425345;
    }

    /**
     * Shares a web page link with its own bitmap as the thumbnail, after recolouring it with
     * CommonUtils.changeColor; params supplies url, title and description and may be null.
     */
    public static void shareIconUrl(Bitmap shareBipmap, int scene, Context context, WXShareParams params, MIN_PROGRAM_TYPE programType) {
        if (!com.mivaro.mobile.share.util.ShareUtils.isInstallWeChart(context)) {
            // The toast is posted to the main looper, so this method may be called from a
            // background thread; the method returns without sending anything.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() ->
                    ToastUtil.showMessage(context.getString(R.string.lsy_base_app_share_no_weixin_invite))
            );
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        if (GeneralUtils.isNotNull(params)) {
            webpage.webpageUrl = params.url;
        }
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (null != params) {
            msg.description = params.description;
            msg.title = params.title;
        }
        Bitmap pb = null;
        // If the recolouring throws, pb stays null and the message is sent without thumbData.
        try {
            pb = CommonUtils.changeColor(shareBipmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The recoloured copy is recycled right after encoding, since only its bytes are kept.
        if (pb != null) msg.thumbData = bmpToByteArray(pb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any scene other than 0 is sent as scene 1; for example scene 3 gives 1.
        req.scene = scene == 0 ? 0 : 1;
        getWxApi(programType).sendReq(req);
    }

    /**
     * 微信分享网页
     *
     * @param scene             0 为会话，其他为朋友圈
     * @param context           上下文
     * @param webPageUrl        链接
     * @param title             标题
     * @param shareMessage      分享内容
     * @param programMiniType   分享的小程序类型 MIN_PROGRAM_TYPE
     */
    public static void shareUrl(int scene, Context context,
                                String webPageUrl, String title, String shareMessage, MIN_PROGRAM_TYPE programMiniType) {
        // Unlike shareIconUrl, the no-WeChat toast here is shown on the calling thread rather than
        // posted to the main looper.
        if (com.mivaro.mobile.share.util.ShareUtils.isInstallWeChart(context)) {
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webPageUrl;
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = title;
            msg.description = shareMessage;
            Bitmap bmp = null;
            try {
                // The thumbnail is always the app's launcher icon after CommonUtils.changeColor;
                // if decoding or recolouring throws, bmp stays null and is still passed to
                // setThumbImage.
                Bitmap back = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.lsy_base_icon_launcher);
                bmp = CommonUtils.changeColor(back);

            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setThumbImage(bmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Scene 0 goes to a chat; any other value, for example 2, goes to Moments.
            req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            // 调用api接口发送数据到微信
            getWxApi(programMiniType).sendReq(req);
        } else {
            ToastUtil.showMessage(context.getString(R.string.lsy_base_app_share_no_weixin_invite));
        }
    }

    /**
     * 微信分享网页
     *
     * @param scene             0 为会话，其他为朋友圈
     * @param context           上下文
     * @param webPageUrl        链接
     * @param title             标题
     * @param shareMessage      分享内容
     * 默认分享小程序  MIN_PROGRAM_TYPE.CARE_CHOICE_STORE
     */
    public static void shareUrl(int scene, Context context,
                                String webPageUrl, String title, String shareMessage) {
        shareUrl(scene,context,webPageUrl,title,shareMessage,MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * 微信 分享小程序
     * @param minPrgmUrl 小程序数据,微信分享
     * @param bitmap    分享位图
     * @param title     标题
     * @param type      分享的小程序类型 MIN_PROGRAM_TYPE
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title, MIN_PROGRAM_TYPE type) {
        // Uses the title as the card description as well.
        wxShareMiniProgram(minPrgmUrl, bitmap, title, title, type);
    }

    /**
     * 微信 分享小程序, with a card description of its own (the other forms use the title)
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title, String descr) {
        wxShareMiniProgram(minPrgmUrl, bitmap, title, descr, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * Builds a mini-program card from the server share data: fallback web page URL, program id,
     * and page path. It is always sent to a chat session through the client selected by type.
     */
    private static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title, String descr, MIN_PROGRAM_TYPE type) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = minPrgmUrl.getWebPageUrl();              //兼容版本不支持点击卡片分享时，跳转的网页url（可选）
        // Only the "prd" environment sends miniprogramType 0; every other environment sends 2.
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 2;
        }
        // 小程序原始id
        miniProgramObj.userName = minPrgmUrl.getWdOriginalId();
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果；
        // 如：传入 "?foo=bar"
        miniProgramObj.path = minPrgmUrl.getPage();



        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                     //小程序消息title
        msg.description = descr;               //小程序消息desc
        // The thumbnail bytes come from BitmapUtils.checkWxShareThumbSize rather than
        // bmpToByteArray.
        msg.thumbData = BitmapUtils.checkWxShareThumbSize(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        getWxApi(type).sendReq(req);
    }

    /**
     * 微信 分享小程序
     * @param minPrgmUrl 小程序数据,微信分享
     * @param bitmap    分享位图
     * @param title     标题
     * 默认分享小程序  MIN_PROGRAM_TYPE.CARE_CHOICE_STORE
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title) {
        wxShareMiniProgram(minPrgmUrl,bitmap,title,MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * 微信 分享小程序
     * @param minPrgmUrl 小程序数据,微信分享
     * @param bitmap    分享位图
     * @param title     标题
     * @param isHighQ   是否适量压缩
     * @param type      分享的小程序类型 MIN_PROGRAM_TYPE
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title, boolean isHighQ, MIN_PROGRAM_TYPE type) {
        // Same card as the private overload, except the description is always the title and
        // isHighQ is passed on to the thumbnail size check.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = minPrgmUrl.getWebPageUrl();              //兼容版本不支持点击卡片分享时，跳转的网页url（可选）
        if (SuningUrl.ENVIRONMENT.equals("prd")) {
            miniProgramObj.miniprogramType = 0;
        } else {
            miniProgramObj.miniprogramType = 2;
        }
        // 小程序原始id
        miniProgramObj.userName = minPrgmUrl.getWdOriginalId();
        // 小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果；
        // 如：传入 "?foo=bar"
        miniProgramObj.path = minPrgmUrl.getPage();


        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                     //小程序消息title
        msg.description = title;               //小程序消息desc
        // isHighQ is forwarded to BitmapUtils.checkWxShareThumbSize, which produces the thumbnail
        // bytes.
        msg.thumbData = BitmapUtils.checkWxShareThumbSize(bitmap, isHighQ);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        getWxApi(type).sendReq(req);
    }

    /**
     * 微信 分享小程序
     * @param minPrgmUrl 小程序数据,微信分享
     * @param bitmap    分享位图
     * @param title     标题
     * @param isHighQ   是否适量压缩
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean minPrgmUrl, Bitmap bitmap, String title, boolean isHighQ) {
        wxShareMiniProgram(minPrgmUrl, bitmap, title, isHighQ, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }


    /**
     * Sends plain text; the same string fills both the text object and the message description,
     * and the scene is used exactly as given.
     */
    private static void wxShareTxt(String shareTxt, WXShareParams params, int scene, MIN_PROGRAM_TYPE type) {
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareTxt;
        WXMediaMessage msg = new WXMediaMessage();
        msg.description = shareTxt;
        msg.mediaObject = textObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("txt");
        req.message = msg;
        req.scene = scene;
        getWxApi(type).sendReq(req);
    }

    /**
     * 默认分享小程序
     *
     * @param txt
     */
    public static void wxShareTxtToFriend(String txt) {
        // Sends to a chat through the CARE_CHOICE_STORE client.
        wxShareTxtToFriend(txt, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * 默认分享小程序
     *
     * @param txt
     */
    public static void wxShareTxtToMoments(String txt) {
        // Sends to Moments through the CARE_CHOICE_STORE client.
        wxShareTxtToMoments(txt, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }


    /**
     * The Friend and Moments image overloads all end in wxShareImg; they differ only in the scene
     * constant, whether params are passed, and which client type is used.
     */
    public static void wxShareImgToFriend(Bitmap bitmap, WXShareParams params, MIN_PROGRAM_TYPE type) {
        wxShareImg(bitmap, params, SendMessageToWX.Req.WXSceneSession, type);
    }

    public static void wxShareImgToMoments(Bitmap bitmap, WXShareParams params, MIN_PROGRAM_TYPE type) {
        wxShareImg(bitmap, params, SendMessageToWX.Req.WXSceneTimeline,type);
    }

    public static void wxShareTxtToFriend(String share, MIN_PROGRAM_TYPE type) {
        wxShareTxt(share, null, SendMessageToWX.Req.WXSceneSession,type);
    }

    public static void wxShareTxtToMoments(String share, MIN_PROGRAM_TYPE type) {
        wxShareTxt(share, null, SendMessageToWX.Req.WXSceneTimeline,type);
    }

    public static void wxShareImgToFriend(Bitmap bitmap, WXShareParams params) {
        wxShareImgToFriend(bitmap, params, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    public static void wxShareImgToMoments(Bitmap bitmap, WXShareParams params) {
        wxShareImgToMoments(bitmap, params, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * Goes through the two-argument overload below, which passes null params, so the image is sent
     * without title or description.
     */
    public static void wxShareImgToFriend(Bitmap bitmap) {
        wxShareImgToFriend(bitmap, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    /**
     * Passes null params, so the Moments image is sent without title or description.
     */
    public static void wxShareImgToMoments(Bitmap bitmap) {
        wxShareImgToMoments(bitmap, null, MIN_PROGRAM_TYPE.CARE_CHOICE_STORE);
    }

    public static void wxShareImgToFriend(Bitmap bitmap, MIN_PROGRAM_TYPE type) {
        wxShareImg(bitmap, null, SendMessageToWX.Req.WXSceneSession, type);
    }

    /**
     * Makes sure both clients exist, using the application context from BridgeFactory, then picks
     * one: QUICK_FIX_STORE gets wxQfAPI, and every other type gets wxAPI.
     */
    public static IWXAPI getWxApi(MIN_PROGRAM_TYPE programType) {
        if (wxAPI == null || wxQfAPI == null) {
            getWxApi(BridgeFactory.getInstance().getApplicationContext());
        }
        switch (programType) {
            case CARE_CHOICE_STORE:
                return wxAPI;
            case QUICK_FIX_STORE:
                return wxQfAPI;
            default:
                return wxAPI;
        }

    }

    /**
     * Title, description and URL for a share; the enclosing class reads the private fields
     * directly. The setters return this, so calls can be chained, for example new WXShareParams(t,
     * d).setUrl(u).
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

    /**
     * 微信分享图片
     *
     * @param bitmap             要分享的图片
     * @param params             标题和描述
     * @param scene              SendMessageToWX.Req.WXSceneSession / SendMessageToWX.Req.WXSceneTimeline
     * @param minProgramApiType 分享的小程序类型 MIN_PROGRAM_TYPE
     */
    private static void wxShareImg(Bitmap bitmap, WXShareParams params, int scene, MIN_PROGRAM_TYPE minProgramApiType) {
        // A null bitmap is ignored without any message to the user.
        if (bitmap == null) {
            return;
        }
        // The full image is checked before it is wrapped, and a separate thumbnail derived by
        // BitmapUtils.getWxShareThumb is attached; both come from the same source bitmap.
        checkBitmap(bitmap);
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.setThumbImage(BitmapUtils.getWxShareThumb(bitmap));
        // Title and description are set only when params are given; otherwise the image is sent
        // without them.
        if (null != params) {
            msg.description = params.description;
            msg.title = params.title;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        getWxApi(minProgramApiType).sendReq(req);
    }

    /**
     * 分享类型
     */
    public enum MIN_PROGRAM_TYPE {
        /**
         * The default for every overload that takes no type; it maps to wxAPI.
         */
        CARE_CHOICE_STORE,
        /**
         * Maps to wxQfAPI, the client registered with QUICK_FIX_APPID.
         */
        QUICK_FIX_STORE
    }
}
