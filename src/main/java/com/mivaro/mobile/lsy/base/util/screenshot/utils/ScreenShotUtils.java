/*
 * Shows a floating feedback prompt after the user takes a screenshot. setScreenShotByContext
 * registers one shared listener on a ScreenShotListenManager. On each shot the listener waits for
 * the image to decode and skips the background, repeat-activity and visitor cases; then
 * showPopWindowView records a statistics event and showPopupWindow shows the prompt on the top
 * activity for six seconds. All state is static and shared across activities: the manager, the
 * listener, the popup, its timer and the class name of the activity that last got a prompt. One
 * stopManagerListen overload pauses listening and the other tears everything down.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;

import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningActivityAspector;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.screenshot.ui.ChooseFeedbackTypeActivity;

import java.util.List;

public class ScreenShotUtils {
    private static PopupWindow mScreenShotPop;
    private static ScreenShotListenManager manager;
    private static ScreenShotListenManager.OnScreenShotListener onScreenShotListener;
    /**
     * Local class name of the activity that last got a prompt. Further shots on that activity are
     * ignored until dismissTheShotPop or the full stop clears it.
     */
    private static String theClassName;
    private static CountDownTimer timer;

    /**
     * The class name is cleared only when a popup was actually showing, so that a shot on the same
     * activity can prompt again afterwards; the timer is cancelled either way.
     */
    private static void dismissTheShotPop() {
        if (mScreenShotPop != null && mScreenShotPop.isShowing()) {
            mScreenShotPop.dismiss();
            mScreenShotPop = null;
            theClassName = "";
        }
        if (null != timer) {
            timer.cancel();
        }
    }

    public static Activity getNowActivity(Activity mActivity) {
        // When the activity list kept by SuningActivityAspector passes the check, its last entry
        // is taken as the current activity; otherwise the argument is returned unchanged.
        if (GeneralUtils.isNotNullOrZeroSize(SuningActivityAspector.mActivityList)) {
            int activityListSize = SuningActivityAspector.mActivityList.size();
            mActivity = SuningActivityAspector.mActivityList.get(activityListSize - 1);
        }
        return mActivity;
    }

    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // Only the entry whose process name equals the package name is checked, and if none
        // matches the app counts as foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static void setScreenShotByContext(final Activity context, final int width, final int height) {
        // The manager and listener are created once. The listener captures the first call's
        // context, width and height, and later calls reuse it until stopManagerListen() sets it to
        // null.
        if (manager == null) {
            manager = ScreenShotListenManager.newInstance(context);
        }
        if (onScreenShotListener == null) {
            onScreenShotListener = new ScreenShotListenManager.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    if(isBackground(context)){
                        return;
                    }
                    boolean toShowPopWin = false;
                    if (imagePath != null) {  // 拿到了截图路径
                        // Polls up to MAX_TRYS times, sleeping 500 ms before each decode check,
                        // because the reported file may not be fully written yet. With MAX_TRYS 2
                        // the calling thread blocks for about one second at most.
                        int trys = 0;
                        do {
                            try {
                                // 等待
                                Thread.sleep(500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                //判断图片是否已经生成
                                if (BitmapFactory.decodeFile(imagePath) != null) {
                                    toShowPopWin = true;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            trys++;
                        } while (trys < ScreenShotConstants.MAX_TRYS);
                    }
                    if (toShowPopWin) {
                        // Repeated shots on the activity that already got a prompt are ignored.
                        if (TextUtils.equals(ScreenShotUtils.theClassName, getNowActivity(context).getLocalClassName())) {
                            return;
                        } else {
                            theClassName = getNowActivity(context).getLocalClassName();
                        }
                        // The class name is recorded before this check, so a visitor's later shots
                        // on the same activity also stop at the check above.
                        if (VisitorUtils.isVisitor()) return; //游客屏蔽截屏反馈Activity
                        // The popup is a quarter of the given width and height, so 1080x1920 gives
                        // 270x480.
                        showPopWindowView(getNowActivity(context), imagePath, width/4, height/4);
                    }
                }
            };
        }
        manager.setListener(onScreenShotListener);
        manager.startListen();
    }

    public static void showPopWindowView(final Activity mActivity, final String snapShotPath,int popWidth,int popHeight) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.lsy_base_dialog_screen_shot_new, null);
        mScreenShotPop = new PopupWindow(contentView, popWidth, popHeight);
        // Builds a query-style string with the activity class name, plus the customer number,
        // account, store code and commodity code when they are available, and logs it as a
        // screenshot statistics event.
        StringBuilder activityInfor = new StringBuilder();
        activityInfor.append("activity=");
        activityInfor.append(mActivity.getClass().getName());
        if(BridgeFactory.getInstance().getServiceManager().getPSCUserService() != null){
              activityInfor.append("&" + "userId=");
              activityInfor.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCustNo());
              activityInfor.append("&account=");
              activityInfor.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount());
            if(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo() != null){
                  activityInfor.append("&storeCode=");
                  activityInfor.append(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode());
            }
        }
        if (mActivity instanceof SuningLsyBaseActivity){
            SuningLsyBaseActivity activity = (SuningLsyBaseActivity)mActivity;
            if(activity.getCmmdtyCode() != null){
                String cmmdtyCode = activity.getCmmdtyCode();
                activityInfor.append("&cmmdtyCode=");
                activityInfor.append(cmmdtyCode);
            }
        }

        StatisticsToolsUtil.setOtherStatistics(activityInfor.toString(), StatisticsToolsUtil.TYPE_SCREENSHOT,StatisticsToolsUtil.KEY_SUCCESS);
        contentView.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, ChooseFeedbackTypeActivity.class);
                intent.putExtra("snap_shot_path_key", snapShotPath);
                mActivity.startActivity(intent);
            }
        });
        // The popup is anchored to the current top activity, which may differ from mActivity, the
        // activity used for inflation and for the click intent.
        showPopupWindow(getNowActivity(mActivity));
    }

    private static void showPopupWindow(final Activity mActivity) {
        if (mScreenShotPop != null && !mScreenShotPop.isShowing()) {
            // Shown at the right edge, vertically centred, 20 pixels inward.
            mScreenShotPop.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER_VERTICAL
                            | Gravity.RIGHT, 20,
                    0);

        }

        // A six-second countdown dismisses the popup, and its ticks do nothing. The timer starts
        // only once the popup is showing.
        timer = new CountDownTimer(6000, 10) {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onFinish() {
                dismissTheShotPop();
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        };
        if (mScreenShotPop.isShowing()) {
            timer.start();
        }
    }

    /**
     * Pauses listening. It dismisses the prompt only while the app is in the foreground, and it
     * keeps the manager and listener so that setScreenShotByContext can start them again.
     */
    public static void stopManagerListen(final Activity context) {
        if(!isBackground(context)){
            dismissTheShotPop();
        }
        manager.stopListen();
    }

    /**
     * Full teardown: stops and detaches the manager but keeps it, drops the listener so the next
     * setScreenShotByContext builds one for its new arguments, cancels the timer, and clears the
     * popup and the class name.
     */
    public static void stopManagerListen() {
        if (manager != null) {
            manager.stopListen();
            manager.setListener(null);
        }
        onScreenShotListener = null;
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (mScreenShotPop != null && mScreenShotPop.isShowing())
            mScreenShotPop.dismiss();
        mScreenShotPop = null;
        theClassName = "";
    }
}
