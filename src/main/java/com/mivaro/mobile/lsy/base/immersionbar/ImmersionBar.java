package com.mivaro.mobile.lsy.base.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Immersive status bar for an activity's dialog or a (dialog) fragment: the content is drawn
 * under a transparent status bar, optionally with dark icons and with the window resizing for
 * the soft keyboard. The bar is kept by a request-manager fragment of the host and applied again
 * when the host resumes.
 */
public final class ImmersionBar {

    private static final String TAG = ImmersionBar.class.getName();

    private final Activity mActivity;
    private final Dialog mDialog;
    private final Fragment mFragment;
    private boolean mDarkFont;
    private boolean mKeyboardEnable;
    private boolean mInitialized;

    ImmersionBar(Object object) {
        if (object instanceof Fragment) {
            mFragment = (Fragment) object;
            mActivity = mFragment.getActivity();
        } else {
            mFragment = null;
            mActivity = (Activity) object;
        }
        mDialog = null;
    }

    ImmersionBar(Activity activity, Dialog dialog) {
        mActivity = activity;
        mDialog = dialog;
        mFragment = null;
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        String tag = TAG + "." + System.identityHashCode(dialog);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            return supportFragment(fm, tag).get(activity, dialog);
        }
        android.app.FragmentManager fm = activity.getFragmentManager();
        RequestManagerFragment fragment = (RequestManagerFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new RequestManagerFragment();
            fm.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        return fragment.get(activity, dialog);
    }

    public static ImmersionBar with(Fragment fragment) {
        String tag = TAG + "." + System.identityHashCode(fragment);
        return supportFragment(fragment.getChildFragmentManager(), tag).get(fragment);
    }

    private static SupportRequestManagerFragment supportFragment(FragmentManager fm, String tag) {
        SupportRequestManagerFragment fragment = (SupportRequestManagerFragment) fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new SupportRequestManagerFragment();
            fm.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * true: dark status bar icons, for a light background.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        mDarkFont = darkFont;
        return this;
    }

    /**
     * true: the window resizes so that the soft keyboard does not cover the input.
     */
    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    boolean isInitialized() {
        return mInitialized;
    }

    public void init() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        mInitialized = true;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        if (mKeyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private Window getWindow() {
        if (mDialog != null) {
            return mDialog.getWindow();
        }
        if (mFragment instanceof DialogFragment && ((DialogFragment) mFragment).getDialog() != null) {
            return ((DialogFragment) mFragment).getDialog().getWindow();
        }
        Activity activity = mFragment != null ? mFragment.getActivity() : mActivity;
        return activity != null ? activity.getWindow() : null;
    }
}
