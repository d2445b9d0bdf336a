/*
 * Launches image shares into specific external activities named by the package and class
 * constants, after checking with PackageManager that the target activity exists. Each share method
 * filters the given paths down to existing .png or .jpg files, and shows a toast and stops if the
 * target or a usable image is missing. It then sends ACTION_SEND with the first path as
 * EXTRA_STREAM: a FileProvider content URI on API 24 and above, or a file URI below that.
 * sharePhoto caches a remote image on a background thread, passes the local path to a main-looper
 * Handler and picks one share method from a channel code string.
 */
package com.mivaro.mobile.share.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.util.SuningImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    /**
     * Each package/class pair names the explicit component an intent is sent to, and the activity
     * whose presence is checked before sharing.
     */
    public static final String PACKAGE_NAME_WX = "com.tencent.mm";
    public static final String CLASS_NAME_WX_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String CLASS_NAME_WX_CIRCLE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String CLASS_NAME_QQ = "com.tencent.mobileqq.activity.JumpActivity";

    public static final String PACKAGE_NAME_QZONE = "com.qzone";
    public static final String CLASS_NAME_QZONE = "com.qzonex.module.operation.ui.QZonePublishMoodActivity";

    public static final String PACKAGE_NAME_WEI_BO = "com.sina.weibo";
    public static final String CLASS_NAME_WEI_BO = "com.sina.weibo.composerinde.ComposerDispatchActivity";

    /**
     * 将图片路径转成Uri
     */
    private static ArrayList<Uri> toImageUris(List<String> imagePaths) {
        // Keeps only paths that end in .png or .jpg, compared case-sensitively, and whose file
        // exists; a null list gives an empty list. For example, ["a.JPG", "b.jpg"] with b.jpg
        // present yields one Uri. Callers use the result only to test that at least one usable
        // image exists.
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        if (imagePaths != null) {
            for (String path : imagePaths) {
                File file = new File(path);
                if (path.endsWith(".png") || path.endsWith(".jpg")) {
                    if (file.exists()) {
                        imageUris.add(Uri.fromFile(file));
                    }
                }
            }
        }
        return imageUris;
    }

    /**
     * Probes one exact activity rather than the whole package, so a package lacking that class
     * counts as not installed.
     */
    private static boolean isActivityInstalled(Context cx, String packageName, String componentName) {
        try {
            ComponentName cn = new ComponentName(packageName, componentName);
            PackageManager pm = cx.getPackageManager();
            // getActivityInfo throws NameNotFoundException when the package or activity is absent,
            // and the catch turns that into false.
            ActivityInfo info = pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
            return info != null;
        } catch (Exception e) {
            SuningLog.e("ShareUtils", e);
            return false;
        }
    }

    public static boolean isInstallWeChart(Context cx) {
        // The non-short-circuit & runs both lookups, and sharing needs both the friend and the
        // timeline activities to exist.
        return isActivityInstalled(cx, PACKAGE_NAME_WX, CLASS_NAME_WX_FRIEND)
                & isActivityInstalled(cx, PACKAGE_NAME_WX, CLASS_NAME_WX_CIRCLE);
    }

    public static boolean isInstallQQ(Context cx) {
        return isActivityInstalled(cx, PACKAGE_NAME_QQ, CLASS_NAME_QQ);
    }

    public static boolean isInstallWeiBo(Context cx) {
        return isActivityInstalled(cx, PACKAGE_NAME_WEI_BO, CLASS_NAME_WEI_BO);
    }

    public static boolean isInstallQQZone(Context cx) {
        return isActivityInstalled(cx, PACKAGE_NAME_QZONE, CLASS_NAME_QZONE);
    }

    /**
     * 分享到微信好友(发单张图片)
     */
    public static void shareMutiPicsToWXFriend(Activity activity, List<String> imagePaths) {
        // Both checks run before the intent is built, so a missing app or image ends with a toast
        // rather than an ActivityNotFoundException from startActivity.
        if (!isInstallWeChart(activity)) {
            SuningToaster.showMessage(activity, R.string.app_share_no_weixin);
            return;
        }

        ArrayList<Uri> imageUris = toImageUris(imagePaths);
        if (imageUris.size() == 0) {
            SuningToaster.showMessage(activity, R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri shareUri = FileProvider.getUriForFile(activity, "com.mivaro.mobile.ebuy.fileprovider",
                    new File(imagePaths.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            // The grant flags let the receiving activity open the content URI without holding
            // storage permission itself.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(0))));

        }
        intent.setComponent(new ComponentName(PACKAGE_NAME_WX, CLASS_NAME_WX_FRIEND));
        // NEW_TASK together with MULTIPLE_TASK starts the target in a task of its own instead of
        // on the caller's back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * 分享到微信朋友圈(发第一张图片)
     */
    public static void shareMutiPicsToWXCircle(Activity activity, String description, List<String> imagePaths) {
        if (!isInstallWeChart(activity)) {
            SuningToaster.showMessage(activity, R.string.app_share_no_weixin);
            return;
        }

        ArrayList<Uri> imageUris = toImageUris(imagePaths);
        if (imageUris.size() == 0) {
            SuningToaster.showMessage(activity, R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_WX, CLASS_NAME_WX_CIRCLE));
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri shareUri = FileProvider.getUriForFile(activity, "com.mivaro.mobile.ebuy.fileprovider",
                    new File(imagePaths.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(0))));

        }
        // The caption travels in the "Kdescription" extra rather than EXTRA_TEXT. This intent gets
        // no task flags, so the target opens in the caller's task.
        intent.putExtra("Kdescription", description);

        activity.startActivity(intent);
    }

    /**
     * 分享到qq好友(发第一张图片)
     */
    public static void shareMutiPicsToQQ(Activity activity, List<String> imagePaths) {
        if (!isInstallQQ(activity)) {
            SuningToaster.showMessage(activity, R.string.app_share_no_qq_client);
            return;
        }

        ArrayList<Uri> imageUris = toImageUris(imagePaths);
        if (imageUris.size() == 0) {
            SuningToaster.showMessage(activity, R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_NAME_QQ, CLASS_NAME_QQ));
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri shareUri = FileProvider.getUriForFile(activity, "com.mivaro.mobile.ebuy.fileprovider",
                    new File(imagePaths.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(0))));

        }
        activity.startActivity(intent);
    }

    /**
     * 分享到qq空间(发第一张图片)
     */
    public static void shareMultiPicsToQQZone(Activity activity, String message, List<String> imagePaths) {
        // A missing target here reuses the same no-client toast string as the explicit-activity
        // share above.
        if (!isInstallQQZone(activity)) {
            SuningToaster.showMessage(activity, R.string.app_share_no_qq_client);
            return;
        }

        ArrayList<Uri> imageUris = toImageUris(imagePaths);
        if (imageUris.size() == 0) {
            SuningToaster.showMessage(activity, R.string.app_share_no_photo);
            return;
        }

        Intent intent = new Intent();
        ComponentName componetName = new ComponentName(PACKAGE_NAME_QZONE, CLASS_NAME_QZONE);
        intent.setComponent(componetName);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // EXTRA_TEXT and the first image are attached.
        intent.putExtra(Intent.EXTRA_TEXT, message);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri shareUri = FileProvider.getUriForFile(activity, "com.mivaro.mobile.ebuy.fileprovider",
                    new File(imagePaths.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(0))));
        }
        activity.startActivity(intent);
    }

    /**
     * 分享到微博
     */
    public static void shareMutiPicsToWeiBo(Activity activity, String text, List<String> imagePaths) {

        if (!isInstallWeiBo(activity)) {
            SuningToaster.showMessage(activity, R.string.app_share_no_weibo);
            return;
        }

        ArrayList<Uri> imageUris = toImageUris(imagePaths);
        if (imageUris.size() == 0) {
            SuningToaster.showMessage(activity, R.string.app_share_no_photo);
            return;
        }

        ComponentName componetName = new ComponentName(PACKAGE_NAME_WEI_BO, CLASS_NAME_WEI_BO);
        Intent intent = new Intent();
        intent.setComponent(componetName);
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (Build.VERSION.SDK_INT >= 24) {
            Uri shareUri = FileProvider.getUriForFile(activity, "com.mivaro.mobile.ebuy.fileprovider",
                    new File(imagePaths.get(0)));
            intent.putExtra(Intent.EXTRA_STREAM, shareUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(0))));

        }
        // Unlike the other share methods, this one uses startActivityForResult, so any result
        // returns to the activity's onActivityResult with request code 0.
        activity.startActivityForResult(intent, 0);
    }

    public static void sharePhoto(final Activity activity, final String imageUrl, final String shareChannels, final ISharePic listener) {

        // A null activity, or an empty URL or channel string, is ignored without calling the
        // listener.
        if (activity == null || TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(shareChannels)) {
            return;
        }

        // Bound to the activity's main looper, so the share intents and toasts run on the UI
        // thread after the background thread posts the cached path.
        final Handler handler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String cacheImage = (String) msg.obj;

                // A null or empty cached path means caching failed, and the listener is told
                // false.
                boolean result = !TextUtils.isEmpty(cacheImage);

                // 调用分享
                if (result) {
                    // The cached file is wrapped as a one-element list because the share methods
                    // take a list and send only its first entry.
                    ArrayList<String> imagePaths = new ArrayList<String>();
                    imagePaths.add(cacheImage);
                    boolean shared = false;
                    // Every channel that accepts text receives an empty caption from this path.
                    String description = "";
                    // Codes are tested with contains in a fixed order, and only the first match is
                    // used. For example, "36" takes the "3" branch and "21" takes the "1" branch.
                    // A string holding none of 1, 2, 3, 4 or 6 shares nothing and leaves the
                    // listener uncalled.
                    if (shareChannels.contains("1")) {
                        shareMutiPicsToWXFriend(activity, imagePaths);
                        shared = true;
                    } else if (shareChannels.contains("2")) {
                        shareMutiPicsToWXCircle(activity, description, imagePaths);
                        shared = true;
                    } else if (shareChannels.contains("3")) {
                        shareMutiPicsToQQ(activity, imagePaths);
                        shared = true;
                    } else if (shareChannels.contains("4")) {
                        shareMultiPicsToQQZone(activity, description, imagePaths);
                        shared = true;
                    } else if (shareChannels.contains("6")) {
                        shareMutiPicsToWeiBo(activity, description, imagePaths);
                        shared = true;
                    }
                    // true reports that a share method was dispatched; that method may still have
                    // stopped at a toast for a missing app or image.
                    if (shared && listener != null) {
                        listener.result(true);
                    }
                } else {
                    if (listener != null) {
                        listener.result(result);
                    }
                }
            }
        };
        // Caching of imageUrl runs on a separate thread so the main thread is not blocked, and
        // ShadowThread.setThreadName sets the thread's name before it starts.
        ShadowThread.setThreadName(new Thread("\u200bcom.suning.mobile.share.util.ShareUtils$2") {
            @Override
            public void run() {
                super.run();
                // A null or empty return here leads to the failure branch in handleMessage.
                String cacheImage = SuningImageUtil.cacheImage(imageUrl);
                Message m = Message.obtain();
                // The handler never checks what and reads only obj, the cached path.
                m.what = 1000;
                m.obj = cacheImage;
                handler.sendMessage(m);
            }
        }, "\u200bcom.suning.mobile.share.util.ShareUtils").start();

    }

    /**
     * Receives true after a share channel is dispatched, and false when the image could not be
     * cached.
     */
    public interface ISharePic {
        void result(boolean result);
    }
}
