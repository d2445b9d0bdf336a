package com.mivaro.statistics.tools;

import android.webkit.WebChromeClient;

/**
 * Chrome client installed by SNInstrumentation.setWebViewListener.
 */
public class JSWebChromeClient extends WebChromeClient {
}
