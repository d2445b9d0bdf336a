package com.mivaro.mobile.epa.kits.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

import com.mivaro.mobile.epa.kits.utils.ActivityLifeCycleUtil;

/**
 * 全局的加载框，同一时间只显示一个
 */
public class ProgressViewDialog {
    private static final ProgressViewDialog instance = new ProgressViewDialog();
    private Dialog dialog;

    public static ProgressViewDialog getInstance() {
        return instance;
    }

    public void showProgressDialog(Activity activity) {
        if (ActivityLifeCycleUtil.isActivityDestory(activity)) {
            return;
        }
        dismissProgressDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 返回键也不能关闭当前加载框
     */
    public void setCannotDissmis() {
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }

    public void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing() && !ActivityLifeCycleUtil.isActivityDestory(dialog.getOwnerActivity() != null ? dialog.getOwnerActivity() : dialog.getContext())) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
