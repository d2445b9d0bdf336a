package com.mivaro.mobile.study.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewForScrollView extends ListView {

	public ListViewForScrollView(Context context) {
		super(context);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    /**
     * AT_MOST with the largest size a spec can hold makes ListView measure every row. Its height
     * then covers all items, and an enclosing ScrollView does the scrolling.
     */
    @Override 
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
        // The two leftmost bits in the height measure spec have 
        // a special meaning, hence we can't use them to describe height. 
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST); 
        super.onMeasure(widthMeasureSpec, heightSpec); 
    } 

}
