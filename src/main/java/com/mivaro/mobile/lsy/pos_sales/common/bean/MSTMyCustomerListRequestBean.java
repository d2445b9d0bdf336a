/*
 * Collects the filters, sort settings and paging values for a customer-list query as mutable
 * fields. Callers set filters and paging through setters. clearParams wipes the ten filter fields
 * but keeps orderType, orderFlag, pageSize and pageNumber, so a filter reset does not lose the
 * chosen sort or page settings.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

public class MSTMyCustomerListRequestBean {
    /**
     * 意向标签（无意向、四无顾客、指定意向、很高、高、一般、无）
     */
    private String intentionTag;
    /**
     * 购买时间查询条件（yyyyMMdd）
     */
    private String purchaseTimeStart;
    /**
     * End of the purchase-time range, paired with purchaseTimeStart; the two are separate strings,
     * and nothing here checks that start precedes end.
     */
    private String purchaseTimeEnd;
    /**
     * 预计购买金额下限 (元)
     */
    private String expectedAmountDown;
    /**
     * 预计购买金额上限 (元)
     */
    private String expectedAmountUp;
    /**
     * 意向品类
     */
    private String intentionCategory;
    /**
     * 顾客姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String mobile;
    /**
     * 跟进时间 (起始)（yyyyMMdd）
     */
    private String followTimeStart;
    /**
     * End of the follow-up range, paired with followTimeStart and cleared with it in clearParams.
     */
    private String followTimeEnd;
    /**
     * 排序字段  立即执行（根据立即执行排序）  最近跟进（根据跟进时间倒序）  最近购买（根据购买时间倒序）
     * 预计购买金额（根据预计购买金额倒序）
     */
    private String orderType;
    /**
     * 排序方式：0-升序；1-降序
     */
    private String orderFlag;
    /**
     * Primitive ints, so both read 0 until set, and clearParams does not reset them; a caller
     * starting a fresh search must set pageNumber itself.
     */
    private int pageSize;
    private int pageNumber;

    /**
     * Sets the filters to null rather than empty strings. For example, after clearParams a
     * previously set mobile reads back as null, while orderFlag keeps its value.
     */
    public void clearParams() {
        intentionTag = null;
        purchaseTimeStart = null;
        purchaseTimeEnd = null;
        expectedAmountDown = null;
        expectedAmountUp = null;
        intentionCategory = null;
        name = null;
        mobile = null;
        followTimeStart = null;
        followTimeEnd = null;
    }

    public String getExpectedAmountDown() {
        return expectedAmountDown;
    }

    public String getExpectedAmountUp() {
        return expectedAmountUp;
    }

    public String getFollowTimeEnd() {
        return followTimeEnd;
    }

    public String getFollowTimeStart() {
        return followTimeStart;
    }

    public String getIntentionCategory() {
        return intentionCategory;
    }

    public String getIntentionTag() {
        return intentionTag;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPurchaseTimeEnd() {
        return purchaseTimeEnd;
    }

    public String getPurchaseTimeStart() {
        return purchaseTimeStart;
    }

    /**
     * The amount bounds are Strings, so nothing here checks that the lower bound is below the
     * upper one.
     */
    public void setExpectedAmountDown(String expectedAmountDown) {
        this.expectedAmountDown = expectedAmountDown;
    }

    public void setExpectedAmountUp(String expectedAmountUp) {
        this.expectedAmountUp = expectedAmountUp;
    }

    public void setFollowTimeEnd(String followTimeEnd) {
        this.followTimeEnd = followTimeEnd;
    }

    public void setFollowTimeStart(String followTimeStart) {
        this.followTimeStart = followTimeStart;
    }

    public void setIntentionCategory(String intentionCategory) {
        this.intentionCategory = intentionCategory;
    }

    public void setIntentionTag(String intentionTag) {
        this.intentionTag = intentionTag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Stored as given; zero or negative values are not rejected.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPurchaseTimeEnd(String purchaseTimeEnd) {
        this.purchaseTimeEnd = purchaseTimeEnd;
    }

    public void setPurchaseTimeStart(String purchaseTimeStart) {
        this.purchaseTimeStart = purchaseTimeStart;
    }
}
