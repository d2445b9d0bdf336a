package com.mivaro.mobile.epa.kits.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 产品级权限说明：首次使用某产品的某权限前弹框说明用途，同意后记住，之后直接放行
 */
public class ProductPermissionUtil {

    private static final String PREF_NAME = "product_permission_confirm";

    public interface ProductPermissionListener {
        void onConfirm();

        void onCancel();
    }

    private static String key(String permission, String productCode) {
        return permission + "#" + productCode;
    }

    public static void showProductPermissionDialog(final Activity activity, FragmentManager fragmentManager, final String permission,
                                                   final String productCode, int contentResId, final ProductPermissionListener listener) {
        if (activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key(permission, productCode), false)) {
            listener.onConfirm();
            return;
        }
        if (activity.isFinishing()) {
            listener.onCancel();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(contentResId)
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                                .putBoolean(key(permission, productCode), true).apply();
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /**
     * 清除已记住的同意，下次使用时重新说明
     */
    public static void removeConfirmSaveInfo(Context context, String permission, String productCode) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(key(permission, productCode)).apply();
    }
}
