/*
 * Drop-down shop switcher shown below a caller-given gap under the status bar. onCreate builds the
 * list adapter with the current shop's name, positions and sizes the window from the real display
 * size, wires several dismiss paths, and then loadStores fills the list. Tapping a row switches at
 * once: when its store code differs from the current one, the shop is saved through the login and
 * shop-select managers, the listener is told, the dialog closes and statistics are refreshed.
 * Tapping the current shop does nothing and leaves the dialog open.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StoreListAdapter;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺切换
 */

public class StoreCutDialog extends Dialog implements AdapterView.OnItemClickListener {

    /**
     * Gap height in pixels; it pushes the window down and shrinks its height by the same amount.
     */
    private int topMargin;
    private Context context;
    private StoreListAdapter storeAdapter;
    private OnStoreSelectListener storeSelectListener;
    private ArrayList<StoreInfo> stores;

    public StoreCutDialog(Context context, int gapHeight) {
        super(context, R.style.top_notify_dialog_style);
        this.context = context;
        this.topMargin = gapHeight;
    }

    public interface OnStoreSelectListener {
        void onStoreSelect(String shopName);
    }

    /**
     * No selected index is kept here; the adapter marks the current shop from the name given at
     * construction.
     */
    private void loadStores() {
        stores = BaseLoginManager.geStoresInfo();
        storeAdapter.setData(stores);
    }

    /**
     * Publishes the current store code under "lsyshopid" as a statistics system extra.
     */
    private void setStatisticsExtra() {
        Map<String, String> map = new HashMap<>();
        map.put("lsyshopid", BaseLoginManager.getStoreCode());
        StatisticsProcessor.setSysExtra(map);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Point point = new Point();
        View contentLayeout = View.inflate(context, R.layout.layout_store_cut, null);
        LinearLayout contentView = contentLayeout.findViewById(R.id.ll_stock);
        // A tap on this area closes the dialog without switching.
        View rootView = contentLayeout.findViewById(R.id.view_dismiss);
        ListView storeListView = contentLayeout.findViewById(R.id.lv_store);
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        storeAdapter = new StoreListAdapter(context, storeInfo.getStoreName() == null ? "" : storeInfo.getStoreName());
        storeListView.setAdapter(storeAdapter);
        storeListView.setOnItemClickListener(this);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentLayeout);
        // Taps outside the window also dismiss it.
        this.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.gravity = Gravity.TOP;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(point);

        int mScreenWidth = point.x;
        int mScreenHeight = point.y;
        // A negative height is clamped to 0.
        mScreenHeight = mScreenHeight > 0 ? mScreenHeight : 0;
        // Example: 2400 px display, 150 px gap and 80 px status bar give height 2170 and y offset
        // 230, so the window fills everything below the gap.
        params.height = (mScreenHeight - topMargin) - StatusBarCompat.getStatusBarHeight(context);
        params.y = topMargin + StatusBarCompat.getStatusBarHeight(context);

        // Dismisses when a touch's Y is more than 1 px past the list's height, e.g. a 600 px list
        // and a touch at 602; returning false leaves the event for other handlers.
        contentLayeout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() - storeListView.getHeight() > 1) {
                    dismiss();
                }
                return false;
            }
        });

        // Runs last because storeAdapter must already exist.
        loadStores();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (stores != null) {
            StoreInfo storeInfo = stores.get(position);
            if (storeInfo != null) {
                // Only a different store code triggers a switch; the current shop is ignored.
                if (!BaseLoginManager.getStoreCode().equals(storeInfo.getStoreCode())) {
                    BaseLoginManager.saveCurStoreInfo(storeInfo);
                    ShopSelectManager.putSelectShopChannal(storeInfo);
                    if (null != storeSelectListener) {
                        storeSelectListener.onStoreSelect(storeInfo.getStoreName());
                    }
                    // The dialog closes before statistics are updated; setStatisticsExtra reads
                    // the code saved just above.
                    dismiss();
                    setStatisticsExtra();
                }
            }
        }
    }

    public void setOnStoreSelectListener(OnStoreSelectListener storeSelectListener) {
        this.storeSelectListener = storeSelectListener;
    }
}
