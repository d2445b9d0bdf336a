/*
 * A RecyclerView adapter that lists invoice file URLs through data binding. Callers replace the
 * whole list via notifyDataSet; each row receives its index, its URL and the shared click
 * listener, and the layout decides how clicks use them.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemShowInvoiceBinding;

import java.util.ArrayList;
import java.util.List;

public class InvoiceShowAdapter extends RecyclerView.Adapter<ViewHolder<LsySalesItemShowInvoiceBinding>> {

    private Context context;
    /**
     * The adapter owns this list and never reassigns it, so it is never null and getItemCount can
     * read its size directly.
     */
    private ArrayList<String> items = new ArrayList<>();
    private OnItemClickListener<String> clickListener;

    public InvoiceShowAdapter(Context context,OnItemClickListener<String> clickListener) {
        this.context  = context;
        this.clickListener = clickListener;
    }

    /**
     * Out-of-range positions return an empty string instead of throwing. For example, with two
     * items, position 2 or -1 yields "".
     */
    public String getItem(int position){
        if (items != null && position >= 0 && position < getItemCount()) {
            return items.get(position);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The incoming list is copied into the adapter's own list, so later changes to the caller's
     * list do not show until this is called again. A null or empty argument clears every row.
     */
    public void notifyDataSet(List<String> list){
        items.clear();
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder<LsySalesItemShowInvoiceBinding> holder, int position) {
        // The index is the holder's current adapter position, which the click listener can receive
        // along with the URL.
        holder.binding.setIndex(holder.getAdapterPosition());
        holder.binding.setPdfUrl(getItem(position));
        holder.binding.setClick(clickListener);
    }

    @Override
    public ViewHolder<LsySalesItemShowInvoiceBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(LsySalesItemShowInvoiceBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so they move whenever the list is replaced.
        return position;
    }
}
