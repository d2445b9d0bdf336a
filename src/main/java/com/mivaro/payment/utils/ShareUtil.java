/*
 * Shares content through the WeChat Open SDK: webpages, images and mini-program cards, plus static
 * bitmap helpers for cropping and compressing thumbnails. Each share method creates and registers
 * a fresh IWXAPI, checks that the app is installed and that the network or API level is adequate,
 * and builds a WXMediaMessage with a thumbnail. It then sends a SendMessageToWX.Req, or shows a
 * toast when a check fails. mBitmap must be filled by setSharePicBitmap before sharePicToWx, and
 * recycleBitmap releases it.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.mivaro.framework.utils.NetUtils;
import com.mivaro.mobilepos.libsmartpos.utils.BitmapUtil;
import com.mivaro.payment.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * ShareUtil
 */
public class ShareUtil {

    public static final String TAG = "ShareUtil";
    /**
     * This is the edge of the square thumbnail for webpage and image shares; createScaledBitmap
     * ignores the aspect ratio, so non-square sources are stretched.
     */
    private final int THUMB_SIZE = 150;
    private Bitmap mBitmap = null;
    private final int miniMax = 127;
    private Context mContext;
    /**
     * Replaced by every share call, so it only holds the handle from the most recent one.
     */
    private IWXAPI wxapi;

    /**
     * 构造方法
     * @param context context
     */
    public ShareUtil(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * 分享二维码时，根据资源id获取二维码图片
     *
     * @param id 图片资源id
     */
    public void setSharePicBitmap(int id) {
        // Replaces any earlier mBitmap, so call recycleBitmap first to release the old one;
        // decodeResource gives null if the id is not a decodable image.
        mBitmap = BitmapFactory.decodeResource(mContext.getResources(), id);
    }

    /**
     * 获取View的绘制缓存图片
     *
     * @param context 视图
     */
    public Bitmap getBitmap(View context) {
        Bitmap bitmap = null;
        if (context == null) {
            return null;
        }
        // The cache must be enabled and built before getDrawingCache returns content; the bitmap
        // returned belongs to the view's cache.
        context.setDrawingCacheEnabled(true);

        context.buildDrawingCache();
        bitmap = context.getDrawingCache();
        return bitmap;
    }

    /**
     * @param id 上下文
     * @return Bitmap
     */
    public Bitmap getFailBitmap(Context id) {
        // Despite its name, the parameter is a Context; the same default drawable is decoded on
        // every call.
        return BitmapFactory.decodeResource(id.getResources(), R.drawable.cmmdty_default_bg);
    }

    /**
     * 回收bigmap
     */
    public void recycleBitmap() {
        // The field is nulled after recycling, so a second call does nothing.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
            mBitmap = null;
        }

    }

