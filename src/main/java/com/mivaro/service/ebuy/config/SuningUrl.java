package com.mivaro.service.ebuy.config;

/**
 * Base URLs (ending in "/") of the ebuy back-end hosts for the current environment. initEnvironment
 * sets them all for "sit", "pre", "prexg" or, for any other value, "prd". Host names are
 * placeholders: prd hosts under store.example (images under store-cdn.example), test hosts under
 * store-test.example with the environment appended to the name, e.g. "passportsit", "product.msit".
 */
public class SuningUrl {

    /** The environment the URLs below were set for. */
    public static String ENVIRONMENT = "prd";

    public static String AQ_SUNING_COM;
    public static String REG_SUNING_COM;
    public static String PASSPORT_SUNING_COM;
    public static String MY_API_SUNING_COM;
    public static String REVIEW_SUNING_COM;
    public static String UEIP_SUNING_COM;
    public static String SUPERVIP_SUNING_COM;
    public static String IPSERVICE_SUNING_COM;
    public static String APPAPI_SUNING_COM;
    public static String M_SUNING_COM;
    public static String SSBS_SUNING_COM;
    public static String WWW_SUNING_COM;
    public static String PRODUCT_M_SUNING_COM;
    public static String CMS_API_SUNING_COM;
    public static String PAYPASSPORT_SUNING_COM;
    public static String NMQS_SUNING_COM;
    public static String MY_SUNING_COM;
    public static String MSINODE_SUNING_COM;
    public static String MPCS_SUNING_COM;
    public static String MPBSS_SUNING_COM;
    public static String ANYTIME_SUNING_COM;
    public static String VIP_SUNING_COM;
    public static String TH_SUNING_COM;
    public static String SUMFS_SUNING_COM;
    public static String SNTC_SUNING_COM;
    public static String SHOW_M_SUNING_COM;
    public static String SALE_M_SUNING_COM;
    public static String RPSSPORTAL_SUNING_COM;
    public static String RES_M_SUNING_COM;
    public static String QUAN_SUNING_COM;
    public static String NS_SUNING_COM;
    public static String MRS_SUNING_COM;
    public static String MPAY_SUNING_COM;
    public static String MME_SUNING_COM;
    public static String LUCKMAN_SUNING_COM;
    public static String LIB_SUNING_COM;
    public static String F_M_SUNING_COM;
    public static String EG_NS_SUNING_COM;
    public static String DSREC_SUNING_COM;
    public static String C_M_SUNING_COM;
    public static String SLV_SUNING_COM;
    public static String IMAGE_SUNING_CN;
    public static String IMAGE_SUNING_CN_EVA;
    public static String T_SUNING_CN;
    public static String T_SUNING_CN2;

    static {
        initEnvironment("prd");
    }

    public static void initEnvironment(String environment) {
        String env = "sit".equals(environment) || "pre".equals(environment) || "prexg".equals(environment)
                ? environment : "prd";
        ENVIRONMENT = env;
        AQ_SUNING_COM = host("aq", env);
        REG_SUNING_COM = host("reg", env);
        PASSPORT_SUNING_COM = host("passport", env);
        MY_API_SUNING_COM = host("myapi", env);
        REVIEW_SUNING_COM = host("review", env);
        UEIP_SUNING_COM = host("ueip", env);
        SUPERVIP_SUNING_COM = host("supervip", env);
        IPSERVICE_SUNING_COM = host("ipservice", env);
        APPAPI_SUNING_COM = host("appapi", env);
        M_SUNING_COM = host("m", env);
        SSBS_SUNING_COM = host("ssbs", env);
        WWW_SUNING_COM = host("www", env);
        PRODUCT_M_SUNING_COM = host("product.m", env);
        CMS_API_SUNING_COM = host("cmsapi", env);
        PAYPASSPORT_SUNING_COM = host("paypassport", env);
        NMQS_SUNING_COM = host("nmqs", env);
        MY_SUNING_COM = host("my", env);
        MSINODE_SUNING_COM = host("msinode", env);
        MPCS_SUNING_COM = host("mpcs", env);
        MPBSS_SUNING_COM = host("mpbss", env);
        ANYTIME_SUNING_COM = host("anytime", env);
        VIP_SUNING_COM = host("vip", env);
        TH_SUNING_COM = host("th", env);
        SUMFS_SUNING_COM = host("sumfs", env);
        SNTC_SUNING_COM = host("sntc", env);
        SHOW_M_SUNING_COM = host("show.m", env);
        SALE_M_SUNING_COM = host("sale.m", env);
        RPSSPORTAL_SUNING_COM = host("rpssportal", env);
        RES_M_SUNING_COM = host("res.m", env);
        QUAN_SUNING_COM = host("quan", env);
        NS_SUNING_COM = host("ns", env);
        MRS_SUNING_COM = host("mrs", env);
        MPAY_SUNING_COM = host("mpay", env);
        MME_SUNING_COM = host("mme", env);
        LUCKMAN_SUNING_COM = host("luckman", env);
        LIB_SUNING_COM = host("lib", env);
        F_M_SUNING_COM = host("f.m", env);
        EG_NS_SUNING_COM = host("eg.ns", env);
        DSREC_SUNING_COM = host("dsrec", env);
        C_M_SUNING_COM = host("c.m", env);
        SLV_SUNING_COM = host("slv", env);
        IMAGE_SUNING_CN = imageHost("image", env);
        IMAGE_SUNING_CN_EVA = imageHost("imageeva", env);
        T_SUNING_CN = imageHost("t", env);
        T_SUNING_CN2 = imageHost("t2", env);
    }

    /**
     * "https://name.store.example/" in prd, otherwise "http://" + name with the environment
     * ("xgpre" for prexg) appended to its last label + ".store-test.example/".
     */
    private static String host(String name, String env) {
        if ("prd".equals(env)) {
            return "https://" + name + ".store.example/";
        }
        return "http://" + name + ("prexg".equals(env) ? "xgpre" : env) + ".store-test.example/";
    }

    private static String imageHost(String name, String env) {
        if ("prd".equals(env)) {
            return "https://" + name + ".store-cdn.example/";
        }
        return "http://" + name + ("prexg".equals(env) ? "xgpre" : env) + ".store-test.example/";
    }
}
