/*
 * Wraps the default X509 trust manager built from a given key store and passes client checks and
 * the accepted-issuer list straight to it. Server chains of more than one certificate are first
 * reordered so each certificate is followed by its issuer. A trailing self-issued certificate
 * whose validity has ended is then dropped before the wrapped manager checks the chain.
 */
package com.mivaro.mobile.sdk.network.core;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Example of overriding the default trust manager.
 * 重写SSL信任管理
 */

public class EasyX509TrustManager implements X509TrustManager {

    /**
     * 标准TrustManager
     */
    private X509TrustManager standardTrustManager = null;

    /**
     * 初始化证书管理器
     *
     * @param keystroe 证书管理器
     */
    public EasyX509TrustManager(KeyStore keystroe) throws NoSuchAlgorithmException, KeyStoreException {
        super();
        // Initialises a default-algorithm factory with the given key store and keeps its first
        // trust manager; an empty result is thrown as NoSuchAlgorithmException rather than leaving
        // the delegate null.
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keystroe);
        TrustManager[] trustmanagers = factory.getTrustManagers();
        if (trustmanagers.length == 0) {
            throw new NoSuchAlgorithmException("no trust manager found");
        }
        this.standardTrustManager = (X509TrustManager) trustmanagers[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        standardTrustManager.checkClientTrusted(certificates, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        // A single certificate has nothing to reorder and goes to the delegate unchanged.
        if (certificates.length > 1) {
            X509Certificate x509certificate;
            Date now;
            int i;
            // Sort the chain so that each certificate is followed by its issuer
            chainLoop:
            for (i = 0; i < certificates.length; ) {
                int j = i + 1;
                do {
                    if (j >= certificates.length) {
                        break chainLoop;
                    }
                    if (certificates[i].getIssuerDN().equals(certificates[j].getSubjectDN())) {
                        if (j != i + 1) {
                            X509Certificate issuer = certificates[j];
                            certificates[j] = certificates[i + 1];
                            certificates[i + 1] = issuer;
                        }
                        i++;
                        break;
                    }
                    j++;
                } while (true);
            }
            // certificates[i] ends the linked chain; in the example above an expired self-issued
            // root at index 2 leaves [leaf, intermediate] for the delegate.
            x509certificate = certificates[i + 1 - 1];
            now = new Date();
            if (x509certificate.getSubjectDN().equals(x509certificate.getIssuerDN()) && now.after(x509certificate.getNotAfter())) {
                X509Certificate[] newCertificates = new X509Certificate[i];
                System.arraycopy(certificates, 0, newCertificates, 0, i);
                certificates = newCertificates;
            }
        }
        standardTrustManager.checkServerTrusted(certificates, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return this.standardTrustManager.getAcceptedIssuers();
    }

}
