package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.QueryBranchBankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Branch banks found by the YL branch search; a tap hands the row to the listener.
 */
public class SearchBankYLAdapter extends BaseAdapter {

    private List<QueryBranchBankBean.DataListBean> list = new ArrayList<>();
    private OnSelectedListener listener;

    public SearchBankYLAdapter(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(QueryBranchBankBean.DataListBean data);
    }

    public List<QueryBranchBankBean.DataListBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public QueryBranchBankBean.DataListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_bank, parent, false);
        }
        final QueryBranchBankBean.DataListBean item = list.get(position);
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_bank_name);
        nameText.setText(item.getBankBranchName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(item);
                }
            }
        });
        return convertView;
    }
}
