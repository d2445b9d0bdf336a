/*
 * Maps numeric router keys to store-module actions. Some keys open an activity through the
 * interface's startActivity helper, passing along the bundle and request code. Others call
 * MonitorConfig to start, open or stop recording, or to toggle mute for a device id read from the
 * bundle's EXTRA_SELECT_DEVICE_ID entry. dispatchInternalRouter returns NOT_FOUND for unknown
 * keys, and dispatchOutSideRouter handles no keys at all.
 */
package com.mivaro.mobile.store.config;

import android.content.Context;
import android.os.Bundle;

import com.mivaro.mobile.lsy.base.module.IRouterDispatchBehavior;
import com.mivaro.mobile.lsy.base.module.RouterResult;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageCode;
import com.mivaro.mobile.lsy.base.webview.ui.WebViewActivity;
import com.mivaro.mobile.store.monitor.ui.CameraSettingsActivity;
import com.mivaro.mobile.store.monitor.ui.DeviceIDAdditionActivity;
import com.mivaro.mobile.store.monitor.ui.VideoSurveillanceListActivity;
import com.mivaro.mobile.store.monitor.utils.MonitorConfig;

import org.jetbrains.annotations.NotNull;

public class LsyStoreRouterBehavior implements IRouterDispatchBehavior {
    public final String TAG = getClass().getName();

    @Override
    public RouterResult dispatchInternalRouter(Object obj, @NotNull String routerKey, Bundle data, int requestCode) {

        // Stays NOT_FOUND only when routerKey matches no case; the activity cases take whatever
        // startActivity returns.
        RouterResult result = RouterResult.NOT_FOUND;

        switch (routerKey) {
            case "10009":
                result = startActivity(obj, data, requestCode, VideoSurveillanceListActivity.class);
                break;
            case "10011":
                result = startActivity(obj, data, requestCode, CameraSettingsActivity.class);
                break;
            case "10012":
                if (data != null) {
                    String deviceId = data.getString("EXTRA_SELECT_DEVICE_ID");
                    // The device id is used only when the caller is a WebViewActivity; with any
                    // other caller or a null bundle, this key still reports SUCCESS without doing
                    // anything.
                    if (obj instanceof WebViewActivity) {
                        MonitorConfig.initRecording((WebViewActivity) obj, deviceId);
                    }
                }
                result = RouterResult.SUCCESS;
                break;
            case "10013":
                MonitorConfig.openRecording((WebViewActivity) obj);
                result = RouterResult.SUCCESS;
                break;
            case "10015":
                MonitorConfig.turnOffRecording();
                result = RouterResult.SUCCESS;
                break;
            case "10017":
                if (data != null) {
                    // A null bundle skips the mute call but still returns SUCCESS; the same holds
                    // for key 10018 below.
                    MonitorConfig.turnOnMute(data.getString("EXTRA_SELECT_DEVICE_ID"));
                }
                result = RouterResult.SUCCESS;
                break;
            case "10018":
                if (data != null) {
                    MonitorConfig.turnOffMute(data.getString("EXTRA_SELECT_DEVICE_ID"));
                }
                result = RouterResult.SUCCESS;
                break;
            case "16667":
                result = startActivity(obj, data, requestCode, DeviceIDAdditionActivity.class);
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public RouterResult dispatchOutSideRouter(Context context, @NotNull String routerKey, Bundle data, String uri, PageCode.PageType pageType) {
        // No external routes exist in this module, so every outside key reports NOT_FOUND.
        return RouterResult.NOT_FOUND;
    }

}
