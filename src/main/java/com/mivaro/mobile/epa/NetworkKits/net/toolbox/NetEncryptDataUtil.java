package com.mivaro.mobile.epa.NetworkKits.net.toolbox;

import com.mivaro.mobile.epa.NetworkKits.net.basic.EpaEncrypt;
import com.mivaro.mobile.epa.kits.common.Environment_Config;
import com.mivaro.mobile.epaencryption.RSAEncrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网关请求体：data为加密的业务报文，rpd为用网关公钥加密的随机密钥
 */
public class NetEncryptDataUtil {

    public static String packageSingleEncryptGatewayData(String pass, String plainData, String encryptType) {
        try {
            String data = URLEncoder.encode(EpaEncrypt.encrypt(pass, plainData), "UTF-8");
            String rpd = URLEncoder.encode(RSAEncrypt.encryptByFTISPublicKey(pass, Environment_Config.getInstance().isPrd), "UTF-8");
            return "data=" + data + "&rpd=" + rpd + "&encryptType=" + URLEncoder.encode(encryptType, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
