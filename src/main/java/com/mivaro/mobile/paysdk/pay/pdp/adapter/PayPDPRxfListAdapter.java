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
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesInstallmentDetail;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesMainPayLabelInfo;

import java.util.ArrayList;

/**
 * 分期列表。listStatus 与页面模式相同：1 分期购买、3 分期选择时选中行打勾；2 开通账户时只展示分期，不可选
 */
public class PayPDPRxfListAdapter extends SdkAdapter<PayModesInstallmentDetail> {
    private LayoutInflater inflater;
    private int listStatus;

    /**
     * listStatus 0 means not decided yet, so the page mode stands in until setListStatus.
     */
    public PayPDPRxfListAdapter(Context context, int payMode, int listStatus) {
        datas = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.listStatus = listStatus == 0 ? payMode : listStatus;
    }

    public void setListStatus(int listStatus) {
        this.listStatus = listStatus;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView nameText;
        TextView tipsText;
        ImageView checkedIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sheet_pay_pdp_rxf_list_item, parent, false);
            holder = new ViewHolder();
            holder.nameText = (TextView) convertView.findViewById(R.id.pdp_rxf_item_name);
            holder.tipsText = (TextView) convertView.findViewById(R.id.pdp_rxf_item_tips);
            holder.checkedIcon = (ImageView) convertView.findViewById(R.id.pdp_rxf_item_checked);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayModesInstallmentDetail item = getItem(position);
        PayModesMainPayLabelInfo labelInfo = item.getMainPayLabelInfo();
        holder.nameText.setText(labelInfo == null ? "" : labelInfo.getPayLabelName());
        if (labelInfo != null && !TextUtils.isEmpty(labelInfo.getPayLabelTips())) {
            holder.tipsText.setVisibility(View.VISIBLE);
            holder.tipsText.setText(labelInfo.getPayLabelTips());
        } else {
            holder.tipsText.setVisibility(View.GONE);
        }
        if (listStatus != 2 && "1".equals(item.getDefaultChecked())) {
            holder.checkedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.checkedIcon.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
