// Stand-in for Weex's engine entry (Weex SDK, not on Maven Central). No JS engine is started, so
// options and registrations are accepted and kept nowhere.
package com.taobao.weex;

import android.app.Application;

import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.taobao.weex.common.WXException;

public class WXSDKEngine {
    public static void addCustomOptions(String key, String value) {
    }

    public static void initialize(Application application, InitConfig config) {
    }

    public static void registerComponent(String type, Class<?> clazz) throws WXException {
    }

    public static void registerModule(String moduleName, Class<?> moduleClass) throws WXException {
    }

    public static void setActivityNavBarSetter(IActivityNavBarSetter setter) {
    }
}
