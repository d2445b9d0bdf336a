/*
 * Event that carries a product-detail header view and the position clicked in it. Both setters
 * return this same instance, so a sender can create and fill the event in one chained expression,
 * and toString prints both fields for logging.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.event;

import com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView;
import com.mivaro.service.ebuy.service.base.SuningEvent;

public class DetailHeadClickEvent extends SuningEvent {
    private CmmdtyDetailHeaderView head;
    private int clickPos;

    public int getClickPos() {
        return clickPos;
    }

    public CmmdtyDetailHeaderView getHead() {
        return head;
    }

    public DetailHeadClickEvent setClickPos(int clickPos) {
        this.clickPos = clickPos;
        return this;
    }

    public DetailHeadClickEvent setHead(CmmdtyDetailHeaderView head) {
        this.head = head;
        return this;
    }

    @Override
    public String toString() {
        return "DetailHeadClickEvent{" +
                "head=" + head +
                ", clickPos=" + clickPos +
                '}';
    }
}
