/*
 * Shows the given strings as a full-width list dialog anchored to the top of the screen at a
 * chosen vertical offset, and reports the position of a tapped row to a listener before closing.
 * The constructor only stores the list, the current selection and the offset. onCreate builds the
 * list through an adapter that also receives the selected value, then places the window. A
 * listener set through setItemSelectListener receives the row index; without one, a tap only
 * closes the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCDialogStoreListAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class StoreListDialog extends Dialog implements OnItemClickListener {

    private Context context;
    private List<String> items;
    private ItemSelectListener itemListener;
    private String selectedValue;
    /**
     * Distance in pixels below the status bar where the dialog's top edge sits; the status bar
     * height is added to it in onCreate.
     */
    private int offsetY;

    public StoreListDialog(Context context, List<String> items, String selectedValue, int offsetY) {
        super(context, android.R.style.Theme_Holo_DialogWhenLarge);
        this.context = context;
        this.items = items;
        this.selectedValue = selectedValue;
        this.offsetY = offsetY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView below, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = View.inflate(context, R.layout.dialog_psc_data_list, null);
        ListView listView = (ListView) contentView.findViewById(R.id.list_dialog_datalist);
        PSCDialogStoreListAdapter adapter = new PSCDialogStoreListAdapter(context, items, selectedValue);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, y is measured from the screen top, so offsetY 120 with a 72 px status
        // bar puts the dialog's top at 192 px.
        lp.y = offsetY + getStatusBarHeight(context);
    }

    // Reads the status bar height through the hidden internal dimension resource
    private int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");

            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            // The field holds the int resource id, which is read back through its string form.
            int resourceId = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return result;
    }

    public void setItemSelectListener(ItemSelectListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (itemListener != null) {
            itemListener.onItemSelected(position);
        }
        // Runs on every tap, whether or not a listener is set.
        this.dismiss();
    }

    public interface ItemSelectListener {
        /**
         * Receives the index of the tapped row in the list.
         */
        void onItemSelected(int position);
    }
}
