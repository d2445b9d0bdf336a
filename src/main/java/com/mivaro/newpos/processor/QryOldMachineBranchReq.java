/*
 * Holds channel, category, brand and area codes for a JSON POST to
 * /oldChangeNew/queryOldQuestionsInfo.do on Configs.mHostUrl. The four fields are independent
 * strings with plain accessors. None of them is defaulted or checked, so any field left unset
 * stays null.
 */
package com.mivaro.newpos.processor;

import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.newpos.config.Configs;

//旧机回收
public class QryOldMachineBranchReq extends JPostParams {
    /**
     * channelCode
     */
    private String channelCode;
    /**
     * 品类号
     */
    private String itemCode;
    /**
     * 品牌号
     */
    private String brandCode;
    /**
     * 区域号
     */
    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Override
    public String getAction() {
        return "/oldChangeNew/queryOldQuestionsInfo.do";
    }

    @Override
    public boolean isJson() {
        return true;
    }

    /**
     * Reads Configs.mHostUrl on every call, so this request follows whatever host that field holds
     * at the time.
     */
    @Override
    public String getHost() {
        return Configs.mHostUrl;
    }
}
