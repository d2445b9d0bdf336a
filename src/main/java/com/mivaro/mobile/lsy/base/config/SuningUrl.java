package com.mivaro.mobile.lsy.base.config;

/**
 * Service addresses of the app. initEnvironment picks the hosts of one environment ("sit", "pre",
 * "prexg"; any other value gives the production hosts). Bases used with a relative path end with
 * "/"; those that callers join with a path of their own starting with "/" do not.
 */
public class SuningUrl {

    public static String ENVIRONMENT = "prd";

    public static String PSC_BASE_SRCSKF_URL;
    public static String MST_LSY_BASE_URL;
    public static String LSY_BOSS;
    public static String PSC_BASE_ORDER_URL;
    public static String PSC_BASE_SRCFEWSH5;
    public static String PSC_BASE_SEARCH_URL;
    public static String PSC_SRCMF_BASE_URL;
    public static String PSC_BASE_CART_URL;
    public static String BASE_URL_LSY_STUDY;
    public static String LSY_REPORT_URL;
    public static String PSC_BASE_BOSS_URL;
    public static String MST_SDIPWD_BASE_URL;
    public static String MST_LSY_BASE_URL_FOR_POS_1;
    public static String MSTV_BASE_URL;
    public static String MST_LSY_BOSS_URL;
    public static String PSC_BASE_SRCB2BDF_URL;
    public static String LSY_ORDER;
    public static String LSY_URL;
    public static String LSY_BASE_SALEATTENTION_URL;
    public static String IMAGE_SUNING_CN_EVA;
    public static String BASE_URL_LSY_DH;
    public static String BASE_URL_LSY_STUDY_IMAGE_URL;
    public static String MY_SUNING_COM;
    public static String HOME_NOTICE_BASE_URL;
    public static String PSC_USER_DATA_INFO;
    public static String PASSPORT_SUNING_COM;
    public static String PSC_STSTISTIC_URL;
    public static String PSC_RECEIPT_URL;
    public static String MST_SRCMF_BASE_URL;
    public static String LSY_BASE_LOGIN_URL;
    public static String PSC_BASE_HELP_FEEDBACK_URL;
    public static String PSC_BASE_COLLECTION_URL;
    public static String LSY_REPAY_URL;
    public static String BASE_URL_LSY_STUDY_EXAM;
    public static String ACCOUNT_SECURITY_BASE_URL;
    public static String SPECIAL_SHOPPING_CART_URL;
    public static String IMAGE_SUNING_CN_CMS;
    public static String PAYMENT_E_INVOICE_BASE_URL;
    public static String GS_MARKETING_H5_BASE_URL;
    public static String CMS_HOST;
    public static String LSY_PLEDGE;
    public static String CMS_NEW;
    public static String SHORT_MSG_H5_BASE_URL;
    public static String RDSY_URL;
    public static String PSC_MINING_ORDER_RETURN_BASE_URL;
    public static String LSY_QUICK_CREDIT_PAY;
    public static String HELP_CENTER_URL;
    public static String CSFS;
    public static String BASE_URL_LSY_BOSS_WAP;
    public static String PURCHASE_LOAN_URL;
    public static String PSC_VCS_SUNING_COM;
    public static String PSC_SERVICE_MARKET_LIST;
    public static String PSC_IS_CONTINUE;
    public static String MST_LSY_BASE_URL_FOR_POS;
    public static String MINI_PROGRAM_BASE_URL;
    public static String LSY_YD_URL;
    public static String LSY_THIRD_REPAY_URL;
    public static String LSY_SDIPWD_BASE_URL;
    public static String LSY_HSY_MERCHANTPAY;
    public static String HOME_NOTICE_MORE_BASE_URL;
    public static String BASE_URL_SUNING_CODE;
    public static String AQ_SUNING_COM;
    public static String API_M_SUNING_COM;

    /** Ids and channels sent with some requests. */
    public static String PSC_APP_ID;
    public static String REMOTE_MONITOR_APP_ID;
    public static String MINI_PROGRAM_APP_ID;
    public static String YX_CHANNELID;
    public static String LSY_YX_CHANNELID;
    public static String LIVE_NET_TYPE;

    static {
        initEnvironment(ENVIRONMENT);
    }

