/*
 * Sends text, images, web links and mini-program cards to WeChat through its open SDK, using one
 * shared static IWXAPI handle. getWxApi must run first: it creates and registers that handle, and
 * every send method calls wxAPI.sendReq directly with no null check. Each send method builds a
 * media object, wraps it in a WXMediaMessage, and puts that in a SendMessageToWX.Req with a
 * transaction id and a target scene (chat session or Moments timeline). The public image and text
 * methods only choose the scene and optional title/description before handing off to the private
 * senders.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.share.util.ShareUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.BitmapUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.PosShareParamsResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

@Deprecated()
public class WxShare {
    /**
     * Created lazily by getWxApi and then shared by every later call, so the Context passed on
     * later calls is ignored.
     */
    public static IWXAPI wxAPI;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID"; // APP_ID 替换为你的应用从官方网站申请到的合法appID
    /**
     * 获取IWXAPI实例
     */
    public static IWXAPI getWxApi(Context context) {
        // The check-then-create is unsynchronized; the handle is built and registered with
        // WX_APP_ID only on the first call.
        if (wxAPI == null) {
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            wxAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            // 将该app注册到微信
            wxAPI.registerApp(WX_APP_ID);
        }

        return wxAPI;
    }
    /**
     * Passes the bitmap to GSBitmapUtils.checkBitmap with the fixed arguments 10 and 1290 before
     * it is wrapped for sending.
     */
    private static void checkBitmapSize(Bitmap bmp) {
        GSBitmapUtils.checkBitmap(bmp, 10, 1290);
    }

    /**
     * @param bmp   分享的图片
     * @param param 标题与描述，可为空
     * @param scene WXSceneSession 聊天界面
     *              WXSceneTimeline 朋友圈
     */
    private static void sendImageToWx(Bitmap bmp, WXShareParams param, int scene) {
        // A null bitmap sends nothing and gives the caller no signal.
        if (null == bmp) {
            return;
        }
        checkBitmapSize(bmp);
        WXMediaMessage msg = new WXMediaMessage();  // 初始化一个WXMediaMessage对象
        WXImageObject imgObj = new WXImageObject(bmp);
        msg.mediaObject = imgObj;
        // The thumbnail is derived from the same bitmap that is being shared.
        msg.setThumbImage(GSBitmapUtils.getWxShareThumb(bmp));

        // With no params, the message title and description stay at their SDK defaults.
        if (null != param) {
            msg.description = param.description;
            msg.title = param.title;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();// 构造Req
        // Gives ids like "img" followed by the current millis, for example "img1234567"; two
        // requests in the same millisecond get the same id.
        req.transaction = appendTimestamp("img");// transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = scene;

        wxAPI.sendReq(req);
    }

    /**
     * @param flag 0 : 好友; 其他 : 朋友圈
     */
    public static void shareUrl(int flag, Context cont, String url, String title, String desc) {
        // Only this method checks that WeChat is installed; it shows a toast and returns before
        // any request is built.
        if (!ShareUtils.isInstallWeChart(cont)) {
            ToastUtil.showMessage(R.string.app_share_no_weixin);
            return;
        }
        //初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;

        // If decoding the built-in thumbnail throws, the exception is printed and the message is
        // sent with a null thumbnail.
        Bitmap thumb = null;
        try {
            thumb = BitmapFactory.decodeResource(cont.getResources(),
                    R.mipmap.icon_yhq_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        msg.setThumbImage(thumb);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike the other senders, this transaction id is the bare timestamp with no prefix.
        req.transaction = String.valueOf(System.currentTimeMillis()); //transaction字段用于唯一标识一个请求
        req.message = msg;
        // flag 0 targets a chat session; any other value, for example 1 or -1, targets the Moments
        // timeline.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        // 调用api接口发送数据到微信
        wxAPI.sendReq(req);
    }

    public static boolean isWXAppInstalled() {
        return wxAPI.isWXAppInstalled();
    }

    public static boolean isWXAppSupportAPI() {
        // Returns true only when the installed WeChat reports an API level at or above this fixed
        // threshold.
        return wxAPI.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * 分享文本给好友
     *
     * @param text 文本
     */
    public static void wxShareTxtToFriend(String text) {
        sendTextToWx(text, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareTxtToMoments(String text) {
        sendTextToWx(text, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void sendTextToWx(String text, WXShareParams param, int scene) {
        //初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        //用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        // The text is also copied into the description, so the message carries it twice.
        msg.description = text;
        msg.mediaObject = textObj;

        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("txt");
        req.message = msg;
        req.scene = scene;

        //调用api接口发送数据到微信
        wxAPI.sendReq(req);
    }

    /**
     * A null prefix yields just the timestamp; otherwise the prefix is joined to it, so "txt"
     * becomes "txt" followed by the millis.
     */
    private static String appendTimestamp(String s) {
        if (null == s) {
            return String.valueOf(System.currentTimeMillis());
        }
        return s + System.currentTimeMillis();
    }

    /**
     * 好友
     */
    public static void wxShareImgToFriend(Bitmap bmp) {
        sendImageToWx(bmp, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void wxShareImgToFriend(Bitmap bmp, WXShareParams params) {
        sendImageToWx(bmp, params, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 朋友圈
     */
    public static void wxShareImgToMoments(Bitmap bmp) {
        sendImageToWx(bmp, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    public static void wxShareImgToMoments(Bitmap bmp, WXShareParams params) {

        sendImageToWx(bmp, params, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Holds the title and description that sendImageToWx copies into the message; the setters
     * return this so calls can be chained after the constructor.
     */
    public static class WXShareParams {
        private String title;
        private String description;

        public WXShareParams(String title, String desc) {
            this.title = title;
            this.description = desc;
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

    /**
     * 分享小程序
     */
    public static void wxShareMiniProgram(PosShareParamsResp.DataBean dataBean, Bitmap thumb, String name) {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // dataBean is dereferenced directly, so it must not be null.
        miniProgramObj.webpageUrl = dataBean.getWebPageUrl(); // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = dataBean.getWdOriginalId();     // 小程序原始id
        miniProgramObj.path = dataBean.getPage();            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = name;                    // 小程序消息title
        msg.description = name;               // 小程序消息desc
        // Unlike the image path, the thumbnail here is set as raw bytes taken from
        // BitmapUtils.checkWxShareThumbSize.
        msg.thumbData = BitmapUtils.checkWxShareThumbSize(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = appendTimestamp("miniProgram");
        req.message = msg;
        // Mini-program cards go only to chat sessions; there is no timeline variant.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 只分享到会话
        wxAPI.sendReq(req);
    }
}
