/*
 * A ListView adapter showing each ordered commodity's image, name and unit price. It reuses row
 * views through a tag-stored holder and reads every field from the caller's list on each call to
 * getView.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListResp;

import java.util.List;

/**
 * 商品信息列表-适配器
 */
public class PSCCommodityListAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor and never null-checked, so it must be non-null:
     * getCount and getItem call it directly.
     */
    private List<PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean.OrderItemListBean> list;
    private Context context;

    public PSCCommodityListAdapter(Context context, List<PSCInvoiceOrderMainListResp.DataBean.OrderListForInvoiceDtosBean.OrderItemListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommodityHolder holder;
        // A new row is inflated and its three views are cached in a holder stored as the tag;
        // recycled rows fetch that holder back, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.lsy_sales_item_commodity_list, null);
            holder = new CommodityHolder();
            holder.icon = convertView.findViewById(R.id.iv_icon);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.money = convertView.findViewById(R.id.tv_money);
            convertView.setTag(holder);
        } else {
            holder = (CommodityHolder) convertView.getTag();
        }
        // A null entry leaves the row exactly as inflated or recycled, with no fields updated.
        if(list.get(position)!=null){
            // Only the first image URL is shown, requested at 400 by 400 through ImageURIBuilder.
            // A null or empty image list skips loading, so a recycled row keeps its previous
            // image.
            if(GeneralUtils.isNotNullOrZeroSize(list.get(position).getImageUrlList())){
                ImageLoaderUtil.getInstance().displayImage(context,
                        ImageURIBuilder.getSpellImageUrl(list.get(position).getImageUrlList().get(0), "400", "400"),holder.icon);
            }
            // A null name skips setText, so a recycled row keeps the name it showed before.
            if(list.get(position).getCmmdtyName()!=null){
                holder.name.setText(list.get(position).getCmmdtyName());
            }
            if (!TextUtils.isEmpty(String.valueOf(list.get(position).getUnitPrice()))) {
                // The price is turned into a string, passed through
                // GeneralUtils.retained2SignificantFigures, and prefixed with a yen sign.
                holder.money.setText("¥" + GeneralUtils.retained2SignificantFigures(String.valueOf(list.get(position).getUnitPrice())));
            }
        }
        return convertView;
    }

    /**
     * Caches a row's views so recycled rows don't look them up again.
     */
    class CommodityHolder {
        ImageView icon;
        TextView name;
        TextView money;
    }
}
