package com.mivaro.mobile.psc.cshop.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivaro.mobile.psc.cshop.cshop.model.home.HomeSecondMenus;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level entries of a shop's bottom menu, shown in a column just above the tapped
 * first-level menu and as wide as it. A tap closes it and tells the listener.
 */
public class MenuBottomPopupMenu {

    public interface OnItemSelectedListener {
        void onItemSelected(HomeSecondMenus menu);
    }

    private final Context context;
    private final List<HomeSecondMenus> menus = new ArrayList<>();
    private OnItemSelectedListener listener;

    public MenuBottomPopupMenu(Context context) {
        this.context = context;
    }

    public void add(HomeSecondMenus menu) {
        menus.add(menu);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(container, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int rowHeight = DimenUtils.dip2px(context, 44);
        for (final HomeSecondMenus menu : menus) {
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(Color.DKGRAY);
            row.setText(menu.getSecondMenuName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    if (listener != null) {
                        listener.onItemSelected(menu);
                    }
                }
            });
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - rowHeight * menus.size());
    }
}
