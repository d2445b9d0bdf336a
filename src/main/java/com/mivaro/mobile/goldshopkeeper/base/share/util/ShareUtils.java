/*
 * Launches other installed apps to share local image files. Each share method runs in the same
 * order. It first checks that the target app's share activity exists. It then filters the given
 * paths down to existing .png or .jpg files. Last, it starts an explicit SEND_MULTIPLE intent
 * aimed at that activity. A toast is shown instead if the app is missing or no image passes the
 * filter. sharePhoto handles a single remote image. A background thread caches the image through
 * SuningImageUtil.cacheImage and posts the local path to a main-looper handler, which picks a
 * channel from the shareWay string and reports to an ISharePic callback.
 */
package com.mivaro.mobile.goldshopkeeper.base.share.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    private static final String TAG = "ShareUtils";
    /**
     * Each package/activity pair serves two uses: the install check and the explicit component of
     * the share intent. A pair must therefore name the exact share activity, or the app will count
     * as not installed.
     */
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String CLASS_NAME_QQ = "com.tencent.mobileqq.activity.JumpActivity";
    public static final String PACKAGE_NAME_QZONE = "com.qzone";
    public static final String CLASS_NAME_QZONE = "com.qzonex.module.operation.ui.QZonePublishMoodActivity";
    public static final String PACKAGE_NAME_WX = "com.tencent.mm";
    public static final String CLASS_NAME_WX_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String CLASS_NAME_WX_CIRCLE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    public static final String PACKAGE_NAME_WEI_BO = "com.sina.weibo";
    public static final String CLASS_NAME_WEI_BO = "com.sina.weibo.composerinde.ComposerDispatchActivity";

    /**
     * Keeps only paths that end in ".png" or ".jpg" (case-sensitive, so ".JPG" is dropped) and
     * whose file exists, turned into file URIs in input order. A null list gives an empty result.
     * Elements must not be null, because new File(null) throws.
     */
    private static ArrayList<Uri> getLegalImageList(List<String> imagePaths) {
        ArrayList<Uri> imageUris = new ArrayList<>();
        if (imagePaths != null) {
            File imageFile;
            for (String path : imagePaths) {
                imageFile = new File(path);
                if ((path.endsWith(".png") || path.endsWith(".jpg")) && (imageFile.exists())) {
                    imageUris.add(Uri.fromFile(imageFile));
                }
            }
        }
        return imageUris;
    }

    /**
     * Looks up one specific activity rather than only the package, so an app without that activity
     * counts as missing. Any lookup failure, such as a not-found exception, is logged and leaves
     * activityInfo null, giving false.
     */
    private static boolean isInstallApp(Context context, String pkgName, String clsName) {
        ActivityInfo activityInfo = null;
        try {
            ComponentName componentName = new ComponentName(pkgName, clsName);
            activityInfo = context.getPackageManager().getActivityInfo(componentName,
                    PackageManager.GET_META_DATA);
        } catch (Exception e) {
            SuningLog.e(TAG, e);
        }
        return (activityInfo != null);
    }

    public static boolean isInstallQQ(Context context) {
        return isInstallApp(context, PACKAGE_NAME_QQ, CLASS_NAME_QQ);
    }

    public static boolean isInstallQQZone(Context context) {
        return isInstallApp(context, PACKAGE_NAME_QZONE, CLASS_NAME_QZONE);
    }

    public static boolean isInstallWeiBo(Context context) {
        return isInstallApp(context, PACKAGE_NAME_WEI_BO, CLASS_NAME_WEI_BO);
    }

    /**
     * WeChat counts as installed only if both the friend and the timeline share activities
     * resolve, so both WeChat share methods need both.
     */
    public static boolean isInstallWeChart(Context context) {
        boolean friendInstalled = isInstallApp(context, PACKAGE_NAME_WX, CLASS_NAME_WX_FRIEND);
        boolean circleInstalled = isInstallApp(context, PACKAGE_NAME_WX, CLASS_NAME_WX_CIRCLE);
        return friendInstalled && circleInstalled;
    }

    /**
     * 分享多张图片至qq空间.
     * @param content  文字
     * @param imagePaths  图片列表
     */
    public static void shareMultiPicsToQQZone(Activity context, String content, List<String> imagePaths) {
        // The install check runs before the image filter, so a missing app gives its own toast
        // even if no image would pass.
        if (!isInstallQQZone(context)) {
            ToastUtil.showMessage(R.string.app_share_no_qq);
            return;
        }
        ArrayList<Uri> imageUris = getLegalImageList(imagePaths);
        if (imageUris.size() == 0) {
            ToastUtil.showMessage(R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_QZONE, CLASS_NAME_QZONE));
        // This literal is the value of Intent.ACTION_SEND_MULTIPLE, which is what makes the
        // receiver read EXTRA_STREAM as a list of URIs.
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);
        // NEW_TASK together with MULTIPLE_TASK starts the target activity in a new task of its own
        // instead of on the caller's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The caption goes in as EXTRA_TEXT; sharePhoto passes an empty string here.
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(intent);
    }

    /**
     * 分享多张图片至qq好友.
     * @param imagePaths  图片列表
     */
    public static void shareMutiPicsToQQ(Activity context, List<String> imagePaths) {
        if (!isInstallQQ(context)) {
            ToastUtil.showMessage(R.string.app_share_no_qq);
            return;
        }
        ArrayList<Uri> imageUris = getLegalImageList(imagePaths);
        if (imageUris.size() == 0) {
            ToastUtil.showMessage(R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_QQ, CLASS_NAME_QQ));
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(intent);
    }

    /**
     * 分享多张图片至微信朋友圈.
     * @param descr  文字
     * @param imagePaths  图片列表
     */
    public static void shareMutiPicsToWXCircle(Activity context, String descr, List<String> imagePaths) {
        if (!ShareUtils.isInstallWeChart(context)) {
            ToastUtil.showMessage(R.string.app_share_no_weixin);
            return;
        }
        ArrayList<Uri> imageUris = getLegalImageList(imagePaths);
        if (imageUris.size() == 0) {
            ToastUtil.showMessage(R.string.app_share_no_photo);
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_WX, CLASS_NAME_WX_CIRCLE));
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);
        // The timeline caption uses a custom "Kdescription" extra rather than EXTRA_TEXT. No task
        // flags are added here, so this activity opens in the caller's task.
        intent.putExtra("Kdescription", descr);
        context.startActivity(intent);
    }

    /**
     * 分享多张图片至微信好友.
     * @param imagePaths  图片列表
     */
    public static void shareMutiPicsToWXFriend(Activity context, List<String> imagePaths) {
        if (!ShareUtils.isInstallWeChart(context)) {
            ToastUtil.showMessage(R.string.app_share_no_weixin);
            return;
        }
        ArrayList<Uri> imageUris = getLegalImageList(imagePaths);
        if (imageUris.size() == 0) {
            ToastUtil.showMessage(R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setComponent(new ComponentName(PACKAGE_NAME_WX, CLASS_NAME_WX_FRIEND));
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 分享多张图片至新浪微博.
     * @param content  文字
     * @param imagePaths  图片列表
     */
    public static void shareMutiPicsToWeiBo(Activity context, String content, List<String> imagePaths) {
        if (!isInstallWeiBo(context)) {
            ToastUtil.showMessage(R.string.app_share_no_weibo);
            return;
        }
        ArrayList<Uri> imageUris = getLegalImageList(imagePaths);
        if (imageUris.size() == 0) {
            ToastUtil.showMessage(R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_WEI_BO, CLASS_NAME_WEI_BO));
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // This is the only channel started for a result, with request code 0, so any reply arrives
        // in the activity's onActivityResult under that code.
        context.startActivityForResult(intent, 0);
    }

    /**
     * Returns at once. The download runs on a worker thread, and the sharing and the callback
     * happen later on the main thread.
     */
    public static void sharePhoto(final Activity activity, final String imageUrl,
                                  final String shareWay, final ISharePic callback) {
        // Bad input returns quietly, and the callback is never called in that case.
        if (activity == null || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(shareWay)) {
            return;
        }
        // Bound to the activity's main looper so that the share intents and toasts run on the UI
        // thread, even though the message is posted from the worker thread.
        final Handler handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String path = (String) msg.obj;
                // cacheImage returns an empty string only when there is no SD card. That case is
                // reported as failure; a failed download still yields a non-empty path.
                if (TextUtils.isEmpty(path)) {
                    if (callback != null) {
                        callback.result(false);
                    }
                    return;
                }
                ArrayList<String> imageList = new ArrayList<String>();
                imageList.add(path);
                boolean isShare = false;
                // Channels are matched by substring in this fixed order, and the first match wins.
                // For example, "21" goes to WeChat friend, because "1" is tested before "2". A
                // string with none of 1, 2, 3, 4 or 6 shares nothing and never calls the callback.
                if (shareWay.contains("1")) {// 微信好友
                    ShareUtils.shareMutiPicsToWXFriend(activity, imageList);
                    isShare = true;
                } else if (shareWay.contains("2")) {// 微信朋友圈
                    ShareUtils.shareMutiPicsToWXCircle(activity, "", imageList);
                    isShare = true;
                } else if (shareWay.contains("3")) {// qq好友
                    ShareUtils.shareMutiPicsToQQ(activity, imageList);
                    isShare = true;
                } else if (shareWay.contains("4")) {// qq空间
                    ShareUtils.shareMultiPicsToQQZone(activity, "", imageList);
                    isShare = true;
                } else if (shareWay.contains("6")) {// 新浪微博
                    ShareUtils.shareMutiPicsToWeiBo(activity, "", imageList);
                    isShare = true;
                }
                // True means a channel method was called, not that sharing began. That method may
                // still have shown a toast and returned early for a missing app or an unreadable
                // file.
                if (isShare && callback != null) {
                    callback.result(true);
                }
            }
        };
        // The cache step does blocking network and file work, so it runs on its own thread. The
        // thread is started right away.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.goldshopkeeper.base.share.util.ShareUtils$2") {
            @Override
            public void run() {
                super.run();
                String path = SuningImageUtil.cacheImage(imageUrl);
                Message msg = Message.obtain();
                // handleMessage reads only obj; the what value is not checked.
                msg.what = 1000;
                msg.obj = path;
                handler.sendMessage(msg);
            }
        }, "\u200bcom.suning.mobile.goldshopkeeper.base.share.util.ShareUtils").start();
    }

    /**
     * Called on the main thread: true once a channel was dispatched, false when no local path came
     * back.
     */
    public interface ISharePic {
        void result(boolean isSuccess);
    }

}
