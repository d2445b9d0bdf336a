package com.mivaro.mobile.components.push;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the "turn on notifications" dialog on a page when notifications are off and the
 * configuration (CMS or switch) allows it (see PushNotifiDialog). The page is given by its page
 * id; the first two characters of the id select the page's picture set in the CMS configuration
 * (pushKeyMap), other pages use the common "push" set.
 */
public final class PushNotifiHelper {

    /** Frequency control value: no limit on how often the dialog is offered. */
    public static final String FREQUENCY_CONTROL_NO = "0";
    /** Page id of the my-account page. */
    public static final String MY_EBUY = "139";
    /** Page id of the home page. */
    public static final String HOME = "100";

    /** First two characters of a page id to the CMS key of that page's picture set. */
    public static final Map<String, String> pushKeyMap;

    static {
        Map<String, String> map = new HashMap<>();
        map.put("13", "push_myebuy");
        map.put("10", "push_home");
        pushKeyMap = Collections.unmodifiableMap(map);
    }

    private static final PushNotifiHelper INSTANCE = new PushNotifiHelper();

    /** Told whether the dialog was shown. */
    public interface IPushShowCallback {
        void showPushSuccess(boolean success);
    }

    private PushNotifiHelper() {
    }

    public static PushNotifiHelper getInstance() {
        return INSTANCE;
    }

    /** "a=1&b=2" as a Bundle of strings. */
    public static Bundle parserParamsInBundle(String params) {
        Bundle bundle = com.mivaro.mobile.util.UrlUtil.parserParamsInBundle(params);
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * Checks, for page pageId, whether the dialog may be offered and shows it when it may; the
     * answer comes later through callback.
     */
    public void showDialog(final Activity activity, String pageId, final IPushShowCallback callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) {
                callback.showPushSuccess(false);
            }
            return;
        }
        final PushNotifiDialog dialog = new PushNotifiDialog(activity);
        dialog.showDialog(activity, pageId, canPush -> {
            boolean shown = false;
            if (canPush && !activity.isFinishing()) {
                try {
                    dialog.displayDialog();
                    shown = true;
                } catch (RuntimeException ignored) {
                    shown = false;
                }
            }
            if (callback != null) {
                callback.showPushSuccess(shown);
            }
        });
    }
}
