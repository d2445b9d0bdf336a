/*
 * Resolves per-environment service addresses and credentials into public static fields once, when
 * the class is first loaded. The static block creates a throwaway instance whose private
 * constructor calls fitServerUrl. That method reads Common.ENV to pick one of four branches (SIT,
 * PRE, XGPRE, PRD), copies that environment's constants into the mutable fields, and also sets a
 * key in UnionKey. If Common.PROTOCOL is 1, it then rewrites several of those fields to https
 * through replace2Https. fitOutRentServerUrl reruns the same selection after Common settings
 * change.
 */
package com.mivaro.payment.config;

public class Configs {
    private static String passportPrdUrl = "https://sso.store-test.example/";
    private static String passportPreUrl = "https://ssopre.store-test.example/";
    private static String passportPreXGUrl = "https://ssoprexg.store-test.example/";
    private static String passportSitUrl = "https://ssosit.store-test.example/";

    private static String verifycode_prd_url = "http://vcs.store.example/vcs/imageCode.htm?";
    private static String verifycode_sit_pre_url = "http://vcspre.store-test.example/vcs/imageCode.htm?";

    private static final String HOST_SIT_URL = "http://postssit.store-test.example/posts-web";
    private static final String HOST_PRE_URL = "http://postspre.store-test.example/posts-web";
    private static final String HOST_XG_PRE_URL = "http://postsxgpre.store-test.example/posts-web";


    private static final String HOST_PRD_URL = "https://posts.store.example/posts-web";


    private static final String PRODUCT_URL_XGPRE_PREFIX = "http://productxgpre.store.example";
    private static final String PRODUCT_URL_PRE_PREFIX = "http://productpre.store-test.example";
    private static final String PRODUCT_URL_SIT_PREFIX = "http://productsit.store-test.example";

    private static final String PRODUCT_URL_PRD_PREFIX = "http://product.store.example";

    private static final String SHORT_URL_SIT_PREFIX = "http://tsit.store-test-short.example";
    private static final String SHORT_URL_PRE_PREFIX = "http://tpre.store-test-short.example";
    private static final String SHORT_URL_PRD_PREFIX = "http://t.store-short.example";

    private static final String SERVER_SIT_URL_PREFIX = "http://mobimsgsit.store-test.example";
    private static final String SERVER_PRE_URL_PREFIX = "http://mobimsgpre.store-test.example";
    private static final String SERVER_PRD_URL_PREFIX = "http://mobts.store.example";

    private static final String WAP_PRODUCT_URL_SIT_PREFIX = "http://msit.store-test.example";
    private static final String WAP_PRODUCT_URL_PRE_PREFIX = "http://mpre.store-test.example";
    private static final String WAP_PRODUCT_URL_PRD_PREFIX = "http://m.store.example";

    private static final String SEARCH_SIT_PREFIX = "http://cpsssit.store-test.example";
    private static final String SEARCH_PRE_PREFIX = "http://cpsspre.store-test.example";
    private static final String SEARCH_PRD_PREFIX = "http://cpss.store.example";

    public static final String IM_PASSPORT_PRD_URL = "https://impassport.store.example/";
    private static final String IM_PASSPORT_SIT_URL = "https://impassportsit.store-test.example/";
    private static final String IM_PASSPORT_PRE_URL = "https://impassportprexg.store-test.example/";

    public static final String HTTP_DJ_HEAD_PRD = "http://dj.store.example/";
    public static final String HTTP_DJ_HEAD_SIT = "http://djsit.store-test.example/";
    public static final String HTTP_DJ_HEAD_PRE = "http://rmxzpre.store-test.example/";
    public static final String HTTP_DJ_HEAD_XG_PRE = "http://djxgpre.store-test.example/";

    public static final String CCB_INDEX_PRE = "88888888";
    public static final String CCB_INDEX_PRD = "91000024";

