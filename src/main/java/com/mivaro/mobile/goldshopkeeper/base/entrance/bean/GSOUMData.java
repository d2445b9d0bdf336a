/*
 * Carries a version string and a list of GSOUMDetail entries, and also has the fields of its
 * BaseRespBean parent.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class GSOUMData extends BaseRespBean {

    private String versionNo;
    /**
     * Null when never set, and the setter stores the caller's list itself rather than a copy.
     */
    private List<GSOUMDetail> copywritingVOs;

    public String getVersionNo() {
        return versionNo;
    }

    public List<GSOUMDetail> getCopywritingVOs() {
        return copywritingVOs;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public void setCopywritingVOs(List<GSOUMDetail> copywritingVOs) {
        this.copywritingVOs = copywritingVOs;
    }

}
