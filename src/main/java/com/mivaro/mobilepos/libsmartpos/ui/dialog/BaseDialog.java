/*
 * Abstract DialogFragment base that fixes the order in which subclass hooks run and applies the
 * window's size, position and dim. onCreate sets the style from getDialogStyle. onCreateView
 * inflates getDialogLayout and then calls bindViews and setEventListener. onActivityCreated makes
 * the dialog cancelable but not on an outside touch, calls initData, and last applies window
 * parameters from getDimAmount, getGravity, getWidth and getHeight. Because views are bound before
 * initData runs, subclasses fill them there; show swallows IllegalStateException.
 */
package com.mivaro.mobilepos.libsmartpos.ui.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.mivaro.mobilepos.libsmartpos.R;
import com.mivaro.mobilepos.libsmartpos.utils.ResourceUtil;

@SuppressLint("ValidFragment")
public abstract class BaseDialog extends DialogFragment {
    private View rootView;

    /**
     * 设置弹窗的布局显示参数，如大小、背景等
     */
    private void applyWindowParams() {
        // getDialog is only available once the dialog exists, which is why this runs from
        // onActivityCreated.
        Window w = getDialog().getWindow();
        // A transparent background lets the inflated layout draw its own shape instead of the
        // default window frame.
        w.setBackgroundDrawable(new ColorDrawable(0));

        DisplayMetrics dm = ResourceUtil.getDisplayMetrics(getActivity());
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = w.getAttributes();

        // The dim is a fraction from 0 to 1; the default 0.6 darkens what lies behind the dialog.
        lp.dimAmount = getDimAmount();
        lp.gravity = getGravity();
        // Subclasses return pixel values or LayoutParams constants; NormalDialog returns
        // WRAP_CONTENT for its height.
        lp.width = getWidth();
        lp.height = getHeight();
        w.setAttributes(lp);
    }

    /**
     * 初始化布局和相关事件，设置布局参数，在子类中完成
     *
     * @param view
     */
    protected abstract void bindViews(View view);

    /**
     * 获得布局样式
     *
     * @return
     */
    protected int getDialogStyle() {
        return R.style.NormalDialog;
    }

    /**
     * 在onActivityCreated（）中处理初始化数据
     */
    protected abstract void initData();

    /**
     * 布局文件
     *
     * @return
     */
    protected abstract int getDialogLayout();

    /**
     * 获得布局背景遮罩
     *
     * @return
     */
    protected float getDimAmount() {
        return 0.6f;
    }

    /**
     * 获得布局摆放位置
     *
     * @return
     */
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获得布局宽度
     *
     * @return
     */
    protected abstract int getWidth();

    /**
     * 获得布局高度
     *
     * @return
     */
    protected abstract int getHeight();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses that call super first can override this; NormalDialog replaces it with its
        // builder's cancelable value.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(false);
        initData();
        // Runs after initData, so window size and position are set once the views are filled.
        applyWindowParams();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it is called here rather
        // than later.
        setStyle(STYLE_NORMAL, getDialogStyle());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getDialogLayout(), container, false);
        bindViews(rootView);
        setEventListener();
        return rootView;
    }

    /**
     * 设置事件监听器，需要在子类中重写
     */
    protected abstract void setEventListener();

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment transaction throws IllegalStateException once the host's state is
            // saved; it is caught here, so in that case the dialog is not shown and the caller
            // gets no error.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
