/*
 * RecyclerView counterpart of BaseAttentionAdapter that remembers the last view shown as a delete
 * control, set or cleared by changeDeleteItem and read by getDeleteItemView.
 */
package com.mivaro.mobile.lsy.sales.attention.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 *关注页面的基础adapter
 */
public abstract class BaseAttentionListAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected View deleteView;

    /**
     * 改变删除view的状态
     */
    public void changeDeleteItem(View itemView, boolean isDelete){
        if(itemView == null){
            return;
        }
        if(isDelete){
            itemView.setVisibility(View.VISIBLE);
            deleteView = itemView;
        }else{
            // Hiding any view clears the record, even a view that was not the recorded one.
            itemView.setVisibility(View.GONE);
            deleteView = null;
        }
    }

    public View getDeleteItemView(){
        return deleteView;
    }
}
