/*
 * Holds a paper feed amount for PrinterManager.feedPaper: a unit, LINE by default, and a count, 0
 * by default, which feedPaper skips without feeding.
 */
package com.dorsaza.upos.sdk.printer;

import com.dorsaza.upos.sdk.SDKInterface;

/**
 * 走纸的数量
 */
public class FeedCount implements SDKInterface {

    private FeedUnitEnum unit = FeedUnitEnum.LINE;
    private int num = 0;

    public int getNum() {
        return num;
    }

    public FeedUnitEnum getUnit() {
        return unit;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setUnit(FeedUnitEnum unit) {
        this.unit = unit;
    }
}
