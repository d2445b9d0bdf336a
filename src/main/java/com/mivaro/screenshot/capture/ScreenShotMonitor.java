/*
 * Watches for new screenshots and offers a feedback shortcut for them. startMonitoring connects
 * one static listener to a ScreenShotObserver. When a screenshot path arrives, the listener drops
 * it if the app process is found outside the foreground. Otherwise it waits until the image
 * decodes and shows a quarter-size preview popup over the top activity taken from ActivityTracker.
 * The popup hides itself after six seconds, and tapping it opens ChooseFeedbackTypeActivity with
 * the screenshot path. The static currentActivityName allows one popup per screen: it is set when
 * a popup is shown and reset to an empty string whenever the popup is dismissed.
 */
package com.mivaro.screenshot.capture;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.mivaro.mobile.goldshopkeeper.ActivityTracker;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.screenshot.ui.ChooseFeedbackTypeActivity;

import java.util.List;

public class ScreenShotMonitor {

    /**
     * Observer and listener are created once and kept in static fields. Later startMonitoring
     * calls reuse them, so the listener keeps the activity, width and height passed on the first
     * call.
     */
    private static ScreenShotObserver observer = null;
    private static ScreenShotObserver.ScreenShotListener listener = null;
    private static CountDownTimer hideTimer;
    /**
     * Local class name of the screen that currently has a popup. A screenshot on the same screen
     * is ignored until the popup is dismissed and this is reset to "".
     */
    private static String currentActivityName;

    /**
     * 开启截屏监控
     * @param activity
     */
    public static void startMonitoring( final Activity activity, final int width , final int height) {

        if (observer == null) {
            observer = ScreenShotObserver.getObserver(activity);
        }

        if (listener == null) {
            listener = new ScreenShotObserver.ScreenShotListener() {
                @Override
                public void onScreenShot(String path) {

                    // isAppInForeground returns true when the process is not in the foreground, so
                    // screenshots taken while the app is in the background are dropped here.
                    if(isAppInForeground(activity))
                        return;


                    if (path != null) {

                        int errorNum = 0;
                        // Waits 500 ms before each read attempt. Gives up after two failed
                        // decodes; the decoded bitmap is discarded, so the call only checks
                        // that the file can be read.
                        while (true) {

                            try {
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (BitmapFactory.decodeFile(path) == null) {
                                    throw new IllegalStateException();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorNum++;
                                if (errorNum >= 2) {
                                    return;
                                }
                                continue;
                            }

                            //判断当前界面与截屏所在界面是否相同,若相同,则不提示截屏
                            if (!TextUtils.equals(currentActivityName, getTopActivity(activity).getLocalClassName())) {
                                currentActivityName = getTopActivity(activity).getLocalClassName();
                                // The popup is a quarter of the size passed to startMonitoring:
                                // for example, 1080 x 1920 gives a 270 x 480 preview.
                                showScreenShotPopup(getTopActivity(activity), path, width/4, height/4);
                            }
                            break;
                        }
                    }

                }
            };
        }
        observer.setListener(listener);
        observer.start();
    }

    /**
     * 关闭截屏监控
     */
    public static void stopMonitoring() {
        // Needs startMonitoring to have run first, since observer is only assigned there. The
        // static listener is kept and reused by the next startMonitoring call.
        observer.stop();
    }

    /**
     * 获取当前界面
     */
    private static Activity getTopActivity(Activity activity) {
        Activity ac = null;
        // Uses the given activity when ActivityTracker holds none. Otherwise the most recently
        // added tracked activity counts as the top one.
        if(GeneralUtils.isNotNullOrZeroSize(ActivityTracker.activities)){
            int lastIndex = ActivityTracker.activities.size()-1;
            ac = ActivityTracker.activities.get(lastIndex);
        }else {
            ac = activity;
        }
        return ac;
    }

    /**
     * 展示截屏提醒进行反馈
     * @param activity 当前activity
     * @param path 截屏的存储路径字符
     * @param width 弹窗的width
     * @param height 弹窗的height
     */
    public static void showScreenShotPopup(final Activity activity, final String path, int width, int height) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_screen_shot, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_screen_shot);
        // The preview is decoded through ScreenShotStore, with the popup height as the second
        // argument.
        imageView.setImageBitmap(ScreenShotStore.decodeSnapShot(path, height));

        // 宽高设置
        final PopupWindow popupWindow = new PopupWindow(view, width, height);

        // 点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview dismisses it and clears currentActivityName, so the next
                // screenshot on this screen can show a popup again. It then passes the path under
                // the key that ChooseFeedbackTypeActivity reads.
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        currentActivityName = "";
                    }
                }
                Intent intent = new Intent(activity, ChooseFeedbackTypeActivity.class);
                intent.putExtra("snap_shot_path_key", path);
                activity.startActivity(intent);

            }
        });


        //获取顶部Activity用于添加弹窗
        showPopupWithTimer(getTopActivity(activity), popupWindow);
    }

    private static void showPopupWithTimer(Activity mActivity, final PopupWindow popupWindow) {

        // 弹窗未显示时在右侧居中显示
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                // Anchored to the decor view at the right edge, centred vertically, 20 px in from
                // the edge.
                popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.RIGHT | Gravity.CENTER_VERTICAL, 20, 0);
            }
        }

        // Dismisses the popup after 6000 ms, and that dismissal also resets currentActivityName.
        // The 10 ms ticks do nothing.
        hideTimer = new CountDownTimer(6000, 10) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        currentActivityName = "";
                    }
                }
            }
        };
        // The countdown starts only if showAtLocation actually put the popup on screen.
        if (popupWindow.isShowing())
            hideTimer.start();
    }


    // 应用进程不在前台时返回 true
    public static boolean isAppInForeground(Context context) {
        boolean isRunInForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
        String packageName = context.getPackageName();
        // Only the entry whose process name equals the package name counts. With no such entry the
        // method returns false, which the listener treats as foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.processName.equals(packageName)) {
                isRunInForeground = appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                break;
            }
        }
        return isRunInForeground;
    }
}
