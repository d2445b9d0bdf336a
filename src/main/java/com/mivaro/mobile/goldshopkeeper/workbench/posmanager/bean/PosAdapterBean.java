/*
 * Pairs one posType string with a list of POS entries from the list response.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.bean;

import java.util.ArrayList;
import java.util.List;

public class PosAdapterBean {
    private String posType;
    private List<POSListInfoResp.DataBean.WebPosBean> posList;

    /**
     * Starts with an empty list so getPosList is non-null until setPosList replaces it.
     */
    public PosAdapterBean() {
        posList = new ArrayList<POSListInfoResp.DataBean.WebPosBean>();
    }

    public List<POSListInfoResp.DataBean.WebPosBean> getPosList() {
        return posList;
    }

    public String getPosType() {
        return posType;
    }

    public void setPosList(List<POSListInfoResp.DataBean.WebPosBean> posList) {
        this.posList = posList;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }
}
