package com.mivaro.snlive.msg.net;

import java.net.CookieHandler;
import java.net.CookieManager;

/** Sets up the HTTP connections of the message SDK: cookies are kept between its requests. */
public class NetInit {

    public static synchronized void init() {
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }
}
