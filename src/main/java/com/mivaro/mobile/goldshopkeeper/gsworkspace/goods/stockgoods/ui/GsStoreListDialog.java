/*
 * Shows a store list dialog pinned to the top of the screen at a caller-given offset below the
 * status bar, and the adapter marks the selected store code. A tap reports the row position to the
 * registered IOnSwitch listener, if any, and then closes the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCDialogStoreListAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class GsStoreListDialog extends Dialog implements AdapterView.OnItemClickListener{
    private Context context;
    private int yOffset;
    private List<String> storeList ;
    private String selectedStoreCode ;

    /**
     * Optional; without it, a tap only closes the dialog.
     */
    private IOnSwitch switchListener;

    public void setOnSwitchListener(IOnSwitch switchListener) {
        this.switchListener = switchListener;
    }

    public interface IOnSwitch {
        void onSwitch(int position);
    }

    public GsStoreListDialog(Context context, List<String> storeList, String selectedStoreCode, int yOffset) {
        super(context, android.R.style.Theme_Holo_DialogWhenLarge);
        this.context = context;
        this.storeList = storeList;
        this.selectedStoreCode = selectedStoreCode;
        this.yOffset = yOffset;
    }

    /**
     * Reads the status bar height dimension through reflection on the platform's internal resource
     * class. Any failure prints the exception and yields 0, and the dialog then sits at yOffset
     * alone.
     */
    private int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = GeneralUtils.getParseIntString(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return statusBarHeight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_psc_data_list, null);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog_datalist);
        PSCDialogStoreListAdapter adapter = new PSCDialogStoreListAdapter(context, storeList, selectedStoreCode);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The vertical offset adds the status bar height. For example, yOffset 120 with a 72 pixel
        // bar gives y 192 from the top.
        lp.y = yOffset + getStatusBarHeight(context);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only the row position is passed, so the caller maps it back to its own store list.
        if (null != switchListener) {
            switchListener.onSwitch(position);
        }
        dismiss();
    }
}
