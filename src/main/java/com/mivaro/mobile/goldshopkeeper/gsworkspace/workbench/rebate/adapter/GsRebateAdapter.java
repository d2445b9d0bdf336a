/*
 * Shows rebate settlement statements as list rows. Each row has a number, a status, a category, a
 * cycle, three amounts, and one action button or tip chosen by the status code. setData replaces
 * the backing list and addData appends to it; both then redraw. getView recycles a ViewHolder and
 * wires the action button to OnRebateItemClickListener with that row's bean. The caller decides
 * what each status action does.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.util.RebateUtils;

import java.util.ArrayList;
import java.util.List;

public class GsRebateAdapter extends BaseAdapter {

    private Context context;
    private int clickPosition;
    /**
     * Owned by the adapter and created empty. setData and addData copy element references into it,
     * so later changes to the caller's list do not show. Their argument must be non-null, because
     * addAll throws on null.
     */
    private List<RebateListRespBean.DataBean.RebateListBean> takeTheirGoodsInfoList;
    private OnRebateItemClickListener onMyItemClick;

    public GsRebateAdapter(Context context, OnRebateItemClickListener onItemClick) {
        takeTheirGoodsInfoList = new ArrayList<>();
        this.context = context;
        this.onMyItemClick = onItemClick;
    }

    public void setClickPosition(int position) {
        clickPosition = position;
    }

    public void setData(List<RebateListRespBean.DataBean.RebateListBean> data) {
        // Clears before adding, for a fresh first page or a reload.
        takeTheirGoodsInfoList.clear();
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<RebateListRespBean.DataBean.RebateListBean> data) {
        // Appends without clearing, so repeated calls build up paged results in order.
        takeTheirGoodsInfoList.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return takeTheirGoodsInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the bean; the bean reaches callers only through
        // the click listener.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnRebateItemClickListener {
        void onRebateClick(RebateListRespBean.DataBean.RebateListBean bean);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_gs_rebate, null);

            viewHolder.rebateNumView = (TextView) convertView.findViewById(R.id.tv_rebate_num);
            viewHolder.rebateStatusView = (TextView) convertView.findViewById(R.id.tv_rebate_status);
            viewHolder.rebateTypeView = (TextView) convertView.findViewById(R.id.tv_rebate_type);
            viewHolder.rebateTimeView = (TextView) convertView.findViewById(R.id.tv_rebate_time);
            viewHolder.account1View = (TextView) convertView.findViewById(R.id.tv_rebate_account1);
            viewHolder.account2View = (TextView) convertView.findViewById(R.id.tv_rebate_account2);
            viewHolder.account3View = (TextView) convertView.findViewById(R.id.tv_rebate_account3);
            viewHolder.todoView = (TextView) convertView.findViewById(R.id.tv_rebate_todo);
            viewHolder.tipView = (TextView) convertView.findViewById(R.id.tv_rebate_tip);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Null entries are not bound.
        if (takeTheirGoodsInfoList.get(position) != null) {
            final RebateListRespBean.DataBean.RebateListBean rebate = takeTheirGoodsInfoList.get(position);
            // An empty field shows blank text instead of a label with no value.
            viewHolder.rebateNumView.setText(TextUtils.isEmpty(rebate.getLineItem()) ? "" : "结算单号：" + rebate.getLineItem());
            viewHolder.rebateStatusView.setText(rebate.getStatusName());
            viewHolder.rebateTypeView.setText(TextUtils.isEmpty(rebate.getCommissionType()) ? "" : "佣金类目：" + rebate.getCommissionType());
            viewHolder.rebateTimeView.setText(TextUtils.isEmpty(rebate.getBalanceCycle()) ? "" : "对账周期：" + rebate.getBalanceCycle());
            // An empty amount shows "0" with no currency sign. Otherwise the value goes through
            // RebateUtils.formatAmount and gets a "¥" prefix. The ratio gets a "%" suffix instead.
            viewHolder.account1View.setText(TextUtils.isEmpty(rebate.getSettleAmount()) ? "0" : "¥" + RebateUtils.formatAmount(rebate.getSettleAmount()));
            viewHolder.account2View.setText(TextUtils.isEmpty(rebate.getTotalAmount()) ? "0" : "¥" + RebateUtils.formatAmount(rebate.getTotalAmount()));
            viewHolder.account3View.setText(TextUtils.isEmpty(rebate.getCommissionRatio()) ? "0" : RebateUtils.formatAmount(rebate.getCommissionRatio()) + "%");

            // Status codes: "0" shows the confirm-account button. "1" shows a tip when mailing
            // invoices is "0", and the mailing-invoice button otherwise. "2" shows the logistics
            // button, "4" shows the detail button, "3" shows a tip, and any other code hides both.
            // Every branch sets both views' visibility because holders are recycled.
            if (TextUtils.equals(rebate.getStatus(), "0")) {
                viewHolder.todoView.setText(R.string.rebate_btn_confirm_account);
                viewHolder.todoView.setVisibility(View.VISIBLE);
                viewHolder.tipView.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebate.getStatus(), "1")) {
                if (TextUtils.equals("0", rebate.getMailingInvoices())) {
                    viewHolder.todoView.setVisibility(View.GONE);
                    viewHolder.tipView.setVisibility(View.VISIBLE);
                    viewHolder.tipView.setText(R.string.rebate_btn_confirm_tip_);
                } else {
                    viewHolder.todoView.setText(R.string.rebate_mailing_invoices_title);
                    viewHolder.todoView.setVisibility(View.VISIBLE);
                    viewHolder.tipView.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(rebate.getStatus(), "2")) {
                viewHolder.todoView.setText(R.string.cloud_rebate_see_logistics);
                viewHolder.todoView.setVisibility(View.VISIBLE);
                viewHolder.tipView.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebate.getStatus(), "4")) {
                viewHolder.todoView.setText(R.string.rebate_btn_detail);
                viewHolder.todoView.setVisibility(View.VISIBLE);
                viewHolder.tipView.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebate.getStatus(), "3")) {
                viewHolder.todoView.setVisibility(View.GONE);
                viewHolder.tipView.setVisibility(View.VISIBLE);
                viewHolder.tipView.setText(R.string.rebate_btn_confirm_tip);
            } else {
                viewHolder.todoView.setVisibility(View.GONE);
                viewHolder.tipView.setVisibility(View.GONE);
            }

            // Set again on every bind, so a recycled button reports the current row's bean. The
            // listener is called with no null check, so the constructor argument must be non-null.
            viewHolder.todoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMyItemClick.onRebateClick(rebate);
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        TextView rebateNumView;
        TextView rebateStatusView;
        TextView rebateTypeView;
        TextView rebateTimeView;
        TextView account1View;
        TextView account2View;
        TextView account3View;
        TextView todoView;
        TextView tipView;
    }
}
