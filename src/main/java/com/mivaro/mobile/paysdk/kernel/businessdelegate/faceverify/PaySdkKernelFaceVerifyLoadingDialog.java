/*
 * Shows a full-screen waiting page during face verification, with a pulsing center image, a
 * rotating line and a cancel button. The static show removes any fragment tagged NAME and keeps
 * the new instance in the static mDialog. getInstance exposes that slot, so callers can restart
 * the animation through reLoading instead of showing the page again. onCreateView starts both
 * animations and sets isLoading. While isLoading is true, the cancel button stops the animations,
 * reports a click, notifies the one static close listener and dismisses the page. mDialog is
 * cleared by dismissDialog, or when the stored instance is destroyed.
 */
package com.mivaro.mobile.paysdk.kernel.businessdelegate.faceverify;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.HashMap;
import java.util.Map;

public class PaySdkKernelFaceVerifyLoadingDialog extends DialogFragment {
    public static final String NAME = "PaySdkFaceVerifyLoadingDialog";
    /**
     * Static slot for the live instance; while it is non-null, later requests reuse the page
     * through reLoading.
     */
    private static PaySdkKernelFaceVerifyLoadingDialog mDialog = null;
    /**
     * Shared close listener; it must be set before the cancel button can be tapped.
     */
    private static PaySdkKernelFaceVerifyLoadingCloseListener mFaceVerifyLoadingCloseListener = null;
    /**
     * Per-instance flag, true between startLoadingAnimation and clearLoadingAnimation; it gates
     * both the cancel button and reLoading.
     */
    private boolean isLoading = false;
    private static Bundle bundle;
    /**
     * Multiplier for viewRotate; at 1 the line turns 360 degrees every 1500 ms.
     */
    private int animateLoadingTime = 1;

    public PaySdkKernelFaceVerifyLoadingDialog() {
    }

    public static PaySdkKernelFaceVerifyLoadingDialog getInstance() {
        return mDialog;
    }

