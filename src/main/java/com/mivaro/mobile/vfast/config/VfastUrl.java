/*
 * Holds the chosen environment name and the base URL pair for that environment as static fields,
 * which initEnvironment sets together.
 */
package com.mivaro.mobile.vfast.config;

import android.text.TextUtils;

public class VfastUrl {
    public static String ENVIRONMENT = "prd";  // 默认为生产环境
    /**
     * Both URL fields stay empty until initEnvironment runs with a non-empty name.
     */
    public static String HTTP_VFAST_SUNING_COM = "";
    public static String VFAST_SUNING_COM = "";

    /**
     * Null or empty input changes nothing. Any name other than prexg, pre or sit, including prd,
     * selects the default host. For example, sit sets both fields to the sit base URL.
     */
    public static void initEnvironment(String environent) {
        if (TextUtils.isEmpty(environent)) {
            return;
        }
        ENVIRONMENT = environent;
        if (environent.equals("prexg")) {
            VFAST_SUNING_COM = "https://app-prexg.service.example/";
            HTTP_VFAST_SUNING_COM = "https://app-prexg.service.example/";
        } else if (ENVIRONMENT.equals("pre")) {
            VFAST_SUNING_COM = "https://app-pre.service.example/";
            HTTP_VFAST_SUNING_COM = "https://app-pre.service.example/";
        } else if (ENVIRONMENT.equals("sit")) {
            VFAST_SUNING_COM = "https://app-sit.service.example/";
            HTTP_VFAST_SUNING_COM = "https://app-sit.service.example/";
        }
        else {
            VFAST_SUNING_COM = "https://app.service.example/";
            HTTP_VFAST_SUNING_COM = "https://app.service.example/";
        }
    }
}
