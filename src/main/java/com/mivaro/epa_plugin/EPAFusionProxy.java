package com.mivaro.epa_plugin;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.mivaro.mobile.module.BaseModule;

/**
 * Entry to the payment (EPA) pages from other modules. The payment plugin itself is not part of
 * this app: its H5 pages are opened in the app's web page.
 */
public final class EPAFusionProxy {

    public enum EPAFusionSourceType {
        EBUY_ANDROID
    }

    public enum CallServiceType {
        /** A payment H5 page; the Bundle holds its address under "url". */
        COMMONH5EBUY
    }

    public interface EPAExternalShareListener {
    }

    public interface EPAExternalLoginListener {
    }

    /** What the payment pages ask of the host app. */
    public interface EPAFusionListener {
        void callExternalShare(Context context, int type, String title, String content, String url, Bitmap image);

        void callExternalSharePopupWindow(Context context, String title, String content, String url, String imageUrl,
                                          String from, int type, EPAExternalShareListener listener);

        void callPageRoute(int pageId, int type, Bundle bundle);

        void callExternalLogin(EPAExternalLoginListener listener);

        boolean getLoginStatus();

        String getLoginAccount();

        Bundle getLocationInfo();

        String getFPToken();
    }

    private EPAFusionProxy() {
    }

    public static void gotoEPA(Context context, EPAFusionSourceType source, CallServiceType type, Bundle bundle,
                               EPAFusionListener listener) {
        String url = bundle == null ? null : bundle.getString("url");
        if (type == CallServiceType.COMMONH5EBUY && !TextUtils.isEmpty(url)) {
            BaseModule.pageRouter(context, 0, url);
        }
    }

    /**
     * Removes the transit code data of the payment plugin after sign-out. This app keeps no such
     * data (the plugin is not part of it), so there is nothing to remove.
     */
    public static void clearMetroData(Context context) {
    }
}
