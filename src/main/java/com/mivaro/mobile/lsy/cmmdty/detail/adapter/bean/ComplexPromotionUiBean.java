/*
 * Holds one promotion row that also carries a rule text, an expanded flag and a list of appended
 * PromotionUiBean rows. The activity type and ActivityVO are overridden onto this class's own
 * fields, so callers reach them through the same getters and setters as the parent. Plain getters
 * and setters are the only access to its state.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter.bean;

import com.mivaro.mobile.lsy.cmmdty.detail.bean.ActivityVO;

import java.util.List;

public final class ComplexPromotionUiBean extends PromotionUiBean {

    /**
     * Backs the overridden getActivityType and setActivityType, so the parent's private
     * activityType stays unset for instances of this class.
     */
    private String activityType2;
    private String ruleDetail;
    private List<PromotionUiBean> append;

    private boolean ruleDetailExpend;

    private ActivityVO activityVO2;

    @Override
    public String getActivityType() {
        return activityType2;
    }

    @Override
    public ActivityVO getActivityVO() {
        return activityVO2;
    }

    public List<PromotionUiBean> getAppend() {
        return append;
    }

    public String getRuleDetail() {
        return ruleDetail;
    }

    public boolean isRuleDetailExpend() {
        return ruleDetailExpend;
    }

    /**
     * Writes to activityType2, not the parent's field, so the getter override above and this
     * setter must stay paired.
     */
    @Override
    public void setActivityType(String activityType) {
        this.activityType2 = activityType;
    }

    @Override
    public void setActivityVO(ActivityVO activityVO) {
        this.activityVO2 = activityVO;
    }

    public void setAppend(List<PromotionUiBean> append) {
        this.append = append;
    }

    public void setRuleDetail(String ruleDetail) {
        this.ruleDetail = ruleDetail;
    }

    public void setRuleDetailExpend(boolean ruleDetailExpend) {
        this.ruleDetailExpend = ruleDetailExpend;
    }

    /**
     * Lists the rule fields and the inherited protected title, detail and keyWord.
     */
    @Override
    public String toString() {
        return "ComplexPromotionUiBean{" +
                "ruleDetail='" + ruleDetail + '\'' +
                ", append=" + append +
                ", ruleDetailExpend=" + ruleDetailExpend +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", keyWord='" + keyWord + '\'' +
                '}';
    }
}
