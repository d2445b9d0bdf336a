package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of the address form. A scrollable text field inside asks it, through
 * requestDisallowInterceptTouchEvent, to leave a drag to the field.
 */
public class MyEditTextScrollView extends ScrollView {

    public MyEditTextScrollView(Context context) {
        super(context);
    }

    public MyEditTextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
