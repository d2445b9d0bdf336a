/*
 * Sends images and web links to WeChat through the Tencent open SDK. getApi builds a single static
 * IWXAPI on first use and registers the app with it. Every send goes through that static api
 * field, so getApi must have run before shareImage, shareImageToTimeline or shareWebpage is
 * called. Image shares pass through sendImage, which attaches an 83×120 thumbnail and sets the
 * chat or timeline scene; shareWebpage first checks that WeChat is installed and shows a toast
 * when it is not.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.base.share.util.ShareAppChecker;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinShare {

    /**
     * Optional title and description, copied into the message only when a ShareContent is passed;
     * both image-share methods pass null.
     */
    public static class ShareContent {
        private String title;
        private String description;
    }

    public static IWXAPI api;

    public static IWXAPI getApi(Context context){
        // Built only once: later calls return the same instance whatever context they pass.
        if(api==null){
            api = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        return api;
    }

    public static void shareImage(Bitmap bitmap) {
        // The session scene sends to a chat; shareImageToTimeline uses the timeline scene instead.
        sendImage(bitmap, null, SendMessageToWX.Req.WXSceneSession);
    }

    public static void shareImageToTimeline(Bitmap bitmap) {
        sendImage(bitmap, null, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void sendImage(Bitmap image, ShareContent content ,int scene){
        // A null image sends nothing.
        if(image!=null){
            compressForShare(image);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = new WXImageObject(image);
            msg.setThumbImage(BitmapUtils.createThumbnail(image));
            if(content != null){
                msg.description = content.description;
                msg.title = content.title;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction  = buildTransaction("img");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        }
    }

    /**
     * 分享图片的压缩
     *
     * @param target
     */
    private static void compressForShare(Bitmap target) {
        // Passes a 10 MB size limit and 1290 px for the longer side to compressBitmap.
        final int MAX_BYTES = 10;
        final int MAX_DIMENSION = 1290;
        BitmapUtils.compressBitmap(target, MAX_BYTES, MAX_DIMENSION);
    }

    private static String buildTransaction(String type){
        // The transaction is the type followed by the current time in milliseconds; a null type
        // gives the time alone.
        return type==null?String.valueOf(System.currentTimeMillis()):type+System.currentTimeMillis();
    }


    public static void shareWebpage(int scene,final Context context, String url, String title, String desc) {
        boolean hasWeiXin = ShareAppChecker.isWeChatInstalled(context);
        if (!hasWeiXin) {
            ToastUtil.showMessage(R.string.app_share_no_weixin);
        } else {

            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(wxWebpageObject);
            wxMediaMessage.title = title;
            wxMediaMessage.description = desc;
            Bitmap thumb = null;
            try {
                // If decoding fails, the error is printed and the page is sent with a null
                // thumbnail.
                thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_yhq_bg);
            } catch (Exception e) {
                e.printStackTrace();
            }
            wxMediaMessage.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = wxMediaMessage;
            // Scene 0 sends to a chat; every other value sends to the timeline.
            req.scene= scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

            api.sendReq(req);
        }
    }


}
