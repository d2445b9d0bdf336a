/*
 * Adapts a list of ranked Spu entries to a ListView, one row per entry. Each row shows the name,
 * sales count, sales money and gross margin. Rows are recycled through a tag holder, and the list
 * is the caller's own reference, so the caller must call notifyDataSetChanged after changing it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StringUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.proto.bean.ProtoHomeBean;

import java.util.List;

public class GSProtoListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference from the constructor; may be null, in which case the adapter reports zero
     * rows.
     */
    private List<ProtoHomeBean.DataBean.SpuRankListVo> mSpuRankList ;

    public GSProtoListAdapter(Context context, List<ProtoHomeBean.DataBean.SpuRankListVo> list) {
        this.mContext = context;
        this.mSpuRankList = list;
    }

    @Override
    public int getCount() {
        return mSpuRankList == null ? 0 : mSpuRankList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or beyond the size return null instead of throwing.
        if (mSpuRankList != null && mSpuRankList.size() > position) {
            return mSpuRankList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ListItemHolder itemHolder;
        // A fresh row inflates the layout and caches its four TextViews in a holder stored as the
        // view's tag. A recycled row reads that holder back, which skips the findViewById lookups.
        if (null == convertView) {
            itemHolder = new ListItemHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_proto_list, parent , false);
            itemHolder.spuNameView = (TextView) view.findViewById(R.id.tv_spu_name);
            itemHolder.salesNumView = (TextView) view.findViewById(R.id.tv_spu_sale_num);
            itemHolder.salesMoneyView = (TextView) view.findViewById(R.id.tv_spu_sale_money);
            itemHolder.grossMarginView = (TextView) view.findViewById(R.id.tv_spu_margin);
            view.setTag(itemHolder);
        } else {
            view = convertView;
            itemHolder = (ListItemHolder) convertView.getTag();
        }
        // Binds only when the list is non-empty and the entry at this position is non-null;
        // otherwise the row keeps whatever its reused views last showed.
        if (GeneralUtils.isNotNullOrZeroSize(mSpuRankList) && GeneralUtils.isNotNull(mSpuRankList.get(position))) {
            ProtoHomeBean.DataBean.SpuRankListVo itemBean = mSpuRankList.get(position);
            itemHolder.spuNameView.setText(itemBean.getSpuName());
            itemHolder.salesNumView.setText(itemBean.getSalesNum());
            itemHolder.salesMoneyView.setText(StringUtils.getTwoDecimal(itemBean.getSalesMoney()));
            // Money and margin both go through `StringUtils.getTwoDecimal`, and the margin then
            // gets a trailing percent sign.
            itemHolder.grossMarginView.setText(StringUtils.getTwoDecimal(itemBean.getGrossMargin()) + "%");
        }
        return view;
    }

    private class ListItemHolder {

        TextView spuNameView;
        TextView salesNumView;
        TextView salesMoneyView;
        TextView grossMarginView;

    }
}
