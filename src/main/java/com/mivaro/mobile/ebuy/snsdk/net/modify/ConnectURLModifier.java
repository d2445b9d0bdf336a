package com.mivaro.mobile.ebuy.snsdk.net.modify;

import java.net.URL;

/**
 * Rewrites the URL a connection is opened to.
 */
public interface ConnectURLModifier {

    URL modifyConnectURL(URL url);
}
