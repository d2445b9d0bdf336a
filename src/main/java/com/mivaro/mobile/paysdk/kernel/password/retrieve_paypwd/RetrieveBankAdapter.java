package com.mivaro.mobile.paysdk.kernel.password.retrieve_paypwd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.adapter.SdkAdapter;
import com.mivaro.mobile.paysdk.kernel.password.model.CardBinItemInfo;

import java.util.ArrayList;

/**
 * 找回支付密码：已绑快捷卡列表（银行名 + 卡号）。列表下方有“更多”时最后一行不画分割线
 */
public class RetrieveBankAdapter extends SdkAdapter<CardBinItemInfo> {

    private final LayoutInflater inflater;
    private boolean hasFootView;

    public RetrieveBankAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        datas = new ArrayList<>();
    }

    public void setFootViewTag(boolean hasFootView) {
        this.hasFootView = hasFootView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.paysdk2_retrieve_bank_item, parent, false);
        }
        CardBinItemInfo item = getItem(position);
        ((TextView) convertView.findViewById(R.id.retrieve_bank_name)).setText(item.getBankName());
        ((TextView) convertView.findViewById(R.id.retrieve_bank_card_no)).setText(item.getCardNo());
        convertView.findViewById(R.id.retrieve_bank_divider)
                .setVisibility(hasFootView && position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
