/*
 * Bottom-sheet dialog that lets the user pick one of the logged-in account's shops and confirm a
 * switch to it. onCreate inflates the layout, builds the list adapter with the current shop's
 * name, wires the close and confirm buttons, anchors the window to the bottom, and finally calls
 * loadStores to fill the list and find the current shop's row. Tapping a row only moves
 * selectedIndex and the highlighted name; nothing is saved until confirm. Confirm saves the chosen
 * shop through the login and shop-select managers, notifies the listener and refreshes statistics,
 * but only when its store code differs from the current one.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.StoreCutListAdapter;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.login.manager.ServiceMarketManager;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 店铺切换弹窗
 */

public class StoreCutBottomDialog extends Dialog implements AdapterView.OnItemClickListener{


    /**
     * Created in onCreate; loadStores and onItemClick both use it, so they must run after
     * onCreate.
     */
    private StoreCutListAdapter storeAdapter;
    private Context context;
    private OnStoreSelectListener storeSelectListener;
    /**
     * Null until loadStores runs; the confirm and item-click handlers check for null before
     * indexing.
     */
    private ArrayList<StoreInfo> stores;
    /**
     * Row the confirm button will commit: starts at 0, is set to the current shop's row by
     * loadStores, then follows each tapped row.
     */
    private int selectedIndex;

    public StoreCutBottomDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen_Register);
        this.context = context;
    }

    /**
     * Fired only when confirm actually switches shops, with the new shop's name.
     */
    public interface OnStoreSelectListener {
        void onStoreSelect(String shopName);
    }

    /**
     * Linear scan by store code that stops at the first match, e.g. if the current code equals
     * stores.get(2)'s code, selectedIndex becomes 2; with no match it keeps its prior value. It
     * dereferences getStoreCode()'s result, so that code must be non-null.
     */
    private void loadStores() {
        stores = BaseLoginManager.geStoresInfo();
        for (int i = 0; i < stores.size(); i++) {
            if (BaseLoginManager.getStoreCode().equals(stores.get(i).getStoreCode())) {
                selectedIndex = i;
                break;
            }
        }
        storeAdapter.setData(stores);
    }

    /**
     * Publishes the current store code under the key "lsyshopid" as a system extra for statistics;
     * callers run it after saving so it reads the new code.
     */
    private void setStatisticsExtra() {
        Map<String, String> map = new HashMap<>();
        map.put("lsyshopid", BaseLoginManager.getStoreCode());
        StatisticsProcessor.setSysExtra(map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_store_cut_bottom, null);
        ListView storeListView = contentView.findViewById(R.id.lv_store);
        StoreInfo storeInfo = BaseLoginManager.getStoreInfo();
        // The adapter highlights by shop name; a null name is passed as "".
        storeAdapter = new StoreCutListAdapter(context, storeInfo.getStoreName() == null ? "" : storeInfo.getStoreName());
        storeListView.setAdapter(storeAdapter);
        storeListView.setOnItemClickListener(this);
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.button_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stores != null) {
                    // Commits the row in selectedIndex, which is the current shop unless a row was
                    // tapped.
                    StoreInfo storeInfo = stores.get(selectedIndex);
                    if (storeInfo != null) {
                        // Picking the current shop skips all saving and just closes.
                        if (!BaseLoginManager.getStoreCode().equals(storeInfo.getStoreCode())) {
                            BaseLoginManager.saveCurStoreInfo(storeInfo);
                            ShopSelectManager.putSelectShopChannal(storeInfo);
                            // The service market store id is read back from ShopSelectManager
                            // after the channel update rather than taken from the chosen entry.
                            ServiceMarketManager.setStoreId(ShopSelectManager.getCurrentStoreInfo().getStoreCode());
                            ShopSelectManager.putSelectShopChannal(ShopSelectManager.getCurrentStoreInfo());
                            if (null != storeSelectListener) {
                                storeSelectListener.onStoreSelect(storeInfo.getStoreName());
                            }
                            // Runs after saveCurStoreInfo so the statistics extra carries the new
                            // store code.
                            setStatisticsExtra();
                        }
                        dismiss();
                    }
                }
            }
        });

        setContentView(contentView);
        // Outside taps do not close it; only the close button or confirm does.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the screen below the status bar, e.g. 2340 px display height minus an 80 px status
        // bar gives 2260 px.
        params.height = context.getResources().getDisplayMetrics().heightPixels - StatusBarCompat.getStatusBarHeight(context);

        // Called last because it needs storeAdapter to exist.
        loadStores();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the null check, so the index changes even if stores is null.
        selectedIndex = position;
        if (stores != null) {
            StoreInfo storeInfo = stores.get(position);
            if (storeInfo != null) {
                // Only the highlight moves; the shop is committed later by the confirm button.
                storeAdapter.setCurStoreName(storeInfo.getStoreName());
            }
        }
    }

    /**
     * May be set before or after showing; with none set, a switch still happens without a
     * callback.
     */
    public void setOnStoreSelectListener(OnStoreSelectListener storeSelectListener) {
        this.storeSelectListener = storeSelectListener;
    }
}
