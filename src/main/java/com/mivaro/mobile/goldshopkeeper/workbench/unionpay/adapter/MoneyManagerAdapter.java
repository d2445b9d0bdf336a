package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.TradeConfigBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment channels of the store's fund accounts (name and description); a tap hands the channel
 * to the listener.
 */
public class MoneyManagerAdapter extends BaseAdapter {

    private List<TradeConfigBean.DataBean> list = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(TradeConfigBean.DataBean item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<TradeConfigBean.DataBean> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TradeConfigBean.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_money_manager, parent, false);
        }
        final TradeConfigBean.DataBean item = list.get(position);
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_trade_config_name);
        TextView descText = (TextView) convertView.findViewById(R.id.tv_trade_config_desc);
        nameText.setText(item.getTradeConfigName());
        descText.setText(item.getTradeConfigDesc());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        return convertView;
    }
}
