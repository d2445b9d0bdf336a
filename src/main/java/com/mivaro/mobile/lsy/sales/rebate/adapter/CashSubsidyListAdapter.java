/*
 * List of sales organisations with their subsidy balance, bound by hand in getView with a view
 * holder cached on each row view's tag. setDataInfo copies a new list in and refreshes the list.
 * Each row shows the organisation name and its totalBalance formatted by Utils.formatPrice. A tap
 * passes that row's saleOrgCode and saleOrgName to the registered OnItemClickListener.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.CashSubsidyData;

import java.util.ArrayList;
import java.util.List;

public class CashSubsidyListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The adapter owns this list, and setDataInfo copies into it rather than keeping the caller's
     * list. Later changes to the caller's list therefore show only after the next setDataInfo.
     */
    private List<CashSubsidyData.DataBean.ItemBean> mList = new ArrayList<>();
    private String storeCode;


    private OnItemClickListener onItemClickListener;

    public CashSubsidyListAdapter(Context context, LayoutInflater inflater) {
        this.mContext = context;
        this.mInflater = inflater;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing for a position at or past the end of the list.
        return mList != null && mList.size() > position ? mList.get(position) : null;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A new row view is inflated, and its two TextViews are looked up and cached, only when no
        // recycled view is supplied. A recycled view brings its holder back through getTag.
        if (convertView == null) {
            holder = new ItemViewHolder();
            convertView = mInflater.inflate(R.layout.lsy_sales_item_cash_subsidy, parent,false);
            holder.storeNameView = convertView.findViewById(R.id.tv_store_name);
            holder.usePriceView = convertView.findViewById(R.id.tv_use_price);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // An empty name or balance is set to "" explicitly, so a recycled row does not keep the
        // previous row's text.
        final CashSubsidyData.DataBean.ItemBean item = mList.get(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.getSaleOrgName())) {
                holder.storeNameView.setText(item.getSaleOrgName());
            } else {
                holder.storeNameView.setText("");
            }
            if (!TextUtils.isEmpty(item.getTotalBalance())) {
                holder.usePriceView.setText(Utils.formatPrice(mContext,item.getTotalBalance()));
            } else {
                holder.usePriceView.setText("");
            }
        }
        // A new listener is attached on each bind and captures this position's item. Any Exception
        // thrown while reading the item or inside the callback is printed rather than propagated.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(item.getSaleOrgCode(), item.getSaleOrgName());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        return convertView;
    }

    /**
     * Clear-then-addAll replaces the whole contents. A null argument makes addAll throw after the
     * list has already been cleared.
     */
    public void setDataInfo(List<CashSubsidyData.DataBean.ItemBean> itemBeanList) {
        mList.clear();
        mList.addAll(itemBeanList);
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the two row TextViews so that a recycled view skips the findViewById lookups.
     */
    private class ItemViewHolder {
        TextView storeNameView;
        TextView usePriceView;
    }

    /**
     * Receives the tapped row's saleOrgCode and saleOrgName, either of which is null if the bean
     * lacks it.
     */
    public interface OnItemClickListener {
        void onItemClick(String saleOrgCode, String saleOrgName);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