    /**
     * 分享网页到微信
     *
     * @param toSession   true 分享到好友  false 分享到朋友圈
     * @param title       分享到好友或朋友圈的Title;
     * @param description description
     * @param webpageUrl  网页地址
     */
    public void sharePicToWx(boolean toSession, String title, String description,
                             String webpageUrl) {
        // Registration and the install check come before the network check, and each failed check
        // ends in a toast with nothing sent.
        wxapi = WXAPIFactory.createWXAPI(this.mContext, "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        if (wxapi.isWXAppInstalled()) {

            if (NetUtils.isNetWorkAvailable(mContext)) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = webpageUrl;
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = webpageObject;
                message.title = title;
                message.description = description;
                // mBitmap must already be set through setSharePicBitmap, since it is scaled here
                // without a null check.
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(mBitmap, THUMB_SIZE, THUMB_SIZE, true);
                message.setThumbImage(thumbBitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "ShareUtil";
                req.message = message;
                // true maps to scene 0 (a chat, the same value as WXSceneSession below) and false
                // to 1, matching the friend/moments split in the doc comment.
                req.scene = (!toSession ? 1 : 0);
                wxapi.sendReq(req);

            } else {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.network_exception));
            }
        } else if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(mContext, "亲，请安装微信吧!");
        }
    }

    /**
     * 分享图片到微信
     *
     * @param toSession true 分享到好友 false 分享到朋友圈
     * @param bitmap    位图
     */
    public void authWeixin(boolean toSession, Bitmap bitmap) {
        wxapi = WXAPIFactory.createWXAPI(this.mContext, "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        if (wxapi.isWXAppInstalled()) {
            if (NetUtils.isNetWorkAvailable(mContext)) {
                // The image object receives the bitmap as passed, before the null fallback below,
                // so the fallback only affects the thumbnail.
                WXImageObject imageObject = new WXImageObject(bitmap);
                WXMediaMessage message = new WXMediaMessage();
                message.mediaObject = imageObject;
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.cmmdty_default_bg);
                }
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                if (!bitmap.isRecycled()) {
                    bitmap.isRecycled();
                }
                // The thumbnail bytes go out without any size cap, unlike the mini-program path,
                // which compresses the thumbnail first.
                message.thumbData = BitmapUtil.bitmapToByteArray(thumbBitmap);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "ShareUtil";
                req.message = message;
                req.scene = (!toSession ? 1 : 0);
                wxapi.sendReq(req);
            } else {
                ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.network_exception));
            }
        } else if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(mContext, "亲，请安装微信吧!");
        }
    }


    /**
     * 分享小程序
     *
     * @param appId      微信申请appId
     * @param bitmap     分享的图片
     * @param title      分享的标题
     * @param desc       分享摘要，或是HTML5低版本微信显示的标题
     * @param webpageUrl 分享的网页，用这个值封装，仅是为了兼容低版本
     * @param userName   微信小程序username
     * @param path       微信小程序的分享页面
     */
    public void shareMiniProgram(String appId, Bitmap bitmap, String title, String desc, String webpageUrl, String userName, String path) {
        int TIMELINE_SUPPORTED_VERSION = 620756993;

        wxapi = WXAPIFactory.createWXAPI(mContext, appId, true);
        wxapi.registerApp(appId);
        // Returns early with a toast if the app is missing or getWXAppSupportAPI is below
        // TIMELINE_SUPPORTED_VERSION; nothing is sent in either case.
        if (!(wxapi.isWXAppInstalled() && wxapi.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION)) {
            if (!wxapi.isWXAppInstalled()) {
                ToastUtils.showToast(mContext, "亲，请安装微信吧!");
            } else if (wxapi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
                ToastUtils.showToast(mContext, "您安装的微信版本不支持微信小程序!");
            }
            return;
        }

        // 低版本兼容
        WXMiniProgramObject miniObject = new WXMiniProgramObject();
        miniObject.webpageUrl = webpageUrl;  // 兼容低版本的网页链接
        miniObject.miniprogramType = 0; // 正式版:0，测试版:1，体验版:2
        miniObject.userName = userName;     // 小程序原始id
        miniObject.path = path;           // 小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniObject);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc

        Bitmap thumbBmp = bitmap;
        if (null == bitmap) {
            thumbBmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.cmmdty_default_bg);
        }
        // 裁剪成长方形（5:4）
        thumbBmp = getCropForMiniProgram(thumbBmp);
        // 压缩图片到127k以内
        thumbBmp = compressImage(thumbBmp, 127);
        // The cover falls back to the default drawable, is cropped to 5:4, and is compressed
        // toward 127 KB before being converted to bytes.
        msg.thumbData = BitmapUtil.bitmapToByteArray(thumbBmp);  // 小程序消息封面图片
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "miniProgram" plus the current millis, so it differs on each call,
        // unlike the fixed "ShareUtil" used by the other share methods.
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
        // 调用api接口
        wxapi.sendReq(req);
    }

    /**
     * 获取长方形小程序封面裁剪
     *
     * @param bitmap 小程序封面
     * @return 封面裁剪
     */
    public static Bitmap getCropForMiniProgram(Bitmap bitmap) {
        // E.g. w = 500 gives hh = 400 and top = 50, so rows 50–449 are kept as a 500×400 (5:4)
        // image; if the height is under 450, the input is returned unchanged.
        int w = bitmap.getWidth(); // 得到图片的宽
        int hh = (int) (w * 0.8f);// 裁剪为（宽度不变，高度为宽度的80%）
        float base = 0.1f;
        int top = (int) (base * w);
        if (top + hh > bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, top, w, hh, null, false);
    }

    private String buildTransaction(final String type) {
        // A null type yields just the timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 裁剪为正方形图片
     *
     * @param path 图片地址
     * @return 封面裁剪
     */
    public static Bitmap centerSquareBitmap(final String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // An empty path or a file that cannot be decoded returns null.
        Bitmap originalBitmap = BitmapFactory.decodeFile(path);
        if (null == originalBitmap) {
            return null;
        }
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        if (originalWidth == originalHeight) {
            return originalBitmap;
        }

        // E.g. a 400×300 image gives a 300-pixel square at x = 50, y = 0, keeping the centre;
        // equal-sided input was already returned above without a copy.
        int squareLength = Math.min(originalWidth, originalHeight);
        int x = (originalWidth - squareLength) / 2;
        int y = (originalHeight - squareLength) / 2;

        Bitmap squareBitmap;
        try {
            squareBitmap = Bitmap.createBitmap(originalBitmap, x, y, squareLength, squareLength);
        } catch (Exception e) {
            return null;
        }
        // The original is recycled only after the crop succeeds; if createBitmap throws, null is
        // returned instead.
        originalBitmap.recycle();
        return squareBitmap;

    }

    /**
     * 图片压缩，质量压缩到要求大小
     *
     * @param image      图片资源
     * @param targetSize 要求的大小
     * @return 压缩过后的图片
     */
    public static Bitmap compressImage(Bitmap image, int targetSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Sizes are measured as JPEG bytes, and targetSize is in KB with integer division, so a
        // target of 127 accepts up to 131071 bytes (131072 / 1024 = 128 is the first size
        // rejected). If the first pass already fits, the original image is returned untouched.
        int baosLength = baos.toByteArray().length;
        while (baosLength / 1024 > targetSize) {// 循环判断如果压缩后图片是否大于指定大小,大于继续压缩
            baos.reset();// 重置baos即清空baos
            // The int *= float assignment truncates back to int, so quality steps through 100, 50,
            // 25, 12, 6, 3, 1, 0.
            options *= 0.5f;// 每次都减少50%
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            // image is replaced by the decoded JPEG, so the next pass recompresses pixels that
            // have already been compressed.
            image = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
            baosLength = baos.toByteArray().length;
            Log.e("BitmapUtil", "baos.toByteArray().length = " + baos.toByteArray().length);
            // The loop stops at quality 0 even when the output is still over the target, so the
            // result can exceed targetSize.
            if (options == 0) {
                break;
            }
        }
        return image;
    }
}
