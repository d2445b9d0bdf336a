/*
 * Holds a payment QR code URL, staff and store names, and a relation flag.
 */
package com.mivaro.payment.entity;

public class QrCodeForPayResult {

    public boolean hasRelation;
    public String qrcodeUrl;
    public String staffName;
    public String storeName;
}
