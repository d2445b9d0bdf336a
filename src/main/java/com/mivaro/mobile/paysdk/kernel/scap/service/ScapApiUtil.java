package com.mivaro.mobile.paysdk.kernel.scap.service;

import android.content.Context;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;

import cfca.mobile.constant.CFCAPublicConstant;
import cfca.mobile.scap.CFCACertificate;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字证书（SCAP）接口封装。证书库由设备上的CFCA证书组件提供；本构建不带该组件，
 * 各操作按“无证书/操作失败”返回，调用方走各自的未安装证书流程。
 */
public class ScapApiUtil {

    private static final String TAG = "ScapApiUtil";

    List<CFCACertificate> getAllCertificate(Context context) {
        LogUtils.d(TAG, "getAllCertificate: no certificate store");
        return new ArrayList<CFCACertificate>();
    }

    public boolean deleteAllCertificate(Context context) {
        LogUtils.d(TAG, "deleteAllCertificate: no certificate store");
        return false;
    }

    boolean deleteCertificate(Context context, String serialNumber) {
        LogUtils.d(TAG, "deleteCertificate: no certificate store");
        return false;
    }

    /**
     * 生成证书请求（PKCS#10）；无证书组件时为null
     */
    public String generateP10(Context context, String pin, String dn, CFCAPublicConstant.CERT_TYPE certType,
                              CFCAPublicConstant.CERT_SYS certSys) {
        LogUtils.d(TAG, "generateP10: no certificate store");
        return null;
    }

    boolean importCertificate(Context context, String cert) {
        LogUtils.d(TAG, "importCertificate: no certificate store");
        return false;
    }

    public static boolean importDoubleCertificate(Context context, String signCert, String encryptCert, String encryptKey) {
        LogUtils.d(TAG, "importDoubleCertificate: no certificate store");
        return false;
    }

    String signHash(Context context, String pin, String data, String serialNumber,
                    CFCAPublicConstant.HASH_TYPE hashType, CFCAPublicConstant.SIGN_FORMAT signFormat) {
        LogUtils.d(TAG, "signHash: no certificate store");
        return null;
    }
}
