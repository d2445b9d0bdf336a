package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view.TipItemView;

import java.util.ArrayList;

/**
 * Grid adapter of the menu editor: one TipItemView per entry, with delete marks while editing.
 */
public class DragTipAdapter extends AbsTipAdapter {

    private final TipItemView.TipItemListener tipItemListener;
    private boolean editing;

    public DragTipAdapter(Context context, DragDropListener dragDropListener, TipItemView.TipItemListener tipItemListener) {
        super(context, dragDropListener);
        this.tipItemListener = tipItemListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TipItemView view = convertView instanceof TipItemView ? (TipItemView) convertView : new TipItemView(mContext);
        view.bind(getItem(position), position, editing, tipItemListener);
        return view;
    }

    @Override
    protected GSPageEntryBean getDragEntity(View v) {
        return ((TipItemView) v).getEntry();
    }

    public ArrayList<GSPageEntryBean> getData() {
        return GSPageEntryBeen;
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    public void startEdittingStatus() {
        editing = true;
        notifyDataSetChanged();
    }

    public void cancelEditingStatus() {
        editing = false;
        notifyDataSetChanged();
    }
}
