/*
 * Maps an environment name to a long-connection dispatcher config URL and keeps the chat library's
 * EnvConst.Env in step. setEnvType should run before the first getLongConnectBaseUrl, because the
 * resolved URL is cached in HOST_URL_LONG_CONNECT and setEnvType does not clear it.
 */
package com.mivaro.apalyerfacadecontroller.util;

import android.text.TextUtils;

import com.mivaro.snlive.chat.utils.EnvConst;

public class HostUrlUtil {
    public static String ENV_TYPE = "sit";

    public static final String HOST_URL_PRE_LONG_CONNECT = "http://dispatcher-xzpre.example/config";
    public static final String HOST_URL_XGPRE_LONG_CONNECT = "http://dispatcher-xgpre.example/config";
    public static final String HOST_URL_SIT_LONG_CONNECT = "http://dispatcher-sit.example:7172/config";
    public static final String HOST_URL_PRD_LONG_CONNECT = "http://dispatcher-im.example/config";
    public static String HOST_URL_LONG_CONNECT = "";


    public static String getLongConnectBaseUrl() {
        if (TextUtils.isEmpty(HOST_URL_LONG_CONNECT)) {
            // Matching ignores case here, so "prd" and "PRD" both select the PRD URL. An unknown
            // name leaves the cache empty, so the URL is resolved again on every call and comes
            // back as "".
            String envKey = ENV_TYPE.toUpperCase();
            if ("PRD".equals(envKey)) {
                HOST_URL_LONG_CONNECT = HOST_URL_PRD_LONG_CONNECT;
            } else if ("SIT".equals(envKey)) {
                HOST_URL_LONG_CONNECT = HOST_URL_SIT_LONG_CONNECT;
            } else if ("XZPRE".equals(envKey)) {
                HOST_URL_LONG_CONNECT = HOST_URL_PRE_LONG_CONNECT;
            } else if ("XGPRE".equals(envKey)) {
                HOST_URL_LONG_CONNECT = HOST_URL_XGPRE_LONG_CONNECT;
            }
            return HOST_URL_LONG_CONNECT;
        } else {
            return HOST_URL_LONG_CONNECT;
        }
    }

    public static void setEnvType(String envType){
        ENV_TYPE = envType;
        // These comparisons are case-sensitive. "PRD" changes ENV_TYPE but leaves EnvConst.Env as
        // it was.
        if(TextUtils.equals(envType,"sit")){
            EnvConst.Env = "sit";
        }else if(TextUtils.equals(ENV_TYPE,"prd")){
            EnvConst.Env = "prd";
        }else if(TextUtils.equals(ENV_TYPE,"xgpre")){
            EnvConst.Env = "xgpre";
        }else if(TextUtils.equals(ENV_TYPE,"xzpre")){
            EnvConst.Env = "xzpre";
        }
    }
}
