/*
 * Shows a dialog listing urging options in a height-limited RecyclerView. Close and cancel report
 * to the listener's closeUrgingDialog. OK passes the adapter's selected UrgingInfo to onUrging.
 * Data arrives later through setUrgingData, which forwards it to the adapter.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectUrgingAdapter;
import com.mivaro.newpos.entity.UrgingInfo;

import java.util.List;

/**
 * 选择催促状态Dialog
 */

public class SelectUrgingDialog extends Dialog implements View.OnClickListener {
    private TextView tvOk;
    private TextView tvCancel;
    private MaxHeightRecyclerView recyclerView;
    private SelectUrgingAdapter selectUrgingAdapter;
    private ImageView ivClose;
    private SelectUrgingListener selectUrgingListener;

    public SelectUrgingDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        // initView must run first, because addListener and initData use the views it looks up.
        initView(context);
        addListener();
        initData();
    }

    private void addListener() {
        ivClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    private void initData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        selectUrgingAdapter = new SelectUrgingAdapter();
        recyclerView.setAdapter(selectUrgingAdapter);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_select_urging, null);
        setContentView(view);
        // Dialog.findViewById searches the content view set just above, so these lookups depend on
        // setContentView running first.
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.mhrv);
        ivClose = findViewById(R.id.iv_close);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // These handlers only notify the listener; they do not dismiss the dialog themselves.
        if (i == R.id.iv_close || i == R.id.tv_cancel) {
            if (selectUrgingListener != null) {
                selectUrgingListener.closeUrgingDialog();
            }
        } else if (i == R.id.tv_ok) {
            if (selectUrgingListener != null && selectUrgingAdapter != null) {
                // The selection is read from the adapter when OK is tapped, so the last choice
                // made in the list is the one sent.
                UrgingInfo selectUrgingInfo = selectUrgingAdapter.getSelectUrgingInfo();
                selectUrgingListener.onUrging(selectUrgingInfo);
            }
        }
    }

    public void setSelectUrgingListener(SelectUrgingListener selectUrgingListener) {
        this.selectUrgingListener = selectUrgingListener;
    }

    /**
     * 催促订单info
     */
    public void setUrgingData(List<UrgingInfo> accountModels) {
        // Forwards the list to the adapter created in the constructor through initData.
        if (selectUrgingAdapter != null) {
            selectUrgingAdapter.setAccountModels(accountModels);
        }
    }

    public interface SelectUrgingListener {
        /**
         * 关闭催促 dialog
         */
        void closeUrgingDialog();

        /**
         * 催促订单
         */
        void onUrging(UrgingInfo urgingInfo);
    }
}