    public static final String CCB_AUTHORIZATION_CODE_PRE = "ARQq4XyChqKSCeqVGkN5"
            + "IuiPMDWwUWsjbTJH8XWVFxYVwGFZpJmbUtkG5xnbF3PQWMx0zxXjr6u3"
            + "n/qGK+NGai6GxzmDKrdazfo1dHkx6mpTbPxHXSuNN0lIcwN/e/4+SiXQ"
            + "/qbknHT8UfISZF2kpf3dkPYU5Xew4exnJ+NTW0c=";
    public static final String CCB_AUTHORIZATION_CODE_PRD = "7C2BAFH6G1G53B418C8CAHF2FE8BD63G";

    public static final String RSA_PUBLIC_KEY_MPASSPORT = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDRQl/0/ANizByn4hBjUozr5VPuwF74UPEyz9yLd4TPeg3LpC8hyzfgaVwbnylmtwr4ux6mmfkdT7zDS62xwGHCl7RkEXR86hw50Dq6hpSrzNvaqc1npdJykwoQ79eI7EcIpE/2wlHFDLjz3kx9kF+CLtYqnRLMQw9xwE5th56mzQIDAQAB";

    /**
     * Environment-dependent fields start as empty strings, and fitServerUrl overwrites them only
     * in the branch that matches Common.ENV. An unrecognized ENV leaves them empty on first load,
     * or at their previous values on a rerun.
     */
    public static String verifyCodeUrl = "";

    public static String passportUrl = "";

    public static String mHostUrl = "";
    public static String mSearchUrl = "";
    public static String mShortUrlPrefix = "";
    public static String mUpdateUrl = "";
    public static String mProductUrlPrefix = "";
    public static String mWapProductUrlPrefix = "";


    /**
     * couponPsw, like httpDjHead and YMG_URL, has no initializer, so it stays null until a branch
     * of fitServerUrl matches.
     */
    public static String couponPsw;
    public static String IM_PASSPORT_URL = "";
    public static String CCB_AUTHORIZATION_CODE = "";
    public static String CCB_INDEX = "";

    /** 微信 */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String YMG_URL_PRE = "http://ymgwprexz.store-test.example/";
    public static String YMG_URL_PRD = "http://ymgw.store.example/";
    public static String YMG_URL_XGPRE = "http://ymgwprexg.store-test.example/";
    public static String YMG_URL_SIT = "http://ymg.store-test.example/";

    public static String YMG_URL;

    static {
        // Runs during class initialization, after the field initializers above it and before those
        // below. It must stay below declarations such as verifyCodeUrl = "", or those initializers
        // would run afterwards and wipe what fitServerUrl sets. The COUPONPSW constants declared
        // later are compile-time constants, so they already hold their values here. The created
        // instance is discarded; only the constructor's side effect matters.
        new Configs();
    }

    /**
     * 使用云钻的key
     */
    public static final String USE_CLOUD_DIALOMOND = "use_cloud_diamond";

    /***
     * 使用云券的key
     */
    public static final String USE_COUPON_KEY = "use_coupon";

	/**
	 * 会员信息的key
	 */
	public static final String MEMBER_INFO = "member_info";

    /**
     * Private, so the only instance comes from the static block; all state is static, and
     * constructing it serves only to trigger fitServerUrl.
     */
    private Configs() {
        fitServerUrl();
    }
    
    /**
     * Public way to recompute the fields, for example after Common.ENV or Common.PROTOCOL has been
     * changed at runtime. With PROTOCOL at 1, a second call is harmless for the converted fields:
     * each branch reassigns the plain constants first, and replace2Https leaves already-https
     * values untouched.
     */
    public static void fitOutRentServerUrl(){
        fitServerUrl();
    }

