/*
 * A plain mutable holder for a user's identity, token and membership fields, with one getter and
 * setter pair per field and no validation. String fields start as null. grade starts at 0, and vip
 * and accountLink start as false, so an unset object reads as a non-VIP user with no account link.
 * No method copies or combines values; each setter stores exactly what it receives.
 */
package com.mivaro.apalyerfacadecontroller;

/**
 * 用户信息
 */
@SuppressWarnings("unused")
public class SNUserInfo {

    private String tokenType;
    /**
     * token and userToken are separate fields with independent accessors, and setting one does not
     * touch the other.
     */
    private String token;
    private String custNo;
    private String vtype;
    private String avt;
    private String uid;
    private String nn;// 用户名称
    private String facePic;// 用户图片
    private String nickName;// 用户昵称

    /**
     * vipLevel is held as a String while grade is an int, so the two cannot be compared without
     * converting first.
     */
    private String vipLevel;
    private int grade;

    private String userToken;
    private String superFlag;


    /**
     * The explicit false only repeats the Java default and keeps isVip false until setVip is
     * called.
     */
    private boolean vip = false;
    private boolean accountLink;// 账号联动情况

    public String getAvt() {
        return avt;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getFacePic() {
        return facePic;
    }

    public int getGrade() {
        return grade;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNn() {
        return nn;
    }


    public String getSuperFlag() {
        return superFlag;
    }

    public String getToken() {
        return token;
    }


    public String getTokenType() {
        return tokenType;
    }

    public String getUid() {
        return uid;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVtype() {
        return vtype;
    }

    /**
     * Returns false unless setAccountLink(true) has been called, since the field has no
     * initialiser.
     */
    public boolean isAccountLink() {
        return accountLink;
    }

    public boolean isVip() {
        return vip;
    }

    public void setAccountLink(boolean accountLink) {
        this.accountLink = accountLink;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }


    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setFacePic(String facePic) {
        this.facePic = facePic;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }


    public void setSuperFlag(String superFlag) {
        this.superFlag = superFlag;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }


    public void setVtype(String vtype) {
        this.vtype = vtype;
    }


}
