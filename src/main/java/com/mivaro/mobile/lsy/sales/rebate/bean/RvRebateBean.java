/*
 * Holds the display text for one row of a rebate list: a title, its detail, two left strings and
 * two right strings. It also has an int that picks the row kind and an overdue flag tested by
 * isExpectOverdue.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import android.text.TextUtils;

public class RvRebateBean {
    /** 标题 */
    private String beanTitle;
    /** 标题详细 */
    private String beanTitleDetail;
    /** 左字段1 */
    private String strLeft1;
    /** 左字段2 */
    private String strLeft2;
    /** 右字段1 */
    private String strRight1;
    /** 右字段2 */
    private String strRight2;
    /** 类型 0返利给我活动列表的头部，1子项，2规则返利的头部 返利活动单号 */
    private int type;

    /**
     * Within this class, only isExpectOverdue reads this flag.
     */
    private String expectRuleOverdueFlag;//1 表示过期

    public String getExpectRuleOverdueFlag() {
        return expectRuleOverdueFlag;
    }

    public void setExpectRuleOverdueFlag(String expectRuleOverdueFlag) {
        this.expectRuleOverdueFlag = expectRuleOverdueFlag;
    }

    /**
     * Exact, null-safe comparison with "1": null or "01" gives false and never raises an
     * exception.
     */
    public boolean isExpectOverdue(){
        return TextUtils.equals("1",getExpectRuleOverdueFlag());
    }

    public String getBeanTitle() {
        return beanTitle;
    }

    public void setBeanTitle(String beanTitle) {
        this.beanTitle = beanTitle;
    }

    public String getBeanTitleDetail() {
        return beanTitleDetail;
    }

    public void setBeanTitleDetail(String beanTitleDetail) {
        this.beanTitleDetail = beanTitleDetail;
    }

    public String getStrLeft1() {
        return strLeft1;
    }

    public void setStrLeft1(String strLeft1) {
        this.strLeft1 = strLeft1;
    }

    public String getStrLeft2() {
        return strLeft2;
    }

    public void setStrLeft2(String strLeft2) {
        this.strLeft2 = strLeft2;
    }

    public String getStrRight1() {
        return strRight1;
    }

    public void setStrRight1(String strRight1) {
        this.strRight1 = strRight1;
    }

    public String getStrRight2() {
        return strRight2;
    }

    public void setStrRight2(String strRight2) {
        this.strRight2 = strRight2;
    }

    public int getType() {
        return type;
    }

    /**
     * type reads 0 when setType is never called, which is the first kind listed in the field's
     * comment.
     */
    public void setType(int type) {
        this.type = type;
    }
}
