/*
 * Shows a list of goods ID strings, each row with an "in" or "out" title chosen by isOut and a
 * delete icon. Tapping the icon passes the row position to the GoodsClickItem callback, which
 * handles the removal. setDatas swaps the list and refreshes the view.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.interfaces.GoodsClickItem;

import java.util.List;

public class LvStorageOrderAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> datas;
    private GoodsClickItem mGoodsClickItem;
    /**
     * When true, every row gets the out_goods_id title; when false, the in_goods_id title.
     */
    private boolean isOut;

    public LvStorageOrderAdapter(Context context, List<String> datas,GoodsClickItem goodsClickItem, boolean isOut) {
        this.mContext = context;
        this.datas = datas;
        this.mGoodsClickItem = goodsClickItem;
        this.isOut = isOut;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, and getItemId always returns 0, so callers must read rows from the
        // list they passed in.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_storage_order_details, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (isOut) {
            holder.tvTitle.setText(mContext.getString(R.string.out_goods_id));
        } else {
            holder.tvTitle.setText(mContext.getString(R.string.in_goods_id));
        }
        // getCount already returns 0 for a null list, so this only skips binding when the list is
        // empty.
        if(datas.size()!=0){
            holder.tv.setText(datas.get(position));
        }

        // The listener is set again on each bind, so a recycled row reports its current position
        // and not the one it first showed.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mGoodsClickItem != null) {
                    // The empty string is the second argument this adapter always gives the
                    // callback. The click statistic is sent only when a callback is set.
                    mGoodsClickItem.clicked(position, "");
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_DETAIL_DELETE_CODE_CLICK);
                }
            }
        });
        return view;
    }

    /**
     *
     * @param datas 更新数据
     */
    public void setDatas(List datas) {
        // Keeps the caller's list reference and redraws the rows, including the case where it is
        // null.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        public View rootView;
        public TextView tvTitle,tv;
        public ImageView iv_delete;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.tvTitle = ((TextView) rootView.findViewById(R.id.tv_title));
            this.tv = ((TextView) rootView.findViewById(R.id.tv));
            this.iv_delete = ((ImageView) rootView.findViewById(R.id.iv_delete));
        }

    }
}
