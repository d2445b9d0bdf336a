/*
 * A TextView that meets FlowGroup's item contract without keeping any state. setIndex, init and
 * both selection callbacks do nothing, getSelectedStatus always returns false and getIndex always
 * returns 0, so its look never changes on selection.
 */
package com.mivaro.mobile.lsy.order.custom.flowgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LogisticsEvaluationTagView extends TextView implements FlowGroup.FlowLayoutItemView {

    public LogisticsEvaluationTagView(Context context) {
        super(context);
    }

    public LogisticsEvaluationTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogisticsEvaluationTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setIndex(int index) {

    }

    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void init() {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onUnselected() {

    }
}
