/*
 * Shows a full-width dropdown popup that lists stores by name and marks the store at selectedIndex
 * with an icon and a highlight colour. The constructor stores the list and index, inflates the
 * layout, wires the ListView through initView, and sets size, focus, outside touch and a
 * translucent background. Tapping a row passes its position to the OnMainTabListChange listener,
 * if one is set, and then dismisses the popup. The inner adapter reads the outer stores list and
 * selectedIndex directly, so those values decide every row that is drawn.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.custom.OnMainTabListChange;

import java.util.List;

/**
 * 下拉标题栏
 */

public class OrderStockQueryTitleListWindow extends PopupWindow {

    private Context context;
    /**
     * Shared with ListAdapter, which reads it for the row count and store names; a null or empty
     * list shows no rows.
     */
    private List<StoreInfo> stores;
    private OnMainTabListChange tabChangeListener;
    //选中项
    private int selectedIndex;

    public OrderStockQueryTitleListWindow(Context context, List<StoreInfo> stores, int selectedIndex) {
        super(context);
        this.context = context;
        this.stores = stores;
        this.selectedIndex = selectedIndex;
        // Inflated and wired in initView before setContentView, so the adapter and click handler
        // are in place before the popup is shown.
        View view = View.inflate(context, R.layout.lsy_order_stock_query_title_popup, null);
        initView(view);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touch, focus and a non-null background drawable together let a touch outside the
        // popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_white_transparent_90)));
    }

    private void initView(View view) {
        // 标题listView
        ListView listView = (ListView) view.findViewById(R.id.dp_title_listview);
        listView.setAdapter(new ListAdapter(context));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (tabChangeListener != null) {
                    // Passes the row position, which matches the index into stores because the
                    // adapter maps rows to the list one to one.
                    tabChangeListener.mainListViewTabChange(i);
                }
                // Closes the popup after every tap, whether or not a listener is set.
                dismiss();
            }
        });
    }

    public void setOnMainTabListChange(OnMainTabListChange tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Null and empty lists both give a count of 0, so getView never reads the list when
            // there are no stores.
            if (stores != null && stores.size() > 0) {
                return stores.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            // Returns the position rather than the StoreInfo; callers that need the store must
            // look it up in the list themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ItemViewHolder holder;
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = View.inflate(context, R.layout.lsy_order_item_stock_query_title_popup, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedIconView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.nameView.setText(stores.get(i).getStoreName());
            // Sets both branches on every call because rows are recycled. Without the else branch,
            // a reused view that once showed the selected store would keep the icon and colour.
            // For example, with selectedIndex 2 only the third row gets the icon and
            // pub_color_FFB300, and every other row gets pub_color_444444 with the icon gone.
            if (selectedIndex == i) {
                holder.selectedIconView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FFB300));
            } else {
                holder.selectedIconView.setVisibility(View.GONE);
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            return convertView;
        }
    }

    static class ItemViewHolder {
        private TextView nameView;
        private ImageView selectedIconView;
    }
}
