/*
 * Shows a store drop-down like InventoryManageTitleListWindow does, but inflates the
 * inventory_manage_title_popup layout and always closes after a row tap. The constructor keeps the
 * list, the preselected index and the context, and then calls initViews to wire the ListView and
 * the close view. The inner adapter draws each StoreInfo name and checks which row matches
 * selectedIndex. A tap passes the row position to the ItemSelectedCallback, if one is set; the
 * close view only dismisses.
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
 * The suppression covers Resources.getColor(int), used for the row text colours and the window
 * background.
 */
@SuppressWarnings("deprecation")
public class WithTitleInventoryManageTitleListWindow extends PopupWindow {
    private List<StoreInfo> storeList;
    /**
     * Set once in the constructor; a value such as -1 leaves every row unmarked.
     */
    private int selectedIndex;
    private ListView listView;
    private View shutupView;
    private Context context;

    /**
     * Runs from the constructor after context is assigned, since the adapter built here inflates
     * rows with that context.
     */
    private void initViews(View parentView) {
        listView = (ListView) parentView.findViewById(R.id.dp_title_listview);
        ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null)
                    listener.onItemSelected(position);
                // Dismisses after every tap, with or without a listener; unlike the other title
                // window, this class has no switch to keep it open.
                dismiss();
            }
        });
        shutupView = parentView.findViewById(R.id.shoplist_shutup);
        shutupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No callback fires here, so closing this way reports no selection.
                dismiss();
            }
        });
    }

    /**
     * Only ever makes the close view visible; false is ignored rather than hiding it.
     */
    public void setShutupVisible(boolean visible) {
        if (visible)
            shutupView.setVisibility(View.VISIBLE);
    }

    static class ViewHolder {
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
            // Null and empty lists both give 0 rows, which keeps getView from calling get on a
            // null list.
            return storeList != null && storeList.size() > 0 ? storeList.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // The item is the position rather than a StoreInfo.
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
            // Every row sets both the icon visibility and the text colour, so a recycled selected
            // row cannot carry its marking into another position.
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

    public void setListener(ItemSelectedCallback listener) {
        this.listener = listener;
    }

    public WithTitleInventoryManageTitleListWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;

        // The row layout is shared with the other window; only this outer layout differs.
        View parentView = View.inflate(this.context, R.layout.inventory_manage_title_popup, null);
        initViews(parentView);

        setContentView(parentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Together with focusable and the background drawable, this lets a touch outside close the
        // popup.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.pub_color_white_transparent_90)));
    }
}
