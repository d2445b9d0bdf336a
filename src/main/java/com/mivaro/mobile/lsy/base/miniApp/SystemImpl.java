/*
 * Reports host app information to the mini program SDK: an address whose eight name and code
 * fields are all empty strings, the installed version name, the fixed app name "SMINP" and an
 * empty device id.
 */
package com.mivaro.mobile.lsy.base.miniApp;

import android.app.Activity;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.upgrade.utils.ApkUtil;
import com.mivaro.mobile.mp.snmodule.system.AppAddress;
import com.mivaro.mobile.mp.snmodule.system.SystemInterface;

public class SystemImpl implements SystemInterface {
    public SystemImpl() {
    }

    @Override
    public AppAddress address() {
        AppAddress address = new AppAddress();
        address.setProvinceName("");
        address.setProvinceLesCode("");
        address.setCityName("");
        address.setCityLesCode("");
        address.setDistrictName("");
        address.setDistrictLesCode("");
        address.setTownName("");
        address.setTownLesCode("");
        return address;
    }

    @Override
    public String version() {
        // Reads the version name through the application context held by BridgeFactory, so it does
        // not depend on any Activity.
        return ApkUtil.getVersionName(BridgeFactory.getInstance().getApplicationContext());
    }


    @Override
    public String app() {
        return "SMINP";
    }

    @Override
    public String deviceId(Activity activity) {
        return "";
    }

}
