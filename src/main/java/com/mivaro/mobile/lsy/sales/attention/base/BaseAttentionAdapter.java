/*
 * Base for BaseAdapter subclasses that remembers the last view whose delete control was shown;
 * changeDeleteItem shows and records it or hides it and clears the record.
 */
package com.mivaro.mobile.lsy.sales.attention.base;

import android.view.View;
import android.widget.BaseAdapter;

/**
 *关注页面的基础adapter
 */
public abstract class BaseAttentionAdapter extends BaseAdapter {
    protected View deleteView;

    /**
     * 改变删除view的状态
     */
    public void changeDeleteItem(View itemView, boolean isDelete){
        // A null view changes nothing, not even the record.
        if(itemView == null){
            return;
        }
        if(isDelete){
            itemView.setVisibility(View.VISIBLE);
            deleteView = itemView;
        }else{
            itemView.setVisibility(View.GONE);
            deleteView = null;
        }
    }

    public View getDeleteItemView(){
        return deleteView;
    }
}
