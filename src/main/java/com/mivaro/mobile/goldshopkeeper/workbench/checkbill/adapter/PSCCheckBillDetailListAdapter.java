/*
 * Lists reconciliation detail rows in a ListView from a list the caller passes in and keeps. The
 * adapter never copies or changes that list, so the caller edits it and then notifies. Each
 * ResultObjectBean fills a row with the labelled time and voucher number, order code, pay way,
 * formatted amount and error type. Rows are inflated with the constructor's Context and reused
 * through a ViewHolder2 tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;

import java.util.List;

/**
 * 对账单明细adapter
 */
public class PSCCheckBillDetailListAdapter extends BaseAdapter {
    private Context context;
    private List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> list;

    /**
     * list may be null; getCount then reports zero rows, so getView is not asked for any.
     */
    public PSCCheckBillDetailListAdapter(Context context, List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 viewHolder2 = null;
        if (convertView == null) {
            // Inflated with no parent, so the root layout params from the XML are not applied to
            // the row.
            convertView = View.inflate(context, R.layout.item_bgm_check_detail_info, null);
            viewHolder2 = new ViewHolder2();
            viewHolder2.exchangeHourText = convertView.findViewById(R.id.exchange_hour);
            viewHolder2.exchangeNumberText = convertView.findViewById(R.id.exchange_numb);
            viewHolder2.cardBankText = convertView.findViewById(R.id.tv_card_bank);
            viewHolder2.cardNumberText = convertView.findViewById(R.id.tv_card_numb);
            viewHolder2.orderNoText = convertView.findViewById(R.id.tv_order_no);
            viewHolder2.nativeDealClassicText = convertView.findViewById(R.id.tv_native_deal_classic);
            viewHolder2.nativeDealMoneyText = convertView.findViewById(R.id.tv_native_deal_money);
            viewHolder2.nativeErrorClassicText = convertView.findViewById(R.id.tv_native_eorro_classic);
            viewHolder2.cardLayout = convertView.findViewById(R.id.rl_card);
            convertView.setTag(viewHolder2);
        } else {
            viewHolder2 = (ViewHolder2) convertView.getTag();
        }
        PSCCheckBillDetailResp.DataBean.ResultObjectBean objectBean = list.get(position);
        if (objectBean != null) {
            // Only the time and the voucher number get a literal prefix. The amount goes through
            // BgmUtils.formatPrice, and the other fields are set as they are.
            viewHolder2.exchangeHourText.setText("交易时间：" + objectBean.getTransTime());
            viewHolder2.exchangeNumberText.setText("交易凭证号：" + objectBean.getVoucherNo());
            viewHolder2.orderNoText.setText(objectBean.getOrderCode());
            viewHolder2.nativeDealClassicText.setText(objectBean.getPayWay());
            viewHolder2.nativeDealMoneyText.setText(BgmUtils.formatPrice(objectBean.getTransAmount()));
            viewHolder2.nativeErrorClassicText.setText(objectBean.getBillErrType());
            // The card section is hidden on every bound row, so the card bank and card number
            // views are looked up but never filled.
            viewHolder2.cardLayout.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder2 {
        TextView exchangeHourText;
        TextView exchangeNumberText;
        TextView cardBankText;
        TextView cardNumberText;
        TextView orderNoText;
        TextView nativeDealClassicText;
        TextView nativeDealMoneyText;
        TextView nativeErrorClassicText;
        public View cardLayout;
    }
}
