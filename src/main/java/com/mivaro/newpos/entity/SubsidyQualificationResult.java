/*
 * Response holder for a core subsidy qualification query, with return code, message, total count
 * and a list of HxSubsidyBean records. Its fields are filled and read through plain getters and
 * setters.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 核心补贴信息响应类
 */
public class SubsidyQualificationResult {
    private String           returnCode;
    private String           returnMessage;
    /**
     * Stored as received and not derived from datas, so it can differ from datas.size().
     */
    private int              totalCount;
    private List<HxSubsidyBean> datas;


    public List<HxSubsidyBean> getDatas() {
        return datas;
    }

    public void setDatas(final List<HxSubsidyBean> datas) {
        this.datas = datas;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(final String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(final String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(final int totalCount) {
        this.totalCount = totalCount;
    }



}
