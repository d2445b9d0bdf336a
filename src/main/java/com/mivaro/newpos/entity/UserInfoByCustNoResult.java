/*
 * Holds the reply to a user lookup by customer number: a response code and message, an adult flag,
 * and identity details such as alias, masked name, ID number, ID type and age. Every value is a
 * String behind plain accessors, unchecked and null until set.
 */
package com.mivaro.newpos.entity;

public class UserInfoByCustNoResult {
    /**
     * 成功返回码：00
     * 客户签约状态：checkOK
     */
    private String responseCode;
    private String responseMsg;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    /**
     * 成年返回：Y (未成年不返回)
     */
    private String authFlag;

    /**
     * Per the field's note, null here is the expected value for a minor, so compare with "Y"
     * instead of testing for non-null.
     */
    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getMaskedUserName() {
        return maskedUserName;
    }

    public void setMaskedUserName(String maskedUserName) {
        this.maskedUserName = maskedUserName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    /**
     * Age is held as a string; parse it before any numeric comparison.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * 用户别名
     */
    private String userAlias;
    /**
     * 用户名掩码
     */
    private String maskedUserName;
    /**
     * 证件编号
     */
    private String idNo;
    /**
     * 证件类型
     */
    private String idType;
    /**
     * 年龄
     */
    private String age;
}
