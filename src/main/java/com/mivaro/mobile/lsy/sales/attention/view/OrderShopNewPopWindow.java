/*
 * Full-width popup listing stores for switching between them. The constructor takes the store list
 * and the index to highlight, builds the list from a layout, and makes the popup focusable and
 * closable by outside touches. A row tap reports its position through OnReturnTabChange and closes
 * the popup. A tap on the spacer closes it without a report. The inner adapter reads the outer
 * storeList and selectedIndex directly.
 */
package com.mivaro.mobile.lsy.sales.attention.view;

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

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.attention.listener.OnReturnTabChange;

import java.util.List;

/**
 * <p>Package名称：com.mivaro.mobile.lsy.sales.attention.view</p>
 * <p>类描述：订单切换门店弹窗</p>
 */

public class OrderShopNewPopWindow extends PopupWindow {
    private Context context;
    private List<StoreInfo> storeList;
    /**
     * Row to highlight. It is fixed at construction, and a value outside the list highlights no
     * row.
     */
    private int selectedIndex;

    /**
     * May be null. setOnMainTabListChange can be called after the constructor, because the click
     * handler reads this field at click time.
     */
    private OnReturnTabChange mainTabListChangeListener;//订单切换门店，切换到主列表

    public OrderShopNewPopWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;

        // Inflated with no parent, since the popup takes the view through setContentView.
        View v = View.inflate(context, R.layout.lsy_sales_shop_new_popup, null);
        initView(v);
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // Semi-transparent background drawn behind the popup content.
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_transparent_80)));
    }

    private void initView(View view) {
        ListView listView = (ListView) view.findViewById(R.id.dp_title_listview);
        View spaceView = view.findViewById(R.id.view_space);

        listView.setAdapter(new ListAdapter(context));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reported value is the row position, which is also the index into storeList.
                if (mainTabListChangeListener != null) {
                    mainTabListChangeListener.mainListViewTabChange(position);
                }
                dismiss();
            }
        });

        spaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnMainTabListChange(OnReturnTabChange mainTabListChangeListener) {
        this.mainTabListChangeListener = mainTabListChangeListener;
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the popup then shows no rows.
            return (storeList != null && storeList.size() > 0) ? storeList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the boxed position rather than the StoreInfo; getView reads storeList
            // itself.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            View view = null;
            // New rows get a ViewHolder stored as their tag, and recycled rows reuse it. Both
            // branches below therefore set text colour and icon visibility, so no state carries
            // over from the row's earlier use.
            if (convertView == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.lsy_sales_shop_new_popup_item, null);
                holder.nameTextView = (TextView) view.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedImageView = (ImageView) view.findViewById(R.id.dp_title_popup_item_selected);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }

            // A failed lookup, such as a null entry, is only printed; a recycled row then keeps
            // its old name.
            try {
                holder.nameTextView.setText(storeList.get(position).getStoreName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: with selectedIndex 1 and three stores, row 1 shows the check icon and
            // pub_color_FF8A00 text, while rows 0 and 2 show pub_color_444444 text and no icon.
            if (selectedIndex == position) {
                holder.selectedImageView.setVisibility(View.VISIBLE);
                holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
            } else {
                holder.selectedImageView.setVisibility(View.GONE);
                holder.nameTextView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            return view;
        }

        class ViewHolder {
            private TextView nameTextView;
            private ImageView selectedImageView;
        }
    }

}
