/*
 * Fills the module grid inside one stock-home section. The item count is rounded up to an even
 * number, and the extra position is drawn as a blank cell with no click listener. Real cells show
 * the bean's name and content, find their icon by building a field name from the bean's img value
 * and reading it by reflection from the app's R.drawable class, and report taps by module name
 * through the listener shared with GSStockHomeAdapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;

import java.lang.reflect.Field;
import java.util.List;

public class GSStockHomeModuleAdapter extends BaseAdapter {
    private Context mContext;
    private List<GSPageEntryBean> stockModule;

    // item中子元素点击监听
    private GSStockHomeAdapter.OnItemModuleClick onItemModuleClick;

    public GSStockHomeModuleAdapter(Context mContext, List<GSPageEntryBean> stockModule, GSStockHomeAdapter.OnItemModuleClick onItemModuleClick) {
        this.mContext = mContext;
        this.stockModule = stockModule;
        this.onItemModuleClick = onItemModuleClick;
    }

    @Override
    public int getCount() {
        // Pads an odd count by one: 3 modules give 4 cells, 2 give 2, and an empty list gives 0.
        return stockModule.size() % 2 == 0 ? stockModule.size() : stockModule.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        StockModuleViewHolder stockModuleViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gs_stock_home_module, null);
            stockModuleViewHolder = new StockModuleViewHolder();
            stockModuleViewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_stock_module_img);
            stockModuleViewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_stock_module_title);
            stockModuleViewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_stock_module_content);
            convertView.setTag(stockModuleViewHolder);
        } else {
            stockModuleViewHolder = (StockModuleViewHolder) convertView.getTag();
        }

        // Positions at or past the list size are the padding cell added by getCount.
        if(position < stockModule.size()) {

            // Visibility is restored here because a recycled view may have been a padding cell
            // with its icon hidden.
            stockModuleViewHolder.iconView.setVisibility(View.VISIBLE);

            GSPageEntryBean gsPageEntryBean = stockModule.get(position);

            stockModuleViewHolder.titleView.setText(gsPageEntryBean.getName());
            stockModuleViewHolder.contentView.setText(gsPageEntryBean.getContent());

            try {
                // The icon is resolved by name: an img value X maps to the static field icon_X in
                // R$drawable; if lookup fails the exception is caught and printed, and the icon is
                // not changed.
                Class drawable = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable");
                Field field = drawable.getField("icon_" + gsPageEntryBean.getImg());
                // The field is static, so the object passed to getInt is ignored and the call
                // returns the drawable resource id.
                System.out.println("field.getInt(field):" + field.getInt(field));
                stockModuleViewHolder.iconView.setImageResource(field.getInt(field));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The listener reads the module name from the list at tap time using the captured
            // position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemModuleClick.onItemModuleClick(stockModule.get(position).getName());
                }
            });

        } else {
            // Every part of a recycled view is blanked and its listener removed so the padding
            // cell shows no stale content and fires no click.
            stockModuleViewHolder.iconView.setVisibility(View.GONE);
            stockModuleViewHolder.titleView.setText("");
            stockModuleViewHolder.contentView.setText("");
            convertView.setOnClickListener(null);
        }

        return convertView;
    }

    class StockModuleViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView contentView;
    }


}
