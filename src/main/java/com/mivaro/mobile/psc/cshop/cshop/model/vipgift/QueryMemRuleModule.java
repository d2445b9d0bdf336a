/*
 * Serializable holder for seven string fields that make up one entry of QueryMemRuleResult's datas
 * list. Each field has a plain getter and setter, and toString lists all seven.
 */
package com.mivaro.mobile.psc.cshop.cshop.model.vipgift;

import java.io.Serializable;

public class QueryMemRuleModule implements Serializable {
    /**
     * All fields stay null until set, and no setter checks or converts its value.
     */
    private String levCode;
    private String vipName;
    private String levName;
    /**
     * payAmnt and orderNum are kept as strings, so any numeric use needs parsing by the caller,
     * and that parsing must handle null or non-numeric text.
     */
    private String payAmnt;
    private String orderNum;
    private String logicalRelation;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLevCode() {
        return levCode;
    }

    public String getLevName() {
        return levName;
    }

    public String getLogicalRelation() {
        return logicalRelation;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayAmnt() {
        return payAmnt;
    }

    public String getVipName() {
        return vipName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevCode(String levCode) {
        this.levCode = levCode;
    }

    public void setLevName(String levName) {
        this.levName = levName;
    }

    public void setLogicalRelation(String logicalRelation) {
        this.logicalRelation = logicalRelation;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayAmnt(String payAmnt) {
        this.payAmnt = payAmnt;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    @Override
    public String toString() {
        // Each field is wrapped in quotes, so a null field prints as 'null' and looks the same as
        // the literal text null.
        return "QueryMemRuleModule{" +
                "levCode='" + levCode + '\'' +
                ", vipName='" + vipName + '\'' +
                ", levName='" + levName + '\'' +
                ", payAmnt='" + payAmnt + '\'' +
                ", orderNum='" + orderNum + '\'' +
                ", logicalRelation='" + logicalRelation + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
