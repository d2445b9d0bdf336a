/*
 * Shows a list of choices in a full-width dialog anchored below a given top offset and status bar,
 * reports the tapped position to an optional listener, then closes. The window height fills the
 * rest of the screen, and touches below the list or outside the dialog dismiss it. The status bar
 * height is read from a platform resource through reflection.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.DeviceUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCDialogStoreListAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class StockTypeDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context context;
    private List<String> items;
    /**
     * Pixels between the status bar and the dialog's top edge.
     */
    private int topOffset;
    private String selectedItem;
    private OnItemSelectListener listener;

    public StockTypeDialog(Context context, List<String> items, String selectedItem, int topOffset) {
        super(context, R.style.screen_dialog);
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        this.topOffset = topOffset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = View.inflate(context, R.layout.dialog_gs_stock_list, null);
        final ListView listView = (ListView) root.findViewById(R.id.list_dialog_datalist);
        PSCDialogStoreListAdapter dealsAdapter = new PSCDialogStoreListAdapter(context, items, selectedItem);
        listView.setAdapter(dealsAdapter);
        listView.setOnItemClickListener(this);

        setContentView(root);
        // Tapping outside the window closes it without calling the listener.
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        // The dialog spans the screen width.
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 1920 px screen with a 200 px offset and a 60 px status bar gives a height
        // of 1660 px.
        int tmpHeight = DeviceUtils.getScreenHeight((Activity) context) - topOffset - getStatusBarHeight(context);
        params.width = width;
        params.height = tmpHeight;
        // With the same numbers, the window starts 260 px from the top.
        params.y = topOffset + getStatusBarHeight(context);
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches below the list close the dialog
                if (event.getY() - listView.getHeight() > 1) {
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 获取到状态栏的高度
     *
     * @return 状态栏高度的像素值
     */
    private int getStatusBarHeight(Context context) {
        Class<?> c;
        Object obj;
        Field field;
        int x, sbar = 0;
        // The internal dimen field holds a resource id that is then resolved to pixels; any
        // exception leaves 0, so the layout then makes no room for a status bar.
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is optional, but the dialog closes after every item click.
        if (null != listener) {
            listener.onItemSelected(position);
        }
        dismiss();
    }

    /**
     * Receives the zero-based position of the tapped item within items.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }

}
