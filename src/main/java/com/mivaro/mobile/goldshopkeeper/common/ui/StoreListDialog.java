/*
 * Shows the stores as a full-width list dialog pinned to the top of the screen, pushed down by
 * yOffset plus the status bar height. The constructor only stores its arguments. onCreate builds
 * the list and sets the window layout. Tapping a row reports its position to the optional listener
 * and always dismisses the dialog.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.adapter.GSDialogStoreListAdapter;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @Description 数据列表弹窗
 */

public class StoreListDialog extends Dialog implements OnItemClickListener {

    /**
     * Handed to the adapter as given. The listener receives only the row position, which the
     * caller maps back to an entry.
     */
    private List<StoreInfo> stores;//数据源
    private Context context;
    private String title;
    private int yOffset;

    public interface OnStoreSelectListener {
        void onStoreSelected(int position);
    }

    private OnStoreSelectListener listener;

    public StoreListDialog(Context context, List<StoreInfo> stores, String title, int yOffset) {
        // Uses a Holo dialog theme; the window's title bar is then removed in onCreate.
        super(context, android.R.style.Theme_Holo_DialogWhenLarge);
        this.context = context;
        this.stores = stores;
        this.title = title;
        this.yOffset = yOffset;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除屏幕标题栏
        View view = View.inflate(context, R.layout.dialog_psc_data_list, null);
        ListView listView = (ListView) view.findViewById(R.id.list_dialog_datalist);
        listView.setAdapter(new GSDialogStoreListAdapter(context, stores, title));
        listView.setOnItemClickListener(this);
        setContentView(view);
        // A tap outside cancels the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        // The attributes object is edited in place. With TOP gravity, y is a distance down from
        // the top edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;//设置弹窗位置在顶部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置弹窗长度充满屏幕
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置弹出屏幕高度为自适应
        // For example, yOffset 120 with a 72 px status bar places the dialog 192 px from the top.
        params.y = yOffset + getStatusBarHeight(context);//加上状态栏的高度
    }

    /**
     * @param context 上下文
     * @return 返回状态栏的高度
     * @Description 获取屏幕状态栏高度
     */
    private int getStatusBarHeight(Context context) {
        // Reads the internal status_bar_height dimension id through reflection and resolves it to
        // pixels. Any failure is printed and yields 0, which leaves the dialog at yOffset alone.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;

    }

    /**
     * May be called at any time before a row is tapped. Passing null stops the notifications.
     */
    public void setOnStoreSelectListener(OnStoreSelectListener listener) {
        this.listener = listener;

    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        // The listener is optional; the dialog closes whether or not one is set.
        if (this.listener != null) {
            this.listener.onStoreSelected(position);
        }
        this.dismiss();
    }

}
