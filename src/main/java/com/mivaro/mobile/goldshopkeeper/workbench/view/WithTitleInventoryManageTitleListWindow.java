/*
 * Presents a full-width popup built from inventory_manage_title_popup that lists each store name
 * in the supplied list, with a visible check image and blue text on the row at the selected index
 * and gray text elsewhere. A row tap reports its position to the OnMainTabListChange set through
 * setOnMainTabListChange, if any, and closes the popup; the shutup view closes it without a
 * report. The adapter reads the window's list and selected index, which stay as given to the
 * constructor.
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

public class WithTitleInventoryManageTitleListWindow extends PopupWindow {

    private Context context;
    private ListView listView;
    private OnMainTabListChange tabChangeListener;
    private int selectedIndex;
    private View shutupView;
    private List<StoreInfo> storeList;

    /**
     * The view tree is set up before setContentView; since it is inflated with no parent, the
     * explicit width and height below size the window.
     */
    public WithTitleInventoryManageTitleListWindow(Context context, List<StoreInfo> storeList, int selectedIndex) {
        super(context);
        this.context = context;
        this.storeList = storeList;
        this.selectedIndex = selectedIndex;
        View contentView = View.inflate(context, R.layout.inventory_manage_title_popup, null);
        initView(contentView);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外部区域是否可触摸
        setOutsideTouchable(true);
        setFocusable(true);
        // The background, together with focusable and outside-touchable, lets an outside touch
        // dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(this.context.getResources().getColor(R.color.pub_color_white_transparent_90)));
    }

    private void initView(View contentView) {
        listView = (ListView) contentView.findViewById(R.id.dp_title_listview);
        ListAdapter adapter = new ListAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position matches the storeList index because getCount equals its size; dismissal
                // happens with or without a listener.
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
     * Can only reveal the shutup view; passing false does not hide it.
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
            // A null or empty storeList yields an empty list.
            if (storeList != null && storeList.size() > 0)
                return storeList.size();
            else
                return 0;
        }

        @Override
        public Object getItem(int position) {
            // Hands back the position, not the StoreInfo.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WithTitleInventoryTitleItemViewHolder holder;

            // A new row is inflated only when no recycled view is offered; its holder is cached as
            // the tag for reuse.
            if (convertView == null) {
                holder = new WithTitleInventoryTitleItemViewHolder();
                convertView = View.inflate(this.context, R.layout.inventory_manage_title_popup_item2, null);
                holder.titleView = (TextView)
                        convertView.findViewById(R.id.dp_title_popup_item_name);
                holder.selectedView = (ImageView) convertView.findViewById(R.id.dp_title_popup_item_selected);
                convertView.setTag(holder);
            } else {
                holder = (WithTitleInventoryTitleItemViewHolder) convertView.getTag();
            }
            String bookTitle = storeList.get(position).getStoreName();
            holder.titleView.setText(bookTitle);
            // Each branch resets both the check image and the text color, because a reused row
            // keeps whatever the previous position set.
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

    static class WithTitleInventoryTitleItemViewHolder {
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
