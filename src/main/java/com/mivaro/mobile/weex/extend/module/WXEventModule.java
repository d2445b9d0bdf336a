package com.mivaro.mobile.weex.extend.module;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.taobao.weex.common.WXModule;
import com.taobao.weex.common.WXModuleAnno;

/**
 * WXEventModule, used for opening a new page with an specified URL.
 */
public class WXEventModule extends WXModule {
    /**
     * open a new page with an specified URL.
     *
     * @param url URL that represents a resource on the Internet.
     */
    @WXModuleAnno(moduleMethod = true, runOnUIThread = true)
    public void openURL(String url) {
        if (TextUtils.isEmpty(url))
            return;

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();

        StringBuilder urlSb = new StringBuilder();
        if (TextUtils.equals("http", scheme)
                || TextUtils.equals("https", scheme)
                || TextUtils.equals("file", scheme)) {
            urlSb.append(url);
        } else {
            urlSb.append("http:").append(url);
        }
        uri = Uri.parse(urlSb.toString());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory("com.taobao.android.intent.category.SNWEEX");
        mWXSDKInstance.getContext().startActivity(intent);
    }
}
