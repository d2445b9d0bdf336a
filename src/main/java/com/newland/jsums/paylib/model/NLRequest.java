/*
 * Base request model that the payment request classes extend with their own fields. Each field
 * carries an @OrdReq joinSign flag. getSignData passes the whole object to Utils.getSignData and
 * returns that string as UTF-8 bytes, while getSignature returns the signature string stored in
 * signData. The class is Serializable, so a filled request can travel as one serialized object
 * together with its subclass fields.
 */
package com.newland.jsums.paylib.model;

import android.util.Log;

import com.newland.jsums.paylib.utils.Utils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public abstract class NLRequest implements Serializable {
    /**
     * Changing this serialVersionUID makes instances serialized before the change fail to
     * deserialize.
     */
    @OrdReq(joinSign = false)
    private static final long serialVersionUID = -8433623692168308862L;

    private static final String TAG = NLRequest.class
            .getSimpleName();
    /**
     * 商户AppAccessKeyId
     */
    @OrdReq(joinSign = true)
    public String appAccessKeyId;
    /**
     * 商户订单号
     */
    @OrdReq(joinSign = true)
    public String extOrderNo;
    /**
     * 商户号
     */
    @OrdReq(joinSign = true)
    public String mrchNo;
    /**
     * 预留参数1
     */
    @OrdReq(joinSign = true)
    public String ext01;
    /**
     * 预留参数2
     */
    @OrdReq(joinSign = true)
    public String ext02;
    /**
     * 预留参数3
     */
    @OrdReq(joinSign = true)
    public String ext03;
    /**
     * 签名信息
     */
    @OrdReq(joinSign = false)
    public String signData;
    /**
     * ext06 and ext05 are flagged joinSign false, like signData, whereas ext01 to ext03 are
     * flagged true.
     */
    @OrdReq(joinSign = false)
    public String ext06;
    @OrdReq(joinSign = false)
    public String ext05;

    /**
     * 支付渠道，默认1
     */
    @OrdReq(joinSign = true)
    public String orderWay = "1";

    public String getAppAccessKeyId() {
        return appAccessKeyId;
    }

    public String getExt01() {
        return ext01;
    }

    public String getExt02() {
        return ext02;
    }

    public String getExt03() {
        return ext03;
    }

    public String getExt05() {
        return ext05;
    }

    public String getExt06() {
        return ext06;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public String getMrchNo() {
        return mrchNo;
    }

    /**
     * This class has no setter for orderWay, so it keeps the default "1" unless the public field
     * is assigned directly.
     */
    public String getOrderWay() {
        return orderWay;
    }

    /**
     * Builds the bytes fresh on every call from Utils.getSignData(this) instead of returning the
     * stored signData, so the result follows the current field values. If the charset is rejected,
     * it logs the error and returns an empty array rather than null.
     */
    public byte[] getSignData() {
        try {
            return Utils.getSignData(this).getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Log.e(TAG,
                    "charset is error");
            return new byte[]{};
        }
    }

    /**
     * Returns the stored signature string, which is separate from the byte array that getSignData
     * computes.
     */
    public String getSignature() {
        return signData;
    }

    public void setAppAccessKeyId(String appAccessKeyId) {
        this.appAccessKeyId = appAccessKeyId;
    }

    public void setExt01(String ext01) {
        this.ext01 = ext01;
    }

    public void setExt02(String ext02) {
        this.ext02 = ext02;
    }

    public void setExt03(String ext03) {
        this.ext03 = ext03;
    }

    public void setExt05(String ext05) {
        this.ext05 = ext05;
    }

    public void setExt06(String ext06) {
        this.ext06 = ext06;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setMrchNo(String mrchNo) {
        this.mrchNo = mrchNo;
    }

    public void setSignature(String signData) {
        this.signData = signData;
    }

}