    /**
     * Matching is case-insensitive, so an ENV of "sit" selects the SIT branch, and a null ENV
     * matches no branch. If no branch matches and PROTOCOL is 1, YMG_URL and httpDjHead are still
     * null on first load and replace2Https would throw a NullPointerException. So ENV must be one
     * of the four names whenever PROTOCOL is 1.
     */
    private static void fitServerUrl() {
    	/*设置passport*/
        if ("SIT".equalsIgnoreCase(Common.ENV)) {
            /** SIT */
            mHostUrl = Common.getHostUrl(HOST_SIT_URL);
            mSearchUrl = SEARCH_SIT_PREFIX;
            passportUrl = passportSitUrl;
            verifyCodeUrl = verifycode_sit_pre_url;
            mUpdateUrl = SERVER_SIT_URL_PREFIX;
            mShortUrlPrefix = SHORT_URL_SIT_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_SIT_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_SIT_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_SIT;
            couponPsw = COUPONPSWSIT;
            // SIT, PRE and XGPRE install the same UNION_KEY string; only PRD installs a different
            // one.
            UnionKey.UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwCm5cxerrxvLbjHGgNgKvE9wq5wELYlK0CTMaRoKS6xYWi7ywMcOaBHeq+cdsIMbIig+9DY7FVAgnE6LNZpjHZoamGbH9CjCy/4qc8Cdi8R74VIv4uzzW/qOTLl/ULW6Ge8kwKsa1EYliMaxsg7vDBMz97efURYD2Jn8z8RarhwIDAQAB";

            IM_PASSPORT_URL = IM_PASSPORT_SIT_URL;
            // All three non-production branches use the _PRE CCB index and authorization code.
            CCB_INDEX = CCB_INDEX_PRE;
            CCB_AUTHORIZATION_CODE = CCB_AUTHORIZATION_CODE_PRE;

            YMG_URL = YMG_URL_SIT;
        } else if ("PRE".equalsIgnoreCase(Common.ENV)) {
            /** PRE */
            mHostUrl = Common.getHostUrl(HOST_PRE_URL);
            mSearchUrl = SEARCH_PRE_PREFIX;
            passportUrl = passportPreUrl;
            verifyCodeUrl = verifycode_sit_pre_url;
            mUpdateUrl = SERVER_PRE_URL_PREFIX;
            mShortUrlPrefix = SHORT_URL_PRE_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRE_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_PRE_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_PRE;
            couponPsw = COUPONPSWPRE;
            UnionKey.UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwCm5cxerrxvLbjHGgNgKvE9wq5wELYlK0CTMaRoKS6xYWi7ywMcOaBHeq+cdsIMbIig+9DY7FVAgnE6LNZpjHZoamGbH9CjCy/4qc8Cdi8R74VIv4uzzW/qOTLl/ULW6Ge8kwKsa1EYliMaxsg7vDBMz97efURYD2Jn8z8RarhwIDAQAB";

            IM_PASSPORT_URL = IM_PASSPORT_PRE_URL;
            CCB_INDEX = CCB_INDEX_PRE;
            CCB_AUTHORIZATION_CODE = CCB_AUTHORIZATION_CODE_PRE;

            YMG_URL = YMG_URL_PRE;

        } else if ("XGPRE".equalsIgnoreCase(Common.ENV)) {
            /** XGPRE */
            mHostUrl = Common.getHostUrl(HOST_XG_PRE_URL);
            // XGPRE shares PRE's search, update, short-link, WAP and coupon values but has its own
            // host, passport, product, dj and YMG addresses.
            mSearchUrl = SEARCH_PRE_PREFIX;
            passportUrl = passportPreXGUrl;
            verifyCodeUrl = verifycode_sit_pre_url;
            mUpdateUrl = SERVER_PRE_URL_PREFIX;
            mShortUrlPrefix = SHORT_URL_PRE_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRE_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_XGPRE_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_XG_PRE;
            couponPsw = COUPONPSWPRE;
            UnionKey.UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwCm5cxerrxvLbjHGgNgKvE9wq5wELYlK0CTMaRoKS6xYWi7ywMcOaBHeq+cdsIMbIig+9DY7FVAgnE6LNZpjHZoamGbH9CjCy/4qc8Cdi8R74VIv4uzzW/qOTLl/ULW6Ge8kwKsa1EYliMaxsg7vDBMz97efURYD2Jn8z8RarhwIDAQAB";

            IM_PASSPORT_URL = IM_PASSPORT_PRE_URL;
            CCB_INDEX = CCB_INDEX_PRE;
            CCB_AUTHORIZATION_CODE = CCB_AUTHORIZATION_CODE_PRE;

            YMG_URL = YMG_URL_XGPRE;
        }else if ("PRD".equalsIgnoreCase(Common.ENV)) {
            /** PRD */
            mHostUrl = Common.getHostUrl(HOST_PRD_URL);
            mSearchUrl = SEARCH_PRD_PREFIX;
            passportUrl = passportPrdUrl;
            // Production is the only branch with its own verification-code address; the other
            // three share verifycode_sit_pre_url. Both values end with '?', so text appended to
            // them forms the query string.
            verifyCodeUrl = verifycode_prd_url;
            mUpdateUrl = SERVER_PRD_URL_PREFIX;
            mShortUrlPrefix = SHORT_URL_PRD_PREFIX;
            mWapProductUrlPrefix = WAP_PRODUCT_URL_PRD_PREFIX;
            mProductUrlPrefix = PRODUCT_URL_PRD_PREFIX;
            httpDjHead = HTTP_DJ_HEAD_PRD;
            couponPsw = COUPONPSWPRD;
            UnionKey.UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHfxfEXZLvkD8+mz8FD2Yo0IUhLPqBqxzAQQPT7RVYX/ECR/Ejri0qtmQfPGouMa99sXsAZwc/CdrDGoUQGT++qNOPsAhAtPFI4462k9b4zGjygS0pve01odTkdXRd0zmiK03bOsQv1HQtSsmsIjCIAXtvXewMqq2LLye+XJCOTwIDAQAB";

            IM_PASSPORT_URL = IM_PASSPORT_PRD_URL;
            CCB_INDEX = CCB_INDEX_PRD;
            CCB_AUTHORIZATION_CODE = CCB_AUTHORIZATION_CODE_PRD;

            YMG_URL = YMG_URL_PRD;
        }
        // Only these five fields are upgraded. mHostUrl, verifyCodeUrl, mShortUrlPrefix, the two
        // product prefixes and IM_PASSPORT_URL keep whatever scheme their branch gave them.
        if (Common.PROTOCOL == 1) {
            mSearchUrl = replace2Https(mSearchUrl);
            passportUrl = replace2Https(passportUrl);
            mUpdateUrl = replace2Https(mUpdateUrl);
            httpDjHead = replace2Https(httpDjHead);
            YMG_URL = replace2Https(YMG_URL);
        }
    }

    public static final String COUPONPSWSIT = "COUPON_PASSWORD_SIT";
    public static final String COUPONPSWPRD = "8f431f858e7f45d4b652b67e162baa922dcdcc11b6d244188664afc67270380df4c08f307f9449b4b503ad4b9eba4227fdf3373d05ed4e07974d715194f6d70269c5731453db437aac1fd0272951e17e66fa5a8b2a92438583e250d85c8e816bd6ee1b93bc9d4e949ea3f88a0cfc55bd9509482feadc40f4b8205a3caeb278f7";
    public static final String COUPONPSWPRE = "COUPON_PASSWORD_PRE";

    /**
     * Declared after the static block but without an initializer, so the value fitServerUrl
     * assigns during class loading survives. Adding an initializer here would reset it right after
     * the block runs.
     */
    public static String httpDjHead;
    
    public static String passportNewUrl = "";

    public static String replace2Https(String url) {
        if (url.startsWith("http:")) {
            return url.replaceFirst("http", "https");
        } else {
            return url;
        }
    }
}
