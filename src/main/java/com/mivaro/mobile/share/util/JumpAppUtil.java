/*
 * Decides whether to ask before leaving for another app to share, and shows that confirmation
 * dialog. getPreferenceKey maps a platform number to one key that serves both as the name of a
 * stored boolean and as the lookup into appNames for the app name in the dialog title. Confirming
 * stores the checkbox state under that key and calls the listener; cancelling only dismisses the
 * dialog.
 */
package com.mivaro.mobile.share.util;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.view.SuningCheckBoxDialog;

import java.util.HashMap;

public class JumpAppUtil {
    private final Context context;
    /**
     * Maps preference keys to display names; filled once by the constructor.
     */
    private HashMap<String, String> appNames;

    public JumpAppUtil(Context appContext) {
        this.context = appContext;
        initAppNames();
    }

    private void initAppNames() {
        if (appNames == null) {
            appNames = new HashMap<>();
            appNames.put("share_to_other_app_is_sina_weibo", "新浪微博");
            appNames.put("share_to_other_app_is_WeChat", "微信");
            appNames.put("share_to_other_app_is_qq", "QQ");
            appNames.put("share_to_other_app_is_changlian", "畅连");
        }
    }

    public String getShowDialogTitle(int platform) {
        // An unmapped platform gives the empty key, so appNames returns null and null is what goes
        // into the format.
        return String.format(context.getResources().getString(R.string.share_dialog_title), appNames.get(getPreferenceKey(platform)));
    }

    public boolean isShowDialog(int platform) {
        // Defaults to false for a platform with no stored value.
        return SuningSP.getInstance().getPreferencesVal(getPreferenceKey(platform), false);
    }

    public void showDialog(final int platform, final DialogClickListener clickListener) {
        final SuningCheckBoxDialog dialog = new SuningCheckBoxDialog(context);
        dialog.setTitle(getShowDialogTitle(platform));
        dialog.setSingle(false).setOnClickBottomListener(
                new SuningCheckBoxDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick(boolean checked) {
                        dialog.dismiss();
                        // Saved only on confirm; the stored value is the checkbox state that
                        // isShowDialog reads back.
                        SuningSP.getInstance().putPreferencesVal(getPreferenceKey(platform), checked);
                        if (clickListener != null) {
                            clickListener.onSureClick();
                        }
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }
                }).show();
    }

    private String getPreferenceKey(int platform) {
        // Platforms 1 and 2, 3 and 4, and 16 and 17 share keys, so a choice saved for one applies
        // to its pair; any other number except 6 gives the empty string.
        String key = "";
        switch (platform) {
            case 1:
            case 2:
                key = "share_to_other_app_is_WeChat";
                break;
            case 6:
                key = "share_to_other_app_is_sina_weibo";
                break;
            case 3:
            case 4:
                key = "share_to_other_app_is_qq";
                break;
            case 16:
            case 17:
                // Last case, so no break is needed.
                key = "share_to_other_app_is_changlian";
        }
        return key;
    }

    public interface DialogClickListener {
        void onSureClick();
    }
}
