/*
 * Drop-down list of stores; the index of the tapped row is reported to an OnMainTabListChange
 * listener and then the window closes. The window spans the full width, wraps its height, takes
 * focus and closes on an outside touch, over a translucent white background. The store list and
 * the highlighted index are fixed at construction, and the inner adapter reads them from the outer
 * fields, marking the row at selectedIndex with a visible check icon and blue text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.listener.OnMainTabListChange;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

public class OrderStockQueryTitleListWindow extends PopupWindow{

    private Context context;
    private List<StoreInfo> storeList;
    /**
     * Row to highlight; it is set only in the constructor, so a tap closes the window rather than
     * moving the highlight.
     */
    private int selectedIndex;

    public OrderStockQueryTitleListWindow(Context context,List<StoreInfo> list,int index) {
        super(context);
        this.context = context;
        this.storeList = list;
        this.selectedIndex = index;
        View mMenuView = View.inflate(context, R.layout.stock_query_title_popup, null);
        initView(mMenuView);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus and outside touch enabled and a background drawable set, a touch outside the
        // window or the back key dismisses it.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_white_transparent_90)));
    }

    /**
     * 初始化view
     */
    private void initView(View mMenuView) {
        ListView listView = (ListView) mMenuView.findViewById(R.id.dp_title_listview);
        ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener is read at click time, so setOnMainTabListChange may be called
                // after construction; the index passed is the row position, which matches the
                // index in storeList.
                if (tabChangeListener!=null){
                    tabChangeListener.mainListViewTabChange(i);
                }
                OrderStockQueryTitleListWindow.this.dismiss();
            }
        });
    }

    /**
     * popup window 适配器
     */
    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty store list gives zero rows, so getView is never asked for a store
            // that does not exist.
            if (storeList != null && storeList.size()>0){
                return storeList.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the StoreInfo; callers that need the store must
            // index storeList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = null;
            // Rows are inflated without a parent and their views are cached in the tag; recycled
            // rows get those views back from there.
            if (convertView == null) {
                holder = new ItemViewHolder();
                convertView = View.inflate(context, R.layout.item_stock_query_title_popup, null);
                holder.titleText = (TextView) convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedIcon = convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (OrderStockQueryTitleListWindow.ItemViewHolder) convertView.getTag();
            }
            holder.titleText.setText(storeList.get(position).getStoreName());
            // Both branches set the icon visibility and the text color, so a recycled row does not
            // keep the highlight of the row it showed before.
            if (selectedIndex == position){
                holder.selectedIcon.setVisibility(View.VISIBLE);
                holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.pub_color_3377FF));
            }else {
                holder.selectedIcon.setVisibility(View.GONE);
                holder.titleText.setTextColor(ContextCompat.getColor(context,R.color.pub_color_444444));
            }

            return convertView;
        }
    }

    static class ItemViewHolder {
        private TextView titleText;
        private ImageView selectedIcon;
    }

    private OnMainTabListChange tabChangeListener;
    public void setOnMainTabListChange(OnMainTabListChange listener){
        tabChangeListener = listener;
    }

}
