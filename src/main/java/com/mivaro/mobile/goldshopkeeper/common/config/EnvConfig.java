package com.mivaro.mobile.goldshopkeeper.common.config;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * Server addresses of the app's own back ends for the environment chosen at start-up
 * (SuningUrl.ENVIRONMENT: sit, pre, prexg or prd). Production hosts sit under store.example, the
 * test environments under store-test.example with the environment in the host name.
 */
public class EnvConfig {

    /**
     * Empty in production, else the environment name.
     */
    public static String env;

    public static String BASE_URL;
    public static String BOSS_API_URL;
    public static String BOSS_API_SRCSKF_URL;
    public static String MEMBER_HOST;

    public static String bossApiUrl;
    public static String bossApiSrcskfUrl;
    public static String srcmfappUrl;
    public static String dpmsJzgUrl;
    public static String helpUrl;
    public static String poseDownUrl;
    /** The feedback page and the customer-service channel the feedback chat opens. */
    public static String feedbackUrl;
    public static String partnerId;
    /** The IM secret key; no key is on file here. */
    public static String clientId;

    static {
        String environment = SuningUrl.ENVIRONMENT;
        env = environment == null || "prd".equals(environment) ? "" : environment;
        String domain = env.isEmpty() ? ".store.example" : ".store-test.example";
        String scheme = env.isEmpty() ? "https://" : "http://";
        BASE_URL = scheme + "srcmf" + env + domain + "/srcmf";
        BOSS_API_URL = scheme + "bossapi" + env + domain + "/bossapi";
        BOSS_API_SRCSKF_URL = scheme + "bossapi" + env + domain + "/srcskf";
        MEMBER_HOST = scheme + "memberapi" + env + domain + "/member";
        bossApiUrl = BOSS_API_URL;
        bossApiSrcskfUrl = BOSS_API_SRCSKF_URL;
        srcmfappUrl = scheme + "srcmfapp" + env + domain + "/srcmfapp/";
        dpmsJzgUrl = scheme + "dpms" + env + domain + "/jzg/";
        helpUrl = scheme + "help" + env + domain + "/master/index.html";
        poseDownUrl = scheme + "m" + env + domain + "/master/posDownload.html";
        feedbackUrl = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/myFeedback";
        partnerId = SuningUrl.LSY_YX_CHANNELID;
    }
}
