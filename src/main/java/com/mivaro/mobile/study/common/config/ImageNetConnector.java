/*
 * Routes image downloads through an optional HttpUrlFilter, so image URLs get the same
 * http-to-https rewriting as other requests before BaseNetConnector opens the connection.
 */
package com.mivaro.mobile.study.common.config;

import com.mivaro.mobile.ebuy.snsdk.cache.net.BaseNetConnector;
import com.mivaro.mobile.ebuy.snsdk.cache.net.NetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.MalformedURLException;
import java.net.URL;

public class ImageNetConnector extends BaseNetConnector {

    private HttpUrlFilter httpUrlFilter;

    public ImageNetConnector(HttpUrlFilter httpUrlFilter) {
        this.httpUrlFilter = httpUrlFilter;
    }

    /**
     * Parses the string, filters it, and passes the filtered URL's string form to the base
     * connect. With no filter, or a string that isn't a valid URL, the original string goes
     * through unchanged.
     */
    @Override
    public NetResult connect(String urlStr) {
        if (httpUrlFilter != null) {
            try {
                URL url = new URL(urlStr);
                URL requestURL = httpUrlFilter.performFiltering(url);
                return super.connect(requestURL.toString());
            } catch (MalformedURLException e) {
                SuningLog.e("ImageNetConnector", e);
                return super.connect(urlStr);
            }
        } else {
            return super.connect(urlStr);
        }
    }
}
