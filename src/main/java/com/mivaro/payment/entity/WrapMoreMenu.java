/*
 * Groups the flags and visibility values that decide which entries a navigation menu shows for an
 * order. It is a plain holder with no logic or parceling: the three booleans default to false and
 * the four int values default to 0 until their setters run. Callers fill it and then read it back
 * through the getters.
 */
package com.mivaro.payment.entity;

/**
 * 导航菜单显示控制对象
 */
public class WrapMoreMenu {
    // 是否输入密码
    private boolean csPaymentFlag;
    // 是否是从pos过来
    private boolean fromPos;
    // 是否需要检查退货保护
    private boolean isReturnProtection;
    // 复制该订单
    private int mCopyOrderVisibility;
    // 接着买
    private int mGoOnOrderVisibility;
    // 修改该订单
    private int mModifyOrderVisibility;
    // 分享订单
    private int mShareOrderVisibility;

    /**
     * The visibility getters and setters drop the m prefix that the fields carry, so code
     * searching by field name will not find them.
     */
    public int getCopyOrderVisibility() {
        return mCopyOrderVisibility;
    }

    public int getGoOnOrderVisibility() {
        return mGoOnOrderVisibility;
    }

    public int getModifyOrderVisibility() {
        return mModifyOrderVisibility;
    }

    public int getShareOrderVisibility() {
        return mShareOrderVisibility;
    }

    public boolean isCsPaymentFlag() {
        return csPaymentFlag;
    }

    public boolean isFromPos() {
        return fromPos;
    }

    /**
     * The field is named isReturnProtection, but its accessor pair is isReturnProtection() and
     * setReturnProtection().
     */
    public boolean isReturnProtection() {
        return isReturnProtection;
    }

    public void setCopyOrderVisibility(int mCopyOrderVisibility) {
        this.mCopyOrderVisibility = mCopyOrderVisibility;
    }

    public void setCsPaymentFlag(boolean csPaymentFlag) {
        this.csPaymentFlag = csPaymentFlag;
    }

    public void setFromPos(boolean fromPos) {
        this.fromPos = fromPos;
    }

    public void setGoOnOrderVisibility(int mGoOnOrderVisibility) {
        this.mGoOnOrderVisibility = mGoOnOrderVisibility;
    }

    public void setModifyOrderVisibility(int mModifyOrderVisibility) {
        this.mModifyOrderVisibility = mModifyOrderVisibility;
    }

    public void setReturnProtection(boolean isReturnProtection) {
        this.isReturnProtection = isReturnProtection;
    }

    public void setShareOrderVisibility(int mShareOrderVisibility) {
        this.mShareOrderVisibility = mShareOrderVisibility;
    }

}
