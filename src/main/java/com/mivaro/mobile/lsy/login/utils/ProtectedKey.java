/*
 * Static accessors that hand out fixed key strings. Two of them take an environment mode string
 * and pick one embedded public key per mode. The remaining methods take no input and return the
 * same constant on every call.
 */
package com.mivaro.mobile.lsy.login.utils;

/**
 * desc :加密KEY
 */

public class ProtectedKey {

    /**
     * Returns a constant; no mode or state affects it.
     */
    public static String getFavoKey() {
        return "<FAVO_KEY>";
    }

    /**
     * 加密支付RSA密钥
     * @param configMode
     */
    public static String getPayPublicKey(String configMode) {
        // Each comparison puts the literal first, so a null configMode never throws and simply
        // falls through to the final branch.
        if ("prexg".equals(configMode)) {
            // The "prexg" and "sit" branches return identical text, so those two modes share one
            // pay key.
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCq+iyJd8UHVLELegvDtnnhoLs7FTQ+VJxkGLRc5UcHSo7m5jhivbX+q0Vfp8endPcE0ZrFCxn0JZ11w0G46o87kPdeUU7ULI+WVLU8aN8PtP0YLOpWiT0TFUY8eUhL3nsnprO9TC5AailndAxOE94ivx56psPS9EOFCL/zXc3nZQIDAQAB";
        } else if ("pre".equals(configMode)) {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsd6gnhd1htzeYpozsya/f07jAG3CcMb27sV3i0PBiI+EnWuXQmupMDuGucnetSb8m/ELYOc03ira/I7upioaxSubnuGzAX+zZNQCNhAGKJjiG15w2HzPW4LUtLskUYQ6+2j0Uf/qAmh71hkKNvCOJAmuZvw5Hsd/CAWutN2FlSwIDAQAB";
        } else if ("sit".equals(configMode)) {
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCq+iyJd8UHVLELegvDtnnhoLs7FTQ+VJxkGLRc5UcHSo7m5jhivbX+q0Vfp8endPcE0ZrFCxn0JZ11w0G46o87kPdeUU7ULI+WVLU8aN8PtP0YLOpWiT0TFUY8eUhL3nsnprO9TC5AailndAxOE94ivx56psPS9EOFCL/zXc3nZQIDAQAB";
        } else {
            // Any mode not matched above gets this key, including null, an empty string or a
            // misspelled mode.
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDiRZgfyHuLVm3cxTUkbuoS2YgSyFeZlJEwhZ8vplGZoFIJo8qrrdtozx/i9kE1b76PJ4nSm+d+CIRqAG3lONIsjzMx0IVLrcAauzF7VNjJ3tcgYeOdfpKW3A4Qmv1jafO0H81xJEdJ0Gc0u7oIIOnIAURcgzksKr/4nGaMTsMDpQIDAQAB";
        }
    }

    /**
     * 获取加密AES秘钥
     */
    public static String getEncrypAESKey() {
        return "<ENCRYPT_AES_KEY>";
    }

    /***
     * 购物车加密密钥
     * @param   mode 环境
     */
    public static String getCartPublicKey(String mode){
        // Here "pre" and "prexg" share one key, whereas getPayPublicKey gives them different keys;
        // the two methods must be kept in step separately.
        if("pre".equals(mode) || "prexg".equals(mode)){
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPjK29RXWvPqpfOGFNj4YG8EJLM5/phCaaHjXkXkslRVbeoY9oS11dDWhrjEu4F/EOmjSCBO3kmlWmMuQNyWcGNZqzIoAuzv5clNjKRJAMFqPwC6Rqxdel/7uW3TQVyavcH3jeS0SwlXwCrYjG08JFtp4LJxKhESWSntSuWpc2eQIDAQAB";
        }else if("sit".equals(mode)){
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCVsDkO6upy0nKDu6mUCasDyyzqTo8peOZOeEJ1aKcOqBbzalVRUPuZV7vVmhsVJLgwyUf+gcjQvx6+QIpn39H2BlfntGhPn1PxOruFFQs5S1ALiuUSsbpKhbREwoC5TjsOFY2q1QfIUhS7SzJ8576KDjoNAPXahbqQzFY7wY2AwwIDAQAB";
        }else{
            // Fallback for every other mode, null included.
            return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCquSzTv8w+zsaHjdMUUeBuak1ZTlUiTwDreEuW8fHMW/W2wpJPXZDtNxX3tZ+JIfWnQ4yO2W27aiQcCLNdJTiz2Vd2IgCL3+j9CIKPDt3Gwl+luiXQMvVfnOeyIxcbJJkmPVF5bXXL1igUvpr1ESXLEF9zYABIIGdNJWC4cOJe1wIDAQAB";
        }
    }

    /**
     * 获取imei加密秘钥
     */
    public static String getIMEIEncryptCiper() {
        return "<IMEI_ENCRYPT_KEY>";
    }

    public static String getIMEIEncryptOffset() {
        return "<IMEI_ENCRYPT_IV>";
    }

    /**
     * 获取Magina引擎AES秘钥
     */
    public static String getMaginaAesKey() {
        return "<MAGINA_AES_KEY>";
    }

}
