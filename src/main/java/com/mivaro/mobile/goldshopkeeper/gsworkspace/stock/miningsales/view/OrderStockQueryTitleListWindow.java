/*
 * Full-width drop-down listing store names, in which the row at selectedIndex gets a check mark
 * and a highlight colour. The constructor stores the list and the selection, inflates the layout,
 * attaches a ListView backed by the inner adapter, and sets the size, focus and outside-touch
 * dismissal. Tapping a row reports its position to the OnItemSelectListener and dismisses the
 * window. The window never changes selectedIndex itself, so a new selection only shows when a new
 * window is built.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

public class OrderStockQueryTitleListWindow extends PopupWindow {

    private Context context;
    private List<StoreInfo> storeList;
    /**
     * Row index drawn as selected; it is fixed for the life of this window. A value outside the
     * list marks no row.
     */
    private int selectedIndex;
    private OnItemSelectListener listener;

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public OrderStockQueryTitleListWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;

        View view = View.inflate(this.context, R.layout.stock_query_title_popup, null);

        // Runs before setContentView. The listener is read only when a row is clicked, so
        // setOnItemSelectListener may be called after construction.
        initListView(view);

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setOutsideTouchable(true);
        // Being focusable, together with outside touch and a background, lets a tap outside or the
        // back key dismiss the window.
        this.setFocusable(true);
        //设置背景，使点击窗体外部时可以消失
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.pub_color_white_transparent_90)));

    }

    private void initListView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.dp_title_listview);
        final ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // The position is the index into storeList, because this ListView adds no
                    // header rows.
                    listener.onItemSelected(position);

                }
                dismiss();
            }
        });
    }

    /**
     * Holds a row's views. It is stored as the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        private TextView nameView;
        private ImageView selectedMark;
    }

    private class ListAdapter extends BaseAdapter {

        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getView is never asked for a row of a null
            // list.
            return (storeList != null && storeList.size() > 0) ? storeList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the StoreInfo; code that needs the store reads
            // storeList by that index.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //声明一个ViewHolder类
            ViewHolder holder;
            // A recycled row reuses its holder. Both selection branches below set the mark and the
            // colour, so nothing from the row's previous position is left behind.
            if (convertView == null) {
                holder = new ViewHolder();
                //获取布局文件view
                convertView = View.inflate(context, R.layout.item_stock_query_title_popup, null);
                //获取布局文件里面的文本框id
                holder.nameView = (TextView) convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedMark = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(storeList.get(position).getStoreName());

            if (selectedIndex == position) {
                holder.selectedMark.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_3377FF));
            } else {
                holder.selectedMark.setVisibility(View.GONE);
                holder.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }

            return convertView;
        }
    }

}
