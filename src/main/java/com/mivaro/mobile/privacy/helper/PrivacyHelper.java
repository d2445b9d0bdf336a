/*
 * Stores the privacy switches as "0" or "1" strings in SuningSP preferences and opens
 * PrivacyDialog prompts that set them. The getters, checkers and setters read and write either
 * fixed location keys or any caller-supplied key. The dialog methods build the prompt from default
 * or caller texts. An agree tap may write a switch before the callback runs, and the dialog closes
 * after either button.
 */
package com.mivaro.mobile.privacy.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.R;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.permission.SNPermission;
import com.mivaro.mobile.privacy.dialog.PrivacyDialog;

/**
 * 隐私协议开关帮助类
 *
 */
public class PrivacyHelper {

    /**
     * Keys for the individual switches; the shopping-address key is written only by the
     * four-argument startH5LocationPrivacyPage.
     */
    public static final String KEY_PRIVACY_ADDRESS_SHOPPING = "privacy_address_shopping";
    public static final String KEY_PRIVACY_LOCATION_PERMISSION_DELIVERY_ADDRESS = "privacy_location_delivery";
    public static final String KEY_PRIVACY_LOCATION_PERMISSION_O2O_ADDRESS = "privacy_location_o2o";

    private PrivacyHelper() {

    }

    /**
     * Without a stored value this returns "0", so a switch counts as closed until something writes
     * "1".
     */
    public static String getPrivacyLocationDelivery() {
        return SuningSP.getInstance().getPreferencesVal(KEY_PRIVACY_LOCATION_PERMISSION_DELIVERY_ADDRESS, "0");
    }

    public static String getPrivacyLocationO2O() {
        return SuningSP.getInstance().getPreferencesVal(KEY_PRIVACY_LOCATION_PERMISSION_O2O_ADDRESS, "0");
    }

    public static String getPrivacySwitch(String key) {
        return getPrivacySwitch(key, "0");
    }

    public static String getPrivacySwitch(String key, String defaultValue) {
        return SuningSP.getInstance().getPreferencesVal(key, defaultValue);
    }


    /**
     * Each argument is itself an array of permission names; the whole varargs array is passed to
     * SNPermission unchanged.
     */
    public static boolean hasPermissions(Context context, String[] ... permissions) {
        return SNPermission.hasPermissions(context, permissions);
    }

    public static boolean isPrivacyLocationDeliveryOpen() {
        // Only the exact string "1" counts as open, so any other stored value, for example "true",
        // is treated as closed.
        return "1".equals(getPrivacyLocationDelivery());
    }

    public static boolean isPrivacyLocationO2OOpen() {
        return "1".equals(getPrivacyLocationO2O());
    }

    public static void setPrivacyLocationDelivery(String value) {
        SuningSP.getInstance().putPreferencesVal(KEY_PRIVACY_LOCATION_PERMISSION_DELIVERY_ADDRESS, value);
    }

    public static void setPrivacyLocationO2O(String value) {
        SuningSP.getInstance().putPreferencesVal(KEY_PRIVACY_LOCATION_PERMISSION_O2O_ADDRESS, value);
    }

    public static void setPrivacySwitch(String key, String value) {
        SuningSP.getInstance().putPreferencesVal(key, value);
    }

    /**
     * Empty title or content falls back to the location-permission strings. The left button calls
     * onPrivacyDeny and the right button calls onPrivacyAgree. Nothing is stored here, so the
     * caller has to persist the choice itself.
     */
    public static void showPrivacyDialog(Activity activity, String title, String content, final OnPrivacyClickListener clickListener) {
        if(null != activity && !activity.isFinishing()) {
            PrivacyDialog.Builder builder = new PrivacyDialog.Builder();
            builder.setTitle(TextUtils.isEmpty(title)?Module.getApplication().getString(R.string.privacy_location_permission_title):title);
            builder.setContent(TextUtils.isEmpty(content)?Module.getApplication().getString(R.string.privacy_location_permission_content):content);
            builder.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != clickListener) {
                        clickListener.onPrivacyDeny();
                    }
                }
            });
            builder.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != clickListener) {
                        clickListener.onPrivacyAgree();
                    }
                }
            });
            builder.show(activity);
        }
    }


    /**
     * Uses fixed location-permission texts. Only the right button stores "1" under the delivery
     * key. Both buttons call the same callback with no argument, so the callback has to re-read
     * isPrivacyLocationDeliveryOpen to learn the choice.
     */
    public static void startH5LocationPrivacyPage(final Activity activity, final OnOpenPrivacyCallback openPrivacyCallback) {
        if(null != activity && !activity.isFinishing()) {
            PrivacyDialog.Builder builder = new PrivacyDialog.Builder();
            builder.setTitle(Module.getApplication().getString(R.string.privacy_location_permission_title));
            builder.setContent(Module.getApplication().getString(R.string.privacy_location_permission_content));
            builder.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户没有同意地址授权
                    if(openPrivacyCallback != null){
                        openPrivacyCallback.onOpenPrivacyResult();
                    }
                }
            });
            builder.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户同意地址授权
                    PrivacyHelper.setPrivacyLocationDelivery("1");
                    if(openPrivacyCallback != null){
                        openPrivacyCallback.onOpenPrivacyResult();
                    }
                }
            });
            builder.show(activity);
        }
    }

    /**
     * Works like the two-argument overload, but empty texts fall back to the address-shopping
     * strings and agreeing stores "1" under KEY_PRIVACY_ADDRESS_SHOPPING instead of the delivery
     * key.
     */
    public static void startH5LocationPrivacyPage(final Activity activity, String title, String content, final OnOpenPrivacyCallback openPrivacyCallback) {
        if (null != activity && !activity.isFinishing()) {
            PrivacyDialog.Builder builder = new PrivacyDialog.Builder();
            builder.setTitle(TextUtils.isEmpty(title) ? Module.getApplication().getString(R.string.privacy_location_address_shopping_title) : title);
            builder.setContent(TextUtils.isEmpty(content) ? Module.getApplication().getString(R.string.privacy_location_address_shopping_content) : content);
            builder.setLeftClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户没有同意地址授权
                    if(openPrivacyCallback != null){
                        openPrivacyCallback.onOpenPrivacyResult();
                    }
                }
            });
            builder.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户同意地址授权
                    PrivacyHelper.setPrivacySwitch(PrivacyHelper.KEY_PRIVACY_ADDRESS_SHOPPING, "1");
                    if(openPrivacyCallback != null){
                        openPrivacyCallback.onOpenPrivacyResult();
                    }
                }
            });
            builder.show(activity);
        }
    }

    /**
     * Signals only that the prompt was answered; the result has to be read back from the stored
     * switch.
     */
    public interface OnOpenPrivacyCallback {
        void onOpenPrivacyResult();
    }

    public interface OnPrivacyClickListener {
        void onPrivacyAgree();

        void onPrivacyDeny();
    }

}
