/*
 * A horizontal list of added commodities, backed by AddedCmmdtyAdapter, with a separate tappable
 * "add" area next to it. Callers either replace the whole list and selection through refreshData
 * or change only the highlighted item through setSelectPos. Each call redraws the full list.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.AddedCmmdtyAdapter;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;

import java.util.List;

public class AddedCmmdtyView extends LinearLayout {
    private RecyclerView recyclerView;
    private AddedCmmdtyAdapter addedCmmdtyAdapter;
    private View addView;

    public AddedCmmdtyView(Context context) {
        super(context);
        initView(context);
    }

    public AddedCmmdtyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout directly into this LinearLayout, then sets up the list to scroll
     * horizontally.
     */
    private void initView(Context mContext) {
        View.inflate(mContext, R.layout.pos_view_added_cmmdty, this);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview_added);
        addView = findViewById(R.id.layout_addcmmdty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        addedCmmdtyAdapter = new AddedCmmdtyAdapter(mContext);
        recyclerView.setAdapter(addedCmmdtyAdapter);
    }

    public void notifyDataSetChanged(){
        addedCmmdtyAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the data and selection before a single redraw. For example, passing a 3-item list with
     * mSelectPos 2 highlights the third item.
     */
    public void refreshData(List<OfflinePriceShareIntentParam> paramList, int mSelectPos){
        addedCmmdtyAdapter.setData(paramList);
        addedCmmdtyAdapter.setSelectPos(mSelectPos);
        addedCmmdtyAdapter.notifyDataSetChanged();
    }

    public void setAddedCmmdtyAdapterCallBack(AddedCmmdtyAdapter.OnAddedCmmdtyAdapterCallBack callBack){
        if (addedCmmdtyAdapter != null){
            addedCmmdtyAdapter.setAddedCmmdtyAdapterCallBack(callBack);
        }
    }

    /**
     * The null check skips binding when the layout has no layout_addcmmdty view.
     */
    public void setOnClickAddListener(OnClickListener onClickListener){
        if (addView != null)
        addView.setOnClickListener(onClickListener);
    }

    public void setSelectPos(int selectPos){
        addedCmmdtyAdapter.setSelectPos(selectPos);
        addedCmmdtyAdapter.notifyDataSetChanged();
    }

}
