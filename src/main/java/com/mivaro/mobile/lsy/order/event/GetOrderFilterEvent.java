/*
 * Carries order query conditions as strings from one of two constructors, with setters to change
 * them later. The twelve-argument constructor also fills the audit status and the return-flow date
 * range; the nine-argument one leaves those null. Neither constructor sets excludeFreightOrder, so
 * it stays null unless its setter is called. No field is validated or parsed, so receivers get
 * exactly what was passed, including null or empty strings.
 */
package com.mivaro.mobile.lsy.order.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * Description:获取订单填写的查询条件
 */
public class GetOrderFilterEvent extends SuningEvent {
    private String id;                     // 订单编号
    private String orderChannel;           // 渠道
    /**
     * Dates are kept as plain strings; nothing checks format or that the start comes before
     * queryEndData.
     */
    private String queryStartData;         // 创建时间查询开始日期
    private String queryEndData;           // 创建时间查询结束日期
    private String creator;                // 创建人
    /**
     * One string as given; no splitting or checking happens here.
     */
    private String storeIds;               // 门店编号
    private String keyword;                // 关键字
    private String deliveryMode;           // 配送方式
    private String repaymentStatus;        // 还款状态
    /**
     * Set only through setExcludeFreightOrder, never by a constructor.
     */
    private String excludeFreightOrder;    // 是否排除运费券订单

    /**
     * Filled only by the twelve-argument constructor or its setter; otherwise null.
     */
    private String auditStatus;            // 审核状态
    /**
     * Like the creation dates, these bounds are unparsed strings with no ordering check.
     */
    private String queryOmsStartData;      // 回流日期开始日期
    private String queryOmsEndData;        // 回流日期结束日期

    public String getExcludeFreightOrder() {
        return excludeFreightOrder;
    }

    public void setExcludeFreightOrder(String excludeFreightOrder) {
        this.excludeFreightOrder = excludeFreightOrder;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }


    public String getQueryOmsEndData() {
        return queryOmsEndData;
    }

    public void setQueryOmsEndData(String queryOmsEndData) {
        this.queryOmsEndData = queryOmsEndData;
    }

    public String getQueryOmsStartData() {
        return queryOmsStartData;
    }

    public void setQueryOmsStartData(String queryOmsStartData) {
        this.queryOmsStartData = queryOmsStartData;
    }


    /**
     * Argument order differs from field order: auditStatus and the two return-flow dates come
     * between storeIds and keyword. All parameters are String, so a swapped argument still
     * compiles and silently lands in the wrong field.
     */
    public GetOrderFilterEvent(String id, String orderChannel, String queryStartData, String queryEndData, String creator, String storeIds, String auditStatus, String queryOmsStartData, String queryOmsEndData, String keyword,
                               String deliveryMode, String repaymentStatus) {
        this.id = id;
        this.orderChannel = orderChannel;
        this.queryStartData = queryStartData;
        this.queryEndData = queryEndData;
        this.creator = creator;
        this.storeIds = storeIds;
        this.auditStatus = auditStatus;
        this.queryOmsStartData = queryOmsStartData;
        this.queryOmsEndData = queryOmsEndData;
        this.keyword = keyword;
        this.deliveryMode = deliveryMode;
        this.repaymentStatus = repaymentStatus;
    }

    /**
     * Leaves auditStatus, queryOmsStartData, queryOmsEndData and excludeFreightOrder null;
     * receivers must handle null for them.
     */
    public GetOrderFilterEvent(String id, String orderChannel, String queryStartData, String queryEndData, String creator, String storeIds,
                               String keyword,
                               String deliveryMode, String repaymentStatus) {
        this.id = id;
        this.orderChannel = orderChannel;
        this.queryStartData = queryStartData;
        this.queryEndData = queryEndData;
        this.creator = creator;
        this.storeIds = storeIds;
        this.keyword = keyword;
        this.deliveryMode = deliveryMode;
        this.repaymentStatus = repaymentStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getQueryStartData() {
        return queryStartData;
    }

    public void setQueryStartData(String queryStartData) {
        this.queryStartData = queryStartData;
    }

    public String getQueryEndData() {
        return queryEndData;
    }

    public void setQueryEndData(String queryEndData) {
        this.queryEndData = queryEndData;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(String repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }
}
