package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * @category 商品标签
 */
public class OrderTagView extends LinearLayout {

    /**
     * Every constructor ends in init, so the orientation is horizontal whichever way the view is
     * created.
     */
    public OrderTagView(Context context) {
        super(context);
        init();
    }

    /**
     * Protected so that a subclass can add setup; an override that doesn't call super loses the
     * horizontal orientation.
     */
    protected void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * 商品标签设置
     */
    public void setCmmdtyTagData() {

    }

    public OrderTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

}
