/*
 * Tracks gift selection counts: gifts chosen with the order, self-chosen gifts, the number of gift
 * modules and a threshold flag.
 */
package com.mivaro.newpos.entity;

public class WrapGiftInfo {
    /**
     * Because of the is prefix, its accessors are isThreshold() and setThreshold(); it starts as
     * false.
     */
    private boolean isThreshold;
    private int giftWithOrderNum = 0;//选中赠品数量
    private int selfGiftNum = 0;//自主赠品选中数量
    private int totalGiftsModelNum;//选赠模块数量

    public int getGiftWithOrderNum() {
        return giftWithOrderNum;
    }

    public int getSelfGiftNum() {
        return selfGiftNum;
    }

    public int getTotalGiftsModelNum() {
        return totalGiftsModelNum;
    }

    public boolean isThreshold() {
        return isThreshold;
    }

    /**
     * No setter checks bounds, so any int value, including a negative one, is stored as given.
     */
    public void setGiftWithOrderNum(int giftWithOrderNum) {
        this.giftWithOrderNum = giftWithOrderNum;
    }

    public void setSelfGiftNum(int selfGiftNum) {
        this.selfGiftNum = selfGiftNum;
    }

    public void setThreshold(boolean threshold) {
        isThreshold = threshold;
    }

    public void setTotalGiftsModelNum(int totalGiftsModelNum) {
        this.totalGiftsModelNum = totalGiftsModelNum;
    }
}
