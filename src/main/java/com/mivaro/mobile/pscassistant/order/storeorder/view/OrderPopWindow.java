/*
 * Full-width popup that wraps a ListView from the pos_order_pop_window layout. The constructor
 * inflates and wires the layout before setting it as content, and callers supply rows through
 * setAdapter. Touching outside the popup or tapping the spacer view dismisses it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.pscassistant.order.R;

public class OrderPopWindow extends PopupWindow {

    private Context context;
    private ListView listView;

    public OrderPopWindow(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent, so the root's own layout params are dropped; the popup's width
        // and height come from the setters below.
        View inflate = View.inflate(context, R.layout.pos_order_pop_window, null);
        initView(inflate);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Outside-touchable together with focusable lets a tap outside the window close it and
        // lets the list take key focus.
        setFocusable(true);
        // A non-null background drawable is needed for outside touches to dismiss the window; this
        // one is a colour resource.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.pub_color_transparent_80)));
    }

    private void initView(View inflate) {
        listView = inflate.findViewById(R.id.lv);
        View viewSpace = inflate.findViewById(R.id.view_space);
        // The spacer view acts as a tap-to-close area inside the popup.
        viewSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPopWindow.this.dismiss();
            }
        });
    }

    /**
     * listView is assigned during construction, so this can be called any time afterwards; each
     * call replaces the previous adapter.
     */
    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
    }
}
