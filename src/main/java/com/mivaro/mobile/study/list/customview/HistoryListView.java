/*
 * Shows a grid of history keywords with a clear control, or hides itself when the list is null or
 * empty. The grid adapter is built on the first non-empty list and reused after that, receiving
 * each later list through setmHistoryList. The callback must be set before the first non-empty
 * list, because it is handed to the adapter only when the adapter is created.
 */
package com.mivaro.mobile.study.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.list.adapter.PSCHistoryAdapter;

import java.util.List;

public class HistoryListView extends LinearLayout implements View.OnClickListener {
    private GridView mHistoryView;
    private Context mContext;
    private LinearLayout mClearHisView;
    /**
     * Null until dealHistoryView first receives a non-empty list.
     */
    private PSCHistoryAdapter mHisAdapter;
    private HistoryCallBack mHistoryCallBack;
    public interface HistoryCallBack{
        void onClear();
        void doSearch(String keyWord);
    }
    public HistoryListView(Context context) {
        this(context, null);
    }
    public HistoryListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistoryListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.lsystudy_lsy_search_layout_history_list, this, true);
        mHistoryView = findViewById(R.id.history_grid_view);
        mClearHisView = findViewById(R.id.clear_history);
        // Only the clear control gets this listener; item taps are left to the adapter.
        mClearHisView.setOnClickListener(this);
    }

    public void setmHistoryCallBack(HistoryCallBack historyCallBack){
        mHistoryCallBack = historyCallBack;
    }
    public void dealHistoryView(List<String> mHistoryList){
        if (GeneralUtils.isNotNullOrZeroSize(mHistoryList)){
            setVisibility(VISIBLE);
            if (mHisAdapter == null){
                mHisAdapter = new PSCHistoryAdapter(mHistoryList,LayoutInflater.from(mContext),mHistoryCallBack);
                mHistoryView.setAdapter(mHisAdapter);
            }else {
                mHisAdapter.setmHistoryList(mHistoryList);
            }
        }else {
            // An empty list hides the whole view but keeps the adapter and its previous list.
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Uses the callback set now, unlike the adapter, which keeps the one it was given at
        // creation.
        if (v.getId() == R.id.clear_history){
            if (mHistoryCallBack!=null){
                mHistoryCallBack.onClear();
            }
        }
    }
}
