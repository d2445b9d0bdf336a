/*
 * Base response that also carries a version string and a list of copywriting entries. The list's
 * element type is the MSTOUMDetail from the com.mivaro.mobile.lsy.base.bean package, not the one
 * declared in this package.
 */
package com.mivaro.mobile.pscassistant.base.entrance.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class MSTOUMData extends BaseRespBean{
    private List<com.mivaro.mobile.lsy.base.bean.MSTOUMDetail> copywritingVOs;
    private String versionNo;

    public List<com.mivaro.mobile.lsy.base.bean.MSTOUMDetail> getCopywritingVOs() {
        return copywritingVOs;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setCopywritingVOs(List<com.mivaro.mobile.lsy.base.bean.MSTOUMDetail> copywritingVOs) {
        this.copywritingVOs = copywritingVOs;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
