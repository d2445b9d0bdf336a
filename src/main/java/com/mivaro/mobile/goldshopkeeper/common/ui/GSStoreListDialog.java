/*
 * Shows a list of stores as a full-width dialog pinned to the top of the window, placed below a
 * caller-given offset plus the status bar. The adapter receives the store list and the selected
 * value. Tapping a row reports its position to the optional IOnSwitch listener and then closes the
 * dialog. The status bar height is read through reflection on the platform's internal dimension
 * class.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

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
import com.mivaro.mobile.goldshopkeeper.common.adapter.GSDialogStoreListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.lang.reflect.Field;
import java.util.List;

public class GSStoreListDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context context;
    private List<StoreInfo> storeList;
    private String selectedValue;
    private int yOffset;
    private IOnSwitch switchListener;

    public GSStoreListDialog(Context context, List<StoreInfo> storeList, String selectedValue, int yOffset) {
        super(context, android.R.style.Theme_Holo_DialogWhenLarge);
        this.context = context;
        this.storeList = storeList;
        this.selectedValue = selectedValue;
        this.yOffset = yOffset;
    }

    /**
     * 通过反射，根据路径（"com.android.internal.R$dimen"）来得到状态的实例，再拿到状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        // sbar stays 0 if any reflective step or the resource lookup throws, and the dialog then
        // sits at yOffset alone.
        int x = 0, sbar = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            // The field holds a resource id, which is parsed to an int and then resolved to pixels
            // for the current screen density.
            x = GeneralUtils.getParseIntString(field.get(obj).toString());
            sbar = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android requires window features to be
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View rootView = View.inflate(context, R.layout.dialog_psc_data_list, null);
        ListView dataListView = (ListView) rootView.findViewById(R.id.list_dialog_datalist);
        dataListView.setAdapter(new GSDialogStoreListAdapter(context, storeList, selectedValue));
        dataListView.setOnItemClickListener(this);

        setContentView(rootView);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: a yOffset of 120 with a 72-pixel status bar gives y = 192, measured down from
        // the top because of Gravity.TOP.
        params.y = yOffset + getStatusBarHeight(context);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener, a tap only dismisses the dialog; the value passed is the adapter row
        // index, not a store id.
        if (switchListener != null) {
            switchListener.onSwitch(position);
        }
        dismiss();
    }

    public void setOnSwitchListener(IOnSwitch listener) {
        switchListener = listener;
    }

    /**
     * Receives the index of the row the user tapped.
     */
    public interface IOnSwitch {
        void onSwitch(int pos);
    }

}
