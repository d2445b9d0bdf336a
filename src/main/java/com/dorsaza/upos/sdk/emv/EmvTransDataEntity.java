/*
 * Holds the inputs for one EMV transaction flow as a mutable bean: amounts, merchant and terminal
 * identifiers, date and time, feature flags, PIN settings and a key index. Callers fill it through
 * the setters before handing it on, and the getters return what was stored. The two amount setters
 * are the exception: they left-pad shorter strings with zeros to 12 characters. pinpadType starts
 * as INNER and orderNo and randVal start as empty strings, while every other field starts at the
 * Java default (null, false or 0).
 */
package com.dorsaza.upos.sdk.emv;

import com.dorsaza.upos.sdk.SDKInterface;
import com.dorsaza.upos.sdk.pinpad.PinPadTypeEnum;

public class EmvTransDataEntity implements SDKInterface {
    private EmvTransFlowEnum procType;
    // 流程-交易金额
    private String transAmt;
    // 流程-机具标识号
    private String posSer;
    // 流程-商户名称
    private String merName;
    // 流程-商户编号
    private String merId;
    // 流程-终端编号
    private String termId;
    // 流程-交易类型
    private byte b9c;
    // 交易日期
    private String transDate;
    // 交易时间
    private String transTime;
    // 是否支持电子现金
    private boolean supportEC;
    // 返回卡号
    private boolean needPan;
    // 通道类型
    private EmvChannelTypeEnum channelType;
    // 支持的交易密码长度
    private int[] supportPinLen;
    private boolean qpbocForceLine;
    //主密钥索引
    private int mKeyIdx;

    // 输入密码的方式
    private PinPadTypeEnum pinpadType = PinPadTypeEnum.INNER;
    // 返现金额
    private String cashbackAmt;
    // 订单号
    private String orderNo = "";
    // 随机数
    private String randVal = "";

    public byte getB9C() {
        return b9c;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public EmvChannelTypeEnum getChannelType() {
        return channelType;
    }

    public String getMerId() {
        return merId;
    }

    public String getMerName() {
        return merName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PinPadTypeEnum getPinpadType() {
        return pinpadType;
    }

    public String getPosSer() {
        return posSer;
    }

    public EmvTransFlowEnum getProcType() {
        return procType;
    }

    public String getRandVal() {
        return randVal;
    }

    /**
     * Returns the stored array itself, so changes made through the returned array also change this
     * object.
     */
    public int[] getSupportPinLen() {
        return supportPinLen;
    }

    public String getTermId() {
        return termId;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public int getmKeyIdx() {
        return mKeyIdx;
    }

    public boolean isNeedPan() {
        return needPan;
    }

    public boolean isQpbocForceLine() {
        return qpbocForceLine;
    }

    public boolean isSupportEC() {
        return supportEC;
    }

    public void setB9C(byte b9c) {
        this.b9c = b9c;
    }

    /**
     * Left-pads with '0' up to 12 characters, so "1000" becomes eight zeros plus "1000", that is
     * "000000001000". Null and strings of 12 or more characters are stored unchanged, and the
     * content is not checked for digits.
     */
    public void setCashbackAmt(String originCashback) {
        if (originCashback != null && originCashback.length() < 12) {
            int prezero = 12 - originCashback.length();
            StringBuilder sb = new StringBuilder();
            while (prezero > 0) {
                sb.append('0');
                prezero--;
            }
            // Concatenating the StringBuilder calls its toString, so the padding zeros are placed
            // in front of the original text.
            originCashback = sb + originCashback;
        }

        this.cashbackAmt = originCashback;
    }

    public void setChannelType(EmvChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public void setMerName(String merName) {
        this.merName = merName;
    }

    public void setNeedPan(boolean needPan) {
        this.needPan = needPan;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPinpadType(PinPadTypeEnum pinpadType) {
        this.pinpadType = pinpadType;
    }

    public void setPosSer(String posSer) {
        this.posSer = posSer;
    }

    public void setProcType(EmvTransFlowEnum procType) {
        this.procType = procType;
    }

    public void setQpbocForceLine(boolean qpbocForceLine) {
        this.qpbocForceLine = qpbocForceLine;
    }

    public void setRandVal(String randVal) {
        this.randVal = randVal;
    }

    public void setSupportEC(boolean supportEC) {
        this.supportEC = supportEC;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so later changes to that array are
     * visible here.
     */
    public void setSupportPinLen(int[] supportPinLen) {
        this.supportPinLen = supportPinLen;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    /**
     * Uses the same 12-character zero padding as setCashbackAmt: "1" becomes "000000000001", and
     * null or longer values pass through unchanged.
     */
    public void setTransAmt(String originAmt) {
        if (originAmt != null && originAmt.length() < 12) {
            int prezero = 12 - originAmt.length();
            StringBuilder sb = new StringBuilder();
            while (prezero > 0) {
                sb.append('0');
                prezero--;
            }
            originAmt = sb + originAmt;
        }

        this.transAmt = originAmt;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setmKeyIdx(int mKeyIdx) {
        this.mKeyIdx = mKeyIdx;
    }
}
