package com.mivaro.maa.http;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stream handler that URLs are bound to while MAA is on; it opens each connection through the
 * platform's own handler for the URL's scheme.
 */
public class SNURLStreamHandler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return new URL(u.toExternalForm()).openConnection();
    }

    @Override
    protected URLConnection openConnection(URL u, Proxy p) throws IOException {
        return new URL(u.toExternalForm()).openConnection(p);
    }
}
