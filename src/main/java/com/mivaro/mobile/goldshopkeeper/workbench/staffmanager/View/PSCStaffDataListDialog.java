/*
 * Shows a list of strings as a full-width dialog pinned to the top of the screen, placed offset
 * pixels plus the status bar height down. Tapping an item reports its position to the IOnSwitch
 * listener and then dismisses the dialog. The title is passed to the list adapter along with the
 * items.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter.PSCStaffDialogListAdapter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/**
 * 下拉框
 */

public class PSCStaffDataListDialog extends Dialog implements AdapterView.OnItemClickListener {
    private Context context;
    private List<String> items;
    private String title;
    private IOnSwitch listener;
    private int offset;

    public PSCStaffDataListDialog(Context context, List<String> data, String title, int offset) {
        super(context, android.R.style.Theme_Holo_DialogWhenLarge);
        this.context = context;
        this.items = data;
        this.title = title;
        this.offset = offset;
    }

    /**
     * Reads the status_bar_height field of the internal dimension class by reflection, parses the
     * resource id with GeneralUtils, and resolves it to pixels. Any failure along the way returns
     * 0, so the dialog then sits at the bare offset.
     */
    private int getStatusBarHeight(Context context) {
        int statusBarHeight1 = 0;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String str = clazz.getField("status_bar_height").get(object)
                    .toString();
            int i = GeneralUtils.getParseIntString(str);
            statusBarHeight1 = context.getResources().getDimensionPixelSize(i);
        } catch (Exception e1) {
            e1.printStackTrace();
            return statusBarHeight1;
        }
        return statusBarHeight1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_psc_data_list, null);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog_datalist);
        PSCStaffDialogListAdapter adapter = new PSCStaffDialogListAdapter(context, items, title);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(view);
        // A touch outside the list cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        // The window attributes are edited in place during onCreate, which show runs before adding
        // the window, so the values take effect without setAttributes.
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For example, an offset of 120 and a status bar of 63 place the dialog's top 183 pixels
        // down.
        params.y = offset + getStatusBarHeight(context);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener is optional; without one a tap only dismisses the dialog.
        if (listener != null) {
            listener.onSwitch(position);
        }
        dismiss();
    }

    public void setOnSwitchListener(IOnSwitch listener) {
        this.listener = listener;
    }

    public interface IOnSwitch {
        void onSwitch(int position);
    }

}
