/*
 * Static Android helpers shared across the app. They debounce view touches and build a device
 * fingerprint, and they save, flatten and render bitmaps: gallery insert, alpha-over-white
 * flattening, PDF pages and WebView capture. They also decorate activities with an environment
 * badge or a watermark, check installed packages, launch a mini program, validate URL encoding,
 * route to feedback pages and show a bottom HTML dialog. The methods share no mutable state of
 * their own but read process-wide singletons such as the bridge factory, the pay kernel
 * application and the current environment constant. A few compose: getAndroidID falls back to
 * currentDeviceMark, pdfConvertSingleImage stacks the pages returned by pdfConvertImage,
 * changeColor runs each pixel through getMixtureWhite, and verifyURLEncoding relies on parseHex.
 */
package com.mivaro.mobile.lsy.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.lsy.base.config.key.KeyFactory;
import com.mivaro.mobile.lsy.base.service.setting.SettingServiceManager;
import com.mivaro.mobile.lsy.base.service.user.PSCUserService;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.utils.DeviceInfoUtil;
import com.mivaro.mobile.ucwv.ui.WebViewActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; the single field is the log tag used when the package lookup in
 * getAppEnvService fails.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";

    /**
     * {@link View}防抖点击
     *
     * @param view view
     */
    public static void checkQuickClick(View view) {
        // Holds at most one timestamp, the time of the last ACTION_DOWN; a final list lets the
        // anonymous listener replace it. It starts empty, so the first press is compared against 0
        // and always passes.
        final List<Long> time = new ArrayList<>(); //上次按下的时间
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    final long currentTime = System.currentTimeMillis();
                    // Example: presses at 10000 ms and 10300 ms give dValue 300, which is under
                    // 500, so the second press is swallowed. The stored time is updated even for a
                    // swallowed press, so steady rapid tapping stays blocked until a gap of at
                    // least 500 ms.
                    long dValue = currentTime - (GeneralUtils.isNotNullOrZeroSize(time) ? time.get(0) : 0);
                    time.clear();
                    time.add(0, currentTime);
                    // 两次点击事件小于0.5秒则认为连续
                    if (dValue < 500) {
                        // Consuming the down event here means the view's own onTouchEvent never
                        // sees the press start, so no click follows from this gesture.
                        return true;
                    }
                    // Handing the down event to the view's onTouchEvent lets normal press and
                    // click handling begin.
                    return v.onTouchEvent(event);
                }
                // Returning false for move and up events lets the framework pass them on to the
                // view's onTouchEvent, which completes a press only if the down reached it.
                return false;
            }
        });
    }

    /**
     * 去掉商品编码开头连续的0
     */
    public static String clipGoodsCode(String code) {
        // Null or empty input yields an empty string, never null.
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (code.startsWith("0")) {
            // Strips the whole leading run of zeros: "000123" becomes "123", and an all-zero code
            // such as "000" becomes "".
            return code.replaceAll("^(0+)", "");
        }

        return code;
    }

    /**
     * hash MD5加密
     *
     * @param context context
     * @return String
     */
    public static String currentDeviceMark(Context context) {
        final TelephonyManager serverTelephoneManager = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        // Reads through the pay kernel application's resolver rather than the passed context; the
        // "" prefix turns a null ID into the text "null" instead of failing.
        String androidId = "" + android.provider.Settings.Secure.getString(PayKernelApplication.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // 拼接MD5加密的数据
        StringBuilder sb = new StringBuilder();
        sb.append(androidId);
        // The serial is appended only above API 8; otherwise nothing is added.
        sb.append(android.os.Build.VERSION.SDK_INT > 8 ? android.os.Build.SERIAL : "");
        sb.append(DeviceInfoUtil.m_szDevIDShortMaker());

        MessageDigest messageDigest = null;
        try {
            //获取到安全的Hash码
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] bytes = sb.toString().getBytes();
        messageDigest.update(bytes, 0, sb.toString().length());
        byte[] md5Data = messageDigest.digest();

        //拼接生成的Hash数据为字符串
        String hashData = new String();
        for (int i = 0; i < md5Data.length; i++) {
            // Masking with 0xFF turns the signed byte into 0–255, so byte -1 becomes 255 and
            // prints as "ff".
            int b = (0x000000FF & md5Data[i]);
            // Values 0–15 get a leading zero so each byte yields exactly two hex digits; for
            // example, 10 becomes "0a". The 16-byte MD5 therefore gives 32 characters.
            if (b <= 0xF) {
                hashData += "0";
            }
            hashData += Integer.toHexString(b);
        }

        return hashData.toUpperCase();
    }

    /**
     * 获取 androidID
     */
    public static String getAndroidID() {
        // 判断是否可以得到 android_id
        String androidId = android.provider.Settings.Secure.getString(PayKernelApplication.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // Falls back to the hashed device mark when the ID is null, empty or the literal text
        // "null".
        return ((androidId == null) || ("".equals(androidId)) || ("null".equals(androidId))) ? currentDeviceMark(PayKernelApplication.getInstance()) : androidId;
    }

    /**
     * 保存文件到相册或者相机(适配Android10)
     */
    public static boolean saveImageToGalleryForAndroidQ(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return false;
        }
        // The current millisecond timestamp becomes the display name, so two saves in the same
        // millisecond get the same name.
        String s = String.valueOf(System.currentTimeMillis());
        String  fileName =s;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, "This is an image");
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // The declared MIME type is JPEG, matching the compress format used below.
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, "Image.png");
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        // The MediaStore row is created before any bytes are written. If insert returns null, no
        // stream is opened and the method returns false.
        Uri insertUri = resolver.insert(external, values);
        //使用IO流将bitmap对象写入到uri中
        OutputStream os = null;
        boolean success = false;

        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 is the maximum; the whole JPEG is held in memory before it is copied
            // out.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            BufferedInputStream bis = new BufferedInputStream(new ByteArrayInputStream(baos.toByteArray()));

            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) { //执行输出操作
                int len = 0;
                byte[] buf = new byte[4096];
                // Copies in 4 KB chunks until read returns -1 at the end of the in-memory JPEG.
                while ((len = bis.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                os.flush();
                // Success is set only after every byte is written and flushed; any exception on
                // the way leaves it false.
                success = true;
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
        return success;
    }


    /**
     * 将带透明度的像素与白色背景混合
     */
    public static Bitmap changeColor(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // One int per pixel in row-major order, so index = row * width + column, which the running
        // offset follows.
        int[] pixels = new int[width * height];
        int offset = 0;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // getPixel takes x then y, so j is the column and i is the row.
                int originPixel = bitmap.getPixel(j, i);
                int newPixel = getMixtureWhite(originPixel);
                pixels[offset++] = newPixel;
            }
        }

        // Returns a new bitmap; the input bitmap is only read, never modified.
        Bitmap newBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        return newBitmap;
    }

    /**
     * Flattens one ARGB pixel onto white. The output has no alpha, since Color.rgb always produces
     * an opaque color.
     */
    private static int getMixtureWhite(int pixel) {
        //获取三维参数
        int alpha = Color.alpha(pixel);
        int red = Color.red(pixel);
        int green = Color.green(pixel);
        int blue = Color.blue(pixel);
        //返回最终值
        return Color.rgb(getSingleMixtureWhite(red, alpha), getSingleMixtureWhite(green, alpha), getSingleMixtureWhite(blue, alpha));
    }

    /**
     * 获取单个通道的白色混合效果
     *
     * @param value 通道值
     * @param alpha 透明度
     * @return 混合后的通道值
     */
    private static int getSingleMixtureWhite(int value, int alpha) {
        // Blends over white as value*alpha/255 + (255 - alpha). For example, value 0 with alpha
        // 128 gives 255 + 0 - 128 = 127, value 200 with alpha 255 gives 200, and alpha 0 gives 255
        // whatever the value. Integer division truncates.
        int result = 255 + value * alpha / 255 - alpha;
        // For channel inputs in 0–255 the sum already stays in 0–255, because value*alpha/255
        // never exceeds alpha.
        return result <= 255 ? result : 255;
    }

    /**
     * 利用PdfRenderer把PDF文档页面转换成Bitmap并返回集合(安卓5.0以上可使用)
     */
    public static ArrayList<Bitmap> pdfConvertImage(Context context, File pdfFile) {
        // Below API 21, or on any exception, the list comes back empty or holds only the pages
        // rendered before the failure.
        ArrayList<Bitmap> pdfBitmapArr = new ArrayList<>();
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // 实例化PdfRenderer
                renderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile,
                        ParcelFileDescriptor.MODE_READ_ONLY));

                int pageCount = renderer.getPageCount();
                Log.e("PDF", "pdf page count： " + pageCount);
                //对每个页进行渲染
                for (int i = 0; i < pageCount; i++) {
                    // 用openPage打开指定的页
                    page = renderer.openPage(i);

                    //按屏幕密度计算页面的像素宽高
                    int width = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getWidth();
                    // densityDpi / 72 is integer division done first: a 440 dpi screen gives a
                    // factor of 6, so a 612-point page width becomes 3672 px. Below 72 dpi the
                    // factor is 0, createBitmap rejects the zero size, and the exception ends
                    // rendering.
                    int height = context.getResources().getDisplayMetrics().densityDpi / 72 * page.getHeight();
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The white fill makes transparent areas of the page come out white.
                    canvas.drawColor(Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);

                    //渲染pdf，第一个参数是渲染bitmap显示，如果要打印得生成分辨率更高的bitmap
                    page.render(bitmap, new Rect(0, 0, width, height), null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    // The page bitmaps are handed to the caller; pdfConvertSingleImage recycles
                    // them once they are drawn.
                    pdfBitmapArr.add(bitmap);
                    // Close the page
                    page.close();
                    // Clearing page marks it as closed so the finally block does not close it a
                    // second time.
                    page = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes a page left open when rendering threw, then closes the renderer.
            if (page != null) {
                page.close();
            }
            if (renderer != null) {
                renderer.close();
            }
        }
        return pdfBitmapArr;
    }

    /**
     * 把PDF文档页面拼接成一张Bitmap返回(安卓5.0以上可使用)
     */
    public static Bitmap pdfConvertSingleImage(Context context, View view, File pdfFile) {
        ArrayList<Bitmap> arrayList = pdfConvertImage(context, pdfFile);
        //这个是所有图片总高度
        int totalHeight = 0;
        //这个是图片宽度，随意拿一张图片宽度都可以
        int width = 0;
        for (Bitmap bit : arrayList) {
            totalHeight += bit.getHeight();
            // The width ends up as the last page's width. Narrower pages are drawn from the left
            // edge; wider pages are clipped.
            width = bit.getWidth();
        }

        // With no pages, both width and height are 0 and createBitmap throws
        // IllegalArgumentException, which this method does not catch.
        Bitmap viewBackBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        Canvas canvas = new Canvas(viewBackBitmap);
        //判断view是否有背景
        Drawable background = view.getBackground();
        // Only a solid ColorDrawable background is copied; any other background leaves transparent
        // pixels behind the pages.
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            canvas.drawColor(color);
        }

        int drawY = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Bitmap bitmap = arrayList.get(i);
            // Pages stack top to bottom: heights 1000 and 800 draw at y=0 and y=1000 on an
            // 1800-pixel-tall bitmap.
            canvas.drawBitmap(bitmap, 0, drawY, paint);
            drawY += bitmap.getHeight();
            // Each page is recycled right after it is drawn, so the list from pdfConvertImage must
            // not be reused; only the combined bitmap leaves this method.
            bitmap.recycle();
        }
        return viewBackBitmap;
    }

    /**
     * 截屏webView
     *
     * @param webView webView
     * @return 截图，宽高无效时返回null
     */
    public static Bitmap captureWebViewLollipop(WebView webView) {
        // Scales the content height by the current zoom: scale 2.0 with content height 1500 gives
        // 3000.
        float contentHeight = webView.getScale() * webView.getContentHeight();
        int width = webView.getWidth();
        // Adding 0.5 before the cast rounds to the nearest integer, so 2999.6 becomes 3000.
        int height = (int) (contentHeight + 0.5);

        // A zero width or height means there is nothing to draw yet; the user gets a "loading,
        // please wait" toast and the method returns null.
        if (width <= 0 || height <= 0) {
            ToastUtil.showMessage("正在加载中，请稍候");
            return null;
        }
        // RGB_565 uses half the memory of ARGB_8888 and keeps no alpha.
        Bitmap webviewBitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(webviewBitmap);
        webView.draw(canvas);

        return webviewBitmap;
    }

    /**
     * 添加测试环境标识
     *
     * @param activity
     */
    public static void addEnvView(@NonNull Activity activity, String env) {
        try {
            // An empty env adds nothing and also leaves any badge from an earlier call in place.
            if (TextUtils.isEmpty(env)) {
                return;
            }

            // Assumes the decor view is a FrameLayout; a failed cast is caught below and only
            // logged.
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            int envViewIndex = -1;
            // Only the first TextView child of the decor view is removed, treated as the badge
            // from a previous call, so repeated calls keep a single badge.
            for (int i = 0, count = decorView.getChildCount(); i < count; i++) {
                // 移除之前添加的标识view
                View childAt = decorView.getChildAt(i);
                if (childAt instanceof TextView) {
                    envViewIndex = i;
                    break;
                }
            }

            if (envViewIndex >= 0) {
                decorView.removeViewAt(envViewIndex);
            }

            TextView envTipsTv = new TextView(activity);
            //显示的文字
            envTipsTv.setText("当前环境\n" + env);
            //文字居中
            envTipsTv.setGravity(Gravity.CENTER);
            //文字颜色
            envTipsTv.setTextColor(Color.parseColor("#ffffff"));
            envTipsTv.setTextSize(10);
            //设置控件宽高
            int widthHeight = (int) activity.getResources().getDimension(R.dimen.public_space_120px);
            FrameLayout.LayoutParams lp4 = new FrameLayout.LayoutParams(widthHeight, widthHeight);
            //左下角显示，距离底部边距
            lp4.gravity = Gravity.BOTTOM | Gravity.LEFT;
            lp4.bottomMargin = (int) activity.getResources().getDimension(R.dimen.public_space_300px);
            envTipsTv.setBackgroundResource(R.drawable.lsy_base_env_view_bg);
            envTipsTv.setLayoutParams(lp4);
            // A long press opens the environment picker. On dismiss, the badge is rebuilt from the
            // current environment constant, and that call removes this view through the loop
            // above. Returning false leaves the long click unconsumed.
            envTipsTv.setOnLongClickListener(v -> {
                SelectEnvironmentDialog.Companion.showDialog(activity).setOnDismissListener(d ->
                        addEnvView(activity, SuningUrl.ENVIRONMENT));
                return false;
            });

            // Added as the last child, so it draws above the existing decor content.
            decorView.addView(envTipsTv);
        } catch (Exception e) {
            SuningLog.e(activity.getClass().getSimpleName(), "addEnvView: " + e);
        }
    }

    /**
     * 添加水印
     *
     * @param activity
     */
    public static void addWatermark(@NonNull Activity activity) {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // The watermark shows only when the user is logged in, the watermark switch is on, and the
        // activity is not a WebViewActivity.
        boolean isShowWaterMark = PSCUserService.getPSCLoginState() && SettingServiceManager.isWaterMarkSwitchOpen() &&
                !(activity instanceof WebViewActivity);
        if (isShowWaterMark) {
            WaterMarkUtils.addWatermark(activity);
        }
    }

    public static void addWatermark(@NonNull ViewGroup viewGroup) {
        PSCUserService pscUserService = BridgeFactory.getInstance().getServiceManager().getPSCUserService();
        // Applies the same three conditions as the Activity overload, using the group's context
        // for the WebViewActivity test.
        boolean isShowWaterMark = PSCUserService.getPSCLoginState() && SettingServiceManager.isWaterMarkSwitchOpen() &&
                !(viewGroup.getContext() instanceof WebViewActivity);
        if (isShowWaterMark) {
            WaterMarkUtils.addWatermark(viewGroup);
        }
    }

    @Deprecated
    public static void addWatermark(Activity activity, String waterMarkText) {
        // Passes the text straight through, with no login or switch checks.
        WaterMarkUtils.addWatermark(activity, waterMarkText);
    }

    /**
     * 先移除水印，先于加水印执行
     *
     * @param activity
     */
    public static void removeWatermarkFirst(@NonNull Activity activity) {
        // Clears an existing watermark so that adding one afterwards does not stack a second copy.
        WaterMarkUtils.removeWaterMark(activity);
    }

    public static void removeWatermarkFirst(@NonNull ViewGroup viewGroup) {
        WaterMarkUtils.removeWaterMark(viewGroup);
    }

    /**
     * 获取环境标识
     *
     * @param context
     * @return
     */
    public static String getAppEnvService(Context context) {
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(TAG, e);
        }
        if (appInfo != null && appInfo.metaData != null) {
            // Reads the ENV_SERVICE manifest meta-data. The result is null when the entry is
            // absent, the package lookup fails, or there is no meta-data bundle.
            return appInfo.metaData.getString("ENV_SERVICE");
        }
        return null;
    }

    /**
     * 环境标识不是 prd 时返回 true
     */
    public static boolean isAppBuildTypeAll(Context context) {
        // A null environment, meaning no meta-data, also counts as non-prd and returns true.
        return !TextUtils.equals("prd", getAppEnvService(context));
    }

    public static void launchMiniProgram(String userName, String path) {
        // Checks that the package the OpenSDK talks to is installed; if it is not, the user gets a
        // "client not installed" toast and nothing is sent.
        boolean isAppInstalled = isAppInstalled("com.tencent.mm");
        if (!isAppInstalled) {
            ToastUtil.showMessage("未安装微信客户端");
            return;
        }

        // An empty user name returns silently, with no toast.
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        KeyFactory keyFactory = new KeyFactory(KeyConfig.APPNAME);
        String appId = keyFactory.getSuningKey().getWxShareAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(BridgeFactory.getInstance().getApplicationContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // A null path is sent as an empty string.
        req.path = path == null ? "" : path;
        // The release mini program type is used only when the environment is exactly "prd"; every
        // other value, null included, opens the preview version.
        req.miniprogramType = TextUtils.equals("prd", SuningUrl.ENVIRONMENT) ? WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
        api.sendReq(req);
    }

    /**
     * 判断APP是否安装
     *
     * @param context context
     * @param list    包名list
     * @return boolean
     */
    public static boolean[] isAppInstalled(Context context, String[] list) {
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
        // Slot j answers list[j], and every slot starts false. Duplicate names in list all become
        // true together.
        boolean[] isInstalled = new boolean[list.length];

        if (packageInfo == null) {
            return isInstalled;
        }

        // Compares every installed package against every requested name.
        for (int i = 0, size = packageInfo.size(); i < size; i++) {
            String packageName = packageInfo.get(i).packageName;
            for (int j = 0; j < list.length; j++) {
                if (packageName.equals(list[j])) {
                    isInstalled[j] = true;
                }
            }
        }
        return isInstalled;
    }

    /**
     * 判断APP是否安装
     *
     * @param packageName com.xxx.xxx
     * @return boolean
     */
    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        // Wraps the name in a one-element array, uses the application context from the bridge
        // factory, and reads slot 0.
        return isAppInstalled(BridgeFactory.getInstance().getApplicationContext(), new String[]{packageName})[0];
    }

    /**
     * 判断APP是否安装
     *
     * @param context        context
     * @param packageName com.xxx.xxx
     * @return boolean
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);
        if (packageInfo == null) {
            return false;
        }

        for (int i = 0, size = packageInfo.size(); i < size; i++) {
            String pkgName = packageInfo.get(i).packageName;
            // Stops at the first match; a null packageName never matches, because equals(null) is
            // false.
            if (pkgName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * URLEncode utf-8
     */
    public static String urlEncode(String value) {
        // Null or empty input is returned unchanged; if the encoding exception is thrown, the
        // input is returned as is.
        if (!TextUtils.isEmpty(value)) {
            try {
                // Uses form encoding, so spaces become "+": "a b&c" gives "a+b%26c".
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * URLDecoder utf-8
     */
    public static String urlDecode(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                // Decodes "+" to a space. A malformed % sequence throws IllegalArgumentException,
                // which this method does not catch.
                value = URLDecoder.decode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return value;
    }


    /**
     * Returns true when every '%' is followed by two hex digits; text with no '%' at all counts as
     * valid.
     */
    public static boolean verifyURLEncoding(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        int len = url.length();
        if (len == 0) {
            return false;
        }
        int i = url.indexOf('%');
        while (i >= 0 && i < len) {
            // A '%' in either of the last two positions cannot have two digits after it, so "ab%4"
            // fails.
            if (i >= len - 2) {
                return false;
            }
            try {
                // The pre-increments step i onto each of the two following characters; only
                // whether they parse matters, and the values are dropped.
                parseHex((byte) url.charAt(++i));
                parseHex((byte) url.charAt(++i));
            } catch (IllegalArgumentException e) {
                return false;
            }
            // Resumes searching just past the second digit: "%41%zz" accepts 41, then fails on z.
            i = url.indexOf('%', i + 1);
        }

        return true;
    }

    private static int parseHex(byte hexChar) {
        // Maps ASCII '0'–'9' (48–57), 'A'–'F' (65–70) and 'a'–'f' (97–102) to 0–15; for example,
        // 'c' (99) gives 99 - 97 + 10 = 12.
        if ((hexChar >= 48) && (hexChar <= 57)) {
            return hexChar - 48;
        }
        if ((hexChar >= 65) && (hexChar <= 70)) {
            return hexChar - 65 + 10;
        }
        if ((hexChar >= 97) && (hexChar <= 102)) {
            return hexChar - 97 + 10;
        }
        throw new IllegalArgumentException("Invalid hex char '" + hexChar + "'");
    }

    public static void toFeedBack(Context context) {
        // Builds the H5 feedback home URL with the current store code and business type appended
        // unencoded as query parameters, then routes to page code 1069 with that URL in
        // "background".
        String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/home?";
        String storeCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode();

        String storeType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        Bundle params = new Bundle();
        params.putString("background", url + "storeCode=" + storeCode + "&storeType=" + storeType);
        params.putBoolean("isShowTitle", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1069", params);
    }

    public static void toMyFeedBack(Context context) {
        // Same flow as toFeedBack, but targets the myFeedback route.
        String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/myFeedback?";
        String storeCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode();

        String storeType = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType();
        Bundle params = new Bundle();
        params.putString("background", url + "storeCode=" + storeCode + "&storeType=" + storeType);
        params.putBoolean("isShowTitle", true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1069", params);
    }

    public static void showDialog(Context context, String title, String content) {
        // Activity销毁了，不要再显示dialog
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // Empty or null content shows nothing.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleBottom);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_base_dialog_show_html_content, null);
        AppCompatImageView ivClose = (AppCompatImageView) view.findViewById(R.id.iv_close);
        AppCompatTextView tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ivClose.setOnClickListener(v -> {
            dialog.dismiss();
        });
        AppCompatTextView tvDesc = (AppCompatTextView) view.findViewById(R.id.tv_desc);
        // The content is parsed as HTML, where a newline counts as whitespace rather than a line
        // break.
        content += "\n";
        tvDesc.setText(Html.fromHtml(content));

        // The dialog can be dismissed with back, by tapping outside it, or with the close icon.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // 获得window窗口的属性
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window spans the full screen width and 70% of its height; a 2400 px tall screen
            // gives 1680 px. It is anchored to the bottom with the bottom animation style.
            int dw = context.getResources().getDisplayMetrics().widthPixels;
            int dh = context.getResources().getDisplayMetrics().heightPixels;
            // 窗口的宽度
            lp.width = (dw);
            // 窗口高度
            lp.height = (dh * 7 / 10);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimBottom);
            window.setAttributes(lp);
        }
        dialog.show();
    }
}
