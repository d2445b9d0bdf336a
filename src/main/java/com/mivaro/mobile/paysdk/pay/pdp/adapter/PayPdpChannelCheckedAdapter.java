package com.mivaro.mobile.paysdk.pay.pdp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.adapter.SdkAdapter;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesMainPayLabelInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPayLabelDetail;

import java.util.ArrayList;

/**
 * 推荐渠道列表：defaultChecked 为 "1" 的一行打勾，信用卡分期一行带箭头进入分期列表
 */
public class PayPdpChannelCheckedAdapter extends SdkAdapter<PayModesPayLabelDetail> {
    private LayoutInflater inflater;

    public PayPdpChannelCheckedAdapter(Context context) {
        datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    class ViewHolder {
        TextView nameText;
        TextView tipsText;
        ImageView checkedIcon;
        ImageView arrowIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sheet_pay_pdp_channel_item, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.pdp_channel_item_name);
            holder.tipsText = (TextView) convertView.findViewById(R.id.pdp_channel_item_tips);
            holder.checkedIcon = (ImageView) convertView.findViewById(R.id.pdp_channel_item_checked);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.pdp_channel_item_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayModesPayLabelDetail item = getItem(position);
        PayModesMainPayLabelInfo labelInfo = item.getMainPayLabelInfo();
        holder.nameText.setText(labelInfo == null ? "" : labelInfo.getPayLabelName());
        if (labelInfo != null && !TextUtils.isEmpty(labelInfo.getPayLabelTips())) {
            holder.tipsText.setVisibility(View.VISIBLE);
            holder.tipsText.setText(labelInfo.getPayLabelTips());
        } else {
            holder.tipsText.setVisibility(View.GONE);
        }
        holder.checkedIcon.setVisibility("1".equals(item.getDefaultChecked()) ? View.VISIBLE : View.INVISIBLE);
        holder.arrowIcon.setVisibility("EPP_CREDITPAYS".equals(item.getPayLabelCode()) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
