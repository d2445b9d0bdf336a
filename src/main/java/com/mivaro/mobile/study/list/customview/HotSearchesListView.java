/*
 * Shows a grid of hot search keywords, or hides itself when the list is null or empty. It works
 * like HistoryListView without a clear control. The adapter is created on the first non-empty list
 * with the callback held at that moment, and later lists reach it through setmHistoryList.
 */
package com.mivaro.mobile.study.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.list.adapter.PSCHotSearchesAdapter;

import java.util.List;

public class HotSearchesListView extends LinearLayout {
    private GridView mHistoryView;
    private Context mContext;
    private PSCHotSearchesAdapter mHisAdapter;
    private HotSearchesCallBack hotSearchesCallBack;
    public interface HotSearchesCallBack{
        void doSearch(String keyWord);
    }
    public HotSearchesListView(Context context) {
        this(context, null);
    }
    public HotSearchesListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotSearchesListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_search_layout_hot_searches_list, this, true);
        // The grid id is the same one the history layout uses; each view resolves it within its
        // own inflated children.
        mHistoryView = findViewById(R.id.history_grid_view);
    }
    /**
     * Set this before the first non-empty list, since a callback set afterwards is never handed to
     * an existing adapter.
     */
    public void setHotSearchesCallBack(HotSearchesCallBack historyCallBack){
        hotSearchesCallBack = historyCallBack;
    }
    public void dealHotSearcherView(List<String> mHistoryList){
        if (GeneralUtils.isNotNullOrZeroSize(mHistoryList)){
            setVisibility(VISIBLE);
            if (mHisAdapter == null){
                mHisAdapter = new PSCHotSearchesAdapter(mHistoryList,LayoutInflater.from(mContext),hotSearchesCallBack);
                mHistoryView.setAdapter(mHisAdapter);
            }else {
                mHisAdapter.setmHistoryList(mHistoryList);
            }
        }else {
            // Hiding keeps the adapter, so the next non-empty list reuses it.
            setVisibility(GONE);
        }
    }

}
