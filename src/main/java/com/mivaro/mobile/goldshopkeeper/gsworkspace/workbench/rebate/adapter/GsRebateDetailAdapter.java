/*
 * Lists rebate detail entries. Each row shows a date, the settlement amount combined with the
 * commission ratio, a contract number and the rebate amount. setData replaces and addData appends
 * to an adapter-owned list; both then notify the view. getView recycles a DetailViewHolder and
 * formats values through RebateUtils.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateDetailsData;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util.RebateUtils;

import java.util.ArrayList;
import java.util.List;

public class GsRebateDetailAdapter extends BaseAdapter {

    private Context context;
    private int clickPosition;
    /**
     * Created empty and owned here. setData and addData copy references in, and both need a
     * non-null argument because addAll throws on null.
     */
    private List<RebateDetailsData.DataBean.RebateDetailListBean> takeTheirGoodsInfoList;

    public GsRebateDetailAdapter(Context context) {
        takeTheirGoodsInfoList = new ArrayList<>();
        this.context = context;
    }

    public void setClickPosition(int position) {
        clickPosition = position;
    }

    public void setData(List<RebateDetailsData.DataBean.RebateDetailListBean> data) {
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<RebateDetailsData.DataBean.RebateDetailListBean> data) {
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the detail bean.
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
            viewHolder = new DetailViewHolder();
            convertView = View.inflate(context, R.layout.item_gs_rebate_detail, null);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.accountView = (TextView) convertView.findViewById(R.id.tv_account);
            viewHolder.codeView = (TextView) convertView.findViewById(R.id.tv_code);
            viewHolder.rebateMoneyView = (TextView) convertView.findViewById(R.id.tv_rebate_money);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DetailViewHolder) convertView.getTag();
        }
        // Null entries are not bound.
        if (takeTheirGoodsInfoList.get(position) != null) {
            RebateDetailsData.DataBean.RebateDetailListBean detailListBean = takeTheirGoodsInfoList.get(position);
            viewHolder.timeView.setText(detailListBean.getRebateDetailDate());
            // Settlement amount and commission ratio are merged into one string by
            // RebateUtils.formatAmountWithRate.
            viewHolder.accountView.setText(RebateUtils.formatAmountWithRate(detailListBean.getSettlementAmount(),detailListBean.getCommissionRatio()));
            viewHolder.codeView.setText(detailListBean.getContractNumber());
            // The rebate amount goes through formatAmount with no currency sign or fallback for
            // empty values.
            viewHolder.rebateMoneyView.setText(RebateUtils.formatAmount(detailListBean.getRebateAmount()));
        }
        return convertView;
    }

    class DetailViewHolder {
        TextView timeView;
        TextView accountView;
        TextView codeView;
        TextView rebateMoneyView;
    }
}
