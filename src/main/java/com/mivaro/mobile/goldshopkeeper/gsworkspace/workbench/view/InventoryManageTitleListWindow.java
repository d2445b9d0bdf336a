/*
 * Shows a list of stores as a full-width drop-down PopupWindow and reports which row the user
 * taps. The constructor stores the list, the preselected index and the context. It then inflates
 * the popup layout and wires the ListView and the close view in initViews, and only after that
 * sets up the window itself. The inner adapter reads storeList and selectedIndex straight from the
 * outer instance to draw each store name and mark the preselected row. A row tap hands its
 * position to the optional ItemSelectedCallback and, by default, closes the window.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.view;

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

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.util.List;

/**
 * 供盘点管理页面使用的标题下拉列表弹框控件。
 */
@SuppressWarnings("deprecation")
public class InventoryManageTitleListWindow extends PopupWindow {
    /**
     * The caller's list object itself is kept and is read on every getCount and getView; null or
     * empty shows no rows.
     */
    private List<StoreInfo> storeList;
    /**
     * Fixed at construction, with no setter; a value outside 0..size-1, such as -1, marks no row.
     */
    private int selectedIndex;
    private ListView listView;
    private View shutupView;
    private Context context;

    /**
     * Needs the context field already set, because the adapter inflates rows with it; the
     * constructor assigns context before calling this, and swapping those steps would hand the
     * adapter null.
     */
    private void initViews(View parentView){
        listView = (ListView) parentView.findViewById(R.id.dp_title_listview);
        ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is optional and receives the row position, which is also the index
                // into storeList. The window dismisses after a tap unless setDismissOnSelect(false),
                // whether or not a listener is set.
                if (listener != null) listener.onItemSelected(position);
                if (dismissOnSelect) dismiss();
            }
        });
        shutupView = parentView.findViewById(R.id.shoplist_shutup);
        shutupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through this view skips the callback, so the caller hears of no
                // selection.
                dismiss();
            }
        });
    }

    /**
     * Can only show the close view: passing false leaves its visibility as it was.
     */
    public void setShutupVisible(boolean visible) {
        if (visible) shutupView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class ViewHolder{
        public TextView nameText;
        public ImageView checkIcon;
    }

    private class ListAdapter extends BaseAdapter {

        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields 0, so getView is never asked for a row and storeList.get never
            // runs on null.
            return storeList != null && storeList.size() > 0 ? storeList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // The boxed position stands in for the item; callers index storeList with it
            // themselves.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.inventory_manage_title_popup_item2, null);
                holder.nameText = (TextView) convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.checkIcon = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(storeList.get(position).getStoreName());
            // Both branches set the icon and the colour because rows are recycled: without the
            // else, a row reused from the selected one would keep its check mark and highlight
            // colour.
            if (selectedIndex == position) {
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                holder.checkIcon.setVisibility(View.GONE);
                holder.nameText.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }

            return convertView;
        }
    }

    private ItemSelectedCallback listener;
    private boolean dismissOnSelect = true;

    /**
     * Whether a tap on a row closes the window; true unless set otherwise.
     */
    public void setDismissOnSelect(boolean dismissOnSelect) {
        this.dismissOnSelect = dismissOnSelect;
    }

    public void setListener(ItemSelectedCallback listener) {
        this.listener = listener;
    }

    public InventoryManageTitleListWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;

        // Both this layout and the other title window's layout must hold the list and close view
        // ids that initViews looks up.
        View parentView = View.inflate(this.context, R.layout.inventory_manage_title_popup2, null);
        initViews(parentView);

        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focusable set and the background drawable set below, a touch outside the window
        // closes it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.pub_color_white_transparent_90)));
    }
}
