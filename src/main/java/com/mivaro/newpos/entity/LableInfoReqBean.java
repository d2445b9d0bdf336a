/*
 * A request holder for a list of commodity codes and an operating-system string. The list
 * reference is stored as passed, not copied.
 */
package com.mivaro.newpos.entity;

import java.util.List;

public class LableInfoReqBean {
    private List<String> cmmdtyCodes;
    private String operateSys;

    public List<String> getCmmdtyCodes() {
        return cmmdtyCodes;
    }

    public String getOperateSys() {
        return operateSys;
    }

    public void setCmmdtyCodes(List<String> cmmdtyCodes) {
        this.cmmdtyCodes = cmmdtyCodes;
    }

    public void setOperateSys(String operateSys) {
        this.operateSys = operateSys;
    }
}
