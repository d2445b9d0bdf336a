/*
 * Shows a full-screen dialog without a title after a failed face check, with a go-back button and
 * a retry button. The static show removes any fragment already registered under NAME, builds a new
 * instance, applies the bundle's "isCancelable" flag and adds it with a commit that tolerates
 * state loss. The new instance stays in the static mDialog until dismissDialog clears it. Button
 * taps go to the one static listener set through setmFaceVerifyFailedListener, so that setter must
 * run before the user can tap. Page views and clicks are reported through SnStatisticUtils.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.kernel.utils.SnStatisticUtils;

import java.util.HashMap;
import java.util.Map;

public class PaySdkKernelFaceVerifyFailedDialog extends DialogFragment {
    public static final String NAME = "PaySdkKernelFaceVerifyFailedDialog";
    /**
     * Static slot for the most recently shown dialog: show overwrites it and dismissDialog resets
     * it, so getInstance returns null before the first show and after a dismiss.
     */
    private static PaySdkKernelFaceVerifyFailedDialog mDialog = null;
    /**
     * One listener shared by every instance; calling the setter again replaces the previous
     * caller's callbacks.
     */
    private static PaySdkKernelFaceVerifyFailedListener mFaceVerifyFailedListener = null;
    /**
     * Overwritten with the arguments of whichever instance last created its view.
     */
    private static Bundle bundle;

    /**
     * A public no-argument constructor lets the fragment manager recreate this fragment from saved
     * state.
     */
    public PaySdkKernelFaceVerifyFailedDialog() {
    }

    public static PaySdkKernelFaceVerifyFailedDialog getInstance() {
        return mDialog;
    }

    /**
     * 显示弹框
     *
     * @param transManager FragmentManager
     * @param bundle       内容
     * @return PaySdkKernelFaceVerifyFailedDialog
     */
    public static PaySdkKernelFaceVerifyFailedDialog show(FragmentManager transManager, Bundle bundle) {
        try {
            FragmentTransaction transaction = null;
            PaySdkKernelFaceVerifyFailedDialog oldFragment;
            // Flushing queued transactions first lets findFragmentByTag see a dialog whose add is
            // still pending, so it is removed instead of being stacked under the new one.
            transManager.executePendingTransactions();
            oldFragment = (PaySdkKernelFaceVerifyFailedDialog) transManager.findFragmentByTag(NAME);
            // A transaction is opened only when an old dialog exists; otherwise nothing is
            // removed.
            if (oldFragment != null) {
                transaction = transManager.beginTransaction();
            }

            if (transaction != null) {
                transaction.remove(oldFragment).commitAllowingStateLoss();
            }
            mDialog = newInstance();
            // A missing key defaults to false, so the dialog stays up on back press or an outside
            // tap unless the caller opts in.
            boolean isCancelable = bundle.getBoolean("isCancelable", false);
            mDialog.setCancelable(isCancelable);
            mDialog.setArguments(bundle);
            // Goes through the overridden show below, which commits while allowing state loss.
            mDialog.show(transManager, NAME);
        } catch (IllegalStateException e) {
            LogUtils.w("Double remove of error dialog fragment: ");
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return mDialog;
    }

    public static void setmFaceVerifyFailedListener(PaySdkKernelFaceVerifyFailedListener mFaceVerifyFailedListener) {
        PaySdkKernelFaceVerifyFailedDialog.mFaceVerifyFailedListener = mFaceVerifyFailedListener;
    }

    private static PaySdkKernelFaceVerifyFailedDialog newInstance() {
        PaySdkKernelFaceVerifyFailedDialog fragment = new PaySdkKernelFaceVerifyFailedDialog();
        // The style is set before show so it takes effect when the dialog is created.
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.paysdk_dialog);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle params) {
        View root = inflater.inflate(R.layout.paysdk_fragment_face_verify_failed, container, false);
        bundle = getArguments();
        root.findViewById(R.id.face_verify_failed_goback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go-back reports the click with isReStart false, notifies the listener, then
                // finishes the hosting activity, which also tears this dialog down.
                SnStatisticUtils.setClickEvent(getFailClickMap(false));
                mFaceVerifyFailedListener.onFaceVerifyFailedCloseCallBack();
                getActivity().finish();
            }
        });
        root.findViewById(R.id.face_verify_failed_retest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SnStatisticUtils.setClickEvent(getFailClickMap(true));
                // Retry only notifies the listener; this dialog stays on screen until something
                // dismisses it.
                mFaceVerifyFailedListener.onFaceVerifyFailedRetryCallBack();
            }
        });


        return root;
    }

    /**
     * 隐藏弹框
     */
    public void dismissDialog() {
        // Acts on the static mDialog, not on this; the finally block empties the slot even when
        // dismissal throws, so the next show starts fresh.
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

    /**
     * 埋点
     */
    private Map<String, String> getFragmentShowStatisticsData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090008");
        map.put("pageName", "刷脸失败中间页");
        return map;
    }

    /**
     * isReStart picks the element id: true for the retry button, false for go-back; the page and
     * module ids are the same for both.
     */
    private Map<String, String> getFailClickMap(boolean isReStart) {
        Map<String, String> map = new HashMap<>();
        map.put("pageid", "JR010101003100090008");
        map.put("modid", "div20200211175702353");
        if (isReStart) {
            map.put("eleid", "pit20200211175806249");
        } else {
            map.put("eleid", "pit20200211175835392");
        }
        return map;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is created, so it is stretched to full screen
        // here in onStart rather than during view creation.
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
        // Overrides DialogFragment.show to commit with state loss allowed, so showing after the
        // host saved its state does not throw, though the add may not survive a state restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    //透明度动画
    private void viewAlpha(View v) {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(2000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        v.startAnimation(anim);
    }

    //360度旋转
    private void viewRotate(View v, int timeSecord) {
        int duration = 1500 * timeSecord;
        RotateAnimation anim = new RotateAnimation(0, 360 * timeSecord, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 1f);
        anim.setDuration(duration);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        v.startAnimation(anim);
    }

    /**
     * 刷脸失败回调接口
     */
    public interface PaySdkKernelFaceVerifyFailedListener {
        /**
         * 退出
         */
        void onFaceVerifyFailedCloseCallBack();

        /**
         * 重试
         */
        void onFaceVerifyFailedRetryCallBack();
    }
}
