/*
 * Binds payment-method totals into a RecyclerView, one row per DataListBean showing its pay code
 * name and amount received. There is no setter: callers fill the list from getListBeans and then
 * notify the adapter. onCreateViewHolder inflates item_check_bill_pay_type without attaching it,
 * and onBindViewHolder fills the two text views.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.TotalCollectionBean;

import java.util.ArrayList;
import java.util.List;

public class CheckBillPayTypeAdapter extends RecyclerView.Adapter<CheckBillPayTypeAdapter.ViewHolder> {

    private List<TotalCollectionBean.DataBean.DataListBean> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Hands out the backing list itself; changes made through it appear only after a notify call.
     */
    public List<TotalCollectionBean.DataBean.DataListBean> getListBeans() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Elements must be non-null, since the getters are called on them directly.
        TotalCollectionBean.DataBean.DataListBean listBean = dataList.get(i);
        holder.titleText.setText(listBean.getPayCodeName());
        holder.amountText.setText(listBean.getAmountReceived());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_bill_pay_type, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView amountText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            amountText = itemView.findViewById(R.id.tv_amount);
        }
    }
}
