/*
 * Input for the coupon-issuing call. It gathers the customer's phone number, verification code,
 * surname, sex and intent together with the coupon template and type. Each field carries a Gson
 * @SerializedName equal to its own name, so the JSON keys stay fixed even if a Java field is
 * renamed. Every setter returns this, which lets a caller build the whole request in one chained
 * expression.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 描述:     发券接口入参
 */
public class SendIssueCouponsParams {
    // 手机号
    @SerializedName("telephoneNum")
    private String telephoneNum;
    // 券模板id
    @SerializedName("couponTemplateId")
    private String couponTemplateId;
    // 验证码
    @SerializedName("verifyCode")
    private String verifyCode;
    // 姓氏
    @SerializedName("surname")
    private String surname;
    // 性别
    @SerializedName("sex")
    private String sex;
    // 客户意向
    @SerializedName("userIntent")
    private String userIntent;
    // 券类型
    @SerializedName("couponType")
    private String couponType;

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getSex() {
        return sex;
    }

    public String getSurname() {
        return surname;
    }

    public String getTelephoneNum() {
        return telephoneNum;
    }

    public String getUserIntent() {
        return userIntent;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public SendIssueCouponsParams setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
        return this;
    }

    public SendIssueCouponsParams setCouponType(String couponType) {
        this.couponType = couponType;
        return this;
    }

    public SendIssueCouponsParams setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public SendIssueCouponsParams setSurname(String surname) {
        this.surname = surname;
        return this;
    }

    public SendIssueCouponsParams setTelephoneNum(String telephoneNum) {
        this.telephoneNum = telephoneNum;
        return this;
    }

    public SendIssueCouponsParams setUserIntent(String userIntent) {
        this.userIntent = userIntent;
        return this;
    }

    public SendIssueCouponsParams setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
        return this;
    }

    /**
     * Lists all seven fields in declaration order, including the phone number and verification
     * code; fields never set print as null.
     */
    @Override
    public String toString() {
        return "SendIssueCouponsParams{" +
                "telephoneNum='" + telephoneNum + '\'' +
                ", couponTemplateId='" + couponTemplateId + '\'' +
                ", verifyCode='" + verifyCode + '\'' +
                ", surname='" + surname + '\'' +
                ", sex='" + sex + '\'' +
                ", userIntent='" + userIntent + '\'' +
                ", couponType='" + couponType + '\'' +
                '}';
    }
}
