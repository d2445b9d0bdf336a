/*
 * Reads an environment name from the app's meta-data, stores the matching integer constant in the
 * public static currentEnv, and maps that constant back to a name. initEnvironment must run first,
 * or getCurrentEnvName reports "ERR"; if no application info is available, currentEnv keeps its
 * previous value.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import android.content.pm.ApplicationInfo;

/**
 * 环境工具
 *
 */
public class EnvUtil {

    public static final int ENVIRONMENT_ERR = -1;                   // 未知
    public static final int ENVIRONMENT_PRD = 0;                     // 生产
    public static final int ENVIRONMENT_SIT = 1;                     // 测试
    public static final int ENVIRONMENT_PRE = 2;                     // 预发布
    public static final int ENVIRONMENT_DEV = 3;                     // 开发

    /**
     * Public and mutable; it stays ENVIRONMENT_ERR until initEnvironment assigns it.
     */
    public static int currentEnv = ENVIRONMENT_ERR; // 当前环境

    /**
     * 初始化环境
     *
     * @param env 应用meta-data中环境配置的键
     */
    public static void initEnvironment(String env) {
        // When AppUtil gives no application info, the method returns without changing currentEnv.
        ApplicationInfo applicationInfo = AppUtil.getApplicationInfo();
        if (applicationInfo != null) {
            // The default argument keeps environment non-null when the key is missing, so the
            // comparisons below cannot hit null.
            String environment = applicationInfo.metaData.getString(env, "");
            // The first matching branch wins and case is ignored, so "dev" also selects
            // ENVIRONMENT_DEV; any unmatched name gives ENVIRONMENT_ERR.
            if (environment.equalsIgnoreCase("")) {
                currentEnv = ENVIRONMENT_PRD;
            } else if (environment.equalsIgnoreCase("")) {
                currentEnv = ENVIRONMENT_SIT;
            } else if (environment.equalsIgnoreCase("")) {
                currentEnv = ENVIRONMENT_PRE;
            } else if (environment.equalsIgnoreCase("DEV")) {
                currentEnv = ENVIRONMENT_DEV;
            } else {
                currentEnv = ENVIRONMENT_ERR;
            }
        }
    }

    /**
     * 获取当前环境名称
     *
     * @return 环境名称
     */
    public static String getCurrentEnvName() {
        String environment;
        // Reverses the mapping from initEnvironment; ENVIRONMENT_ERR and any value outside the
        // constants both give "ERR".
        switch (currentEnv) {
            case ENVIRONMENT_PRD:
                environment = "";                        // 生产变量环境
                break;
            case ENVIRONMENT_SIT:
                environment = "";                        // 测试变量环境
                break;
            case ENVIRONMENT_PRE:
                environment = "";                        // 预发布变量环境
                break;
            case ENVIRONMENT_DEV:
                environment = "DEV"; // 开发环境
                break;
            case ENVIRONMENT_ERR:
            default:
                environment = "ERR";                        // 未知环境
                break;
        }
        return environment;
    }
}
