/*
 * Static WeChat and storage helpers for sharing: webpage cards through the WeChat open SDK, image
 * shares through explicit WeChat activities, an SMS compose screen, and saving bitmaps to the
 * media gallery or to a fixed share directory. wxApi is the only shared state. getWXapi creates
 * and registers it once, and shareToWeiXin reads it directly, so getWXapi must run before the
 * first webpage share. Webpage thumbnails pass through imageZoom, which shrinks a bitmap through
 * zoomImage by the square root of its JPEG-size ratio. saveBitmap returns a path string that
 * callers can turn into the File the intent-based shares expect.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.util;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.utils.StringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class ShareUtil {


    /**
     * Stays null until getWXapi creates it, and every later call reuses that same instance.
     */
    private static IWXAPI wxApi;

    public static final String WX_SHARE_RESULT = "wx_share_result";
    public static final String QQ_SHARE_RESULT = "qq_share_result";
    // 微信appKey
    public static final String weiXinAppKey = "YOUR_WX_APP_ID";

    public static final String APP_DOWNLOAD_PATH = "https://app.example/appdownload/index.html";

    /**
     * The directory saveBitmap writes into. saveBitmap's return value spells out the same path
     * literally, so the two must change together.
     */
    public static final String sharePath = "/sdcard/shopapp/image/share/";

    /**
     * Codes for the place a share started from; the commented ones below mark H5 and native
     * sources.
     */
    public static final int SHARE_FROM_WAP = 1000;
    public static final int SHARE_FROM_SOUND = 4353;
    public static final int SHARE_FROM_GOODS_DETAIL = 4354;

    /**
     * 邀请有奖的H5
     */
    public static final int SHARE_FROM_INVITE_REWARD = 4356;

    /**
     * 附近门店的H5
     */
    public static final int SHARE_FROM_AROUND_STORE = 4357;
    /**
     * qu show的H5
     */
    public static final int SHARE_FROM_QU_SHOW = 4358;
    /**
     * 明品自己的H5
     */
    public static final int SHARE_FROM_MINGPIN = 4359;
    /**
     * 明品库存Native
     */
    public static final int SHARE_FROM_INVENTORY_MANAGE = 4360;



    /**
     * 构造一个用于请求的唯一标示
     *
     * @param type
     * @return
     */
    private static String createTransactionId(String type) {
        // Appends the current milliseconds to the type, so two calls with the same type in the
        // same millisecond get the same id. A null type yields the bare millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 将图片插入到系统图库
     *
     * @param context
     * @param bmp
     */
    private static boolean insertBitmapToGallery(Context context, Bitmap bmp) {
        // The gallery row is inserted first and then filled: the bitmap is encoded as a
        // quality-100 JPEG in memory and copied to the row's stream in 4 KiB chunks.
        boolean saveSuccess = false;
        String timeStamp = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, timeStamp);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.TITLE, "Image.png");
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = context.getContentResolver();
        Uri url = cr.insert(uri, values);
        ByteArrayOutputStream baos = null;
        OutputStream os = null;
        try {
            baos = new ByteArrayOutputStream();
            // A null bmp throws here and is caught below, so the method reports failure instead of
            // crashing. A null context still throws earlier, at getContentResolver.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] buffer = baos.toByteArray();
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            BufferedInputStream bis = new BufferedInputStream(bais);
            // insert can return null and openOutputStream can yield null; either leaves
            // saveSuccess false without throwing.
            if (url != null) {
                os = cr.openOutputStream(url);
            }
            if (os != null) {
                byte[] bs = new byte[1024 * 4];
                int len = -1;
                while ((len = bis.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
                os.flush();
                saveSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A toast is shown on every call, success or failure, so callers need not show their own.
        ToastUtil.showMessage(saveSuccess ? "图片保存成功" : "图片保存失败");
        return saveSuccess;
    }

    /**
     * 分享网页到微信
     *
     * @param mcontext
     * @param bitmap
     * @param shareTitle
     * @param shareContext
     * @param shareUrl
     * @param shareType
     */
    public static void shareToWeiXin(Context mcontext, String shareTitle, String shareContext, Bitmap bitmap, String shareUrl, String shareType) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A shareType of "1" sends to a chat, with shareTitle as the card title. Any other value
        // goes to Moments and uses shareContext as both title and description. A null shareType
        // throws here.
        msg.title = shareType.equals("1") ? shareTitle : shareContext;
        msg.description = shareContext;
        // With no bitmap supplied, the app icon resource becomes the thumbnail.
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(mcontext.getApplicationContext().getResources(), R.mipmap.pos_icon);
        }
        // The thumbnail is shrunk to about 20 KB before it is attached.
        Bitmap thumb = imageZoom(bitmap);
        msg.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransactionId("webpage");
        req.message = msg;
        req.scene = shareType.equals("1") ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;
        // wxApi is read without being created here, so getWXapi must have run earlier or this
        // throws NullPointerException.
        wxApi.sendReq(req);
    }

    public static IWXAPI getWXapi(Context context) {
        // The Context passed on the first call is the one used; later contexts are ignored once
        // the instance exists.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, weiXinAppKey);
            wxApi.registerApp(weiXinAppKey);
        }
        return wxApi;
    }

    /**
     * 分享图片给微信好友
     *
     * @param mcontext
     * @param imgFile
     */

    public static void shareToFriend(Context mcontext, File imgFile) {
        // A null or missing file does nothing and gives no feedback. The explicit component sends
        // straight to WeChat's friend-share screen. No exception is caught, so a missing target
        // activity propagates to the caller, unlike in shareToMessage.
        if (imgFile != null && imgFile.exists()) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            Uri uri = Uri.fromFile(imgFile);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            mcontext.startActivity(intent);
        }
    }

    /**
     * 分享图片到朋友圈
     *
     * @param context
     * @param imgFile
     */
    public static void shareToTimeLine(Context context, File imgFile, String title) {
        if (imgFile != null && imgFile.exists()) {
            Intent intent = new Intent();
            ComponentName comp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The caption extra is added only for a non-empty title; the image is sent either way.
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra("Kdescription", title);
            }
            intent.putExtra(Intent.EXTRA_STREAM,
                    Uri.fromFile(imgFile));
            context.startActivity(intent);
        }
    }

    /**
     * 分享短信
     *
     * @param context
     * @param content
     */
    public static void shareToMessage(Context context, String content) {
        // Any failure to open the SMS screen, such as no app handling the intent, becomes a long
        // toast instead of an exception.
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("vnd.android-dir/mms-sms");
            sendIntent.putExtra("sms_body", content);
            context.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(context, "您的设备不支持短信功能,无法分享", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Three callbacks, one each for a failed, a returned and a successful share.
     */
    public interface SinaBlogShareLisener {
        void onSinaBlogShareFailed();

        void onSinaBlogShareReturn();

        void onSinaBlogshareSuccess();
    }

    /**
     * 将bitmap转化成file,分享要支持从sdcard读取数据
     *
     * @param bitmap
     * @param imagePath
     * @return
     */
    public static String saveBitmap(Bitmap bitmap, String imagePath) {
        Bitmap bitmapTosave;
        // An empty string, not null, signals failure: for a null bitmap here and for any write
        // error below.
        if (bitmap == null) {
            return "";
        }
        if (imagePath == null || imagePath.length() == 0) {
            // Without a name, every save reuses share.jpg and overwrites the previous file;
            // repeated names behave the same way.
            imagePath = "share.jpg";
        }
        bitmapTosave = Bitmap.createBitmap(bitmap);

        File imFile = new File(sharePath);
        if (!imFile.exists()) {
            // The result of mkdirs is not checked. If the directory cannot be made, opening the
            // stream below throws and the method returns an empty string.
            imFile.mkdirs();
        }
        try {
            FileOutputStream out = new FileOutputStream(imFile.getPath() + "/"
                    + imagePath);
            bitmapTosave.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            return "";
        }
        return "/sdcard/shopapp/image/share/" + imagePath;
    }

    public static String stringFilter(String str) throws PatternSyntaxException {
        // 全角括号和感叹号转为半角，并去掉『』
        String regEx = "[『』]";
        // For example, "【新品】好货！『限时』" becomes "[新品]好货!限时": the brackets and exclamation mark become
        // half-width, the corner quotes are dropped and the result is trimmed. A null str throws
        // NullPointerException.
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!");
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 保存bitmap到系统图库
     *
     * @param context
     * @param bmp
     * @return
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Behaves exactly like insertBitmapToGallery, including its toast.
        return insertBitmapToGallery(context, bmp);
    }

    /**
     * 微信缩略图压缩图片至约20kb
     *
     * @param image
     * @return
     */
    public static Bitmap imageZoom(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Size is measured as a quality-100 JPEG in kilobytes; at or under 20 KB the same bitmap
        // instance is returned unchanged.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        double mid = baos.toByteArray().length / 1024.0;
        if (mid > 20) {
            // Both sides are divided by the square root of the size ratio, so the pixel area drops
            // by the full ratio. For example, 80 KB gives i = 4: the sides halve, the area falls
            // to a quarter and the JPEG lands near 20 KB, though JPEG size does not track area
            // exactly.
            double i = mid / 20;
            image = zoomImage(image, image.getWidth() / Math.sqrt(i),
                    image.getHeight() / Math.sqrt(i));
        }
        return image;
    }

    /**
     * 缩放图片
     *
     * @param bgImage
     * @param newWidth
     * @param newHeight
     * @return
     */
    public static Bitmap zoomImage(Bitmap bgImage, double newWidth,
                                   double newHeight) {
        float width = bgImage.getWidth();
        float height = bgImage.getHeight();
        Matrix matrix = new Matrix();
        // Each scale factor is the target size over the current size on that axis, so width and
        // height can scale differently. For example, 1000x800 to 500x400 gives 0.5 and 0.5.
        // createBitmap then draws the whole source through that matrix with filtering on.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgImage, 0, 0, (int) width,
                (int) height, matrix, true);
        return bitmap;
    }

    public static String getShareTitle() {
        // Resolves the share title string resource through StringUtil, so no Context argument is
        // needed.
        return StringUtil.getString(R.string.app_share_treasure_to_you);
    }


}
