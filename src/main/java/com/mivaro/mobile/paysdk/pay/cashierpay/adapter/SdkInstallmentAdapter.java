package com.mivaro.mobile.paysdk.pay.cashierpay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.creditpay.InstallmentItem;

import java.util.ArrayList;

/**
 * 分期期数列表：每行是期数（"1"期显示为不分期）和费率说明，选中行打勾。
 * 信用付（EPP_CREDITPAYMENT）显示年化利率，其他分期显示手续费率
 */
public class SdkInstallmentAdapter extends SdkAdapter<InstallmentItem> {

    private final LayoutInflater inflater;
    private final boolean isCreditPay;
    private final String installmentsName;
    private int selectedIndex;

    public SdkInstallmentAdapter(Context context, boolean isCreditPay, ArrayList<InstallmentItem> items, int selectedIndex,
                                 String installmentsName) {
        inflater = LayoutInflater.from(context);
        this.isCreditPay = isCreditPay;
        this.selectedIndex = selectedIndex;
        this.installmentsName = installmentsName;
        datas = items == null ? new ArrayList<InstallmentItem>() : items;
    }

    public void updateSelectedItem(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sheet_pay_installment_item, parent, false);
        }
        InstallmentItem item = getItem(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.sheet_pay_installment_name);
        TextView rateView = (TextView) convertView.findViewById(R.id.sheet_pay_installment_rate);
        View checkedView = convertView.findViewById(R.id.sheet_pay_installment_checked);

        if ("1".equals(item.getInstalments())) {
            nameView.setText("不分期");
        } else {
            nameView.setText((TextUtils.isEmpty(installmentsName) ? "" : installmentsName) + item.getInstalments() + "期");
        }
        String rateText = null;
        if (isCreditPay && !TextUtils.isEmpty(item.getAnnualizedRate())) {
            rateText = "年化利率" + item.getAnnualizedRate();
        } else if (!TextUtils.isEmpty(item.getRate())) {
            rateText = "手续费率" + item.getRate();
        }
        rateView.setText(rateText);
        rateView.setVisibility(TextUtils.isEmpty(rateText) ? View.GONE : View.VISIBLE);
        checkedView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
