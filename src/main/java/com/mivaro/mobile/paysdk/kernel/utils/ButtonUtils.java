package com.mivaro.mobile.paysdk.kernel.utils;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.mivaro.mobile.paysdk.kernel.R;

/**
 * 按钮状态
 */
public class ButtonUtils {

    public static void btnEnable(Button button, boolean enable) {
        button.setEnabled(enable);
        button.setClickable(enable);
    }

    public static void btnSMSEnable(Button button, boolean enable) {
        button.setEnabled(enable);
        button.setClickable(enable);
    }

    /**
     * 密码明文/密文切换图标
     */
    public static void setCheckTxtStatus(Context context, ImageView imageView, boolean isShow) {
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context,
                isShow ? R.drawable.paysdk2_pwd_on : R.drawable.paysdk2_pwd_off));
    }
}
