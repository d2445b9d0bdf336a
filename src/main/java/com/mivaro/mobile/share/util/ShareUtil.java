/*
 * Static helpers that send images, web links, text and mini-program cards to WeChat, QQ and Qzone,
 * either through the vendor SDKs or by launching the target app's share screen with an explicit
 * intent. WeChat SDK calls that take no IWXAPI argument go through the shared static api, which
 * getWXapi creates once from weiXinAppKey, so setWeiXinAppKey must run before the first getWXapi
 * and before any such call. Before sending, thumbnails are shrunk by imageZoom or bmpToByteArray,
 * and links gain tracking query parameters from shareWebUrl according to a channel number. When
 * the target app is absent, most intent and SDK paths post a message to toastHandler, which shows
 * the error text on the main thread. Caller-supplied listeners are kept in single static slots and
 * read back through getters.
 */
package com.mivaro.mobile.share.util;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.utils.PictureHelper;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mivaro.mobile.ebuy.snsdk.meteor.utils.MeteorCompat;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ShareUtil {
    public static String TECENT_APP_ID = "";
    /**
     * Result codes for a WeChat share attempt; no method in this class returns them, so callers
     * compare against these values directly.
     */
    public static final int SHARE_UNINSTALL = 0;// 未安装微信
    public static final int SHARE_NORMAL = 1;// 正常分享
    public static final int SHARE_NOPERMISSION = 2;// 小程序无权限分享
    public static final int SHARE_LOW_WECHAT = 3;// 微信版本过低
    /**
     * Values for toastHandler messages; each message carries the Context in obj and the text under
     * the errorhint key, and the handler shows all three the same way.
     */
    public static final int MSG_NOINSTALL_WEIXIN = 100000;// 未安装微信
    public static final int MSG_NOINSTALL_QQ = 100001;// 未安装qq
    public static final int MSG_NOINSTALL_QZONE = 100002;// 未安装qq空间
    /**
     * Held statically, so a listener set here stays reachable until setWXLisener replaces it;
     * release does not clear it.
     */
    private static WXShareLisener wxShareListener;// 微信的回调监听
    /**
     * Shared IWXAPI used by every WeChat method that takes no IWXAPI argument; it stays null until
     * getWXapi runs.
     */
    public static IWXAPI api;// 微信api实例对象
    public static String weiXinAppKey = "";// 微信分享key
    public static final String QQ_SHARE_RESULT = "qq_share_result";
    public static final String WX_SHARE_RESULT = "wx_share_result";
    public static final String WB_SHARE_RESULT = "weibo_share_result";
    public static final String SHARE_PARAMS_CIRCLE_CHANNELTYPE = "channelType";
    public static String BLOCKWX = "0";// 微信继续分享时屏蔽微信平台 0：否 1：是
    public static String BLOCKQQ = "0";// qq继续分享时屏蔽qq平台 0：否 1：是

    public static final String SHARE_PARAMS_BARCODEURL = "barcodeUrl";
    public static final String SHARE_PARAMS_BARCODE_TITLE = "barcodeTitle";
    public static final String SHARE_PARAMS_NEW_BARCODE = "new_barcode";// 二维码数据
    public static final String SHARE_PARAMS_BARCODE_BYTE = "new_barcode_byte";
    public static final String SHARE_PARAMS_IMGURL = "imgUrl";
    public static final String SHARE_PARAMS_OPENURL = "webpageUrl";
    public static final String SHARE_PARAMS_TITLE = "title";
    public static final String SHARE_PARAMS_CONTENT = "content";
    public static final String SHARE_PARAMS_FROM = "shareFrom";
    public static final String SHARE_PARAMS_IS_NEED_CALLBACK = "isNeedChannelCallback"; //是否需要走channel回调
    public static final String SHARE_PARAMS_LOCALURL = "localUrl";//保存到本地图片
    public static final String SHARE_PARAMS_TOKEN_MESSAGE = "tokenMessage";
    public static final String SHARE_PARAMS_WXCIRCLETITLEFORWAP = "wxCircleTitleForWap";
    public static final String SHARE_PARAMS_PRODUCT_BEAN = "product";
    public static final String SHARE_PARAMS_SHAREWAYS = "shareWays";
    public static final String SHARE_PARAMS_SPECIALTITLE = "specialTitle";
    public static final int SHARE_FROM_BIG_PIC = 4369;
    public static final int SHARE_FROM_HI_GOU = 4368;
    public static final int SHARE_FROM_SOUND = 4353;
    public static final int SHARE_FROM_GOODS_DETAIL = 4354;
    public static final int SHARE_FROM_INVITE_REWARD = 4356;
    public static final int SHARE_FROM_AROUND_STORE = 4357;
    public static final int SHARE_FROM_QU_SHOW = 4358;
    public static final int SHARE_FROM_MINGPIN = 4359;
    public static final int SHARE_FROM_OTHER_PAY = 4360;
    public static final int SHARE_FROM_MY_TICKET = 4361;
    public static final int SHARE_FROM_COMMON = 4370;//通用转发
    public static final int SHARE_FROM_SHOP = 4372;//店铺转发
    public static final int SHARE_FROM_EVALUATE = 4371;//发表评价后转发
    public static final int SHARE_FROM_SALES_BANG = 4373;// 销售风云榜转发
    public static final int SHARE_FROM_SALES_CHANNEL = 4374;// 小铺渠道销售转发

    public static final int SHARE_FROM_WAP = 1000;
    public static final String SHARE_PARAMS_GIFT_TEXT = "gift_content";
    public static final String SHARE_PARAMS_TIP_TITLE = "tipTitle";
    public static final String SHARE_PARAMS_TIP_CONTENT = "tipContent";
    public static final String SHARE_ICON = "share_icon_qq";

    public static final String SHARE_PARAMS_SCREENSHOT_SHOWTYPE = "showType";
    public static final String SHARE_PARAMS_SCREENSHOT_LOGO_URL = "logo_url";
    public static final String SHARE_PARAMS_SCREENSHOT_SHARE_TITLE_ = "share_title";
    public static final String SHARE_PARAMS_SCREENSHOT_SHARE_URL = "share_url";
    public static final String SHARE_PARAMS_TIMELINE_IMAGE_URL = "timeline_image_url";
    public static final String SHARE_PARAMS_MINI_CODE_SCENE = "scene";
    public static final String SHARE_PARAMS_MINI_CODE_PAGE = "page";
    public static final String SHARE_PARAMS_MINI_PROGRAM_SCREEN_SHOT = "miniProgramScreenshot";
    public static final String SHARE_PARAMS_SCREEN_ORIENTATION = "orientation";//分享方向
    public static final String SHARE_SWITCH_TUI_KE = "share_tui_ke";
    public static final String CMODY_MINI_SWITCH = "commodityMiniSwitch";
    public static final String SHARE_PARAMS_POSTER_IMAGE_URL = "poster_image_url";
    public static final String SHARE_PARAMS_POSTER_BARCODE_URL = "poster_barcode_url";


    public static final int SHARE_MINI_RELEASE = 0; // 小程序正式版
    public static final int SHARE_MINI_TEST = 1; // 小程序测试版
    public static final int SHARE_MINI_PREVIEW = 2; // 小程序体验版


    /**
     * One slot each, so a later setter call replaces the earlier listener for every caller; they
     * are set and read only through the static accessors below.
     */
    private static ClickChannelEventListener clickChannelEventListener;
    private static ClickEventListener clickEventListener;

    public static final String sharePath = "/sdcard/Android/data/com/mivaro/mobile/ebuy/Pictures/suning.ebuy/image/share/";


    /**
     * 点击渠道后回调接口
     */
    public interface ClickEventListener {

        /**
         * Receives the clicked channel as a string, while ClickChannelEventListener receives it as
         * an int; this class only stores both listeners.
         */
        void setClickEvent(String channel);
    }

    public interface ClickChannelEventListener {

        void onClickChannel(int channel);
    }

    /**
     * 设置分享平台点击事件接口
     */
    public static void setClickEventLisener(ClickEventListener clickEvent) {
        ShareUtil.clickEventListener = clickEvent;
    }

    public static void setClickChannelEventLisener(ClickChannelEventListener clickEvent) {
        ShareUtil.clickChannelEventListener = clickEvent;
    }

    public static ClickEventListener getClickEventLisener() {

        return clickEventListener == null ? null : clickEventListener;
    }

    public static ClickChannelEventListener getClickChannelEventLisener() {

        return clickChannelEventListener == null ? null : clickChannelEventListener;
    }

    /**
     * Only the channel listener is cleared; clickEventListener and wxShareListener keep their
     * values.
     */
    public static void release() {
        if (clickChannelEventListener != null) {
            clickChannelEventListener = null;
        }
    }

    // 设置微信回调监听
    public static void setWXLisener(WXShareLisener wxLisener) {
        wxShareListener = wxLisener;
    }

    // 获取微信回调监听
    public static WXShareLisener getWXLisener() {
        return wxShareListener == null ? null : wxShareListener;
    }

    /**
     * 获取IWXAPI实例对象，首次获取时注册到微信
     *
     * @param context
     * @return
     */
    public static IWXAPI getWXapi(Context context) {
        // Lazy creation: the first caller's Context and the weiXinAppKey current at that moment
        // create and register the instance, and every later call returns the same object whatever
        // Context is passed.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, weiXinAppKey);
            api.registerApp(weiXinAppKey);
        }
        return api;
    }

    // msg.obj:context
    private static Handler toastHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Bound to the main Looper, so share methods may post from any thread and the Toast is
            // still shown on the UI thread. Each case uses msg.obj as the Context and the
            // errorhint string from the message data; what values other than the three constants
            // are ignored.
            Bundle bundle = msg.getData();
            switch (msg.what) {
                case MSG_NOINSTALL_WEIXIN:
                    Toast.makeText((Context) msg.obj, bundle.getString("errorhint"), Toast.LENGTH_LONG).show();
                    break;
                case MSG_NOINSTALL_QQ:
                    Toast.makeText((Context) msg.obj, bundle.getString("errorhint"), Toast.LENGTH_LONG).show();
                    break;
                case MSG_NOINSTALL_QZONE:
                    Toast.makeText((Context) msg.obj, bundle.getString("errorhint"), Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };

    /**
     * Returns WeChat's versionName, or an empty string when context is null or the package lookup
     * throws, for example when WeChat is not installed; the result is logged before returning.
     */
    private static String getWeChatVersion(Context context) {
        String mVersionCode = "";
        if (context == null) {
            return mVersionCode;
        }
        try {
            // 获取微信的包信息
            PackageInfo packInfo = context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            if (packInfo != null) {
                mVersionCode = packInfo.versionName;
            }
        } catch (Exception e) {

        }
        SuningLog.e("getTenMMVersion", mVersionCode);
        return mVersionCode;
    }

    /**
     * Sends a bitmap to a WeChat chat when channelType is "1" and to Moments otherwise. For an
     * Activity context on Android 11 and later whose WeChat reports a support API inside the range
     * tested below, or version name 7.0.20, the SDK route is skipped: the bitmap is written under
     * the cache directory's file folder and the saved file goes to sharePicToFriend or
     * sharePicToTimeLine. If saving fails, the callback does nothing and no share happens.
     */
    public static void sharePicToWX(final Context context, Bitmap thumb, final String channelType, final IWXAPI api) {

        // 部分微信版本在Android 11以上先保存图片，再通过系统分享发送
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                (api.getWXAppSupportAPI() >= 654316600 && api.getWXAppSupportAPI() < 654316852 || TextUtils.equals("7.0.20", getWeChatVersion(context)))
                && context instanceof Activity) {
            MeteorCompat.saveImage(context, thumb,
                    context.getCacheDir() + "/file/", "", new MeteorCompat.SaveImageListener() {
                        @Override
                        public void onSaveImageResult(boolean succeed, String mimeType, String path) {
                            if (succeed) {
                                File file = new File(path);
                                // TextUtils.equals accepts a null channelType, which falls to the
                                // Moments branch here; the SDK branch below calls
                                // channelType.equals and so needs it non-null.
                                if (TextUtils.equals("1", channelType)) {
                                    sharePicToFriend(context, file);
                                } else {
                                    sharePicToTimeLine(context, file, "");
                                }
                            }
                        }
                    });
            // Returns at once; on these devices the share finishes later inside the save callback,
            // so nothing below runs for them.
            return;
        }
        // A null bitmap ends the call with no share and no toast.
        if (thumb != null) {
            // uninstallSoftware returns true when the package is installed, so this branch runs
            // when WeChat is present; otherwise the no-WeChat text is posted to toastHandler.
            if (uninstallSoftware(context, "com.tencent.mm") || toastHandler == null) {
                WXImageObject imgObj = new WXImageObject(thumb);
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The id is the type prefix followed by the current time in milliseconds.
                req.transaction = buildTransactionId("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                if (channelType.equals("1")) {// 微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {// 微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // 调用api接口发送数据到微信
                api.sendReq(req);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_WEIXIN;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_weixin));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Same SDK route as the four-argument overload, but it sends through the static api, so
     * getWXapi must have run first, and it has no Android 11 file route.
     */
    public static void sharePicToWX(Context context, Bitmap thumb, String channelType) {
        if (thumb != null) {
            if (uninstallSoftware(context, "com.tencent.mm") || toastHandler == null) {
                WXImageObject imgObj = new WXImageObject(thumb);
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransactionId("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                if (channelType.equals("1")) {// 微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {// 微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // 调用api接口发送数据到微信
                api.sendReq(req);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_WEIXIN;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_weixin));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Passes a file path instead of bitmap bytes: with imagePath set, WeChat reads the image from
     * that path itself. An empty or null path ends the call with no share and no toast.
     */
    public static void sharePicToWXByPath(Context context, String imgPath, String channelType, IWXAPI api) {
        if (!TextUtils.isEmpty(imgPath)) {
            if (uninstallSoftware(context, "com.tencent.mm") || toastHandler == null) {
                WXImageObject imgObj = new WXImageObject();
                imgObj.imagePath = imgPath;
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                // 构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransactionId("img");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                if (channelType.equals("1")) {// 微信好友
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else {// 微信朋友圈
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // 调用api接口发送数据到微信
                api.sendReq(req);
            } else {

                Message msg = new Message();
                msg.what = MSG_NOINSTALL_WEIXIN;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_weixin));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Bypasses the SDK and launches WeChat's image share screen with an explicit component and an
     * ACTION_SEND image intent. A null or missing file ends the call silently.
     */
    public static void sharePicToFriend(Context context, File file) {
        if (file != null && file.exists()) {
            if (uninstallSoftware(context, "com.tencent.mm") || toastHandler == null) {
                Intent wechatIntent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI");
                wechatIntent.setComponent(comp);
                wechatIntent.setAction(Intent.ACTION_SEND);
                wechatIntent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context, "com.mivaro.mobile.ebuy.fileprovider", file);
                    wechatIntent.putExtra(Intent.EXTRA_STREAM,
                            uri);
                    wechatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    wechatIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    wechatIntent.putExtra(Intent.EXTRA_STREAM,
                            Uri.fromFile(file));
                }
                context.startActivity(wechatIntent);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_WEIXIN;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_weixin));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Moments counterpart of sharePicToFriend, using WeChat's timeline share screen. A non-empty
     * context_info goes into the Kdescription extra as the caption; sharePicToWX passes an empty
     * string, so no caption is set on that path.
     */
    public static void sharePicToTimeLine(Context context, File file, String context_info) {
        if (file != null && file.exists()) {
            if (uninstallSoftware(context, "com.tencent.mm") || toastHandler == null) {
                Intent wechatIntent = new Intent();
                ComponentName comp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                wechatIntent.setComponent(comp);
                wechatIntent.setAction(Intent.ACTION_SEND);
                wechatIntent.setType("image/*");
                if (!TextUtils.isEmpty(context_info)) {
                    wechatIntent.putExtra("Kdescription", context_info);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context, "com.mivaro.mobile.ebuy.fileprovider", file);
                    wechatIntent.putExtra(Intent.EXTRA_STREAM,
                            uri);
                    wechatIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    wechatIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    wechatIntent.putExtra(Intent.EXTRA_STREAM,
                            Uri.fromFile(file));
                }
                context.startActivity(wechatIntent);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_WEIXIN;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_weixin));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Implemented by callers and stored through setWXLisener; this class stores and returns it but
     * calls neither method.
     */
    public interface WXShareLisener {

        /**
         * 微信分享成功
         */
        void onWXshareSuccess();

        /**
         * 微信分享取消或失败
         */
        void onWXShareFailed();
    }

    /**
     * Returns true when packageName is installed: getPackageInfo succeeds only for an installed
     * package and throws NameNotFoundException otherwise, which is caught and becomes false.
     */
    public static boolean uninstallSoftware(Context context, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public static void setAppKey(String appKey) {
        APP_KEY = appKey;
    }

    public static String APP_KEY = "";

    public static void setAppSecret(String appSecret) {
        APP_SECRET = appSecret;
    }

    public static String APP_SECRET = "";

    public static void setRedirectUrl(String redirectUrl) {
        REDIRECT_URL = redirectUrl;
    }

    public static String REDIRECT_URL = "";

    public static void setSCOPE(String scope) {
        SCOPE = scope;
    }

    public static String SCOPE = "";

    public static void setBlockQQ(String blockQQ) {
        BLOCKQQ = blockQQ;
    }

    public static void setBlockWX(String blockWX) {
        BLOCKWX = blockWX;
    }

    /**
     * Must be called before the first getWXapi, because api is created once with the key current
     * at that moment and later changes do not rebuild it.
     */
    public static void setWeiXinAppKey(String weiXinAppKey) {
        ShareUtil.weiXinAppKey = weiXinAppKey;
    }

    public static void setTecentAppId(String tecentAppId) {
        TECENT_APP_ID = tecentAppId;
    }

    /**
     * 微信分享（默认）
     *
     * @param context
     * @param title
     * @param msg
     * @param img
     * @param url
     * @param channelType
     */
    public static void shareToWeiXin(Context context, String title, String msg, Bitmap img, String url, String channelType) {
        // Sends a web page card through the static api. channelType "1" targets a chat and tags
        // the URL as channel 1; any other value targets Moments with channel 2. For Moments the
        // card title is msg rather than title, while description is msg in both cases.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareWebUrl(url, channelType.equals("1") ? 1 : 2);
        WXMediaMessage msg2 = new WXMediaMessage(webpage);
        msg2.title = channelType.equals("1") ? title : msg;
        msg2.description = msg;
        Bitmap thumb;
        // Falls back to the bundled icon_dl drawable when no image is given; either way imageZoom
        // scales the thumbnail down when its JPEG encoding exceeds 20 KB.
        if (img == null) {
            thumb = BitmapFactory.decodeResource(context.getApplicationContext().getResources(),
                    R.drawable.icon_dl);
        } else {
            thumb = img;
        }
        msg2.setThumbImage(imageZoom(thumb));
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg2;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (channelType.equals("1")) {// 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {// 微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 调用api接口发送数据到微信
        api.sendReq(req);
    }

    /**
     * 微信分享，使用传入的IWXAPI发送
     */
    public static void shareToWeiXin(Context context, String title, String msg, Bitmap img, String url, String channelType, IWXAPI iwxapi) {
        // Same as the overload above except that the request goes through the passed iwxapi, so it
        // does not depend on getWXapi having run.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareWebUrl(url, channelType.equals("1") ? 1 : 2);
        WXMediaMessage msg2 = new WXMediaMessage(webpage);
        msg2.title = channelType.equals("1") ? title : msg;
        msg2.description = msg;
        Bitmap thumb;
        if (img == null) {
            thumb = BitmapFactory.decodeResource(context.getApplicationContext().getResources(),
                    R.drawable.icon_dl);
        } else {
            thumb = img;
        }
        msg2.setThumbImage(imageZoom(thumb));
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg2;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        if (channelType.equals("1")) {// 微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {// 微信朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        // 调用api接口发送数据到微信
        iwxapi.sendReq(req);
    }

    /**
     * 供插件使用的微信网页分享，未安装微信时提示toastMsg
     *
     * @param context
     * @param msg
     */
    public static void shareToWeiXinForPlugin(Context context, String title, String msg, Bitmap img, String url, String channelType,String toastMsg) {
        // Checks installation through the static api, so getWXapi must have run first. When WeChat
        // is missing, the Toast is shown directly on the calling thread rather than through
        // toastHandler. Unlike shareToWeiXin, url is sent as given with no tracking parameters.
        if (api.isWXAppInstalled()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg2 = new WXMediaMessage(webpage);
            msg2.title = channelType.equals("1") ? title : msg;
            msg2.description = msg;
            Bitmap thumb;
            if (img == null) {
                thumb = BitmapFactory.decodeResource(context.getApplicationContext().getResources(),
                        R.drawable.icon_dl);
            } else {
                thumb = img;
            }
            msg2.setThumbImage(imageZoom(thumb));
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = msg2;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            if (channelType.equals("1")) {// 微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {// 微信朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            // 调用api接口发送数据到微信
            api.sendReq(req);
        }else {
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns the input bitmap untouched when its quality-100 JPEG encoding is at most 20 KB,
     * otherwise a new scaled bitmap. The ratio i = size / 20 is spread over both sides as 1 /
     * sqrt(i), so pixel area shrinks i times and the aspect ratio is kept. Example: a 1000x800
     * bitmap encoding to 80 KB gives i = 4 and sqrt(i) = 2, so the result is 500x400. The scaled
     * bitmap is not encoded or checked again.
     */
    public static Bitmap imageZoom(Bitmap bitMap) {
        // 图片允许最大空间 单位：KB
        double maxSize = 20.00;
        // 将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // This encoding only measures size; the bytes are discarded and the bitmap itself is what
        // gets returned or scaled.
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        // 将字节换成KB
        double mid = b.length / 1024.00;
        // 判断bitmap占用空间是否大于允许最大空间 如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            // 获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            // 开始压缩 此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            // （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            bitMap = zoomImage(bitMap, bitMap.getWidth() / Math.sqrt(i), bitMap.getHeight() / Math.sqrt(i));
        }
        return bitMap;
    }

    /***
     * 图片的缩放方法
     *
     * @param bgimage ：源图片资源
     * @param newWidth ：缩放后宽度
     * @param newHeight ：缩放后高度
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        // Scale factors are target size over source size per axis, e.g. 1000 wide to 500 gives
        // 0.5; createBitmap applies them to the whole source with filtering on. The two axes may
        // get different factors, so callers that want the ratio kept must pass proportional sizes,
        // as imageZoom does.
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }

    /**
     * 微信邀请 文字转发
     *
     * @param context
     * @param shareContext
     */
    public static void CpsInviteWeixin(Context context, String shareContext) {
        // Sends plain text to a WeChat chat through the static api, with the same text in
        // description. When WeChat is missing, a short Toast is shown directly on the calling
        // thread.
        if (api.isWXAppInstalled()) {
            // 初始化一个WXTextObject对象
            WXTextObject textObj = new WXTextObject();
            textObj.text = shareContext;

            // 用WXTextObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            // 发送文本类型的消息时，title字段不起作用
            msg.description = shareContext;

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("text");
            // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 调用api接口发送数据到微信
            api.sendReq(req);
        } else {
            Toast.makeText(context, R.string.app_share_no_weixin, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as CpsInviteWeixin but targets Moments.
     */
    public static void CpsInviteWeixin2(Context context, String shareContext) {
        if (api.isWXAppInstalled()) {
            // 初始化一个WXTextObject对象
            WXTextObject textObj = new WXTextObject();
            textObj.text = shareContext;

            // 用WXTextObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            // 发送文本类型的消息时，title字段不起作用
            msg.description = shareContext;

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("text");
            // transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            // 调用api接口发送数据到微信
            api.sendReq(req);
        } else {
            Toast.makeText(context, R.string.app_share_no_weixin, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享小程序，缩略图缺省时使用defaultIconRes资源
     */
    public static void shareMiniProgram(Context context, String userName, String path, String webpageUrl, String title,
                                        String description, int defaultIconRes, Bitmap img) {
        // Sends a mini-program card to a chat through the static api, leaving miniprogramType at
        // its default. path goes through shareWebUrl with channel 1, which alters it only when it
        // contains http.
        WXMiniProgramObject miniObj = new WXMiniProgramObject();
        miniObj.webpageUrl = webpageUrl;
        miniObj.userName = userName;
        miniObj.path = shareWebUrl(path, 1);
        WXMediaMessage msg = new WXMediaMessage(miniObj);
        msg.title = title;
        msg.description = description;
        // When img is null the decoded defaultIconRes is used, so callers must supply either a
        // bitmap or a positive resource id; with neither there is no source for the thumbnail.
        Bitmap defaultIcon = defaultIconRes > 0 ? BitmapFactory.decodeResource(context.getResources(), defaultIconRes) : null;
        if (img == null) {
            img = defaultIcon;
        }
        // The 150x150 thumbnail is made first, then the source is recycled: the caller's img
        // cannot be drawn after this call, and only the thumbnail is encoded by bmpToByteArray.
        Bitmap thumb = Bitmap.createScaledBitmap(img, 150, 150, true);
        img.recycle();
        msg.thumbData = bmpToByteArray(thumb, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享小程序，miniProgramType为小程序版本类型
     */
    public static void shareMiniProgram(Context context, String userName, String path, String webpageUrl, String title,
                                        String description, Bitmap img, int miniProgramType) {
        // Variant with an explicit version type and a square_lion_icon fallback used when img is
        // null or already recycled. Unlike the defaultIconRes overload it neither shrinks to
        // 150x150 first nor recycles img; bmpToByteArray alone keeps the bytes under 128 KB. Sends
        // through the static api.
        WXMiniProgramObject miniObj = new WXMiniProgramObject();
        miniObj.webpageUrl = webpageUrl;
        // Only the three SHARE_MINI constants are copied; any other value leaves miniprogramType
        // at its default.
        if (miniProgramType == SHARE_MINI_RELEASE) {
            miniObj.miniprogramType = SHARE_MINI_RELEASE;
        } else if (miniProgramType == SHARE_MINI_TEST) {
            miniObj.miniprogramType = SHARE_MINI_TEST;
        } else if (miniProgramType == SHARE_MINI_PREVIEW) {
            miniObj.miniprogramType = SHARE_MINI_PREVIEW;
        }
        miniObj.userName = userName;
        miniObj.path = shareWebUrl(path, 1);
        WXMediaMessage msg = new WXMediaMessage(miniObj);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bmpToByteArray(img == null || img.isRecycled()
                ? BitmapFactory.decodeResource(context.getResources(), R.drawable.square_lion_icon) : img, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction prefix here is miniProgram, while the defaultIconRes overload uses
        // webpage.
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 分享小程序，使用传入的IWXAPI发送
     */
    public static void shareMiniProgram(Context context, String userName, String path, String webpageUrl, String title,
                                        String description, Bitmap img, IWXAPI iwxapi, int miniProgramType) {
        // Same as the overload above but sends through the passed iwxapi.
        WXMiniProgramObject miniObj = new WXMiniProgramObject();
        if (miniProgramType == SHARE_MINI_RELEASE) {
            miniObj.miniprogramType = SHARE_MINI_RELEASE;
        } else if (miniProgramType == SHARE_MINI_TEST) {
            miniObj.miniprogramType = SHARE_MINI_TEST;
        } else if (miniProgramType == SHARE_MINI_PREVIEW) {
            miniObj.miniprogramType = SHARE_MINI_PREVIEW;
        }
        miniObj.webpageUrl = webpageUrl;
        miniObj.userName = userName;
        miniObj.path = shareWebUrl(path, 1);
        WXMediaMessage msg = new WXMediaMessage(miniObj);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bmpToByteArray(img == null || img.isRecycled()
                ? BitmapFactory.decodeResource(context.getResources(), R.drawable.square_lion_icon) : img, true);
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        iwxapi.sendReq(req);
    }

    /**
     * 图片转为字节数组，超过128KB时缩小
     *
     * @param bitmap
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        // Encodes at JPEG quality 100 and returns those bytes when they are under 128 KB.
        // Otherwise both sides are scaled by sqrt(128 KB / size), then shrunk again by 0.9 per
        // side and re-encoded while the result is still over 128 KB. Example: a 512 KB encoding
        // gives sqrt(131072 / 524288) = 0.5, so a 1200x1200 bitmap becomes 600x600; if that still
        // encodes above 128 KB it goes to 540x540, and so on. The input bitmap is left as it was.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        float size = output.toByteArray().length;
        // 目前是支持（128 * 1024）的
        if (size < 128 * 1024) {
            return output.toByteArray();
        }
        // An encoding of exactly 128 KB reaches this line with rate 1.0, so the bitmap is redrawn
        // at the same size and the loop below exits at once because it tests for strictly greater.
        float rate = (float) Math.sqrt(128 * 1024 / size);
        Matrix matrix = new Matrix();
        matrix.setScale(rate, rate);
        Bitmap temmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // reset discards the first encoding so the next compress writes only the scaled image's
        // bytes.
        output.reset();
        temmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        while (output.toByteArray().length > 128 * 1024) {
            // Each pass scales the previous temmap, so factors compound: 0.9, 0.81, 0.729 of the
            // first scaled size, and so on.
            matrix.setScale(0.9f, 0.9f);
            temmap = Bitmap.createBitmap(temmap, 0, 0, temmap.getWidth(), temmap.getHeight(), matrix, true);
            output.reset();
            temmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        }

        byte result[] = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * A null type yields just the millisecond clock as the id; otherwise the type is a prefix,
     * e.g. webpage followed by the millis.
     */
    private static String buildTransactionId(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG and returns a file path, or an empty string for a
     * null bitmap or any write failure. A null or empty fileName becomes share.jpg.
     */
    public static String saveBitmap(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return "";
        }
        if ((fileName == null) || (fileName.length() == 0)) {
            fileName = "share.jpg";
        }
        Bitmap bm = Bitmap.createBitmap(bitmap);
        // From Android 10 the image is inserted through MediaStore into a share folder under
        // Pictures, on external storage when it is mounted and internal storage otherwise.
        // fileName is not used on this branch; the display name is the current time in
        // milliseconds plus .jpg. The returned path comes from PictureHelper.getPath for the new
        // content Uri, and any exception yields an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ContentResolver contentResolver = Module.getApplication().getContentResolver();
                String state = android.os.Environment.getExternalStorageState();
                Uri uri;
                if (state.equals(android.os.Environment.MEDIA_MOUNTED)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else {
                    uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                }
                String path = Environment.DIRECTORY_PICTURES + File.separator + "suning.ebuy/image/share";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.RELATIVE_PATH, path);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                Uri insertUri = contentResolver.insert(uri, values);
                OutputStream outputStream = contentResolver.openOutputStream(insertUri);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
                String picPath = PictureHelper.getPath(Module.getApplication(), insertUri);
                SuningLog.d("ShareUtil", "savePicPath= " + picPath);
                return picPath;
            } catch (Exception e) {
                SuningLog.e(e.getMessage());
                return "";
            }
        } else {
            // Before Android 10 the folder from SharePaths.getSharePath is created when absent and
            // the file is written there under fileName, replacing any earlier file of that name;
            // the full path is returned.
            File filePath = new File(SharePaths.getSharePath(Module.getApplication()));
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            try {
                SuningLog.d("ShareUtil", "filePath= " + filePath.getPath());
                FileOutputStream outputStream = new FileOutputStream(filePath.getAbsolutePath() + File.separator + fileName);
                bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                return "";
            }
            if (SuningLog.logEnabled) {
                SuningLog.d("ShareUtil", "saveBitmap path = " + filePath.getAbsolutePath() + File.separator + fileName);
            }
            return filePath.getAbsolutePath() + File.separator + fileName;
        }
    }

    /**
     * 分享当前内容至朋友圈
     * @param context 上下文
     * @param cardImage 图片地址
     * @param cardTitle 标题
     * @param cardDesc 描述
     * @param cardButton 按钮文字
     * @param channelType 渠道类型
     */
    public static void shareToCircle(Context context, String cardImage, String cardTitle, String cardDesc, String cardButton, String channelType) {
        // Sends nothing itself: it packs the card fields into a Bundle and hands them to the page
        // reached by Module.pageRouter with route 220001.
        Bundle bundle = new Bundle();
        bundle.putString("cardImage",cardImage);
        bundle.putString("cardTitle",cardTitle);
        bundle.putString("cardDesc",cardDesc);
        bundle.putString("cardButton",cardButton);
        bundle.putString("channelType",channelType);

        Module.pageRouter(context, 0, 220001,bundle );
    }

    /**
     * 打开微信
     * @param context 上下文
     */
    public static void shareToOpenWeChat(Context context) {
        // Opens WeChat's launch activity; any exception from the lookup or from startActivity is
        // caught and logged rather than passed to the caller.
        Intent intent;

        String packageName = "com.tencent.mm";
        try {
            PackageManager packageManager = context.getPackageManager();
            intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {

            SuningLog.e("ShareUtil",e);
        }
    }

    public static void sharePicToQZone(Context context, File file) {
        if (file != null && file.exists()) {
            if (uninstallSoftware(context, "com.qzone") || toastHandler == null) {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setComponent(new ComponentName("com.qzone",
                        "om.qzone.ui.operation.QZonePublishMoodActivity"));
                intent.setType("image/*");// (分享文字类型)纯文字类型没法分享图片
                Uri uri = Uri.fromFile(file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                context.startActivity(intent);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_QZONE;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_qq_client));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Explicit ACTION_SEND to QQ's JumpActivity, using a FileProvider content Uri from Android 7.0
     * and a file Uri before it, as sharePicToFriend does.
     */
    public static void sharePicToQQ(Context context, File file) {
        if (file != null && file.exists()) {
            if (uninstallSoftware(context, "com.tencent.mobileqq") || toastHandler == null) {
                Intent intent = new Intent(
                        android.content.Intent.ACTION_SEND);
                intent.setComponent(new ComponentName("com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity"));
                intent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context, "com.mivaro.mobile.ebuy.fileprovider", file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                }
                context.startActivity(intent);
            } else {
                Message msg = new Message();
                msg.what = MSG_NOINSTALL_QQ;
                msg.obj = context;
                Bundle bundle = new Bundle();
                bundle.putString("errorhint", context.getString(R.string.app_share_no_qq_client));
                msg.setData(bundle);
                toastHandler.sendMessage(msg);
            }
        }
    }

    public static void shareToSinaBlog(Context context, String content, Bitmap bitmap) {
    }

    public static void shareToSinaBlogForPlugin(Context context, String content, Bitmap bitmap) {
    }

    public static void regWeibo(Activity activity) {

    }


    public static void regToSina(Activity activity) {

    }

    public interface SinaBlogShareLisener {

        /**
         * wb分享成功
         */
        void onSinaBlogshareSuccess();

        /**
         * wb分享取消
         */
        void onSinaBlogShareReturn();

        /**
         * wb分享失败
         */
        void onSinaBlogShareFailed();
    }

    private static SinaBlogShareLisener sinaBlogShareListener;

    public static void setSinaBlogLisener(SinaBlogShareLisener sinaBlogLisener) {

        ShareUtil.sinaBlogShareListener = sinaBlogLisener;
    }

    /**
     * Shares a local image through the Tencent SDK, passing imgUrl under the local image key. An
     * empty imgUrl with QQ installed does nothing, while a missing QQ posts the error toast
     * whatever imgUrl is.
     */
    public static void sharePicToQQ(Activity activity, Tencent tencent,
                                    String imgUrl, IUiListener uiListener) {
        if (uninstallSoftware(activity, "com.tencent.mobileqq") || toastHandler == null) {
            if (!TextUtils.isEmpty(imgUrl)) {
                Bundle params = new Bundle();
                params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_IMAGE);
                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, imgUrl);
                tencent.shareToQQ(activity, params, uiListener);
            }
        } else {
            Message msg = new Message();
            msg.what = MSG_NOINSTALL_QQ;
            msg.obj = activity;
            Bundle bundle = new Bundle();
            bundle.putString("errorhint", activity.getString(R.string.app_share_no_qq_client));
            msg.setData(bundle);
            toastHandler.sendMessage(msg);
        }
    }

    /**
     * 分享到QQ好友
     *
     * @param activity
     * @param tencent
     * @param title
     * @param msg
     * @param currentImgUrl
     * @param img
     * @param cps
     * @param iUiListener
     */
    public static void shareToQQfriends(Activity activity, Tencent tencent, String title,
                                        String msg, String currentImgUrl, Bitmap img, String cps, IUiListener iUiListener) {

        // Builds a default QQ share whose target URL is cps tagged by shareWebUrl as channel 3. A
        // non-empty currentImgUrl is used as the image; otherwise img is saved as share.jpg
        // through saveBitmap and that path is used, and if saving yields an empty path the share
        // goes out with no image. QQ installation is not checked here.
        Bundle params = new Bundle();
        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, msg);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, shareWebUrl(cps, 3));
        if (!TextUtils.isEmpty(currentImgUrl)) {
            params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, currentImgUrl);
        } else {
            String filePath = saveBitmap(img, "share.jpg");
            if (!TextUtils.isEmpty(filePath)) {
                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, filePath);
            }
        }
        // The app name sent to QQ comes from this app's string resources.
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_APP_NAME, activity.getString(R.string.app_name));
        tencent.shareToQQ(activity, params, iUiListener);
    }

    /**
     * 分享到QQ好友，只用于插件
     *
     * @param activity
     * @param tencent
     * @param iUiListener
     * @param title
     * @param msg
     * @param currentImgUrl
     * @param img
     * @param cps
     * @param appName
     */
    public static void shareToQQfriendsForPlugin(Activity activity, Tencent tencent,
                                                 IUiListener iUiListener, String title,
                                                 String msg, String currentImgUrl,
                                                 Bitmap img, String cps, String appName) {

        // Plugin variant: cps is passed unchanged with no tracking parameters, and the app name
        // comes from the caller instead of R.string.app_name.
        Bundle params = new Bundle();
        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, msg);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, cps);
        if (!TextUtils.isEmpty(currentImgUrl)) {
            params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, currentImgUrl);
        } else {
            String filePath = saveBitmap(img, "share.jpg");
            if (!TextUtils.isEmpty(filePath)) {
                params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_IMAGE_URL, filePath);
            }
        }
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_APP_NAME, appName);
        tencent.shareToQQ(activity, params, iUiListener);
    }

    /**
     * 分享到qzone
     */
    public static void shareToQzone(Activity activity, Tencent tencent, String title, String msg,
                                    String currentImgUrl, Bitmap img, String cps, IUiListener iUiListenerf) {

        // Qzone image-and-text share with the URL tagged as channel 4; images go in a list holding
        // the remote URL, or the saved bitmap's path, or nothing when both are missing.
        Bundle params = new Bundle();
        params.putInt(com.tencent.connect.share.QQShare.SHARE_TO_QQ_KEY_TYPE, com.tencent.connect.share.QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_SUMMARY, msg);
        params.putString(com.tencent.connect.share.QQShare.SHARE_TO_QQ_TARGET_URL, shareWebUrl(cps, 4));
        ArrayList<String> imgUrls = new ArrayList<String>();
        if (!TextUtils.isEmpty(currentImgUrl)) {
            imgUrls.add(currentImgUrl);
        } else {
            String filePath = saveBitmap(img, "share.jpg");
            if (!TextUtils.isEmpty(filePath)) {
                imgUrls.add(filePath);
            }
        }
        // The list is stored under the image URL key even when it is empty.
        params.putStringArrayList(com.tencent.connect.share.QzoneShare.SHARE_TO_QQ_IMAGE_URL, imgUrls);

        tencent.shareToQzone(activity, params, iUiListenerf);
    }

    /**
     * 替换全角符号并去掉书名号的字符串过滤
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Turns the full-width 【, 】 and ！ into [, ] and !, deletes 『 and 』, then trims the ends;
        // e.g. 【新品】好！ becomes [新品]好!. str must be non-null.
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!");
        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * Plain substring checks used by shareWebUrl; they match anywhere in the string, so utm_source
     * inside another parameter's value also counts as present.
     */
    public static boolean containQuestionMark(String url) {
        return url.contains("?");
    }

    public static boolean containUtmSource(String url) {
        return url.contains("utm_source");
    }

    public static boolean containUtmMedium(String url) {
        return url.contains("utm_medium");
    }

    // 去掉图片地址末尾的.webp
    public static String concatWebp(String url) {
        // String.replace removes every .webp occurrence, not only the trailing one; img.jpg.webp
        // becomes img.jpg.
        if (!TextUtils.isEmpty(url) && url.endsWith(".webp")) {
            return url.replace(".webp", "");
        }
        return url;
    }

    /**
     * Channels are matched by their decimal text, e.g. a list of "1" and "3" with channel 3 gives
     * true; a null or empty list gives false.
     */
    public static boolean isInShareSwitch(List<String> switchList, int channel) {
        if (switchList != null && switchList.size() > 0) {
            return switchList.contains(String.valueOf(channel));
        }
        return false;
    }

    /**
     * Adds utm_source and utm_medium for a channel number, each only when the URL does not already
     * contain that name. Null, empty or http-less input, and channel numbers other than 1, 2, 3,
     * 4, 6, 7, 8 and 10, come back unchanged.
     */
    public static String shareWebUrl(String cpslink, int shareChannel) {
        String shareUrl = cpslink;
        if (!TextUtils.isEmpty(shareUrl) && shareUrl.contains("http")) {
            shareUrl = new String(cpslink);
            switch (shareChannel) {
                case 1:// 微信好友
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-wx" : "";
                    // Checked against the already extended string, so when the source was just
                    // added the medium follows it after an ampersand.
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-wxfriends" : "";

                    break;
                case 2:// 微信朋友圈
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-wx" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-wxmoments" : "";
                    break;
                case 3:// qq好友
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-qq" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-qqfriends" : "";
                    break;
                case 4:// qq空间
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-qq" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-qqzone" : "";
                    break;
                case 7:// 二维码
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-qrcode" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-qrcode" : "";
                    break;
                // Channel 10 has no inline label; it adds the snqz source and medium values in the
                // same way as the other cases.
                case 10:
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-snqz" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-snqz" : "";
                    break;
                case 6:// 新浪微博
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-sinaweibo" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-sinaweibo" : "";
                    break;
                case 8:// 复制链接
                    shareUrl += !containUtmSource(shareUrl) ? (containQuestionMark(shareUrl) ? "&" : "?")
                            + "utm_source=share-copyurl" : "";
                    shareUrl += !containUtmMedium(shareUrl) ? "&utm_medium=2cd5ed46-copyurl" : "";
                    break;


            }

        }
        return shareUrl;
    }

    /**
     * Fixed Chinese caption; it takes no input and is not read from string resources.
     */
    public static String getShareTitle() {
        return  "来自好友的分享，点击查看吧~";
    }

}
