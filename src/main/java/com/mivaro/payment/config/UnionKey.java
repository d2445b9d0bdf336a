/*
 * Holds the union key strings, a package name and the default merchant number, which a static
 * initializer picks from Common.ENV once, when the class loads.
 */
package com.mivaro.payment.config;

//银联密钥
public class UnionKey {
    public final static String PRD_UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHfxfEXZLvkD8+mz8FD2Yo0IUhLPqBqxzAQQPT7RVYX/ECR/Ejri0qtmQfPGouMa99sXsAZwc/CdrDGoUQGT++qNOPsAhAtPFI4462k9b4zGjygS0pve01odTkdXRd0zmiK03bOsQv1HQtSsmsIjCIAXtvXewMqq2LLye+XJCOTwIDAQAB";
    public final static String SIT_UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwCm5cxerrxvLbjHGgNgKvE9wq5wELYlK0CTMaRoKS6xYWi7ywMcOaBHeq+cdsIMbIig+9DY7FVAgnE6LNZpjHZoamGbH9CjCy/4qc8Cdi8R74VIv4uzzW/qOTLl/ULW6Ge8kwKsa1EYliMaxsg7vDBMz97efURYD2Jn8z8RarhwIDAQAB";
    /**
     * Not assigned in this class, so both read null until set.
     */
    public static String UNION_KEY,MERCHANT_NO;
    public final static String JSUMS_PACKAGE_NAME = "com.newland.mpos.jsums.snmd";

    //默认银联商户号
    public static String MERCHANT_DEFAULT = "898320157220019";

    static {
        // Any ENV other than PRD in any letter case, including null, takes the else branch, since
        // equalsIgnoreCase returns false for null.
        if ("PRD".equalsIgnoreCase(Common.ENV)) {
            MERCHANT_DEFAULT = "898320157220019";
        } else {
            MERCHANT_DEFAULT = "898320157220016";
        }
    }

}
