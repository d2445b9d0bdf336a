/*
 * Builds request addresses from the environment set in the global config: two private helpers
 * choose an admin or web base by evnType, and each public getter appends a fixed path. The config
 * is read on every call, so a config set later changes the addresses returned afterwards.
 */
package com.jalririo.superlikelib.net;

import android.text.TextUtils;

import com.jalririo.superlikelib.SuperLikeKit;
import com.jalririo.superlikelib.config.SuperLikeGlobalConfig;

public class Url {
    /**
     * A null config and any unmatched evnType, the "SIT" default included, both fall back to the
     * SIT admin host; TextUtils.equals is case-sensitive and accepts null.
     */
    private static String getAdminBaseUrl() {
        SuperLikeGlobalConfig superLikeGlobalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        if (superLikeGlobalConfig == null) {
            return "https://admin-sit.example/vlcs-admin/";
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "PRD")) {
            return "https://admin.example/vlcs-admin/";            //生产
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "XZPRE")) {
            return "https://admin-xzpre.example/vlcs-admin/";   //预发
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "XGPRE")) {
            return "https://admin-xgpre.example/vlcs-admin/";   //预发
        }
        return "https://admin-sit.example/vlcs-admin/";
    }

    /**
     * Same selection rules as getAdminBaseUrl, applied to the web hosts.
     */
    private static String getWebBaseUrl() {
        SuperLikeGlobalConfig superLikeGlobalConfig = SuperLikeKit.getInstance().getSuperLikeGlobalConfig();
        if (superLikeGlobalConfig == null) {
            return "https://web-sit.example/vlcs-web/";
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "PRD")) {
            return "https://web.example/vlcs-web/";            //生产
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "XZPRE")) {
            return "https://web-xzpre.example/vlcs-web/";   //预发
        }
        if (TextUtils.equals(superLikeGlobalConfig.getEvnType(), "XGPRE")) {
            return "https://web-xgpre.example/vlcs-web/";   //预发
        }
        return "https://web-sit.example/vlcs-web/";
    }

    /**
     * B点赞提交
     */
    public static String getDoLivePraiseBUrl() {
        // Unlike the other endpoints, this one sits on the admin base and adds an s/ segment
        // before praise/.
        return getAdminBaseUrl() + "s/praise/bDoPraiseV1";
    }

    /**
     * C点赞提交
     */
    public static String getDoLivePraiseCUrl() {
        return getWebBaseUrl() + "praise/doLivePraiseV1";
    }

    /**
     * 获取点赞数
     */
    public static String getLivePraiseQtyUrl() {
        return getWebBaseUrl() + "praise/getLivePraiseQtyV1";
    }

    /**
     * 获取直播间人数
     */
    public static String getLiveUserQtyUrl() {
        return getWebBaseUrl() + "room/getLiveUserQtyV1";
    }

}
