/*
 * Shows payment types as toggleable rows in a RecyclerView. The selection is stored on each
 * PayTypesBean.DataListBean, and onBindViewHolder copies it into the row's selected state. A tap
 * flips the view, writes the new state back to the bean and rebinds all rows, so the beans always
 * hold the current choice. Callers fill the list from getListBeans and then notify.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.checkbill.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.bean.PayTypesBean;

import java.util.ArrayList;
import java.util.List;

public class CheckBillScreenPopAdapter extends RecyclerView.Adapter<CheckBillScreenPopAdapter.ViewHolder> {

    private List<PayTypesBean.DataListBean> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<PayTypesBean.DataListBean> getListBeans() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PayTypesBean.DataListBean bean = dataList.get(i);
        holder.titleText.setText(bean.getPayCodeName());
        // Set on every bind because a recycled holder still carries the selected state of its
        // previous item.
        holder.titleText.setSelected(bean.isSelected());
        holder.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the view's current state and stores the result in the bean.
                // notifyDataSetChanged then rebinds every row from the beans, which keeps views
                // and data in step.
                holder.titleText.setSelected(!holder.titleText.isSelected());
                bean.setSelected(holder.titleText.isSelected());
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_check_bill_screen_pop_pay_type, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_type);
        }
    }
}
