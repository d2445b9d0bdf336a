package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.view.CustomDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 内核通用工具
 */
public class FunctionUtils {

    /**
     * 小写十六进制的MD5
     */
    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("FunctionUtils", "getMD5Str: " + e.getMessage());
            return "";
        }
    }

    /**
     * 读取url参数的值（未解码）
     */
    public static String getStringValueByKey(String url, String key) {
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return pair.substring(eq + 1);
            }
        }
        return "";
    }

    public static void hideSoftInputByView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            hideSoftInputByView(activity, activity.getCurrentFocus());
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /**
     * 出错信息带帮助链接时，弹框提供“查看帮助”
     */
    public static void showHelpDialog(final Activity activity, String message, final String helpLink) {
        if (!(activity instanceof FragmentActivity) || ActivityUtil.isActivityDestory(activity)) {
            return;
        }
        Bundle args = new Bundle();
        CustomDialog.setContent(args, message);
        CustomDialog.setLeftBtnTxt(args, R.string.paysdk_cancel);
        CustomDialog.setRightBtnTxt(args, "查看帮助");
        CustomDialog.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
            }
        });
        CustomDialog.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.dismissDialog();
                ActivityUtil.RouteToH5(activity, helpLink);
            }
        });
        CustomDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), args);
    }

    /**
     * 按key排序的 key=value&... 报文
     */
    public String sortSignParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * 按key排序、值URL解码后的 key=value&... ，用于签名
     */
    public String sortUrlDecodeSignParam(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = entry.getValue();
            try {
                value = value == null ? "" : URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                LogUtils.e("FunctionUtils", "sortUrlDecodeSignParam: " + e.getMessage());
            }
            sb.append(entry.getKey()).append('=').append(value);
        }
        return sb.toString();
    }
}
