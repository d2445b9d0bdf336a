package com.mivaro.mobile.epa.permission.ui;

/**
 * 拒绝授权说明弹框的文案与行为
 */
public class UIConfig {
    private boolean outsideCancelable = true;
    private int rejectExplainTip;
    private int rejectExplain;
    private int rejectExplainCompletely;

    public UIConfig setOutsideCancelable(boolean outsideCancelable) {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    public UIConfig withRejectExplainTip(int resId) {
        this.rejectExplainTip = resId;
        return this;
    }

    public UIConfig withRejectExplain(int resId) {
        this.rejectExplain = resId;
        return this;
    }

    public UIConfig withRejectExplainCompletely(int resId) {
        this.rejectExplainCompletely = resId;
        return this;
    }

    public boolean isOutsideCancelable() {
        return outsideCancelable;
    }

    public int getRejectExplainTip() {
        return rejectExplainTip;
    }

    public int getRejectExplain() {
        return rejectExplain;
    }

    public int getRejectExplainCompletely() {
        return rejectExplainCompletely;
    }
}
