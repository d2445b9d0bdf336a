/*
 * Request parameters for an electronic member verification. A code number and a customer number,
 * both null until set, go to Configs.mHostUrl at /gathershop/member/electronicMemberVerify.do,
 * with isJson reporting true.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class MemberVerifyRequest extends JPostParams {
    public String getCodeNumber() {
        return codeNumber;
    }

    public String getCustNum() {
        return custNum;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public void setCodeNumber(String codeNumber) {
        this.codeNumber = codeNumber;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    private String codeNumber;
    private String custNum;
    @Override
    public String getAction() {
        return "/gathershop/member/electronicMemberVerify.do";
    }
    @Override
    public boolean isJson() {
        return true;
    }
}
