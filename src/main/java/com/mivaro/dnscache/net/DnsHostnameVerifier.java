/*
 * Checks HTTPS host names for connections made to a literal IP. An empty host fails, and so does a
 * host that isn't in IP form. Otherwise the platform default verifier decides against the session.
 */
package com.mivaro.dnscache.net;

import android.text.TextUtils;

import com.mivaro.dnscache.util.DnsUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DnsHostnameVerifier implements HostnameVerifier {
    final HttpRequestExecutor owner;

    DnsHostnameVerifier(HttpRequestExecutor owner) {
        this.owner = owner;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        if (TextUtils.isEmpty(hostname)) {
            return false;
        } else {
            return DnsUtils.isIpAddress(hostname)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }
}
