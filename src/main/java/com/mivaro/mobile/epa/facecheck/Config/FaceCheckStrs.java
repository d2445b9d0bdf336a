/*
 * Shared string constants for the face-check code: the key names used for request parameters, plus
 * a function key, a function version and a goods-type value.
 */
package com.mivaro.mobile.epa.facecheck.Config;

public class FaceCheckStrs {
    /**
     * SERIALNO : 流水号
     * MERCHANTNO : 商户号
     * USERNO : 用户号
     * SCENESOURCE : 场景来源
     * NAME:姓名
     * IDNO：身份证号码
     * SOURCENO:数据来源标识
     * VERIFICATION_SCORE:阈值
     * FUNCTION_KEY:功能Key
     * FUNCTION_VERSION:功能版本号
     * GOODSTYPE:商品类别
     */
    public static String SERIALNO = "serialNo";
    public static String MERCHANTNO = "merchantNo";
    public static String USERNO = "userNo";
    public static String NAME = "name";
    public static String IDNO = "idNo";
    public static String SCENESOURCE = "sceneSource";
    public static String SOURCENO = "sourceNo";
    public static String VERIFICATION_SCORE = "partnerVerificationScore";
    /**
     * Unlike the key names above, these last three constants are final and cannot be reassigned.
     */
    public static final String FUNCTION_KEY = "FaceIdentityVerification_SDK";
    public static final String FUNCTION_VERSION = "2.4.0";
    public final static String GOODSTYPE = "99";
}
