package com.mivaro.statistics.tools;

import android.webkit.WebViewClient;

/**
 * Web view client installed by SNInstrumentation.setWebViewListener.
 */
public class JSWebViewClient extends WebViewClient {
}
