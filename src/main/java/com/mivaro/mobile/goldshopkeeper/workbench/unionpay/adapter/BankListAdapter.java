package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bank names of the bank list dialog; a tap hands the name to the listener.
 */
public class BankListAdapter extends BaseAdapter {

    private List<String> list = new ArrayList<>();
    private OnSelectedListener listener;

    public BankListAdapter(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(String bankName);
    }

    public List<String> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_name, parent, false);
        }
        final String bankName = list.get(position);
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_bank_name);
        nameText.setText(bankName);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelected(bankName);
                }
            }
        });
        return convertView;
    }
}
