/*
 * Empty subclass of androidx FileProvider; all file-serving behaviour is inherited unchanged.
 */
package com.mivaro.mobile.lsy.reactnative.webview;

import androidx.core.content.FileProvider;

public class RNCWebViewFileProvider extends FileProvider {

}
