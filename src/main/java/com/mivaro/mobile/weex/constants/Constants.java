/*
 * Shared string keys for Weex template and sample URLs, plus four consecutive message codes, 0x111
 * to 0x114, for hot-refresh connection events.
 */
package com.mivaro.mobile.weex.constants;

/**
 * <p>
 *
 * 常量
 */

public class Constants {
    public static final String WEEX_TPL_KEY = "_wx_tpl";

    public static final String WEEX_SAMPLES_KEY = "?weex-samples";

    public static final int HOT_REFRESH_CONNECT = 0x111;

    public static final int HOT_REFRESH_DISCONNECT = 0x112;

    public static final int HOT_REFRESH_REFRESH = 0x113;

    public static final int HOT_REFRESH_CONNECT_ERROR = 0x114;
}
