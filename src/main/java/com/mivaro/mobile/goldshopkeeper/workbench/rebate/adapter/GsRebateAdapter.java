/*
 * Shows one rebate settlement record per row and turns the record's status into either an action
 * button or a tip line. Records arrive through setData, which replaces, or addData, which appends;
 * both copy references into the adapter's own list and refresh. getView fills a recycled holder
 * from the record at that position. It wires the action button to OnMyItemClick.btnTodo with that
 * record, which is how the screen learns whose action was tapped.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.bean.RebateListRespBean;
import com.mivaro.mobile.goldshopkeeper.workbench.rebate.utils.RebateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 云店返利适配器
 */
public class GsRebateAdapter extends BaseAdapter {

    private Context context;
    /**
     * The adapter's own list, never reassigned. setData and addData copy elements into it, so
     * later changes to the caller's list do not alter the rows until the next call.
     */
    private List<RebateListRespBean.DataBean.RebateListBean> takeTheirGoodsInfoList = new ArrayList<>();
    private int clickPosition;
    private OnMyItemClick onMyItemClick;

    public GsRebateAdapter(Context context, OnMyItemClick onMyItemClick) {
        this.context = context;
        this.onMyItemClick = onMyItemClick;
    }

    /**
     * Appends, so rows already shown keep their positions; a null argument makes addAll throw.
     */
    public void addData(List<RebateListRespBean.DataBean.RebateListBean> mData) {
        this.takeTheirGoodsInfoList.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so the list holds exactly the new records, even when the new list is
     * empty.
     */
    public void setData(List<RebateListRespBean.DataBean.RebateListBean> mData) {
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
        // Returns the position itself, not the record; within this class the record leaves only
        // through btnTodo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RebateViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gs_rebate, null);
            viewHolder = new RebateViewHolder();
            viewHolder.numText = (TextView) convertView.findViewById(R.id.tv_rebate_num);
            viewHolder.statusText = (TextView) convertView.findViewById(R.id.tv_rebate_status);
            viewHolder.typeText = (TextView) convertView.findViewById(R.id.tv_rebate_type);
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tv_rebate_time);
            viewHolder.account1Text = (TextView) convertView.findViewById(R.id.tv_rebate_account1);
            viewHolder.account2Text = (TextView) convertView.findViewById(R.id.tv_rebate_account2);
            viewHolder.account3Text = (TextView) convertView.findViewById(R.id.tv_rebate_account3);
            viewHolder.todoText = (TextView) convertView.findViewById(R.id.tv_rebate_todo);
            viewHolder.tipText = (TextView) convertView.findViewById(R.id.tv_rebate_tip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RebateViewHolder) convertView.getTag();
        }
        // 给条目赋值
        if (takeTheirGoodsInfoList.get(position) != null) {
            final RebateListRespBean.DataBean.RebateListBean rebateBean = takeTheirGoodsInfoList.get(position);
            // 结算单号
            viewHolder.numText.setText(TextUtils.isEmpty(rebateBean.getLineItem()) ? "" : "结算单号：" + rebateBean.getLineItem());
            viewHolder.statusText.setText(rebateBean.getStatusName());// 状态
            viewHolder.typeText.setText(TextUtils.isEmpty(rebateBean.getCommissionType()) ? "" : "佣金类目：" + rebateBean.getCommissionType());// 佣金类目
            viewHolder.timeText.setText(!TextUtils.isEmpty(rebateBean.getBalanceCycle()) ? "对账周期：" + rebateBean.getBalanceCycle() : "");// 对账周期
            // An empty amount shows a bare 0 without the currency sign; otherwise the sign
            // precedes the value formatted by RebateUtil.
            viewHolder.account1Text.setText(TextUtils.isEmpty(rebateBean.getSettleAmount()) ? "0" : "¥" + RebateUtil.formatPrice(rebateBean.getSettleAmount()));// 结算额
            viewHolder.account2Text.setText(TextUtils.isEmpty(rebateBean.getTotalAmount()) ? "0" : "¥" + RebateUtil.formatPrice(rebateBean.getTotalAmount()));// 应返利额
            // The ratio takes a percent suffix instead of the currency sign and also shows a bare
            // 0 when empty.
            viewHolder.account3Text.setText(TextUtils.isEmpty(rebateBean.getCommissionRatio()) ? "0" : RebateUtil.formatPrice(rebateBean.getCommissionRatio()) + "%");// 佣金费率
            // Every branch sets the visibility of both the button and the tip, because the holder
            // is recycled and would otherwise keep the previous row's state. Statuses are compared
            // as strings, so a null or unlisted status falls to the last branch and hides both.
            if (TextUtils.equals(rebateBean.getStatus(), "0")) { // 未结算
                viewHolder.todoText.setText(R.string.rebate_btn_confirm_account);
                viewHolder.todoText.setVisibility(View.VISIBLE);
                viewHolder.tipText.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebateBean.getStatus(), "1")) { // 已结算
                // Only the exact string 0 counts here; any other invoice flag, including null,
                // takes the mail-invoice button branch.
                if (TextUtils.equals("0", rebateBean.getMailingInvoices())) { // 以解冻待邮寄发票
                    viewHolder.todoText.setVisibility(View.GONE);
                    viewHolder.tipText.setVisibility(View.VISIBLE);
                    viewHolder.tipText.setText(R.string.rebate_btn_confirm_tip_);
                } else { // 未解冻待邮寄发票
                    viewHolder.todoText.setText(R.string.rebate_mailing_invoices_title);
                    viewHolder.todoText.setVisibility(View.VISIBLE);
                    viewHolder.tipText.setVisibility(View.GONE);
                }
            } else if (TextUtils.equals(rebateBean.getStatus(), "2")) { // 已邮寄
                viewHolder.todoText.setText(R.string.cloud_rebate_see_logistics);
                viewHolder.todoText.setVisibility(View.VISIBLE);
                viewHolder.tipText.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebateBean.getStatus(), "4")) { // 已提交
                viewHolder.todoText.setText(R.string.rebate_btn_detail);
                viewHolder.todoText.setVisibility(View.VISIBLE);
                viewHolder.tipText.setVisibility(View.GONE);
            } else if (TextUtils.equals(rebateBean.getStatus(), "3")) { // 已确认
                viewHolder.todoText.setVisibility(View.GONE);
                viewHolder.tipText.setVisibility(View.VISIBLE);
                viewHolder.tipText.setText(R.string.rebate_btn_confirm_tip);
            } else {
                viewHolder.todoText.setVisibility(View.GONE);
                viewHolder.tipText.setVisibility(View.GONE);
            }

            // Set on every bind so the callback receives the record now at this position, not one
            // bound earlier to the recycled view. A button set to GONE takes no taps.
            viewHolder.todoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMyItemClick.btnTodo(rebateBean);
                }
            });
        }
        return convertView;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    /**
     * Holds the looked-up views so a recycled row needs no findViewById calls.
     */
    class RebateViewHolder {
        TextView numText;
        TextView statusText;
        TextView typeText;
        TextView timeText;
        TextView account1Text;
        TextView account2Text;
        TextView account3Text;
        TextView todoText;
        TextView tipText;
    }

    /**
     * Receives the whole record of the tapped row, whatever its status.
     */
    public interface OnMyItemClick {
        void btnTodo(RebateListRespBean.DataBean.RebateListBean rebateListBean);
    }
}
