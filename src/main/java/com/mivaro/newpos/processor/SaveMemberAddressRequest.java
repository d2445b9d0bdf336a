/*
 * Holds a cart's member and address data for a save call: a TempCartMemberInfo object plus the
 * entered member number, member type and a uuid. The setters store each value as given, and the
 * overrides post them to /redChild/saveMemberAndAddress.do on Configs.mHostUrl with a true isJson
 * answer. Nothing is validated here, and unset fields stay null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;
import com.mivaro.newpos.entity.TempCartMemberInfo;

public class SaveMemberAddressRequest extends JPostParams {
    /**
     * Held by reference, so changes the caller makes to this object after setting it are still
     * seen through the getter.
     */
    private TempCartMemberInfo tempCartMemberInfo;
    private String inputMemberNo;
    private String inputMemberType;
    private String uuid;

    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }

    public String getInputMemberNo() {
        return inputMemberNo;
    }

    public String getInputMemberType() {
        return inputMemberType;
    }

    public TempCartMemberInfo getTempCartMemberInfo() {
        return tempCartMemberInfo;
    }

    public String getUuid() {
        return uuid;
    }

    public void setInputMemberNo(String inputMemberNo) {
        this.inputMemberNo = inputMemberNo;
    }

    public void setInputMemberType(String inputMemberType) {
        this.inputMemberType = inputMemberType;
    }

    public void setTempCartMemberInfo(TempCartMemberInfo tempCartMemberInfo) {
        this.tempCartMemberInfo = tempCartMemberInfo;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getAction() {
        return "/redChild/saveMemberAndAddress.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }
}
