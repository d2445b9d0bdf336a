/*
 * Lists monthly warehouse-fee bills in a RecyclerView, one row per bill with its id, paid amount
 * and bill date. There is no setter, so callers add bills to the list returned by getList and then
 * notify the adapter. Rows are inflated from an XML layout, and the nested holder looks up the
 * three text views once so binding only sets text.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.MonthlyInvoiceInfo;

import java.util.ArrayList;
import java.util.List;

public class PSCOpenInvoiceMonthlyAdapter extends RecyclerView.Adapter<PSCOpenInvoiceMonthlyAdapter.ViewHolder> {

    private List<MonthlyInvoiceInfo.DataBean.DataListBean> monthlyList = new ArrayList<>();


    @Override
    public int getItemCount() {
        return monthlyList == null ? 0 : monthlyList.size();
    }

    public List<MonthlyInvoiceInfo.DataBean.DataListBean> getList() {
        return monthlyList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MonthlyInvoiceInfo.DataBean.DataListBean monthlyDateBean = monthlyList.get(position);
        // A null entry is skipped without touching the row's text.
        if (monthlyDateBean == null) {
            return;
        }

        holder.orderNoText.setText("订单编号：" + monthlyDateBean.getBillId());
        // The amount goes through GeneralUtils.retained2SignificantFigures before the yuan sign
        // and the paid-amount label are prepended.
        holder.realPayText.setText("仓储费实付金额：¥" + GeneralUtils.retained2SignificantFigures(monthlyDateBean.getBillAmount()));
        holder.dateText.setText("账单日期：" + monthlyDateBean.getBillTime());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsy_sales_item_open_invoice_monthly, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Caches the three text views of one row so onBindViewHolder never searches the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderNoText, realPayText, dateText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            orderNoText = itemView.findViewById(R.id.tv_order_no);
            realPayText = itemView.findViewById(R.id.tv_real_pay);
            dateText = itemView.findViewById(R.id.tv_date);
        }


    }
}
