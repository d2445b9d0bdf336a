/*
 * Text view used as a FlowGroup item that holds no state: every interface method is either a no-op
 * or returns a fixed answer, and it always reports itself unselected.
 */
package com.mivaro.mobile.goldshopkeeper.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.common.widget.FlowGroup;

public class TagTextView extends TextView implements FlowGroup.FlowLayoutItemView {


    @Override
    public void init() {
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onUnselected() {

    }

    @Override
    public boolean getSelectedStatus() {
        return false;
    }

    /**
     * Always 0, since setIndex discards its argument, so every TagTextView reports the same
     * position.
     */
    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public void setIndex(int index) {

    }

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
