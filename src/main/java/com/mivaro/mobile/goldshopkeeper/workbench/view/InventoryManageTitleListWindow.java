/*
 * Shows the stores from a supplied list in a full-width popup, marking the row at the given
 * selected index with a visible check image and blue text while every other row gets gray text and
 * no check. Tapping a row passes its position to the registered OnMainTabListChange, when one is
 * set, and then dismisses the popup; tapping the shutup view only dismisses it. The inner adapter
 * reads the list and selected index held by the window, and nothing here changes them after
 * construction.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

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

public class InventoryManageTitleListWindow extends PopupWindow {

    private Context context;
    private ListView listView;
    private OnMainTabListChange tabChangeListener;
    private int selectedIndex;
    private View shutupView;
    private List<StoreInfo> storeList;

    /**
     * Content is inflated with a null parent, so its root layout params are not applied; the width
     * and height calls below set the window size instead.
     */
    public InventoryManageTitleListWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;
        View contentView = View.inflate(context, R.layout.inventory_manage_title_popup2, null);
        initView(contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background, with focusable and outside-touchable set, lets a touch outside
        // the popup close it.
        setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.pub_color_white_transparent_90)));
    }

    private void initView(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.dp_title_listview);
        ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes storeList directly, because getCount reports exactly its
                // size; the popup closes even when no listener is registered.
                if (tabChangeListener != null)
                    tabChangeListener.mainListViewTabChange(position);
                dismiss();
            }
        });
        shutupView = contentView.findViewById(R.id.shoplist_shutup);
        shutupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Only true has an effect: false leaves the shutup view as it is, so this cannot hide it
     * again.
     */
    public void hasShutup(boolean hasdata) {
        if (hasdata)
            shutupView.setVisibility(View.VISIBLE);
    }

    //ListView自定义适配器
    private class ListAdapter extends BaseAdapter {
        Context context;

        public ListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, so getView is not asked for any item.
            if (storeList != null && storeList.size() > 0)
                return storeList.size();
            else
                return 0;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the StoreInfo, so callers of getItem get an
            // Integer.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InventoryTitleItemViewHolder holder;

            // The holder is built once per inflated row and kept in its tag, so recycled rows skip
            // the findViewById lookups.
            if (convertView == null) {
                holder = new InventoryTitleItemViewHolder();
                convertView = View.inflate(this.context, R.layout.inventory_manage_title_popup_item2, null);
                holder.titleView = (TextView)
                        convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (InventoryTitleItemViewHolder) convertView.getTag();
            }
            String bookTitle = storeList.get(position).getStoreName();
            holder.titleView.setText(bookTitle);
            // Both branches set visibility and color, since a recycled row may still show the
            // state of the position it last displayed.
            if (selectedIndex == position) {
                holder.selectedView.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
            } else {
                holder.selectedView.setVisibility(View.GONE);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.pub_color_444444));
            }

            return convertView;
        }
    }

    static class InventoryTitleItemViewHolder {
        public TextView titleView;
        public ImageView selectedView;
    }

    /**
     * Read at tap time, so it may be set after the popup is shown.
     */
    public void setOnMainTabListChange(OnMainTabListChange tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }
}
