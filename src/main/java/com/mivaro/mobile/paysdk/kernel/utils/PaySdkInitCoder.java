/*
 * Encrypts request parameters and labels the request map with the matching algorithm names.
 * encryptByPublicKey may add a signatureConfig field to the JSON. It then uses SM2 through SMProxy
 * in 2048-byte blocks when the state-secret switch is on and PayKernelApplication.isEpa() is true,
 * and RSA with ConfigNetwork's public key otherwise. getAsymMap URL-encodes that ciphertext into
 * "data" and sets decryptType from the same two conditions, so the label matches the ciphertext
 * only if those switches do not change between the two calls.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.ConfigNetwork;
import com.mivaro.mobile.sm.SMProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;

/**
 * 描述：数据加密类
 */

public class PaySdkInitCoder {
    private static final String TAG = "PaySdkInitCoder";

    /**
     * 生成SM2加解密接口用的公钥
     */
    public static final String SIT_SM2_PUBLIC_KEY = "D3957256C3FC5CF9FED3EBD2FB9CDAD86C5CBD2E01962F00960385ECC491CA1928F75E13BAE23224EA4FF4F062B6506D304E4A4AA183A55873300C6CBD373DF3";
    public static final String PRD_SM2_PUBLIC_KEY = "12FC3CD2E17723C2501B8AC38FF44CB36626E511F6C75FA26309D3573AA8AD29C754F8ADF7ED1DA76B578A5EBEE937A4FC255823DBD2CC2EA171ADA6B5A104C5";
    public static final String PRE_PREXG_SM2_PUBLIC_KEY = "8E082EF5ABAFBD4AB0E3CB40D675B889C49870C9AAFD8EC463ECAC256958580A5143F41A3D79244408C25041ABF284C2CF26F347A133DB82BAC057FE5089688A";

    public static final String PRE_WEITONG_SM2_PUBLIC_KEY_X = "AD5EA789BEF013053FC220089128762C7750DD9E8B0D332712B15B498DBC8465";
    public static final String PRE_WEITONG_SM2_PUBLIC_KEY_Y = "8F032BA747D9DB308CF0DBBA57EC5910BDCB0544F6193AB399CBA807F4A7B263";

    public static final String PRD_WEITONG_SM2_PUBLIC_KEY_X = "B27A59D3369844DB54AF5F24A6FAF9483B537E0BC502F6AB57C6D0BC367976A8";
    public static final String PRD_WEITONG_SM2_PUBLIC_KEY_Y = "29171936CD3044F3700646FA6F9A5DA549F9DE504FDE60ABC243620F65B4952F";


    /**
     * Size in bytes of each plaintext block that is encrypted separately with SM2.
     */
    public static final int MAX_ENCRYPT_BLOCK = 2048;

    private static String SplitOrigDataBySm2(String oridata) {
        // getBytes() uses the platform default charset. Each block's ciphertext is appended with
        // no separator, so the result is the per-block outputs joined in order.
        byte[] data = oridata.getBytes();
        byte[][] arrays = splitBytes(data, MAX_ENCRYPT_BLOCK);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (byte[] bytes : arrays) {
            String str = SMProxy.SM2EncryptData(ConfigNetwork.getInstance().publicSM2Key, bytes);
            LogUtils.d(TAG, "SplitOrigDataBySm2---" + i++ + "--->" + str);
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 加密
     *
     * @param origParams 加密参数
     * @return 加密后数据
     */
    public static String encryptByPublicKey(String origParams) {
        // Only the value "1" adds signatureConfig to the payload; any value, null included, is
        // still recorded through setSignatureServerConfig.
        String signatureConfig = PaySwitchUtil.getSignatureConfig();
        String encryptData = "";
        if ("1".equals(signatureConfig)) {
            //加签时在参数中添加signatureConfig
            try {
                // If origParams does not parse as a JSON object, the exception is swallowed and
                // the original string is encrypted unchanged.
                JSONObject jObj = JSON.parseObject(origParams);
                jObj.put("signatureConfig", signatureConfig);
                origParams = jObj.toString();
                LogUtils.d(TAG, "encryptByPublicKey data: " + origParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PaySwitchUtil.setSignatureServerConfig(signatureConfig);
        try {
            if (PaySwitchUtil.isStateSecretAlgorithm() && PayKernelApplication.isEpa() ) {
                long startTime = System.currentTimeMillis();
                encryptData = SplitOrigDataBySm2(origParams);
                long time = System.currentTimeMillis() - startTime;
                LogUtils.d(TAG, "SM2EncryptData result: " + encryptData);
                LogUtils.d(TAG, "SM2EncryptData time: " + time);
            } else {
                // A failure in either branch is caught, and the method then returns an empty
                // string.
                encryptData = RSACoder.encryptByPublicKey(origParams, ConfigNetwork.getInstance().publicKey);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptData;

    }

    public static Map<String, String> getAsymMap(Map<String, String> requestMap, String encryptData) {
        try {
            LogUtils.d(TAG, "getAsymMap:" + encryptData + ", isStateSecretAlgorithm:" + PaySwitchUtil.isStateSecretAlgorithm() + ", isSymmetrySecretAlgorithm:" + PaySwitchUtil.isSymmetrySecretAlgorithm());
            // requestMap is changed in place and also returned; the ciphertext is URL-encoded as
            // UTF-8 before it is stored.
            requestMap.put("data", URLEncoder.encode(encryptData, "UTF-8"));
            if (PaySwitchUtil.isStateSecretAlgorithm() && PayKernelApplication.isEpa()) {
                requestMap.put("decryptType", "SM2");
            } else {
                requestMap.put("decryptType", "RSA");
            }
            // The symmetric label follows its own switch (SM4 or AES) and does not depend on how
            // data was encrypted here.
            if (PaySwitchUtil.isSymmetrySecretAlgorithm() && PayKernelApplication.isEpa()) {
                requestMap.put("symmetryDecryptType", "SM4");
            } else {
                requestMap.put("symmetryDecryptType", "AES");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return requestMap;
    }

    // 拆分字节数组至指定大小
    private static byte[][] splitBytes(byte[] arr, int len) {
        // The block count is the ceiling of length divided by len. 5000 bytes with len 2048 gives
        // 3 blocks of 2048, 2048 and 904 bytes. Empty input gives zero blocks, so
        // SplitOrigDataBySm2 returns an empty string.
        double realLen = Double.parseDouble(len + "");
        int lenTotal = (int) Math.ceil(arr.length / realLen);
        byte[][] divBytes = new byte[lenTotal][];
        for (int i = 0; i < lenTotal; i++) {
            int begin = (int) (i * realLen);
            int end = (int) (begin + realLen);
            // Only the last block can be shorter; clamping end keeps copyOfRange inside the array.
            if (end > arr.length) {
                end = arr.length;
            }
            divBytes[i] = Arrays.copyOfRange(arr, begin, end);
        }
        return divBytes;
    }
}
