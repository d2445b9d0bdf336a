/*
 * Turns a route string into its parts and passes them to RouteToPageUtil to open a page. A route
 * string is either a bare type or "type|power|extra", and everything after the second separator is
 * rejoined as the extra info. Both entry methods parse in the same way and differ only in which
 * RouteToPageUtil method they call. The moduleName and mode arguments are passed as empty strings.
 */
package com.mivaro.newpos.control;

import android.app.Activity;
import android.text.TextUtils;

import com.mivaro.framework.utils.LogUtil;

/**
 * 路由码、
 * 跳页面
 */

public class RouteController {
    private static final String TAG = "RouteController";
    /**
     * Created on the first getInstance call. The class holds no other state, so one instance
     * serves every caller.
     */
    private static RouteController instance;

    private RouteController() {
    }

    public static RouteController getInstance() {
        if (instance == null) {
            instance = new RouteController();
        }
        return instance;
    }

    /**
     * 按照路由码跳页面
     */
    public void toRoutePage(Activity aty, String routeUrl) {
        if (TextUtils.isEmpty(routeUrl)) {
            LogUtil.d(TAG, "路由码为空");
            return;
        }
        LogUtil.d(TAG, "routeUrl:" + routeUrl);
        // These defaults cover a route string with no separator: the whole string is the type, and
        // power and extra info stay empty. For example, "13020" routes as type "13020".
        String type = routeUrl;
        String power = "";
        String extraInfo = "";
        if (routeUrl.contains("|")) {
            // 类型|权限码|其余部分作为附加信息
            String[] array = routeUrl.split("\\|");
            String type_temp = "";
            String power_temp = "";
            String extra_temp = "";
            if (array != null && array.length > 0) {
                type_temp = array[0];
                if (array.length == 2) {
                    power_temp = array[1];
                    type = type_temp;
                } else if (array.length > 2) {
                    power_temp = array[1];
                    if (array.length > 2) {
                        for (int i = 2; i < array.length; i++) {
                            extra_temp += array[i];
                            if (i != array.length - 1) {
                                extra_temp += "|";
                            }
                        }
                    }
                    type = type_temp;
                }
            } else {
                type = "";
            }
            power = power_temp;
            extraInfo = extra_temp;
        }
        RouteToPageUtil.toRoutePage(aty, power, "", type, "", extraInfo);
    }

    /**
     * 按照路由码跳页面
     */
    public void toRoutePage2(Activity aty, String routeUrl) {
        if (TextUtils.isEmpty(routeUrl)) {
            LogUtil.d(TAG, "路由码为空");
            return;
        }
        LogUtil.d(TAG, "routeUrl:" + routeUrl);
        String type = routeUrl;
        String power = "";
        String extraInfo = "";
        if (routeUrl.contains("|")) {
            // 类型|权限码|其余部分作为附加信息
            String[] array = routeUrl.split("\\|");
            String type_temp = "";
            String power_temp = "";
            String extra_temp = "";
            if (array != null && array.length > 0) {
                type_temp = array[0];
                if (array.length == 2) {
                    power_temp = array[1];
                    type = type_temp;
                } else if (array.length > 2) {
                    power_temp = array[1];
                    if (array.length > 2) {
                        for (int i = 2; i < array.length; i++) {
                            extra_temp += array[i];
                            if (i != array.length - 1) {
                                extra_temp += "|";
                            }
                        }
                    }
                    type = type_temp;
                }
            } else {
                type = "";
            }
            power = power_temp;
            extraInfo = extra_temp;
        }
        // Parsing is identical to toRoutePage. Only the target differs: toRoutePage2 recognizes
        // more types and reads a title-bar flag from the extra info.
        RouteToPageUtil.toRoutePage2(aty, power, "", type, "", extraInfo);
    }
}
