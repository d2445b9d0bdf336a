/*
 * A horizontal LinearLayout that CustAnimView2021 uses as its single item row, creating it with
 * the one-argument constructor. Every constructor calls ScreenUtil.auto720Density with its
 * context. Only the one-argument constructor sets horizontal orientation explicitly; the attribute
 * constructors take orientation from their attributes.
 */
package com.mivaro.mobile.weex.view.animationKit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mivaro.mobile.weex.util.ScreenUtil;

public class CustBubbleLineView extends LinearLayout {
    private Context context;
    public CustBubbleLineView(Context context) {
        super(context,null);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        ScreenUtil.auto720Density(this.context);
    }

    public CustBubbleLineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        ScreenUtil.auto720Density(context);
    }

    public CustBubbleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        ScreenUtil.auto720Density(context);
    }
}
