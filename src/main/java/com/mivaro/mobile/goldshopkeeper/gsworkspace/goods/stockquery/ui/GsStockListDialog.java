/*
 * Lists store names in a dialog pinned to the top of the screen below a caller-given offset and
 * reports which row was tapped. onCreate sets up the list and its adapter, then sizes the window
 * from the display's real height minus the offset. onItemClick passes the row position to the
 * listener from setOnSwitchListener and closes the dialog. A touch below the list, or outside the
 * window, also closes it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.RequiresApi;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCDialogStoreListAdapter;

import java.util.List;

public class GsStockListDialog extends Dialog implements AdapterView.OnItemClickListener {

    private Context context;
    private List<String> storeList;
    /**
     * Passed only to the adapter.
     */
    private String storeName;
    private int topOffset;

    public GsStockListDialog(Context context, List<String> storeList, String storeName, int topOffset) {
        super(context, R.style.top_notify_dialog_style);
        this.context = context;
        this.storeList = storeList;
        this.storeName = storeName;
        this.topOffset = topOffset;
    }

    private IOnSwitch switchListener;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; features can't be requested once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses its own layout, holding a ListView rather than the grid the other stock dialogs
        // use.
        View view = View.inflate(context, R.layout.dialog_gs_stock_list, null);
        LinearLayout llStock = (LinearLayout) view.findViewById(R.id.ll_stock);
        final ListView listView = (ListView) view.findViewById(R.id.list_dialog_datalist);
        // The adapter receives storeName as well; the dialog uses it nowhere else.
        listView.setAdapter(new PSCDialogStoreListAdapter(context, storeList, storeName));
        listView.setOnItemClickListener(this);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Point outSize = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(outSize);
        int windowWidth = outSize.x;
        int windowHeight = outSize.y;
        if (windowHeight <= 0) {
            windowHeight = 0;
        }
        // Example: a 1920-pixel real height and a 150-pixel offset give a 1770-pixel window placed
        // 150 pixels down.
        params.height = windowHeight - topOffset;
        params.y = topOffset;
        // Dismisses when a touch is more than one pixel below the list's bottom, e.g. list height
        // 400 and touch at y 402 gives 2. Returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float dragSelfHeight = event.getY() - listView.getHeight();
                if (dragSelfHeight > 1) {
                    dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Reports only the row position, not the store name, so the caller maps it back to its own
     * list; the dialog closes afterwards even with no listener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (switchListener != null) {
            switchListener.onSwitch(position);
        }
        dismiss();
    }

    /**
     * 点击选中回调
     */
    public interface IOnSwitch {
        void onSwitch(int index);
    }

    /**
     * Replaces any earlier listener; it is read only when a row is tapped.
     */
    public void setOnSwitchListener(IOnSwitch listener) {
        this.switchListener = listener;
    }

}
