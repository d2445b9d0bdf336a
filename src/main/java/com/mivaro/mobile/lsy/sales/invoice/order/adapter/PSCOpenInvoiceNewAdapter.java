/*
 * Drives a RecyclerView of invoices from a warehouse-fee query, binding each entry to a data-bound
 * row. The invoice type decides which controls show: type "01" shows the special group and hides
 * the electronic look-up text, and any other type does the reverse. Tapping the look-up text
 * reports the row's invoice view, the entry and its position to the listener given to setListener.
 * That listener must be set before rows bind for the click to be wired.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemOrderInvoiceNewBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class PSCOpenInvoiceNewAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemOrderInvoiceNewBinding>> {

    private List<QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> invoiceList = new ArrayList<>();

    private OnInvoiceClickedListener listener;


    @Override
    public int getItemCount() {
        return invoiceList == null ? 0 : invoiceList.size();
    }

    public List<QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> getList() {
        return invoiceList;
    }

    public void setListener(OnInvoiceClickedListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder<LsySalesItemOrderInvoiceNewBinding> holder, int i) {
        // The position comes from the holder rather than the parameter, and the click lambda below
        // captures this value at bind time.
        int  position= holder.getBindingAdapterPosition();
        if (invoiceList.get(position) == null) {
            return;
        }
        if ("01".equals(invoiceList.get(position).getInvoiceType())) {
            holder.binding.tvLookUpElectronic.setVisibility(View.GONE);
            holder.binding.groupSpecial.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvLookUpElectronic.setVisibility(View.VISIBLE);
            holder.binding.groupSpecial.setVisibility(View.GONE);
        }


        // When the listener is null, the look-up text gets no new click handler on this bind.
        if (listener != null) {
            holder.binding.tvLookUpElectronic.setOnClickListener(view -> {
                listener.onClickV2(holder.binding.invoice, invoiceList.get(position),position);
            });
        }

        // Hands the whole entry to the generated binding's bean variable after the visibility
        // choices above.
        holder.binding.setBean(invoiceList.get(position));
    }

    @NonNull
    @Override
    public ViewHolder<LsySalesItemOrderInvoiceNewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LsySalesItemOrderInvoiceNewBinding binding = LsySalesItemOrderInvoiceNewBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder<>(binding);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    public interface OnInvoiceClickedListener {
        void onClick(View view,QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean bean, int pos);

        void onClickV2(View view, QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean invoiceListBean,int pos);
    }

}
