/*
 * Renders a list of sections, each with a title and a nested CustomGridView of module entries. For
 * each row it takes one GSPageEntryReqBean from the list, sets its title, and builds a fresh
 * GSStockHomeModuleAdapter over that bean's module list. The same OnItemModuleClick is passed down
 * to every nested adapter, so a tap on any module in any section reaches one listener. Rows are
 * recycled through a view holder kept in the view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.home.ui.CustomGridView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryReqBean;

import java.util.List;

public class GSStockHomeAdapter extends BaseAdapter {
    private Context mContext;
    private List<GSPageEntryReqBean> gsStockHomeList;

    // item中子元素点击监听
    private OnItemModuleClick onItemModuleClick;

    public GSStockHomeAdapter(Context mContext, List<GSPageEntryReqBean> gsStockHomeList, OnItemModuleClick onItemModuleClick) {
        this.mContext = mContext;
        this.gsStockHomeList = gsStockHomeList;
        this.onItemModuleClick = onItemModuleClick;
    }

    @Override
    public int getCount() {
        return gsStockHomeList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StockHomeViewHolder stockHomeViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_stock_home, null);
            stockHomeViewHolder = new StockHomeViewHolder();
            stockHomeViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_stock_home_title);
            stockHomeViewHolder.moduleGridView = (CustomGridView) convertView.findViewById(R.id.gv_stock_home_module);
            convertView.setTag(stockHomeViewHolder);
        } else {
            stockHomeViewHolder = (StockHomeViewHolder) convertView.getTag();
        }

        GSPageEntryReqBean gsPageEntryReqBean = gsStockHomeList.get(position);
        stockHomeViewHolder.titleView.setText(gsPageEntryReqBean.getTitle());
        // A new adapter is built on every bind, recycled rows included, so the grid shows the
        // current bean's modules rather than those of the row the view last held.
        GSStockHomeModuleAdapter gsStockHomeModuleAdapter = new GSStockHomeModuleAdapter(mContext, gsPageEntryReqBean.getModuleList(), onItemModuleClick);
        stockHomeViewHolder.moduleGridView.setAdapter(gsStockHomeModuleAdapter);
        return convertView;
    }

    class StockHomeViewHolder {
        TextView titleView;
        CustomGridView moduleGridView;
    }

    public interface OnItemModuleClick {
        /**
         * Receives the name of the tapped module, as read from the module bean by
         * GSStockHomeModuleAdapter.
         */
        void onItemModuleClick(String click);
    }
}
