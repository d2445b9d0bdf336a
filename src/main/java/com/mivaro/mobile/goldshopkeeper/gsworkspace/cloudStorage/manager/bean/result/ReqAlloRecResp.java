/*
 * Top of the allocation record response chain: data holds a ReqAlloRecData, which leads down to
 * the per-date groups and their flows.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.result;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

public class ReqAlloRecResp extends BaseRespBean {
    private ReqAlloRecData data;

    public ReqAlloRecResp(ReqAlloRecData data) {
        this.data = data;
    }

    public ReqAlloRecData getData() {
        return data;
    }

    public void setData(ReqAlloRecData data) {
        this.data = data;
    }

    /**
     * Leaves data null; Java gives no implicit one once the other constructor exists.
     */
    public ReqAlloRecResp(){}
}
