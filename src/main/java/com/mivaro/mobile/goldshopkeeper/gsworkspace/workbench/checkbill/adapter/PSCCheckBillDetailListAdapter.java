/*
 * Binds reconciliation detail records into rows of item_bgm_check_detail_info. A view holder kept
 * in each row's tag lets recycled rows skip the findViewById lookups. Each row shows the
 * transaction time, voucher number, order code, pay way, formatted amount and error type, and the
 * card section is hidden on every bind. The adapter keeps the list reference it was given and
 * never calls notifyDataSetChanged, so whoever changes that list must call it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.bean.PSCCheckBillDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.util.DateUtil;

import java.util.List;

/**
 * 详情列
 */
public class PSCCheckBillDetailListAdapter extends BaseAdapter {

    private Context context;
    private List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> list;


    public PSCCheckBillDetailListAdapter(Context context, List<PSCCheckBillDetailResp.DataBean.ResultObjectBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position in it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id is tied to a row's place, not to its record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        DetailViewHolder holder = null;
        if (view == null) {
            view = View.inflate(context, R.layout.item_bgm_check_detail_info, null);
            holder = new DetailViewHolder();
            holder.hourText = (TextView) view.findViewById(R.id.exchange_hour);
            holder.numberText = (TextView) view.findViewById(R.id.exchange_numb);
            holder.bankText = (TextView) view.findViewById(R.id.tv_card_bank);
            holder.cardNumberText = (TextView) view.findViewById(R.id.tv_card_numb);
            holder.orderNoText = (TextView) view.findViewById(R.id.tv_order_no);
            holder.nativeDealClassicText = (TextView) view.findViewById(R.id.tv_native_deal_classic);
            holder.nativeDealMoneyText = (TextView) view.findViewById(R.id.tv_native_deal_money);
            holder.nativeErrorClassicText = (TextView) view.findViewById(R.id.tv_native_eorro_classic);
            holder.cardLayout = view.findViewById(R.id.rl_card);
            view.setTag(holder);
        } else {
            holder = (DetailViewHolder) view.getTag();
        }
        // A null entry skips all binding, so the row keeps whatever a reused view last showed.
        PSCCheckBillDetailResp.DataBean.ResultObjectBean bean = list.get(i);
        if (bean != null) {
            holder.hourText.setText("交易时间：" + bean.getTransTime());
            holder.numberText.setText("交易凭证号：" + bean.getVoucherNo());
            holder.orderNoText.setText(bean.getOrderCode());
            holder.nativeDealClassicText.setText(bean.getPayWay());
            // The amount goes through DateUtil.formatPrice, the same formatter the summary list
            // uses for its amounts.
            holder.nativeDealMoneyText.setText(DateUtil.formatPrice(bean.getTransAmount()));
            holder.nativeErrorClassicText.setText(bean.getBillErrType());
            // Hidden on every bind, so bankText and cardNumberText are found but never filled.
            holder.cardLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Created once per inflated row and stored with setTag, then read back with getTag when the
     * row is reused.
     */
    class DetailViewHolder {
        TextView hourText;
        TextView numberText;
        TextView bankText;
        TextView cardNumberText;
        TextView orderNoText;
        TextView nativeDealClassicText;
        TextView nativeDealMoneyText;
        TextView nativeErrorClassicText;
        public View cardLayout;
    }


}
