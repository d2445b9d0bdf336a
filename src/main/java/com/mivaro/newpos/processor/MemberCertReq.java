/*
 * Request parameters for saving a member's certificate information on the host from
 * Configs.mHostUrl at /storeMenber/setMemberCertInfo.do, with isJson reporting true. The ten
 * String fields are filled by the caller through plain setters and read back through getters.
 * Nothing here checks, trims or defaults them, so each unset field stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

public class MemberCertReq extends JPostParams {
    public String getAppCode() {
        return appCode;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertType() {
        return certType;
    }

    public String getCertfySource() {
        return certfySource;
    }

    public String getCertfyType() {
        return certfyType;
    }

    public String getCustNum() {
        return custNum;
    }

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getSelfCertfySign() {
        return selfCertfySign;
    }

    public String getSourceSystemNo() {
        return sourceSystemNo;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public void setCertfySource(String certfySource) {
        this.certfySource = certfySource;
    }

    public void setCertfyType(String certfyType) {
        this.certfyType = certfyType;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public void setSelfCertfySign(String selfCertfySign) {
        this.selfCertfySign = selfCertfySign;
    }

    public void setSourceSystemNo(String sourceSystemNo) {
        this.sourceSystemNo = sourceSystemNo;
    }

    /**
     * Declared after the accessors; each value, such as certNo or mobileNum, is kept exactly as it
     * was given.
     */
    private String appCode;
    private String certNo;
    private String certType;
    private String certfySource;
    private String certfyType;
    private String custNum;
    private String mobileNum;
    private String partyName;
    private String selfCertfySign;
    private String sourceSystemNo;
    @Override
    public String getAction() {
        return "/storeMenber/setMemberCertInfo.do";
    }
    @Override
    public boolean isJson() {
        return true;
    }
}
