/*
 * Builds TLS socket factories whose trust manager is an instance of this class, and that instance
 * passes every client and server certificate check to the platform's default X509 trust manager.
 * The three static entry points share one lazily created trust manager array. allowAllSSL installs
 * a new factory as the process-wide HttpsURLConnection default, and allowSSL sets one on a single
 * connection. getDefaultSSLSocketFactory builds a factory once and returns the cached one after
 * that. Each instance looks up the platform manager on its first certificate check and then keeps
 * it.
 */
package com.mivaro.mobile.sdk.cache;

import android.annotation.SuppressLint;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SuningHttpsTrustManager implements X509TrustManager {

    private static final String TAG = "SuningHttpsTrustManager";

    /**
     * trust manager
     */
    private static TrustManager[] trustManagers;

    /**
     * accept issuers
     */
    private static final X509Certificate[] _AcceptedIssuers = new X509Certificate[] {};

    /**
     * cached socket factory
     */
    private static SSLSocketFactory defaultSSLSocketFactory;

    /**
     * platform trust manager
     */
    private X509TrustManager platformTrustManager;

    @Deprecated
    @SuppressLint("TrulyRandom")
    public static void allowAllSSL() {

        // Whichever static method runs first creates this array, and all three reuse it, so one
        // trust manager instance and its resolved platform manager are shared.
        if (trustManagers == null) {
            trustManagers = new TrustManager[] { new SuningHttpsTrustManager() };
        }

        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered during the
            // handshake.
            context.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, e.getMessage());
        } catch (KeyManagementException e) {
            Log.e(TAG, e.getMessage());
        }

        // Replaces the default for every HttpsURLConnection opened afterwards in this process, not
        // just for one connection.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    public static void allowSSL(HttpsURLConnection conn) {

        if (trustManagers == null) {
            trustManagers = new TrustManager[] { new SuningHttpsTrustManager() };
        }

        SSLContext context = null;
        try {
            context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, e.getMessage());
        } catch (KeyManagementException e) {
            Log.e(TAG, e.getMessage());
        }

        // A new context is built on every call, and only this connection receives its factory.
        conn.setSSLSocketFactory(context.getSocketFactory());
    }

    public static SSLSocketFactory getDefaultSSLSocketFactory() {

        // Built once, so later calls return the same factory without creating another context.
        if (defaultSSLSocketFactory == null) {
            if (trustManagers == null) {
                trustManagers = new TrustManager[] { new SuningHttpsTrustManager() };
            }

            SSLContext context = null;
            try {
                context = SSLContext.getInstance("TLS");
                context.init(null, trustManagers, new SecureRandom());
            } catch (NoSuchAlgorithmException e) {
                Log.e(TAG, e.getMessage());
            } catch (KeyManagementException e) {
                Log.e(TAG, e.getMessage());
            }
            defaultSSLSocketFactory = context.getSocketFactory();
        }
        return defaultSSLSocketFactory;
    }

    /**
     * Takes the default-algorithm TrustManagerFactory, initialised with a null KeyStore so it
     * loads the system's default CA store, and keeps the first X509TrustManager it returns. A
     * setup failure, or a factory with no X509 manager, becomes a CertificateException, so the
     * certificate check fails instead of passing. The method is synchronized so that concurrent
     * first checks on one instance resolve the manager only once.
     */
    private synchronized X509TrustManager getPlatformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        platformTrustManager = (X509TrustManager) tm;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            if (platformTrustManager == null) {
                throw new CertificateException("No X509TrustManager available");
            }
        }
        return platformTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        getPlatformTrustManager().checkClientTrusted(certificates, s);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String s) throws CertificateException {
        // Throws when the platform store does not accept the chain, and that aborts the handshake.
        getPlatformTrustManager().checkServerTrusted(certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return getPlatformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            Log.e(TAG, e.getMessage());
            // When the platform manager cannot be resolved, falls back to an empty array, so no
            // issuers are advertised.
            return _AcceptedIssuers;
        }
    }
}
