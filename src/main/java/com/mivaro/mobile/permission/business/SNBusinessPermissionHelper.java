/*
 * Decides whether a business module may use a set of permission names, based on consent records
 * kept in shared preferences. For each bizName and permission pair it stores an agree flag and a
 * decline timestamp under encoded keys built from the prefix, the bizName, the permission and a
 * suffix. startCheckBusinessPermission reports stored consent at once, reports false while a
 * recent decline is still inside the cache window, and otherwise shows a dialog whose buttons
 * write the records and call back. Empty permission entries are skipped throughout.
 */
package com.mivaro.mobile.permission.business;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import com.mivaro.mobile.lsy.login.utils.AESUtils;
import com.mivaro.mobile.components.dialog.CustomDialog;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.permission.R;

public class SNBusinessPermissionHelper {

    public static final String KEY_SP_AGREE = "agree";
    public static final String KEY_SP_CANCLE = "cancle";
    public static final String KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX = "show_businesspermission_dialog_prefix";

    private SNBusinessPermissionBaseCallBack callBack;

    private Activity activity;

    /**
     * Length of the decline window in hours; startCheckBusinessPermission raises any value of 48
     * or less to 48.
     */
    private int cacheHours = 48;//默认48小时不会反复弹出后台业务text框

    public SNBusinessPermissionHelper(Activity activity) {
          this.activity = activity;
    }

    /**
     * 查询拒绝授权后存储的时间，检查对应的权限组是否已超出缓存时间
     *
     * @param bizName     业务模块名
     * @param permissions 权限组
     */
    private boolean isCancelExpired(String bizName, String[] permissions) {
        boolean isExpried = false;
        long now = System.currentTimeMillis();
        // Returns true as soon as one non-empty, not yet agreed permission has a decline time
        // older than the window. A missing record reads as 0, and 0 plus the window lies long
        // before now, so a permission never declined counts as expired; if every entry is empty or
        // already agreed the result is false.
        for (String permission : permissions) {
            if (!TextUtils.isEmpty(permission) && !hasSingleBusinessPermission(bizName, permission)) {
                long canceledTime = SuningSP.getInstance().getPreferencesVal(AESUtils.encodeAESBase64UrlSafe(KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX + bizName + permission + KEY_SP_CANCLE), 0L);
                // Example: with 48 hours the window is 48*60*60*1000 = 172,800,000 ms, so a
                // decline stored at time T expires once now passes T + 172,800,000.
                if (canceledTime + cacheHours * 60L * 60 * 1000 < now) {//若已过期
                    isExpried = true;
                    break;
                }
            }
        }
        return isExpried;
    }

    /**
     * 清除拒绝后的时间戳
     */
    private void clearCancelRecord(String bizName, String permission) {
        if (TextUtils.isEmpty(permission)) {
            return;
        }
        SuningSP.getInstance().removeSP(AESUtils.encodeAESBase64UrlSafe(KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX + bizName + permission + KEY_SP_CANCLE));
    }

