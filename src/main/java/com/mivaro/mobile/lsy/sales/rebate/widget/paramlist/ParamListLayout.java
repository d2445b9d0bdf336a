/*
 * Vertical list that builds its rows from parameter items: addParamItemList replaces the content
 * by creating each item's view, and keeps the items in the same order so they can be fetched by
 * index later.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget.paramlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：参数列表
 */
public class ParamListLayout extends LinearLayout {
    /**
     * Kept parallel to the child views: entry i created child i.
     */
    protected List<AbParamItem> paramItemList = new ArrayList<>();

    public ParamListLayout(Context context) {
        super(context);
        init();
    }

    public ParamListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParamListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化-设置方向为竖直线性布局
     */
    protected void init() {
        setOrientation(VERTICAL);
    }

    /**
     * 添加参数列表
     * @param paramItems
     */
    public void addParamItemList(List<AbParamItem> paramItems) {
        // A null or empty list leaves the current rows in place, so it cannot be used to clear the
        // list.
        if (paramItems == null || paramItems.size() == 0) {
            return;
        }

        // Old rows and old items are dropped together so list indexes keep matching child views.
        removeAllViews();
        paramItemList.clear();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each row spans the full width and wraps its content height.
        for (int i = 0;i<paramItems.size();i++) {
            paramItemList.add(paramItems.get(i));
            addView(paramItems.get(i).createParamItemView(getContext()), layoutParams);
        }
    }

    /**
     * 获取指定下标的参数列表项
     * @param index
     * @return
     */
    public AbParamItem getParamItemByIndex(int index) {
        // Out-of-range indexes return null: with 3 items, index 3 or -1 gives null.
        if (index < 0 || index >= paramItemList.size()) {
            return null;
        }

        return paramItemList.get(index);
    }

    public int getParamItemCount() {
        return paramItemList.size();
    }
}
