package com.mivaro.mobile.paysdk.pay.pdp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.adapter.SdkAdapter;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.PayModesPDPPromotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.gfapi.RealAuthActivityInfo;
import com.mivaro.mobile.paysdk.pay.wapview.WapViewActivity;

import java.util.ArrayList;

/**
 * 营销列表：每行为营销类型标签与营销名称。设置了实名营销时，第一行是实名领券行，点击打开领券页面
 */
public class PayPDPPromotionListAdapter extends SdkAdapter<PayModesPDPPromotion> {
    private Context context;
    private LayoutInflater inflater;
    private RealAuthActivityInfo certInfo;

    public PayPDPPromotionListAdapter(Context context) {
        datas = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCertInfo(RealAuthActivityInfo certInfo) {
        this.certInfo = certInfo;
    }

    class ViewHolder {
        TextView typeText;
        TextView nameText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sheet_pay_pdp_promotion_item, parent, false);
            holder = new ViewHolder();
            holder.typeText = (TextView) convertView.findViewById(R.id.pdp_promotion_item_type);
            holder.nameText = (TextView) convertView.findViewById(R.id.pdp_promotion_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayModesPDPPromotion item = getItem(position);
        holder.typeText.setText(item.getPromotionType());
        holder.nameText.setText(item.getPromotionName());
        // The fragment adds the real-name coupon row first, so only row 0 carries the link.
        if (certInfo != null && position == 0) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WapViewActivity.class);
                    intent.putExtra("url", certInfo.getRealAuthCouponUrl());
                    context.startActivity(intent);
                }
            });
        } else {
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        return convertView;
    }
}
