/*
 * Adds a list of UnifiedSignResultVO entries to the PSCBaseResp fields, with no logic beyond
 * storing and returning that list.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;
import java.util.List;

public class PSCUnifiedSignResp extends PSCBaseResp implements Serializable {
    private List<UnifiedSignResultVO> data;

    public List<UnifiedSignResultVO> getData(){
        return data;
    }

    public void setData(List<UnifiedSignResultVO> data) {
        this.data = data;
    }
}