    /**
     * Shows the whole message in bold in a non-cancelable dialog, using the string resources when
     * a button text is empty. When a callback is set, the left button records a decline at the
     * current time and reports false; the right button records consent and reports true; both then
     * report dismissal.
     */
    private void showPermissionDialog(String bizName, String[] permissions, String title, String leftBtnText, String rightBtnText) {
        SpannableString spannableString = new SpannableString(title);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CustomDialog customDialog = new CustomDialog.Builder().setTitle("").setMessage(spannableString).setCancelable(false).setLeftButton(!TextUtils.isEmpty(leftBtnText) ? leftBtnText : activity.getString(R.string.permission_dialog_cancle), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    recordCancel(bizName, permissions, System.currentTimeMillis());
                    callBack.onBusinessPermissionResult(false);
                    callBack.onDialogBtnAgreeResult(false);
                    callBack.onDialogDismiss();
                }
            }
        }).setRightButton(!TextUtils.isEmpty(rightBtnText) ? rightBtnText : activity.getString(R.string.permission_dialog_ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              recordAgreed(bizName,permissions);
                callBack.onBusinessPermissionResult(true);
                callBack.onDialogBtnAgreeResult(true);
                callBack.onDialogDismiss();
            }
        }).setCancelable(false).setContentTextGravity(Gravity.CENTER).create();
        customDialog.show(activity.getFragmentManager(), customDialog.getName());
        callBack.onDialogShow();//回调show
    }

    /**
     * 记录用户同意
     */
    private void recordAgreed(String bizName, String[] permissions) {
        // Writing the agree flag and removing the decline timestamp for each permission means a
        // later check finds consent first instead of consulting the decline window.
        for(String permission : permissions){
            if(!TextUtils.isEmpty(permission)){
                String keyNmae = AESUtils.encodeAESBase64UrlSafe(KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX + bizName + permission + KEY_SP_AGREE);
                SuningSP.getInstance().putPreferencesVal(keyNmae, true);
                //清除之前的拒绝记录
                clearCancelRecord(bizName, permission);
            }
        }
    }

    /**
     *  记录用户取消
     */
    private void recordCancel(String bizName, String[] permissions, long currentTimeMills) {
        for(String permission : permissions){
            //如果同一个bizName的已经有同意，就不记错误记录了
            if(!TextUtils.isEmpty(permission) && !hasSingleBusinessPermission(bizName,permission)){
                // The timestamp passed in becomes the start of the decline window that
                // isCancelExpired reads.
                String canceKeyNmae = AESUtils.encodeAESBase64UrlSafe(KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX + bizName + permission  + KEY_SP_CANCLE);
                SuningSP.getInstance().putPreferencesVal(canceKeyNmae, currentTimeMills);
            }
        }
    }

    /**
     * A null, finishing or, from API 17, destroyed activity counts as unusable.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用户是否已同意权限组中的所有权限
     */
    public boolean hasBusinessPermission(String bizName,
                                String[] permissions) {
        // A blank bizName or a null or empty array gives false; otherwise the result is true only
        // when every non-empty entry has its agree flag, so an array holding only empty strings
        // gives true.
        if(TextUtils.isEmpty(bizName) || permissions == null || permissions.length == 0){
            return false;
        }else{
            for(String permission : permissions){
                if(!TextUtils.isEmpty(permission) && !hasSingleBusinessPermission(bizName,permission)){
                    return false;
                }
            }
            return true;
        }
    }
    /**
     * 判断是否仍在拒绝后的缓存时间内
     */
    public boolean hasShowDialog(String bizName,
                                String[] permissions){
        // True while the decline window is still open; a permission that was never declined makes
        // this false.
        return !isCancelExpired(bizName, permissions);
    }
    /**
     * 某个业务权限是否通过，
     */
    public boolean hasSingleBusinessPermission(String bizName, String permission) {
        if(TextUtils.isEmpty(bizName)|| TextUtils.isEmpty(permission)){
            return false;
        }else{
            String keyName = AESUtils.encodeAESBase64UrlSafe(KEY_SP_SHOW_BUSINESSPERMISSION_DIALOG_PREFIX + bizName + permission
                    + KEY_SP_AGREE);
            return SuningSP.getInstance().getPreferencesVal(keyName, false);
        }

    }

    public void startCheckBusinessPermission(String bizName, String[] permissions,
                                             String message, String leftButton, String  rightButton,
                                             int cacheTimeHours, SNBusinessPermissionBaseCallBack businessPermissionBaseCallBack)throws Exception {
        // Example: 24 becomes 48, while 72 stays 72.
        cacheHours = cacheTimeHours <=48 ? 48 :cacheTimeHours;
        callBack = businessPermissionBaseCallBack;

       // The checks run in order: invalid input, full consent, open decline window, and only then
       // the dialog. The callback must be non-null, because every branch calls it.
       if(permissions == null || permissions.length == 0 || TextUtils.isEmpty(bizName) || TextUtils.isEmpty(message)) {

           callBack.onBusinessPermissionResult(false);
       }else if (hasBusinessPermission(bizName, permissions)) { //如果用户已经同意，直接回调
            callBack.onBusinessPermissionResult(true);
        } else if(!isCancelExpired(bizName,permissions)){//不在过期时间内，不弹窗
            callBack.onBusinessPermissionResult(false);
        }else {
            //弹窗
            showPermissionDialog(bizName, permissions, message, leftButton, rightButton);

        }
    }
}
