package com.mivaro.mobile.epa.kits.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.mivaro.mobile.epa.kits.EpaKitsApplication;

/**
 * 提示
 */
public class ToastUtil {

    public static void showMessage(String message) {
        if (TextUtils.isEmpty(message) || EpaKitsApplication.getInstance() == null) {
            return;
        }
        Toast.makeText(EpaKitsApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(int resId) {
        if (EpaKitsApplication.getInstance() == null) {
            return;
        }
        showMessage(EpaKitsApplication.getInstance().getString(resId));
    }
}
