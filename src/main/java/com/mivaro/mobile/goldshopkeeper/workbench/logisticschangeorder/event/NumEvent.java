/*
 * Carries a count and the position it belongs to as a SuningEvent; both are set by the constructor
 * and can be changed later through the setters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class NumEvent extends SuningEvent{
    private int num;
    private int position;
    /**
     * Takes the position before the count.
     */
    public NumEvent(int position,int num) {
        this.position = position;
        this.num = num;
    }
    public int getNum() {
        return num;
    }
    public int getPosition() {
        return position;
    }
    public void setNum(int num) {
        this.num = num;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
