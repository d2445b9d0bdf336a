package com.mivaro.mobile.goldshopkeeper.workbench.posmanager.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PosCodeListView extends ListView {

    public PosCodeListView(Context context) {
        super(context);
    }


    /**
     * 始终按全部内容的高度测量，使列表完整展开显示
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two leftmost bits in the height measure spec have
        // a special meaning, hence we can't use them to describe height.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, the largest size the 30 size bits can hold; with
        // AT_MOST the list takes all the height its rows need.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    public PosCodeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
