/*
 * Feeds a RecyclerView with goods rows for an invoice screen, where each row shows only the goods
 * image. Callers fill the list returned by getList in place and then notify the adapter. Each bind
 * looks up the entry at the position and passes its image URL, a placeholder mipmap and a corner
 * size read from resources to ImageLoaderUtil.displayRoundImage.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.databinding.LsySalesItemOrderInvoiceGoodsBinding;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean;

import java.util.ArrayList;
import java.util.List;

public class PSCOpenInvoiceGoodsAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * Starts empty and is never reassigned, so getList always hands back this same instance; the
     * adapter has no setter.
     */
    private List<QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean> goodsList = new ArrayList<>();

    private Context context;

    public PSCOpenInvoiceGoodsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    public List<QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean> getList() {
        return goodsList;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        // The cast holds because onCreateViewHolder only creates holders with this binding type
        // and there is a single view type.
        LsySalesItemOrderInvoiceGoodsBinding itemBinding = (LsySalesItemOrderInvoiceGoodsBinding) holder.binding;

        ImageLoaderUtil.getInstance().displayRoundImage(context, goodsList.get(position).getImageUrl(), itemBinding.iv, R.mipmap.default_backgroud, context.getResources().getDimensionPixelSize(R.dimen.public_space_6px));

    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LsySalesItemOrderInvoiceGoodsBinding binding = LsySalesItemOrderInvoiceGoodsBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder<>(binding);
    }
}
