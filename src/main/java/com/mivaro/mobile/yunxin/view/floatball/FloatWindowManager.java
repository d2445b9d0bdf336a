/*
 * Owns the two overlay views shown for a floating message: the main FloatLayout and a
 * FloatToastLayout beside it. showFloatWindow gets the WindowManager, builds both sets of layout
 * params once, creates the main view and its callbacks once, adds the views, then fills them from
 * the message JSON. The views and params are kept across shows. mHasShown tracks whether the main
 * view is added, so adding and removing stay paired. mMsgEntity keeps the last shown message for
 * the click callback. The callbacks close the window on close or after opening the chat screen,
 * and touch moves keep the toast level with the float.
 */
package com.mivaro.mobile.yunxin.view.floatball;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.activity.PopChatActivity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.view.floatball.bean.FloatBeans;
import com.mivaro.mobile.yunxin.view.floatball.view.FloatLayout;
import com.mivaro.mobile.yunxin.view.floatball.view.FloatToastLayout;

/**
 * @Class: FloatWindowManager
 */
public class FloatWindowManager {
    private static final String TAG = "FloatWindowManager";
    private Context mContext;
    private WindowManager mWindowManager;
    private FloatLayout mFloatLayout;
    private FloatToastLayout mFloatToastLayout;
    /**
     * Built once in initWindowParams and passed to FloatLayout in createFloatWindow.
     */
    private WindowManager.LayoutParams wmParams;
    private WindowManager.LayoutParams wmToastParams;// 属性复制自wmParams，只另设xy及宽高
    /**
     * Set true only after the main view's addView succeeds, and cleared on hide or removal. The
     * toast view has no flag of its own.
     */
    private boolean mHasShown;

    // 记录当前浮窗信息
    private MsgEntity mMsgEntity;

    private static FloatWindowManager mInstance;

    /**
     * 构造函数私有化
     */
    private FloatWindowManager(Context context) {
        mContext = context;
    }

