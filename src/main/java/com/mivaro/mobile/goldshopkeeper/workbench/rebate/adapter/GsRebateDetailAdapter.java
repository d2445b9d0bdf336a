/*
 * Lists rebate detail lines, one record per row, showing the date, a settlement figure, the
 * contract number and the rebate amount. Records enter through setData or addData, which copy them
 * into the adapter's own list and refresh. getView fills a recycled holder from the record at each
 * position.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.RebateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 云店返利详情-返利适配器
 */
public class GsRebateDetailAdapter extends BaseAdapter {

    private Context context;
    private List<RebateDetailsData.DataBean.RebateDetailListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;

    public GsRebateDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the existing rows; setData below clears first, so only the new records remain.
     */
    public void addData(List<RebateDetailsData.DataBean.RebateDetailListBean> mData) {
        this.takeTheirGoodsInfoList.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<RebateDetailsData.DataBean.RebateDetailListBean> mData) {
        this.takeTheirGoodsInfoList.clear();
        this.takeTheirGoodsInfoList.addAll(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_rebate_detail, null);
            viewHolder = new DetailViewHolder();
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.accountText = (TextView) convertView.findViewById(R.id.tv_account);
            viewHolder.codeText = (TextView) convertView.findViewById(R.id.tv_code);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.tv_rebate_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DetailViewHolder) convertView.getTag();
        }
        // 给条目赋值
        if (takeTheirGoodsInfoList.get(position) != null) {
            final RebateDetailsData.DataBean.RebateDetailListBean rebateBean = takeTheirGoodsInfoList.get(position);
            viewHolder.timeText.setText(rebateBean.getRebateDetailDate());
            // The settlement text is built by RebateUtil from the settlement amount and the
            // commission ratio together, not from a single field.
            viewHolder.accountText.setText(RebateUtil.getSettlementAccount(rebateBean.getSettlementAmount(), rebateBean.getCommissionRatio()));
            viewHolder.codeText.setText(rebateBean.getContractNumber());
            // The rebate amount is formatted with no currency sign, unlike the amounts in
            // GsRebateAdapter rows.
            viewHolder.moneyText.setText(RebateUtil.formatPrice(rebateBean.getRebateAmount()));
        }
        return convertView;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Caches the four text views for reuse across recycled rows.
     */
    class DetailViewHolder {
        TextView timeText;
        TextView accountText;
        TextView codeText;
        TextView moneyText;
    }
}
