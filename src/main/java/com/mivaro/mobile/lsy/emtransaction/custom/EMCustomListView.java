/*
 * A ListView whose onMeasure passes a very large AT_MOST height limit, so the list measures tall
 * enough for all of its rows instead of a scrollable window onto them.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class EMCustomListView extends ListView {

      public EMCustomListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public EMCustomListView(Context context) {
            super(context);
        }

     public EMCustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
      public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // 以最大高度测量，使列表完整展开
            int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            // Integer.MAX_VALUE >> 2 keeps the size inside the 30 bits of a MeasureSpec, because
            // the top two bits hold the mode. The width spec is passed through unchanged.
            super.onMeasure(widthMeasureSpec, expandSpec);
        }
}
