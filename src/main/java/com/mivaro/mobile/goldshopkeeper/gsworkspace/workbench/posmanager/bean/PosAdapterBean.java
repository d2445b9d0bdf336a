/*
 * Pairs a posType string with a list of WebPosBean entries taken from POSListInfoResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean;

import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean.POSListInfoResp;

import java.util.ArrayList;
import java.util.List;

public class PosAdapterBean {

    private String posType;

    /**
     * Starts as an empty list, so getPosList returns a list rather than null unless setPosList is
     * given null.
     */
    private List<POSListInfoResp.DataBean.WebPosBean> posList = new ArrayList<>();

    public String getPosType() {
        return posType;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public List<POSListInfoResp.DataBean.WebPosBean> getPosList() {
        return posList;
    }

    public void setPosList(List<POSListInfoResp.DataBean.WebPosBean> posList) {
        this.posList = posList;
    }
}
