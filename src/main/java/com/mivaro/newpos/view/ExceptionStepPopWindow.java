/*
 * A popup window that shows the trace steps of an exception order in a vertical RecyclerView, full
 * width and over a transparent background. The constructor stores the detail bean and the trace
 * list, inflates the layout, then attaches the adapter. Tapping the parent layout closes the
 * popup.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ExceptionStepListAdapter;
import com.mivaro.newpos.entity.ExceptionOrderDetailBean;
import com.mivaro.newpos.entity.ExceptionOrderTraceBean;

import java.util.List;

public class ExceptionStepPopWindow extends PopupWindow {
    private Context mContext;
    private LinearLayout mLlParent;
    private RecyclerView mRvStep;
    private ExceptionStepListAdapter mAdapter;
    private List<ExceptionOrderTraceBean> mList;
    private ExceptionOrderDetailBean mDetailBean;

    public ExceptionStepPopWindow(Context context, ExceptionOrderDetailBean mDetailBean, List<ExceptionOrderTraceBean> mList) {
        mContext = context;
        this.mDetailBean = mDetailBean;
        this.mList = mList;
        // initView must run before initData, because initData uses mLlParent and mRvStep, and
        // those stay null until the layout is inflated.
        initView(context);
        initData();
    }

    private void initData() {
        mLlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The adapter gets the same list reference that was passed to the constructor, and no copy
        // is made here.
        mAdapter = new ExceptionStepListAdapter(mContext, mDetailBean, mList);
        mRvStep.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRvStep.setAdapter(mAdapter);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_window_exception_step, null);
        mLlParent = (LinearLayout) view.findViewById(R.id.ll_parent);
        mRvStep = (RecyclerView) view.findViewById(R.id.rv_list);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, outside-touchable and a non-null background together let the back key and
        // touches outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
