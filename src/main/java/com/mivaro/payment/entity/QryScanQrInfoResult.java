package com.mivaro.payment.entity;

/**
 * QR code (url) and its uuid for a scan authorisation.
 */
public class QryScanQrInfoResult {
    private String url;
    private String uuid;

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }
}
