/*
 * Groups an attr string with a list of PSCWebInfo name/value pairs. The list is stored by
 * reference, so later changes to the caller's list show through getAttrParameter.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import java.util.List;

public class ProductAttrBean {

    private String attr;

    private List<PSCWebInfo.DataBean.CmmdtyParameterVO> attrParameter;

    /**
     * Leaves attr and attrParameter null until the setters or the two-argument constructor provide
     * them.
     */
    public ProductAttrBean(){}

    public String getAttr() {
        return attr;
    }

    public List<PSCWebInfo.DataBean.CmmdtyParameterVO> getAttrParameter() {
        return attrParameter;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setAttrParameter(List<PSCWebInfo.DataBean.CmmdtyParameterVO> attrParameter) {
        this.attrParameter = attrParameter;
    }

    public ProductAttrBean(String attr, List<PSCWebInfo.DataBean.CmmdtyParameterVO> attrParameter) {
        this.attr = attr;
        this.attrParameter = attrParameter;
    }
}
