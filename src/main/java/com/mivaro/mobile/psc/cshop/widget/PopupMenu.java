package com.mivaro.mobile.psc.cshop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The "more" menu of the shop home title bar: a list of items (icon, title, red mark for unread
 * messages) dropped below the menu button. A tap closes it and tells the listener.
 */
public class PopupMenu {

    public interface OnItemSelectedListener {
        void onItemSelected(MenuItem item);
    }

    private final Context context;
    private final List<MenuItem> items = new ArrayList<>();
    private final LinearLayout container;
    private final PopupWindow popupWindow;
    private OnItemSelectedListener listener;

    public PopupMenu(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void add(MenuItem item) {
        items.add(item);
        buildRows();
    }

    /** Shows or hides the red mark of the item with this id. */
    public void updateMenuItemRedMark(int itemId, boolean show) {
        for (MenuItem item : items) {
            if (item.getItemId() == itemId) {
                item.setRedMark(show);
            }
        }
        buildRows();
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    private void buildRows() {
        container.removeAllViews();
        for (final MenuItem item : items) {
            View row = LayoutInflater.from(context).inflate(R.layout.cshop_item_popup_menu, container, false);
            ((ImageView) row.findViewById(R.id.iv_menu_icon)).setImageResource(item.getIcon());
            ((TextView) row.findViewById(R.id.tv_menu_title)).setText(item.getTitle());
            row.findViewById(R.id.iv_menu_red_mark).setVisibility(item.isRedMark() ? View.VISIBLE : View.GONE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onItemSelected(item);
                    }
                }
            });
            container.addView(row);
        }
    }
}