    /**
     * 显示弹框
     *
     * @param transManager FragmentManager
     * @param bundle       内容
     * @return PaySdkKernelFaceVerifyLoadingDialog
     */
    public static PaySdkKernelFaceVerifyLoadingDialog show(FragmentManager transManager, Bundle bundle) {
        try {
            FragmentTransaction transaction = null;
            PaySdkKernelFaceVerifyLoadingDialog oldFragment;
            transManager.executePendingTransactions();
            oldFragment = (PaySdkKernelFaceVerifyLoadingDialog) transManager.findFragmentByTag(NAME);
            if (oldFragment != null) {
                transaction = transManager.beginTransaction();
            }

            if (transaction != null) {
                transaction.remove(oldFragment).commitAllowingStateLoss();
            }
            mDialog = newInstance();
            boolean isCancelable = bundle.getBoolean("isCancelable", false);
            mDialog.setCancelable(isCancelable);
            mDialog.setArguments(bundle);
            mDialog.show(transManager, NAME);
        } catch (IllegalStateException e) {
            LogUtils.w("Double remove of error dialog fragment: ");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return mDialog;
    }

    /**
     * Despite its name, this stores the loading page's close listener; a second call replaces the
     * first.
     */
    public static void setmFaceVerifyFailedListener(PaySdkKernelFaceVerifyLoadingCloseListener mFGaceVerifySuccessListener) {
        PaySdkKernelFaceVerifyLoadingDialog.mFaceVerifyLoadingCloseListener = mFGaceVerifySuccessListener;
    }

    private static PaySdkKernelFaceVerifyLoadingDialog newInstance() {
        PaySdkKernelFaceVerifyLoadingDialog fragment = new PaySdkKernelFaceVerifyLoadingDialog();
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.paysdk_dialog);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle params) {
        View root = inflater.inflate(R.layout.paysdk_fragment_face_verify_success, container, false);
        bundle = getArguments();
        ImageView faceVerifyLoadingCenter = root.findViewById(R.id.paysdk_face_verify_loading_center);
        ImageView faceVerifyLoadingLine = root.findViewById(R.id.paysdk_face_verify_loading_line);
        root.findViewById(R.id.paysdk_face_verify_loading_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 是否正在刷新流程中
                if (isLoading) {
                    // The animations are cleared and isLoading is set false first, so a second tap
                    // before dismissal finishes is ignored.
                    clearLoadingAnimation(faceVerifyLoadingCenter, faceVerifyLoadingLine);
                    SnStatisticUtils.setClickEvent(getCloseClickMap());
                    //中间页关闭按钮
                    mFaceVerifyLoadingCloseListener.onFaceVerifyLoadingCloseCallBack();
                    // Dismisses the static mDialog, which is this instance when it was created
                    // through show.
                    dismissDialog();
                }
            }
        });
        //开始加载动画
        startLoadingAnimation(faceVerifyLoadingCenter, faceVerifyLoadingLine);
        return root;
    }

    /**
     * 隐藏弹框
     */
    public void dismissDialog() {
        // The finally block empties the slot even when dismissal throws, so the manager then shows
        // a new page instead of reusing this one.
        if (mDialog != null) {
            try {
                mDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.e(e);
            } finally {
                mDialog = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause send the same page data, built fresh on each call.
        SnStatisticUtils.onResume(this, getFragmentShowStatisticsData());
    }

    @Override
    public void onPause() {
        super.onPause();
        SnStatisticUtils.onPause(this, getFragmentShowStatisticsData());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page destroyed without dismissDialog is no longer reused, so the next request shows a
        // new one.
        if (mDialog == this) {
            mDialog = null;
        }
    }

    /**
     * 埋点
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090009");
        map.put("pageName", "刷脸成功中间页");
        return map;
    }

    /**
     * Click data for the cancel button; every value is fixed.
     */
    private Map<String, String> getCloseClickMap() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090009");
        map.put("modid", "div20200211180138561");
        map.put("eleid", "pit20200211180246936");
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so it is stretched to full screen
        // here.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits with state loss allowed, so a show after the host saved its state does not
        // throw, though the add may not survive a state restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 开始加载动画
     *
     * @param faceVerifyLoadingCenter
     * @param faceVerifyLoadingLine
     */
    private void startLoadingAnimation(View faceVerifyLoadingCenter, View faceVerifyLoadingLine) {
        // The flag is set before the animations start, so reLoading will not start a second pair
        // over them.
        isLoading = true;
        viewAlpha(faceVerifyLoadingCenter);
        viewRotate(faceVerifyLoadingLine, animateLoadingTime);
    }

    /**
     * 清除动画
     *
     * @param faceVerifyLoadingCenter
     * @param faceVerifyLoadingLine
     */
    private void clearLoadingAnimation(View faceVerifyLoadingCenter, View faceVerifyLoadingLine) {
        isLoading = false;
        faceVerifyLoadingCenter.clearAnimation();
        faceVerifyLoadingLine.clearAnimation();
    }

    //透明度动画
    private void viewAlpha(View v) {
        // Fades the view from fully opaque to 0.1 alpha over 2000 ms, then back, with no end: one
        // full pulse takes 4000 ms.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        v.startAnimation(anim);
    }

    //360度旋转
    private void viewRotate(View v, int timeSecord) {
        // Angle and duration both scale with timeSecord, so the speed stays the same: 1 gives 360
        // degrees in 1500 ms, 2 gives 720 degrees in 3000 ms.
        int duration = 1500 * timeSecord;
        // Pivot values of 1f relative to the view's own size put the pivot at its bottom-right
        // corner.
        RotateAnimation anim = new RotateAnimation(0, 360 * timeSecord, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        anim.setDuration(duration);
        // RESTART jumps back to 0 degrees each cycle; a whole number of turns ends where it began,
        // so the spin looks continuous.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        v.startAnimation(anim);
    }

    /**
     * 重新开始动画
     */
    public void reLoading() {
        // Reads views from the static mDialog, not this instance. Does nothing when its view has
        // not been created or was already destroyed, since getView returns null then.
        ViewGroup root = (ViewGroup) mDialog.getView();
        if (root == null) {
            return;
        }
        // Both views are looked up again because they are not kept as fields.
        ImageView faceVerifyLoadingCenter = root.findViewById(R.id.paysdk_face_verify_loading_center);
        ImageView faceVerifyLoadingLine = root.findViewById(R.id.paysdk_face_verify_loading_line);
        // The animation restarts only after it has been stopped; a running animation is left alone
        // so it does not jump back to its start.
        if (!isLoading) {
            //开始加载动画
            startLoadingAnimation(faceVerifyLoadingCenter, faceVerifyLoadingLine);
        }
    }

    /**
     * 刷脸中间页关闭回调接口
     */
    public interface PaySdkKernelFaceVerifyLoadingCloseListener {
        /**
         * 退出
         */
        void onFaceVerifyLoadingCloseCallBack();
    }
}
