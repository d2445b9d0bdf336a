/*
 * Carries one discount activity: its identity and time window, the rule and threshold codes, the
 * list of reduction tiers, the scope flags that limit it to certain categories or goods, and
 * status and audit fields. Every scalar is a String, so codes such as ruleType "1" are compared as
 * text, and times are never parsed here. Two fields start with defaults, actType "2" and
 * limitStoreFlag "2", so a new instance already reads as a full-reduction activity with no store
 * limit; the rest start null. ActivityDetailResp and ActivityListResp hold it as data, and it is
 * Serializable together with the lists it holds.
 */
package com.mivaro.mobile.lsy.sales.discount.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动详情数据
 */
public class ActivityData implements Serializable {
    /**
     * Fixed id for Java serialization; changing it makes instances serialized under the old id
     * fail to deserialize.
     */
    private static final long serialVersionUID = 2491202392144580258L;

    private String actId;                   //活动ID
    private String actName;                 //活动名称
    private String startTime;               //开始时间
    private String endTime;                 //结束日期
    /**
     * Values match Constant.RuleType, where CYCLE is "1" and STEP is "2".
     */
    private String ruleType;                //活动规则（1：周期满减 2：阶梯满减）
    /**
     * Values match Constant.FullType COST and COUNT.
     */
    private String fullType;                //活动满减标准（1:满金额 2：满件数）
    private String discountType;            //折扣类型
    /**
     * One entry per reduction tier, each holding its level, full value and discount value as
     * strings; serializing this object also serializes the list.
     */
    private List<FullReductionRuleVO> fullReductionRuleVOList;

    /**
     * Kept as a field with a setter, so a caller can still overwrite the default.
     */
    private String actType = "2";           //满减传：2
    private String actLabel;                //营销标签
    private String actDesc;                 //活动描述

    /**
     * Takes Constant.LimitFlag codes; unlike limitStoreFlag it has no default, so it stays null
     * until set.
     */
    private String limitItemFlag;           //是否限定品类（1：有条件限定，2：不作限定）
    private String limitStoreFlag = "2";    //是否限定店铺（1：有条件限定，2：不作限定）
    /**
     * Takes Constant.LimitLevel codes; nothing in this class checks that categoryList or goodsList
     * agrees with the chosen level.
     */
    private String limitLevel;              //限定层级（1: category 类目，2：goodscode 货品）
    /**
     * Takes Constant.LimitType codes, INCLUDE "1" and EXCLUDE "2".
     */
    private String limitType;               //限定类型 (1：指定产品参加本活动，2：指定产品不参与本活动）

    private String status;                  //活动状态

    private String createTime;
    private String updateTime;
    private String createUser;
    private String updateUser;

    /**
     * Both lists are plain references: setters store the caller's list and getters hand it back,
     * so edits made through either side show in this object.
     */
    private List<Category> categoryList;
    private List<Goods> goodsList;

    public String getActDesc() {
        return actDesc;
    }

    public String getActId() {
        return actId;
    }

    public String getActLabel() {
        return actLabel;
    }

    public String getActName() {
        return actName;
    }

    public String getActType() {
        return actType;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<FullReductionRuleVO> getFullReductionRuleVOList() {
        return fullReductionRuleVOList;
    }

    public String getFullType() {
        return fullType;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public String getLimitItemFlag() {
        return limitItemFlag;
    }

    public String getLimitLevel() {
        return limitLevel;
    }

    public String getLimitStoreFlag() {
        return limitStoreFlag;
    }

    public String getLimitType() {
        return limitType;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setActDesc(String actDesc) {
        this.actDesc = actDesc;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setActLabel(String actLabel) {
        this.actLabel = actLabel;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFullReductionRuleVOList(List<FullReductionRuleVO> fullReductionRuleVOList) {
        this.fullReductionRuleVOList = fullReductionRuleVOList;
    }

    public void setFullType(String fullType) {
        this.fullType = fullType;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLimitItemFlag(String limitItemFlag) {
        this.limitItemFlag = limitItemFlag;
    }

    public void setLimitLevel(String limitLevel) {
        this.limitLevel = limitLevel;
    }

    public void setLimitStoreFlag(String limitStoreFlag) {
        this.limitStoreFlag = limitStoreFlag;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    @Override
    public String toString() {
        // Joins every field into one line for logging; lists print through their elements'
        // toString, and unset fields print as null.
        return "Data [actId=" + actId + ", actName=" + actName + ", startTime=" + startTime + ", endTime=" + endTime
                + ", ruleType=" + ruleType + ", fullType=" + fullType + ", discountType=" + discountType
                + ", fullReductionRuleVOList=" + fullReductionRuleVOList + ", actType=" + actType + ", actLabel="
                + actLabel + ", actDesc=" + actDesc + ", limitItemFlag=" + limitItemFlag + ", limitStoreFlag="
                + limitStoreFlag + ", limitLevel=" + limitLevel + ", limitType=" + limitType + ", status=" + status
                + ", createTime=" + createTime + ", updateTime=" + updateTime + ", createUser=" + createUser
                + ", updateUser=" + updateUser + ", categoryList=" + categoryList + ", goodsList=" + goodsList;
    }
}
