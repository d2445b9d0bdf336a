/*
 * Event carrying an id and a tag, both set by the two-argument constructor, plus a
 * RebateChooseParamsBean that only setParamsBean fills in.
 */
package com.mivaro.mobile.lsy.sales.rebate.event;

import com.mivaro.mobile.lsy.sales.rebate.bean.RebateChooseParamsBean;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class CommitSuccessEvent extends SuningEvent {
    private String id;
    private String tag;
    /**
     * Neither constructor sets this, so getParamsBean returns null until setParamsBean is called.
     */
    private RebateChooseParamsBean paramsBean;

    public CommitSuccessEvent(String id, String tag) {
        this.tag = tag;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public RebateChooseParamsBean getParamsBean() {
        return paramsBean;
    }

    public String getTag() {
        return tag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParamsBean(RebateChooseParamsBean paramsBean) {
        this.paramsBean = paramsBean;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Leaves all three fields null.
     */
    public CommitSuccessEvent() {
    }
}
