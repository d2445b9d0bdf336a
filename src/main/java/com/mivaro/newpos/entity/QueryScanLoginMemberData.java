/*
 * Plain holder for the login type and member number strings. It has no Parcel support, so it is
 * filled and read only through its getters and setters.
 */
package com.mivaro.newpos.entity;

/**
 * Description: {在查询扫码登陆二维码后服务端返回二维码状态中{"data":{"loginType":"1","memberNo":""}}内的登陆类型}<br>
 *
 */
public class QueryScanLoginMemberData {

    private String loginType;
    private String memberNo;

    public String getLoginType() {
        return loginType;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