    public static FloatWindowManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FloatWindowManager(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Reads the display through mWindowManager, so that field must be set first, as
     * showFloatWindow does. Each block runs only while its params are null, so later shows reuse
     * the first placement.
     */
    private void initWindowParams() {
        if (wmParams == null) {
            wmParams = new WindowManager.LayoutParams();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 安卓8.0使用TYPE_APPLICATION_OVERLAY
                wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                // TYPE_PHONE is used below O, because from O on apps must use
                // TYPE_APPLICATION_OVERLAY for overlays.
                wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            // 设置图片格式，效果为背景透明
            wmParams.format = PixelFormat.RGBA_8888;
            // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // 调整悬浮窗显示的停靠位置为右侧置顶
            wmParams.gravity = Gravity.TOP | Gravity.RIGHT;

            // 以屏幕右上角位置为起点，根据xOffset、yOffset坐标偏移量
            DisplayMetrics dm = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(dm);
            int screenHeight = dm.heightPixels;

            wmParams.x = 0;
            // With top-right gravity, x 0 sits on the right edge and y starts a third of the way
            // down. On a screen 2400 px tall, y is 800.
            wmParams.y = screenHeight / 3;

            // 设置悬浮窗口长宽数据
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (wmToastParams == null) {
            wmToastParams = new WindowManager.LayoutParams();

            // The toast view is created here with its params, not in createFloatWindow, so it
            // exists from the first show on.
            mFloatToastLayout = new FloatToastLayout(mContext);

            // Copies type, format, flags and gravity from wmParams, so wmParams must be built
            // first, as the block above ensures.
            wmToastParams.type = wmParams.type;
            wmToastParams.format = wmParams.format;
            wmToastParams.flags = wmParams.flags;

            // 调整悬浮窗显示的停靠位置为右侧置顶
            wmToastParams.gravity = wmParams.gravity;

            // Offset 70 dp in from the right edge at the same height, so the toast sits to the
            // left of the float.
            wmToastParams.x = DimenUtils.dip2px(mContext, 70.0F);
            wmToastParams.y = wmParams.y;

            // 设置悬浮窗口长宽数据
            wmToastParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmToastParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

    }

    public void showFloatWindow(MsgEntity msgEntity) {
        mMsgEntity = msgEntity;

        if (mWindowManager == null) {
            mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }

        // Order matters: window manager, then params, then the view, then the add, then the
        // content. setFloatInfo needs the view that createFloatWindow makes.
        initWindowParams();

        createFloatWindow();

        show();

        setFloatInfo(msgEntity);
    }

    private void createFloatWindow() {
        // The view and its callback are set up once; later messages reuse the same view.
        if (mFloatLayout == null) {
            mFloatLayout = new FloatLayout(mContext);
            mFloatLayout.setParams(wmParams);

            mFloatLayout.setFloatLayoutCallBack(new FloatLayout.FloatLayoutCallBack() {
                @Override
                public void onClick(Context context, String hrefUrl, String conversionId) {
                    if (context != null && mFloatLayout != null) {
                        // Reads mMsgEntity at click time, so the latest shown message is used. A
                        // null message gives an empty biz code.
                        jumpPopChat(context, conversionId, mMsgEntity == null ? "" : mMsgEntity.getBizCode());
                    }
                }

                @Override
                public void onClose(Context context) {
                    if (context != null) {
                        removeFloatWindowManager();
                    }
                }


                @Override
                public void onTouchMove(int x, int y) {
                    if (mWindowManager == null || mFloatToastLayout == null || wmToastParams == null) {
                        return;
                    }
                    // Only the toast's y follows the touch move; x keeps its offset. Update
                    // failures are ignored.
                    if (mFloatToastLayout.isShown()) {
                        wmToastParams.y = y;
                        try {
                            mWindowManager.updateViewLayout(mFloatToastLayout, wmToastParams);
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

    }

    private void jumpPopChat(Context context, String conversionId, String bizCode) {
        try {
            // The whole message goes under robotFloatParms, so MsgEntity must be Parcelable or
            // Serializable for this putExtra to compile. The float is removed only after
            // startActivity returns without throwing.
            Intent intent = new Intent(context, PopChatActivity.class);
            intent.putExtra("bizSeq", "");
            intent.putExtra("bizCode", bizCode);
            intent.putExtra("gId", conversionId);
            intent.putExtra("fromNotice", false);
            intent.putExtra("robotFloatParms", mMsgEntity);
            context.startActivity(intent);
            removeFloatWindowManager();
        } catch (Throwable err) {
            SuningLog.e(TAG, "jumpPopChatException" + err);
        }
    }

    public void setFloatInfo(MsgEntity msgEntity) {
        if (mFloatLayout != null) {
            mFloatLayout.setVisibility(View.VISIBLE);
            // Decodes the float content from the message's JSON text and gives the same bean to
            // both views. mFloatToastLayout is not checked here; on the showFloatWindow path,
            // initWindowParams has already created it.
            FloatBeans bean = Template2MsgHelper.decodeFloatFromJsonStr(msgEntity.getMsgContent());
            mFloatLayout.setViewInfo(bean, msgEntity.getChannelId(), msgEntity.getBizCode());
            mFloatToastLayout.setViewInfo(bean);
        }
    }

    /**
     * 显示悬浮窗
     */
    public void show() {
        // WindowManager rejects adding a view that is already added, so the flag blocks a second
        // add. It is set true only after addView succeeds.
        if (!mHasShown) {
            if (mFloatLayout != null) {
                try {
                    mWindowManager.addView(mFloatLayout, wmParams);
                    mHasShown = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toast add follows the main add attempt whether or not that attempt
                // succeeded.
                showToastView();
            }
        }
    }

    public void hide() {
        if (mHasShown && mFloatLayout != null) {
            try {
                // removeViewImmediate detaches synchronously. mHasShown is cleared afterwards even
                // if the removal threw.
                mWindowManager.removeViewImmediate(mFloatLayout);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hideToastView();

        mHasShown = false;
    }

    /**
     * 移除浮窗及提示视图
     */
    public void removeFloatWindowManager() {
        try {
            boolean floatViewAttachedToWindow = true;
            boolean toastViewAttachedToWindow = true;
            // isAttachedToWindow exists from KITKAT on. On older releases both views are treated
            // as attached, and a failed removal falls to the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                floatViewAttachedToWindow = mFloatLayout.isAttachedToWindow();
                toastViewAttachedToWindow = mFloatToastLayout.isAttachedToWindow();
            }
            // The main view is removed only if it was added and is still attached. mHasShown is
            // cleared only when a window manager exists to remove it.
            if (mHasShown && floatViewAttachedToWindow) {
                if (mWindowManager != null) {
                    mWindowManager.removeView(mFloatLayout);
                    mHasShown = false;
                }
            }
            // The toast has no shown flag, so its attachment alone decides whether it is removed.
            if (toastViewAttachedToWindow) {
                if (mWindowManager != null) {
                    mWindowManager.removeView(mFloatToastLayout);
                }
            }
        } catch (Exception e) {
            // An exception in the first removal skips the toast removal; it is only logged.
            SuningLog.e(TAG, "removeFloatException" + e);
        }
    }

    /**
     * 显示弹出窗中的文本视图。
     */
    private void showToastView() {
        if (mFloatToastLayout != null) {
            try {
                mWindowManager.addView(mFloatToastLayout, wmToastParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏弹出窗口中的文本视图。
     */
    private void hideToastView() {
        if (mFloatToastLayout != null) {
            try {
                mWindowManager.removeViewImmediate(mFloatToastLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
