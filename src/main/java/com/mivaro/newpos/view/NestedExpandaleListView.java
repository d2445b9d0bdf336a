/*
 * Measures the expandable list with an AT_MOST height so it takes the full height of all its rows,
 * letting a surrounding ScrollView do the scrolling.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 重新定义ExpandleListView，使适应ScrollView
 *
 */
public class NestedExpandaleListView extends ExpandableListView {
	public NestedExpandaleListView(Context context, AttributeSet attrs) {
	            super(context, attrs);
	        }
	        
	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	            // The shift by two keeps the size within the bits MeasureSpec leaves beside its
	            // two mode bits.
	            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
	            super.onMeasure(widthMeasureSpec, expandSpec);
	        }
	    }
