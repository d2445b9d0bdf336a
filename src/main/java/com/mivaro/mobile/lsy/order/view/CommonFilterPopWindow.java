/*
 * A filter menu in a PopupWindow that shows a ListView of OrderFilterInfo names. setItems copies a
 * new list into the internal list and refreshes the adapter. The show methods place the popup and
 * then turn on focus and outside-touch dismissal. A tap on a row is passed to the optional
 * listener as its position only.
 */
package com.mivaro.mobile.lsy.order.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderFilterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选菜单
 */
public class CommonFilterPopWindow {
    private Context context;
    private LayoutInflater inflater;

    /**
     * This is the same list instance the adapter reads from. It is only changed through setItems,
     * so it stays in sync with notifyDataSetChanged.
     */
    private List<OrderFilterInfo> items;

    private ListView listView;
    private PopupWindow popupWindow;

    public CommonFilterPopWindow(final Context context) {
        this.context = context;
        this.items = new ArrayList<>();

        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.lsy_order_pop_view_title_menu, null);

        listView = (ListView) content.findViewById(R.id.lv_order_filter);
        // The adapter is created before the popup is shown. Its field is declared further down,
        // but it is assigned here in the constructor, so setItems can safely use it.
        adapter = new MenuAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is reported. Callers map it back to the item through the
                // list they passed to setItems.
                if (null != popWindowClickListener) {
                    popWindowClickListener.onClick(position);
                }
            }
        });

        // The width is a fixed 80 pixels, not dp, so the physical size changes with screen
        // density. The height wraps the rows.
        popupWindow = new PopupWindow(content, 80, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void dissmiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        if (null == popupWindow) {
            return false;
        }
        return popupWindow.isShowing();
    }

    /**
     * Copies the elements instead of keeping the caller's list, so later changes by the caller are
     * not seen. An empty list gives an empty menu, and a null list throws in addAll.
     */
    public void setItems(List<OrderFilterInfo> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * 在右上角弹出菜单
     *
     * @param root     parent root view
     * @param rawx     未使用
     * @param headerHeight     弹出的Y轴位置
     */
    public void showAtLocation(View root, int rawx, int headerHeight) {
        // The rawx argument is ignored. The popup is placed at the top-right of the root's window
        // with no horizontal offset, moved down by headerHeight.
        popupWindow.showAtLocation(root, Gravity.RIGHT | Gravity.TOP, 0, headerHeight);
        popupWindow.setAnimationStyle(R.style.lsy_order_Popup_Animation_Alpha);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The animation style, focus and outside-touch flags are set after showAtLocation. The
        // update() call applies them to the popup that is already showing.
        popupWindow.update();
    }

    /**
     * 在给出的View的下方弹出菜单，横向偏移为View的宽度
     *
     * @param anchor
     */
    public void showDropDown(View anchor) {
        // The x offset equals the anchor's width, so the menu opens just to the right of the
        // anchor instead of below its left edge.
        popupWindow.showAsDropDown(anchor, anchor.getWidth(),0);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    /**
     * 在给出的View的偏移位置弹出菜单
     *
     * @param anchor
     * @param xoff
     * @param yoff
     */
    public void showDropDown(View anchor, int xoff, int yoff) {
        // Same as the single-argument version, but the caller gives the offset. Passing 0 and 0
        // aligns the menu with the anchor's bottom-left corner.
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public interface OnPopWindowClickListener {
        void onClick(int position);
    }



    private OnPopWindowClickListener popWindowClickListener;

    public void setOnPopWindowClickListener(OnPopWindowClickListener listener) {
        this.popWindowClickListener = listener;
    }


    private MenuAdapter adapter;

    /**
     * Binds each row to the name of the item at its position. Recycled rows keep their PopHolder
     * as the view tag, so findViewById runs only when a row is first inflated.
     */
    public class MenuAdapter extends BaseAdapter {
        public class PopHolder {
            private TextView textView;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PopHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.lsy_order_pop_view_title_menu_item, null);
                holder = new PopHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.tv_filter_name);
                convertView.setTag(holder);
            } else {
                holder = (PopHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position).getName());
            return convertView;
        }

        @Override
        public OrderFilterInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The item id is just the position, so ids are not stable across setItems calls.
            return position;
        }
    }
}
