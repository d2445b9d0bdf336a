/*
 * Keeps a list of stores and the index of the selected one, and announces the selection on the
 * event bus as a RebateStoreEvent. Construction loads the cached store list, picks the index of
 * the store whose code matches storeId and posts it as an initial event, or posts a null store
 * when nothing is cached. A successful network result delivered to onResult refreshes the list the
 * same way. The three popup methods let the user pick another store and post a non-initial event
 * only when the index changes. All of them share mStoreList and oldindex.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.utils.Util;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.customview.OnReturnTabChange;
import com.mivaro.mobile.lsy.base.customview.OrderShopNewPopWindow;
import com.mivaro.mobile.lsy.base.customview.PSCShopSelectPopupWindow;
import com.mivaro.mobile.lsy.sales.rebate.event.RebateStoreEvent;
import com.mivaro.mobile.lsy.sales.rebate.utils.ViewUtil;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class PSCGetStoreUtil implements SuningNetTask.OnResultListener {

    /**
     * Key carried by every event this class posts, so subscribers can tell these store events
     * apart.
     */
    public static final String EVENT_STORE_ID = "event_store_id";
    /**
     * onResult handles only network results whose task id equals this value.
     */
    private static final int TASK_ID_QUERY_STORE_INFO = 0;
    private Context mContext;
    /**
     * When true, a new pick in showShopPopWindow is also saved as the selected channel store; it
     * is checked only when the index changes.
     */
    boolean isUpdataChannel = false;
    /**
     * Also passed to the popup; when true, every pick is saved as the current store, including
     * re-picking the one already selected.
     */
    boolean isUpdataChooceStore = false;//是否需要选择门店来更新登陆门店

    private List<StoreInfo> mStoreList = new ArrayList<StoreInfo>();

    /**
     * Index into mStoreList of the selected store; it starts at 0, so the first store is chosen
     * when no code matches.
     */
    private int oldindex = 0;
    boolean isHasAllTag;
    /**
     * Store code to preselect. It is null with the three-argument constructor, and then dealStores
     * never moves the index away from 0 on the first load.
     */
    private String storeId;

    /**
     * Example: with three cached stores and a storeId equal to the third store's code, the initial
     * event carries the third store (index 2).
     */
    public PSCGetStoreUtil(Context context, boolean showMenu, boolean isHasAllTag, String storeId) {
        this.mContext = context;
        this.isHasAllTag = isHasAllTag;
        this.storeId = storeId;
        // getCacheData runs after storeId is set, because dealStores reads storeId to choose the
        // initial index.
        getCacheData();
    }

    public PSCGetStoreUtil(Context context, boolean showMenu, boolean isHasAllTag) {
        this.mContext = context;
        this.isHasAllTag = isHasAllTag;
        getCacheData();
    }

    /**
     * A failure while reading the cache is logged and treated like an empty cache, which posts a
     * null store.
     */
    private void getCacheData() {
        ArrayList<StoreInfo> list = null;
        try {
            list = AddressUtil.getStoreInfoList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            dealStores(list);
            // oldindex is in range here, since dealStores has just checked it against the
            // non-empty list.
            postEvent(mStoreList.get(oldindex), true);
        } else {
            postEvent(null, true);
        }
    }

    private void postEvent(StoreInfo storeInfo, boolean isInit) {
        RebateStoreEvent rebateStoreEvent = new RebateStoreEvent(EVENT_STORE_ID, storeInfo, isInit);
        EventBusProvider.postEvent(rebateStoreEvent);
    }

    /**
     * The list contents are replaced, not the reference. The loop does not break, so if several
     * stores share the code the last match wins. If nothing matches, oldindex keeps its previous
     * value while it still lies inside the list, and otherwise goes back to 0.
     */
    public void dealStores(List<StoreInfo> result) {
        mStoreList.clear();
        mStoreList.addAll(result);
        if (oldindex >= mStoreList.size()) {
            oldindex = 0;
        }
        if (!TextUtils.isEmpty(storeId)) {
            for (int i = 0; i < mStoreList.size(); i++) {
                if (storeId.equals(mStoreList.get(i).getStoreCode())) {
                    oldindex = i;
                }
            }
        }
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // Results from other tasks, failed results and empty lists are ignored, so the current
        // list and selection stay as they were.
        if (task != null && result != null && task.getId() == TASK_ID_QUERY_STORE_INFO && result != null && result.isSuccess()) {
            if (result != null && result.getData() != null) {
                // The payload is cast to an ArrayList of StoreInfo. The list goes to the user
                // service first, then replaces the local list and is posted as an initial event.
                ArrayList<StoreInfo> list = (ArrayList<StoreInfo>) result.getData();
                if (GeneralUtils.isNotNullOrZeroSize(list)) {
                    BridgeFactory.getInstance().getServiceManager().getPSCUserService().setListStores(list);
                    dealStores(list);
                    postEvent(mStoreList.get(oldindex), true);
                }
            }
        }
    }

    /**
     * Returns without showing anything when no stores are loaded. mContext must be an Activity,
     * because the window is dimmed to 0.4 alpha while the popup shows and restored to 1.0 on
     * dismiss.
     */
    public void showShopPopWindow(View view) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        final PSCShopSelectPopupWindow popupWindow = new PSCShopSelectPopupWindow(mContext, mStoreList, oldindex, isUpdataChooceStore);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Util.backgroundAlpha(((Activity) mContext).getWindow(), 1.0f);
            }
        });
        popupWindow.setOnShopChange(new PSCShopSelectPopupWindow.shopChangeListener() {
            @Override
            public void shopChange(int index) {
                SuningLog.e("oldindex", oldindex + "");
                // This save happens before the change check, so re-picking the selected store
                // still saves it.
                if (isUpdataChooceStore) {
                    ShopSelectManager.putCurrentStoreInfo(mStoreList.get(index));
                }
                // Only a new index updates the selection, posts a non-initial event and, if
                // isUpdataChannel is set, saves the channel store.
                if (oldindex != index) {
                    oldindex = index;
                    postEvent(mStoreList.get(index), false);
                    if (isUpdataChannel) {
                        ShopSelectManager.putSelectShopChannal(mStoreList.get(index));
                    }
                }
                // The popup closes after every pick, whether or not the index changed.
                popupWindow.dismiss();
            }
        });
        Util.backgroundAlpha(((Activity) mContext).getWindow(), 0.4f);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Drop-down variant without dimming: a pick is applied as soon as the popup reports it, and
     * nothing happens on dismiss or cancel.
     */
    public void showShopPopWindowNew(View view) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        OrderShopNewPopWindow popupWindow = new OrderShopNewPopWindow(mContext, mStoreList, oldindex);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        popupWindow.setOnMainTabListChange(new OnReturnTabChange() {
            @Override
            public void mainListViewTabChange(int index) {
                if (oldindex != index) {
                    oldindex = index;
                    postEvent(mStoreList.get(index), false);
                }
            }

            @Override
            public void cancelDialog() {
            }
        });
        ViewUtil.showMyAsDropDown(popupWindow, view, 0, 0);
    }

    /**
     * Same as showShopPopWindowNew, but it also switches ivCut to the downward arrow while the
     * popup is open and back to the upward arrow on dismiss.
     */
    public void showShopPopWindowNew2(View view, final ImageView ivCut) {
        if (!GeneralUtils.isNotNullOrZeroSize(mStoreList)) {
            return;
        }
        ivCut.setImageResource(R.drawable.lsy_sales_order_list_title_arrow_bottom);
        OrderShopNewPopWindow popupWindow = new OrderShopNewPopWindow(mContext, mStoreList, oldindex);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivCut.setImageResource(R.drawable.lsy_sales_order_list_title_arrow_top);
            }
        });
        popupWindow.setOnMainTabListChange(new OnReturnTabChange() {
            @Override
            public void mainListViewTabChange(int index) {
                if (oldindex != index) {
                    oldindex = index;
                    postEvent(mStoreList.get(index), false);
                }
            }

            @Override
            public void cancelDialog() {
            }
        });

        ViewUtil.showAsDropDownMe(popupWindow, view, 0, 0);
    }
}
