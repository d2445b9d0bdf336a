/*
 * Shows a full-width popup list of time options. Each row displays the name of one MeunTimeData
 * item, and the row at selectedIndex is marked with a visible icon and orange text. Tapping a row
 * passes its position to the OnReturnTabChange listener, if one is set, and closes the popup;
 * tapping the view_space area only closes it. selectedIndex is fixed at construction, so showing a
 * different selection needs a new instance.
 */
package com.mivaro.mobile.lsy.order.view;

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

import com.mivaro.mobile.lsy.base.customview.OnReturnTabChange;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.MeunTimeData;

import java.util.List;

public class RefundsRecordTimeQueryWindow extends PopupWindow {

    private Context context;
    private List<MeunTimeData> menuItems;
    private OnReturnTabChange tabChangeListener;
    /**
     * Position of the highlighted row. It never changes after construction, and a value outside
     * the list highlights no row.
     */
    private int selectedIndex;

    public RefundsRecordTimeQueryWindow(Context context, List<MeunTimeData> menuItems, int selectedItem) {
        super(context);
        this.context = context;
        this.menuItems = menuItems;
        selectedIndex = selectedItem;
        // The views are wired in initView before the layout becomes the content view, so the
        // adapter and click handlers are ready when the popup first shows.
        View contentView = View.inflate(context, R.layout.lsy_order_refunds_menu_query_popup, null);
        initView(contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with the background drawable set below, this lets a touch outside the popup
        // close it, and focusable lets the popup take key input.
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable sDrawable = new ColorDrawable(ContextCompat.getColor(this.context, R.color.pub_color_transparent_80));
        setBackgroundDrawable(sDrawable);
    }

    private void initView(View parentView) {
        ListView listView = (ListView) parentView.findViewById(R.id.dp_title_listview);
        // view_space has no content of its own here; it serves only as a tap-to-close area.
        View contentView = parentView.findViewById(R.id.view_space);
        listView.setAdapter(new ListAdapter(context));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is reported and selectedIndex stays unchanged, because the
                // popup closes right away.
                if (tabChangeListener != null)
                    tabChangeListener.mainListViewTabChange(position);
                dismiss();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public void setOnMainTabListChange(OnReturnTabChange click) {
        this.tabChangeListener = click;
    }

    /**
     * Caches a row's two views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder2 {
        private TextView nameView;
        private ImageView selectedIcon;
    }

    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getView never reads menuItems in that case.
            if (menuItems != null && menuItems.size() > 0) {
                return menuItems.size();
            } else {
                return 0;
            }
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder2 holder2;
            // A null convertView means a fresh row must be inflated; otherwise the recycled row's
            // holder is reused.
            if (convertView == null) {
                holder2 = new ViewHolder2();
                convertView = View.inflate(context, R.layout.lsy_order_item_refunds_query_time_popup, null);

                holder2.nameView = (TextView) convertView.findViewById(R.id.dp_title_popup_item_name);
                holder2.selectedIcon = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);

                convertView.setTag(holder2);
            } else {
                holder2 = (ViewHolder2) convertView.getTag();
            }
            holder2.nameView.setText(menuItems.get(position).getName());

            // Both branches set the icon and the color, because a recycled row keeps whatever
            // state it had for its previous position.
            if (selectedIndex == position) {
                holder2.selectedIcon.setVisibility(View.VISIBLE);
                holder2.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_FF8A00));
            } else {
                holder2.selectedIcon.setVisibility(View.GONE);
                holder2.nameView.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            }
            return convertView;
        }


    }

}
