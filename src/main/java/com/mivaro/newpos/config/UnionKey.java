/*
 * Keeps static configuration: a package name and two fixed key strings as constants, MERCHANT_NO
 * and UNION_KEY, which are null until assigned, and a default merchant value chosen by
 * environment. The static block runs once, when the class is first initialised, so
 * MERCHANT_DEFAULT follows Common.ENV as it was at that moment.
 */
package com.mivaro.newpos.config;

public class UnionKey {
	/*** 由配置文件中进行的配置 */
	public static String MERCHANT_NO;

	public static final String JSUMS_PACKAGE_NAME = "com.newland.mpos.jsums.snmd";
	public static final String PRD_UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHfxfEXZLvkD8+mz8FD2Yo0IUhLPqBqxzAQQPT7RVYX/ECR/Ejri0qtmQfPGouMa99sXsAZwc/CdrDGoUQGT++qNOPsAhAtPFI4462k9b4zGjygS0pve01odTkdXRd0zmiK03bOsQv1HQtSsmsIjCIAXtvXewMqq2LLye+XJCOTwIDAQAB";
	public static final String SIT_UNION_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDwCm5cxerrxvLbjHGgNgKvE9wq5wELYlK0CTMaRoKS6xYWi7ywMcOaBHeq+cdsIMbIig+9DY7FVAgnE6LNZpjHZoamGbH9CjCy/4qc8Cdi8R74VIv4uzzW/qOTLl/ULW6Ge8kwKsa1EYliMaxsg7vDBMz97efURYD2Jn8z8RarhwIDAQAB";

	/*** 由配置文件中进行的配置 */
	public static String UNION_KEY;

	/*** 默认商户号 */
	public static String MERCHANT_DEFAULT = "<PRD_MERCHANT_NO>";
	
	static {
		// The literal comes first, so a null Common.ENV yields false and selects the else branch
		// instead of throwing; case is ignored, so prd also matches.
		if ("PRD".equalsIgnoreCase(Common.ENV)) {
			UnionKey.MERCHANT_DEFAULT = "<PRD_MERCHANT_NO>";
		} else {
			UnionKey.MERCHANT_DEFAULT = "<SIT_MERCHANT_NO>";
		}
	}
}
