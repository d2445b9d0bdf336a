/*
 * Carries one page of hot-selling results: the goods list, the total page count, a more-button
 * flag and a cost-visibility flag. showCostInfo turns the cost-visibility flag into a boolean.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import android.text.TextUtils;

import java.util.List;

public class CloudShelfExplosionDataBean {

    /**
     * Stays 0 when the response omits it, because it is a primitive int.
     */
    private int totalPageCount;//总页数
    private String moreBtn;//是否显示更多按钮(N:否，Y:是)
    private String costFlag;//是否有云货品查看权限
    private List<CloudShelfExplosionCmmdtyVO> promoterCmmdtyVOList;//商品列表

    public String getCostFlag() {
        return costFlag;
    }

    public String getMoreBtn() {
        return moreBtn;
    }

    public List<CloudShelfExplosionCmmdtyVO> getPromoterCmmdtyVOList() {
        return promoterCmmdtyVOList;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setCostFlag(String costFlag) {
        this.costFlag = costFlag;
    }

    public void setMoreBtn(String moreBtn) {
        this.moreBtn = moreBtn;
    }

    public void setPromoterCmmdtyVOList(List<CloudShelfExplosionCmmdtyVO> promoterCmmdtyVOList) {
        this.promoterCmmdtyVOList = promoterCmmdtyVOList;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * True only when costFlag is exactly "1"; a null, empty or any other value hides the cost
     * information.
     */
    public boolean showCostInfo() {
        return TextUtils.equals(costFlag, "1");
    }
}
