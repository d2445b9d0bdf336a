package com.mivaro.mobile.paysdk.kernel.scap.service;

import android.content.Context;

import cfca.mobile.constant.CFCAPublicConstant;
import cfca.mobile.scap.CFCACertificate;

import java.util.List;

/**
 * 数字证书操作入口（单例），证书操作交给 ScapApiUtil
 */
public class SnScapController {

    private static SnScapController instance;
    private final ScapApiUtil scapApiUtil = new ScapApiUtil();

    public static synchronized SnScapController getInstance() {
        if (instance == null) {
            instance = new SnScapController();
        }
        return instance;
    }

    public List<CFCACertificate> getAllCertificate(Context context) {
        return scapApiUtil.getAllCertificate(context);
    }

    public boolean deleteCertificate(Context context, String serialNumber) {
        return scapApiUtil.deleteCertificate(context, serialNumber);
    }

    public String generateP10(Context context, String pin, String dn, CFCAPublicConstant.CERT_TYPE certType,
                              CFCAPublicConstant.CERT_SYS certSys) {
        return scapApiUtil.generateP10(context, pin, dn, certType, certSys);
    }

    public boolean importCertificate(Context context, String cert) {
        return scapApiUtil.importCertificate(context, cert);
    }

    /**
     * 待签名原文：支付单号加签名时间
     */
    public String createSignData(String payOrderId) {
        return payOrderId + "|" + System.currentTimeMillis();
    }

    public String signHash(Context context, String pin, String data, String serialNumber,
                           CFCAPublicConstant.HASH_TYPE hashType, CFCAPublicConstant.SIGN_FORMAT signFormat) {
        return scapApiUtil.signHash(context, pin, data, serialNumber, hashType, signFormat);
    }
}
