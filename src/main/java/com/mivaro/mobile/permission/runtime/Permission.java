package com.mivaro.mobile.permission.runtime;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * Runtime permission names, plus the readable text of a permission list for dialog messages.
 */
public class Permission extends com.yanzhenjie.permission.runtime.Permission {

    public static String transformDialogTip(Context context, String... permissions) {
        return TextUtils.join("、", transformText(context, permissions));
    }

    public static String transformDialogTip(Context context, List<String> permissions) {
        return TextUtils.join("、", transformText(context, permissions));
    }
}
