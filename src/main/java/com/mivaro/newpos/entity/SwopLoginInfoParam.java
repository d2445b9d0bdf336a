/*
 * Describes a GET request for the store-staff info action on the YMG host, carrying this device's
 * percent-encoded name and its UAA device id as public fields.
 */
package com.mivaro.newpos.entity;

import android.net.Uri;

import com.mivaro.framework.okhttp.params.JGetParams;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.config.Configs;

public class SwopLoginInfoParam extends JGetParams {

    @Override
    public String getHost() {
        return Configs.YMG_URL;
    }

    @Override
    public String getAction() {
        return "swop-web/storeManServiceAPI/getInfoV2";
    }

    public String deviceName = Uri.encode(Common.getDeviceName(), "utf-8");

    public String djDeviceId = Common.getUaaDeviceId();

}
