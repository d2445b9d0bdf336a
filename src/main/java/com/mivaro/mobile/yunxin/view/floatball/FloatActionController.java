/*
 * Decides whether to show the floating chat window for an incoming message, and starts or tears it
 * down. startFloatRobot checks the global float switch. getWhiteList then posts a request, and on
 * success it goes on only if the returned list contains the top activity's name. startFloatView
 * waits, checks again that the app is in the foreground and that overlay permission is held, and
 * passes the message to FloatWindowManager. One shared instance holds the application context.
 */
package com.mivaro.mobile.yunxin.view.floatball;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.common.utils.YXDMUtils;
import com.mivaro.mobile.yunxin.service.ThreadHelper;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.network.logical.RobotFloatWhiteListProcessor;
import com.mivaro.mobile.yunxin.ui.service.YXBaseChatService;
import com.mivaro.mobile.yunxin.ui.utils.YunxinPreferenceUtil;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import java.util.List;

/**
 * @Class: FloatActionController
 */
public class FloatActionController {
    private static final String TAG = "FloatActionController";
    private Context mContext;
    private static FloatActionController mInstance;

    /**
     * 构造函数私有化
     */
    private FloatActionController(Context context) {
        mContext = context;
    }

    /**
     * Stores the application context rather than the one passed in, so the shared instance does
     * not keep an activity alive.
     */
    public static FloatActionController getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FloatActionController(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Returns whether overlays may be drawn now. On M and later, a denied check also opens the
     * system overlay settings screen for this package and returns false, so the current float is
     * skipped and only a later message can show one.
     */
    private boolean checkFloatPermissionUrl() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDrawOverlays = Settings.canDrawOverlays(mContext);
            if (canDrawOverlays) {
                return true;
            }
            //去申请悬浮权限
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mContext.getPackageName()));
            // NEW_TASK is required because the activity is started from a non-activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.getApplicationContext().startActivity(intent);
            return false;
        } else {
            // 0 equals PERMISSION_GRANTED. Below Lollipop the constant 1 makes the method return
            // false, so no float appears there.
            int result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW)
                    : 1;
            return result == 0;
        }
    }

    private void getWhiteList(final MsgEntity msgEntity) {
        new RobotFloatWhiteListProcessor(mContext, new RobotFloatWhiteListProcessor.ICallBack() {
            @Override
            public void success(List<String> whiteList) {
                // The float appears only if the list is non-empty and contains the current top
                // activity name; otherwise the message is dropped with no retry.
                if (!YXCollectionUtils.isEmpty(whiteList)
                        && whiteList.contains(YXDMUtils.getTopActivyName(mContext))) {
                    startFloatView(msgEntity);
                }
            }
        }).post();
    }

    private void startFloatView(final MsgEntity msgEntity) {
        int delay = 0;
        // When the reminder flag equals 1, the show waits DM_SHOW_TIME; any other value posts it
        // with zero delay.
        if (YXBaseChatService.mReminderFlag == 1) {
            delay = YXBaseChatService.DM_SHOW_TIME;
        }
        ThreadHelper.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    // Both checks run when the delayed task fires, not when it is posted, so
                    // moving to the background during the delay still suppresses the window.
                    if (!PushUtils.isBackground()) {
                        // 如果后台了就不展示局内弹窗了
                        if (checkFloatPermissionUrl()) {
                            FloatWindowManager.getInstance(mContext).showFloatWindow(msgEntity);
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the checks or from showing is logged and swallowed, so
                    // the posted task does not throw.
                    SuningLog.e(TAG, "showFloatWindowException: " + e);
                }

            }
        }, delay);
    }

    public void startFloatRobot(MsgEntity msgEntity) {
        boolean globalSwitch = YunxinPreferenceUtil.getGlobalFloatSwitch(mContext);
        // When the global float switch preference is off, nothing is requested or shown.
        if (globalSwitch) {
            getWhiteList(msgEntity);
        }
    }

    public void stopFloatRobot() {
        // Removes both overlay views through the shared window manager instance.
        FloatWindowManager.getInstance(mContext).removeFloatWindowManager();
    }
}