    public static void initEnvironment(String environment) {
        ENVIRONMENT = environment;
        // Test hosts carry the environment after their name: srcskf + "sit" -> srcskfsit.
        String env;
        String domain;
        if ("sit".equals(environment) || "pre".equals(environment) || "prexg".equals(environment)) {
            env = environment;
            domain = "store-test.example";
            PSC_APP_ID = "120001";
            REMOTE_MONITOR_APP_ID = "monitor_test";
            MINI_PROGRAM_APP_ID = "rn_lsy_test";
            YX_CHANNELID = "LSY_TEST_01";
            LSY_YX_CHANNELID = "LSY_TEST_02";
        } else {
            env = "";
            domain = "store.example";
            PSC_APP_ID = "120000";
            REMOTE_MONITOR_APP_ID = "monitor";
            MINI_PROGRAM_APP_ID = "rn_lsy";
            YX_CHANNELID = "LSY_01";
            LSY_YX_CHANNELID = "LSY_02";
        }
        LIVE_NET_TYPE = "1";

        PSC_BASE_SRCSKF_URL = host("srcskf", env, domain) + "srcskf/";
        MST_LSY_BASE_URL = host("mst", env, domain) + "mst-web/";
        LSY_BOSS = host("lsyboss", env, domain);
        PSC_BASE_ORDER_URL = host("srcof", env, domain) + "srcof/";
        PSC_BASE_SRCFEWSH5 = host("srcfews", env, domain);
        PSC_BASE_SEARCH_URL = host("srcsf", env, domain);
        PSC_SRCMF_BASE_URL = host("srcmf", env, domain);
        PSC_BASE_CART_URL = host("srccf", env, domain) + "srccf/";
        BASE_URL_LSY_STUDY = host("lscollege", env, domain) + "lscollege/";
        LSY_REPORT_URL = host("srcrf", env, domain).replaceAll("/$", "");
        PSC_BASE_BOSS_URL = host("srcboss", env, domain) + "srcboss/";
        MST_SDIPWD_BASE_URL = host("sdipwd", env, domain) + "sdipwd/";
        MST_LSY_BASE_URL_FOR_POS_1 = host("mstpos", env, domain) + "mst-pos/";
        MSTV_BASE_URL = host("mtvs", env, domain);
        MST_LSY_BOSS_URL = host("mstboss", env, domain) + "mst-boss/";
        PSC_BASE_SRCB2BDF_URL = host("srcb2bdf", env, domain) + "srcb2bdf/";
        LSY_ORDER = host("lsyorder", env, domain);
        LSY_URL = host("lsy", env, domain);
        LSY_BASE_SALEATTENTION_URL = host("saleattention", env, domain);
        IMAGE_SUNING_CN_EVA = host("image", env, domain);
        BASE_URL_LSY_DH = host("lsydh", env, domain);
        BASE_URL_LSY_STUDY_IMAGE_URL = host("lscollegeimg", env, domain).replaceAll("/$", "");
        MY_SUNING_COM = host("my", env, domain);
        HOME_NOTICE_BASE_URL = host("notice", env, domain);
        PSC_USER_DATA_INFO = host("userdata", env, domain);
        PASSPORT_SUNING_COM = host("passport", env, domain);
        PSC_STSTISTIC_URL = host("dpms", env, domain);
        PSC_RECEIPT_URL = host("receipt", env, domain);
        MST_SRCMF_BASE_URL = host("mstsrcmf", env, domain);
        LSY_BASE_LOGIN_URL = PASSPORT_SUNING_COM + "ids/trustLogin?sysCode=lsy&targetUrl=";
        PSC_BASE_HELP_FEEDBACK_URL = host("help", env, domain);
        PSC_BASE_COLLECTION_URL = host("collection", env, domain);
        LSY_REPAY_URL = host("repay", env, domain) + "repay/index.html?";
        BASE_URL_LSY_STUDY_EXAM = host("lscollegeexam", env, domain);
        ACCOUNT_SECURITY_BASE_URL = host("aq", env, domain).replaceAll("/$", "");
        SPECIAL_SHOPPING_CART_URL = host("srcb2bcf", env, domain);
        IMAGE_SUNING_CN_CMS = host("imagecms", env, domain);
        PAYMENT_E_INVOICE_BASE_URL = host("einvoice", env, domain);
        GS_MARKETING_H5_BASE_URL = host("rmms", env, domain);
        CMS_HOST = host("cms", env, domain).replaceAll("/$", "");
        LSY_PLEDGE = host("pledge", env, domain) + "pledge/index.html";
        CMS_NEW = host("cmsnew", env, domain).replaceAll("/$", "");
        SHORT_MSG_H5_BASE_URL = host("shortmsg", env, domain).replaceAll("/$", "");
        RDSY_URL = host("rdsy", env, domain);
        PSC_MINING_ORDER_RETURN_BASE_URL = host("returnorder", env, domain);
        LSY_QUICK_CREDIT_PAY = host("quickcredit", env, domain) + "credit/index.html";
        HELP_CENTER_URL = PSC_BASE_HELP_FEEDBACK_URL + "help/index.html";
        CSFS = host("csfs", env, domain);
        BASE_URL_LSY_BOSS_WAP = host("lsybosswap", env, domain);
        PURCHASE_LOAN_URL = host("loan", env, domain) + "loan/index.html";
        PSC_VCS_SUNING_COM = host("vcs", env, domain);
        PSC_SERVICE_MARKET_LIST = host("servicemarket", env, domain) + "market/index.html";
        PSC_IS_CONTINUE = host("privatecenter", env, domain);
        MST_LSY_BASE_URL_FOR_POS = host("mstpay", env, domain) + "mst-pay/";
        MINI_PROGRAM_BASE_URL = host("miniprogram", env, domain);
        LSY_YD_URL = host("lsyyd", env, domain);
        LSY_THIRD_REPAY_URL = host("repay", env, domain) + "repay/third.html?";
        LSY_SDIPWD_BASE_URL = host("sdipwdwap", env, domain);
        LSY_HSY_MERCHANTPAY = host("hsy", env, domain) + "merchantpay/index.html";
        HOME_NOTICE_MORE_BASE_URL = host("noticemore", env, domain);
        BASE_URL_SUNING_CODE = host("wxcode", env, domain) + "wxcode/";
        AQ_SUNING_COM = host("aq", env, domain);
        API_M_SUNING_COM = host("api", env, domain);
    }

    /** https in prd; the test environments answer plain http (HttpUrlFilter upgrades it where https is on). */
    private static String host(String name, String env, String domain) {
        return (env.isEmpty() ? "https://" : "http://") + name + env + "." + domain + "/";
    }
}
