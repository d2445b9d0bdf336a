/*
 * Holds public, mutable state for counting repeated clicks: a count that starts at 1, a trigger
 * threshold fixed at construction, and the last click time. Callers do the counting themselves.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

/**
 * 连续点击的bean文件，可以做任意连续的触发阈值
 */
public class MultipleClickBean {
    public int mSecretNumber = 1;
    public final int triggerNumber;
    public long mLastClickTime;

    public MultipleClickBean(int triggerNumber) {
        this.triggerNumber = triggerNumber;

    }

    @Override
    public String toString() {
        return "MultipleClickBean{" +
                "mSecretNumber=" + mSecretNumber +
                ", triggerNumber=" + triggerNumber +
                ", mLastClickTime=" + mLastClickTime +
                '}';
    }
}
